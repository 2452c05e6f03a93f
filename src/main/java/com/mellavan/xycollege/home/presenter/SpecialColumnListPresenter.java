/*
 * Loads the list of special columns page by page through HomeModule.getSpecialColumnList, keeping
 * the handle in mSubscription. Replies tagged REQUEST_CODE_GET_SPECIAL_COLUMN_LIST are parsed into
 * BeanGetSpecialColumnList. On success getVideoZhuanTiList goes to the view's loadListData;
 * otherwise the server message or transport error is shown as a toast and rollBackPageNumber is
 * called. The refresh animation is stopped on every reply for this id, including one that fails to
 * parse.
 */
package com.mellavan.xycollege.home.presenter;

import com.mellavan.lib_common.mvp.BaseBean;
import com.mellavan.lib_common.net.Constant;
import com.mellavan.lib_common.utils.JsonUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.xycollege.base.XYBaseListPresenter;
import com.mellavan.xycollege.home.HomeModule;
import com.mellavan.xycollege.home.bean.BeanGetSpecialColumnList;
import com.mellavan.xycollege.home.contract.SpecialColumnListContract;

public class SpecialColumnListPresenter extends XYBaseListPresenter<SpecialColumnListContract.View>
    implements SpecialColumnListContract.Presenter{
    private HomeModule module;

    public SpecialColumnListPresenter(SpecialColumnListContract.View view) {
        super(view);
        module = new HomeModule();
    }


    @Override
    public void getListData(int pageIndex, int pageSize) {
        // Only the page index and size are sent; no id is read from the view.
        mSubscription = module.getSpecialColumnList(pageIndex,pageSize,this);
    }

    @Override
    public void requestSuccess(String result, int requestId, boolean isCache) {
        super.requestSuccess(result, requestId, isCache);
        if (view == null) {
            return;
        }
        switch (requestId) {
            case Constant.REQUEST_CODE_GET_SPECIAL_COLUMN_LIST:
                //专题列表
                BeanGetSpecialColumnList beanGetSpecialColumnList = JsonUtils.fromJson(result, BeanGetSpecialColumnList.class);
                // An unparsable reply changes neither the list nor the page number.
                if (beanGetSpecialColumnList != null){
                    if (BaseBean.isSuccess(beanGetSpecialColumnList)){
                        view.loadListData(beanGetSpecialColumnList.getVideoZhuanTiList());
                    }else {
                        UIUtils.showToast(beanGetSpecialColumnList.getMsg());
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
        // The toast and rollback happen only while a view is present, since the null check comes
        // before them.
        if (view == null) {
            return;
        }
        switch (requestId) {
            case Constant.REQUEST_CODE_GET_SPECIAL_COLUMN_LIST:
                UIUtils.showToast(error);
                rollBackPageNumber();
                view.stopRefreshAnimation();
                break;
            default:
                break;
        }
    }
}
