/*
 * Loads one course's detail info for the detail screen. getCourseDetail sends the request through
 * CourseModule with the view's course id. requestSuccess parses the reply and passes it to
 * loadCourseInfo only when the server reports success; otherwise it shows the server message.
 * requestError shows the error text. Both callbacks do nothing when view is null.
 */
package com.mellavan.xycollege.course.presenter;

import com.mellavan.lib_common.mvp.BaseBean;
import com.mellavan.lib_common.mvp.BasePresenterImpl;
import com.mellavan.lib_common.net.Constant;
import com.mellavan.lib_common.utils.JsonUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.xycollege.course.CourseModule;
import com.mellavan.xycollege.course.bean.BeanGetCourseDetail;
import com.mellavan.xycollege.course.contract.CourseDetailContract;

public class CourseDetailPresenter extends BasePresenterImpl<CourseDetailContract.View> implements CourseDetailContract.Presenter {

    /**
     * Created for each presenter in its constructor.
     */
    private CourseModule module;

    public CourseDetailPresenter(CourseDetailContract.View view) {
        super(view);
        module = new CourseModule();
    }

    @Override
    public void getCourseDetail() {
        module.getCourseDetailInfo(view.getCourseId(), this);
    }

    @Override
    public void requestSuccess(String jsonString, int requestCode, boolean isCachedData) {
        super.requestSuccess(jsonString, requestCode, isCachedData);
        if (view == null) {
            return;
        }
        BeanGetCourseDetail beanGetCourseDetail;
        switch (requestCode) {
            // The only request code handled; replies with any other code pass through the switch
            // untouched.
            case Constant.REQUEST_CODE_GET_COURSE_DETAIL_INFO://获取课程详情
                beanGetCourseDetail = JsonUtils.fromJson(jsonString, BeanGetCourseDetail.class);
                // A reply that fails to parse is dropped without a message, while a parsed failure
                // shows the server's text.
                if (beanGetCourseDetail != null) {
                    if (BaseBean.isSuccess(beanGetCourseDetail)) {
                        view.loadCourseInfo(beanGetCourseDetail);
                    } else {
                        UIUtils.showToast(beanGetCourseDetail.getMsg());
                    }
                }
                break;
        }
    }

    @Override
    public void requestError(int errorCode, String errorMsg, int requestCode) {
        super.requestError(errorCode, errorMsg, requestCode);
        if (view == null) {
            return;
        }
        switch (requestCode) {
            case Constant.REQUEST_CODE_GET_COURSE_DETAIL_INFO://获取课程详情
                UIUtils.showToast(errorMsg);
                break;
        }
    }
}
