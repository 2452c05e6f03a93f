/*
 * Handles the feedback screen: it loads the selectable feedback types, and it submits feedback
 * with the content, type and attached files read from the view. submitFeedback checks only the
 * content before sending; type and files are passed on exactly as the view returns them. Results
 * come back through requestSuccess and requestError by request code, and each returns early once
 * the view is null.
 */
package com.mellavan.xycollege.mine.presenter;

import android.text.TextUtils;

import com.mellavan.lib_common.mvp.BaseBean;
import com.mellavan.lib_common.mvp.BasePresenterImpl;
import com.mellavan.lib_common.net.Constant;
import com.mellavan.lib_common.utils.JsonUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.xycollege.mine.MineModule;
import com.mellavan.xycollege.mine.bean.BeanGetFeedbackTypeList;
import com.mellavan.xycollege.mine.bean.BeanSaveFeedback;
import com.mellavan.xycollege.mine.contract.YServiceContract;

import java.io.File;
import java.util.List;

/**
 * 我的模块
 */

public class YServicePresenter extends BasePresenterImpl<YServiceContract.View> implements YServiceContract.Presenter {

    private MineModule module;

    public YServicePresenter(YServiceContract.View view) {
        super(view);

        module = new MineModule();
    }

    @Override
    public void submitFeedback() {
         // Content is read first, so an empty entry stops the call before the files and type are
         // fetched.
         String content = view.getFeedbackContent();
        // Null and empty both count as missing; whitespace-only text passes.
        if (TextUtils.isEmpty(content)) {
            UIUtils.showToastLong("请输入反馈内容");
            return;
        }

        List<File> files = view.getFiles();
        String type = view.getFeedbackType();
        // Files and type are not checked here, so a null value or an empty list goes to the module
        // as is.
        mSubscription = module.submitFeedback(files,type,content, this);

    }

    @Override
    public void getFeedbackType() {
        mSubscription = module.getFeedbackTypeList(this);

    }



    @Override
    public void requestSuccess(String json, int requestCode, boolean isCache) {
        super.requestSuccess(json, requestCode, isCache);
        if (view == null) {
            return;
        }
        switch (requestCode){
            case Constant.REQUEST_CODE_GET_Y_SERVICE_FEEDBACK_TYPE:
                BeanGetFeedbackTypeList beanGetFeedbackTypeList  = JsonUtils.fromJson(json, BeanGetFeedbackTypeList.class);
                if (beanGetFeedbackTypeList != null) {
                    if (BaseBean.isSuccess(beanGetFeedbackTypeList)) {
                        // A null type list is ignored silently; an empty one still reaches the
                        // view.
                        if (beanGetFeedbackTypeList.getYiJianType() != null) {
                            view.loadFeedbackTypeList(beanGetFeedbackTypeList.getYiJianType());
                        }
                    } else {
                        UIUtils.showToastLong(beanGetFeedbackTypeList.getMsg());
                    }
                }

                break;
            case Constant.REQUEST_CODE_SUBMIT_FEEDBACK:
                BeanSaveFeedback beanSaveFeedback = JsonUtils.fromJson(json, BeanSaveFeedback.class);
                if (beanSaveFeedback != null) {
                    if (BaseBean.isSuccess(beanSaveFeedback)) {
                        // The view is told first, then the server message is shown; on failure
                        // only the message appears.
                        view.submitFeedbackSuccess();
                        UIUtils.showToastLong(beanSaveFeedback.getMsg());
                    } else {
                        UIUtils.showToastLong(beanSaveFeedback.getMsg());
                    }
                }
                break;

        }
    }

    @Override
    public void requestError(int errorCode, String errorMessage, int requestCode) {
        super.requestError(errorCode, errorMessage, requestCode);
        if (view == null) {
            return;
        }
        switch (requestCode){
            case Constant.REQUEST_CODE_GET_Y_SERVICE_FEEDBACK_TYPE:

                // Type-list errors use a long toast, while submit errors use a short one.
                UIUtils.showToastLong(errorMessage);

                break;
            case Constant.REQUEST_CODE_SUBMIT_FEEDBACK:

                UIUtils.showToast(errorMessage);

                break;

        }
    }
}
