/*
 * Serves a lecturer page with two requests keyed by the view's getLecturerId: getLecturerDetail
 * goes through HomeModule, and getListData pages the lecturer's courses through CourseModule. Both
 * write mSubscription, so only the last request started stays referenced there. requestSuccess and
 * requestError branch on request id. List replies load pages, roll back on failure and stop the
 * refresh animation, while detail replies only fill the lecturer info or show a transport error.
 */
package com.mellavan.xycollege.home.presenter;

import com.mellavan.lib_common.mvp.BaseBean;
import com.mellavan.lib_common.net.Constant;
import com.mellavan.lib_common.utils.JsonUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.xycollege.base.XYBaseListPresenter;
import com.mellavan.xycollege.course.CourseModule;
import com.mellavan.xycollege.course.bean.BeanGetCourseAnthologyList;
import com.mellavan.xycollege.home.HomeModule;
import com.mellavan.xycollege.home.bean.BeanGetLecturerDetail;
import com.mellavan.xycollege.home.contract.LecturerDetailContract;

public class LecturerDetailPresenter extends XYBaseListPresenter<LecturerDetailContract.View>
        implements LecturerDetailContract.Presenter{
    private HomeModule module;
    /**
     * Used only for the paged course list.
     */
    private CourseModule courseModule;

    public LecturerDetailPresenter(LecturerDetailContract.View view) {
        super(view);
        module = new HomeModule();
        courseModule = new CourseModule();
    }

    @Override
    public void getLecturerDetail() {
        // Reads the id from the view at call time; the same id is used for the course pages.
        mSubscription = module.getLecturerDetail(view.getLecturerId(),this);
    }

    @Override
    public void getListData(int pageIndex, int pageSize) {
        // Pages are fetched by lecturer id, not by a sort or column id as on the other list
        // screens.
        mSubscription = courseModule.getCourseAnthologyList(view.getLecturerId(),pageIndex,pageSize,this);
    }

    @Override
    public void requestSuccess(String result, int requestId, boolean isCache) {
        super.requestSuccess(result, requestId, isCache);
        if (view == null) {
            return;
        }
        switch (requestId) {
            case Constant.REQUEST_CODE_GET_COURSE_ANTHOLOGY_LIST:
                //讲师的课程列表
                BeanGetCourseAnthologyList beanGetCourseAnthologyList = JsonUtils.fromJson(result, BeanGetCourseAnthologyList.class);
                if (beanGetCourseAnthologyList != null){
                    if (BaseBean.isSuccess(beanGetCourseAnthologyList)){
                        view.loadListData(beanGetCourseAnthologyList.getVideoListByTeacher());
                    }else {
                        UIUtils.showToast(beanGetCourseAnthologyList.getMsg());
                        rollBackPageNumber();
                    }
                }
                view.stopRefreshAnimation();
                break;
            // Detail replies never touch paging or the refresh animation.
            case Constant.REQUEST_CODE_GET_LECTURER_DETAIL:
                //讲师详情
                BeanGetLecturerDetail lecturerDetail = JsonUtils.fromJson(result, BeanGetLecturerDetail.class);
                if (lecturerDetail != null){
                    // A parsed reply that fails isSuccess is dropped with no toast, unlike the
                    // list case; only a transport error shows a toast.
                    if (BaseBean.isSuccess(lecturerDetail)){
                        view.loadLecturerDetailInfo(lecturerDetail);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void requestError(int errorCode, String error, int requestId) {
        super.requestError(errorCode, error, requestId);
        if (view == null) {
            return;
        }
        switch (requestId) {
            case Constant.REQUEST_CODE_GET_COURSE_ANTHOLOGY_LIST:
                UIUtils.showToast(error);
                rollBackPageNumber();
                view.stopRefreshAnimation();
                break;
            // No rollback here, since the detail request is not paged.
            case Constant.REQUEST_CODE_GET_LECTURER_DETAIL:
                UIUtils.showToast(error);
                break;
            default:
                break;
        }
    }
}
