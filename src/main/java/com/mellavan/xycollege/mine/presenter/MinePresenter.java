/*
 * Drives the personal-center screen: it fetches the user's info and uploads a chosen head image
 * through MineModule, then routes each response back by request code. For successful user info,
 * only the first entry of the returned list goes to the view. A successful upload passes the
 * returned photo URL to the view and shows the server message. Every callback returns early once
 * the view is null, so replies that arrive after the view is gone are dropped.
 */
package com.mellavan.xycollege.mine.presenter;

import com.mellavan.lib_common.mvp.BaseBean;
import com.mellavan.lib_common.mvp.BasePresenterImpl;
import com.mellavan.lib_common.net.Constant;
import com.mellavan.lib_common.utils.JsonUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.xycollege.mine.MineModule;
import com.mellavan.xycollege.mine.bean.BeanGetMineUserInfo;
import com.mellavan.xycollege.mine.bean.BeanUploadHeadImage;
import com.mellavan.xycollege.mine.contract.MineContract;

public class MinePresenter extends BasePresenterImpl<MineContract.View> implements MineContract.Presenter {

    private MineModule module;

    public MinePresenter(MineContract.View view) {
        super(view);

        module = new MineModule();
    }

    @Override
    public void getUserInfo() {

        // The subscription field holds only the latest request, so a second call replaces the
        // reference to the first.
        mSubscription = module.getMineUserInfo(this);
    }

    @Override
    public void uploadHeadImage() {

        // The view is read at call time, so it must not be null here, unlike in the callbacks,
        // which check for null.
        mSubscription = module.uploadHeadImage(view.getSelectHeadImageFile(), this);
    }

    @Override
    public void requestSuccess(String json, int requestCode, boolean isCache) {
        super.requestSuccess(json, requestCode, isCache);
        if (view == null) {
            return;
        }
        switch (requestCode) {
            case Constant.REQUEST_CODE_GET_MINE_USER_INFO:
                BeanGetMineUserInfo getMineUserInfo = JsonUtils.fromJson(json, BeanGetMineUserInfo.class);
                if (getMineUserInfo != null) {
                    if (BaseBean.isSuccess(getMineUserInfo)) {
                        // A null or empty list leaves the view unchanged and shows no toast; when
                        // several entries come back, only index 0 is used.
                        if (getMineUserInfo.getUserCenter() != null && getMineUserInfo.getUserCenter().size() > 0) {
                            BeanGetMineUserInfo.UserCenterBean userCenterBean = getMineUserInfo.getUserCenter().get(0);
                            view.loadUserInfo(userCenterBean);
                        }
                    } else {
                        UIUtils.showToast(getMineUserInfo.getMsg());
                    }
                }
                break;

            case Constant.REQUEST_CODE_UPLOAD_HEAD_IMAGE:
                BeanUploadHeadImage BeanUploadHeadImage = JsonUtils.fromJson(json, BeanUploadHeadImage.class);
                if (BeanUploadHeadImage != null) {
                    if (BaseBean.isSuccess(BeanUploadHeadImage)) {
                        // The view gets the new URL before the toast, and the same server message
                        // is shown on success and on failure.
                        view.updateHeadImage(BeanUploadHeadImage.getU_Photo());
                        UIUtils.showToast(BeanUploadHeadImage.getMsg());
                    } else {
                        UIUtils.showToast(BeanUploadHeadImage.getMsg());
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
        // Only a user-info failure shows a toast; an upload failure gets only the base class
        // handling.
        switch (requestCode) {
            case Constant.REQUEST_CODE_GET_MINE_USER_INFO:

                UIUtils.showToast(errorMessage);
                break;
        }
    }
}
