/*
 * Loads the lecturer list page by page: getListData asks HomeModule for the requested page and
 * keeps the returned handle in mSubscription. Replies are matched on
 * REQUEST_CODE_GET_LECTURE_LIST. A parsed success hands getTeacherList to the view's loadListData,
 * while a server failure or transport error shows a toast and calls rollBackPageNumber. Either way
 * the refresh animation is stopped.
 */
package com.mellavan.xycollege.home.presenter;

import com.mellavan.lib_common.mvp.BaseBean;
import com.mellavan.lib_common.net.Constant;
import com.mellavan.lib_common.utils.JsonUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.xycollege.base.XYBaseListPresenter;
import com.mellavan.xycollege.home.HomeModule;
import com.mellavan.xycollege.home.bean.BeanGetLectureList;
import com.mellavan.xycollege.home.contract.LectureListContract;

public class LectureListPresenter extends XYBaseListPresenter<LectureListContract.View>
    implements LectureListContract.Presenter{

    private HomeModule module;

    public LectureListPresenter(LectureListContract.View view) {
        super(view);
        module = new HomeModule();
    }

    @Override
    public void getListData(int pageIndex, int pageSize) {
        // pageIndex and pageSize are passed on unchanged, and no other state is read from the
        // view.
        mSubscription = module.getLectureList(pageIndex,pageSize,this);
    }

    @Override
    public void requestSuccess(String result, int requestId, boolean isCache) {
        super.requestSuccess(result, requestId, isCache);
        if (view == null) {
            return;
        }
        switch (requestId) {
            case Constant.REQUEST_CODE_GET_LECTURE_LIST:
                //讲师列表
                BeanGetLectureList beanGetLectureList = JsonUtils.fromJson(result, BeanGetLectureList.class);
                // Example: a reply that parses but fails isSuccess shows getMsg, rolls back the
                // page, then stops the animation; an unparsable reply only stops the animation.
                if (beanGetLectureList != null){
                    if (BaseBean.isSuccess(beanGetLectureList)){
                        view.loadListData(beanGetLectureList.getTeacherList());
                    }else {
                        UIUtils.showToast(beanGetLectureList.getMsg());
                        rollBackPageNumber();
                    }
                }
                view.stopRefreshAnimation();
                break;
            default:
                break;
        }
    }

    @Override
    public void requestError(int errorCode, String error, int requestId) {
        super.requestError(errorCode, error, requestId);
        // The base handler still sees every error; only the screen work below needs a view.
        if (view == null) {
            return;
        }
        switch (requestId) {
            case Constant.REQUEST_CODE_GET_LECTURE_LIST:
                UIUtils.showToast(error);
                rollBackPageNumber();
                view.stopRefreshAnimation();
                break;
            default:
                break;
        }
    }
}
