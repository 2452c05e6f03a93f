/*
 * Checks for the latest app version using two keys taken from the view and passes the result data
 * back. Unlike the other presenters here, success is judged by a code field equal to 0 rather than
 * by BaseBean.isSuccess, and the failure text comes from getMessage. A network failure for this
 * request shows the error text.
 */
package com.mellavan.xycollege.mine.presenter;

import com.mellavan.lib_common.mvp.BasePresenterImpl;
import com.mellavan.lib_common.net.Constant;
import com.mellavan.lib_common.utils.JsonUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.xycollege.mine.MineModule;
import com.mellavan.xycollege.mine.bean.BeanCheckLatestVersion;
import com.mellavan.xycollege.mine.contract.VersionInfoContract;

public class VersionInfoPresenter extends BasePresenterImpl<VersionInfoContract.View> implements VersionInfoContract.Presenter {

    private MineModule module;
    public VersionInfoPresenter(VersionInfoContract.View view) {
        super(view);
        module = new MineModule();
    }

    @Override
    public void checkNewVersion() {
        // Both keys are read from the view at call time.
        mSubscription = module.getLatestVersionInfo(view.getApiKey(), view.getAppKey(), this);
    }

    @Override
    public void requestSuccess(String json, int requestCode, boolean isCache) {
        super.requestSuccess(json, requestCode, isCache);
        if (view == null){
            return;
        }
        switch (requestCode){

            case Constant.REQUEST_CODE_PGYER_CHECK:

                BeanCheckLatestVersion checkLatestVersion = JsonUtils.fromJson(json, BeanCheckLatestVersion.class);
                // An unparseable body gives the user no feedback at all.
                if (checkLatestVersion != null) {
                    // Code 0 is the only value treated as success; any other value shows the
                    // response message instead.
                    if (checkLatestVersion.getCode() == 0) {
                        view.getLatestVersionSuccess(checkLatestVersion.getData());
                    } else {
                        UIUtils.showToast(checkLatestVersion.getMessage());
                    }
                }
                break;
        }
    }

    @Override
    public void requestError(int errorCode, String errorMessage, int requestCode) {
        super.requestError(errorCode, errorMessage, requestCode);
        if (view == null){
            return;
        }
        switch (requestCode){
            case Constant.REQUEST_CODE_PGYER_CHECK:

                UIUtils.showToast(errorMessage);
                break;
        }
    }
}
