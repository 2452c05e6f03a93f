/*
 * Loads pages of online-confirm items for one wait/done type, feeds them into the shared list
 * through the base fragment, and opens the detail screen for a tapped row. The type defaults to
 * pending. The done subclass sets it in its constructor, which runs after this field initializer,
 * so the subclass value wins.
 */
package cn.velvara.activity.apply.online;

import android.app.Activity;
import android.content.Intent;

import cn.velvara.activity.apply.online.adapter.OnLineConfirmWaitListAdapter;
import cn.velvara.activity.apply.online.bean.BeanOnLineConfirmApprovalList;
import cn.velvara.module.base.BaseListCommFragment;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.net.bean.NetResult;

import java.util.ArrayList;
import java.util.List;

public class OnLineConfirmApprovalWaitListFragment extends BaseListCommFragment{
    private String type = WaitOrDoneFlagUtils.getWaitType();
    protected List<BeanOnLineConfirmApprovalList.DemandManageModelBean> mList = new ArrayList<>();
    protected OnLineConfirmWaitListAdapter waitListAdapter;
    private final int RequestCode_Detail = 1;

    protected void setType(String type) {
        this.type = type;
    }

    @Override
    protected int initPage() {
        // Requests to the controller count pages from 1.
        return 1;
    }

    @Override
    protected void loadingData(final boolean isRefresh, int pageCurrent, int pageSize) {
        showDialog();
        ControllerOnLineConfirm.getWaitOrDoneList(getContext(), pageCurrent, pageSize, type,
                new ICommonHandlerListener<NetResult<BeanOnLineConfirmApprovalList>>() {
                    @Override
                    public void handlerResult(NetResult<BeanOnLineConfirmApprovalList> result) {
                        closeDialog();
                        // A null list becomes an empty one, so loadingFinish always receives a
                        // list.
                        List<BeanOnLineConfirmApprovalList.DemandManageModelBean> httpList = result.getT().getDemandManageModel();
                        if (httpList == null) {
                            httpList = new ArrayList<>();
                        }
                        // The items are repacked as the list of a raw NetResult with the original
                        // code, the form loadingFinish takes together with mList and the refresh
                        // flag.
                        NetResult netResult = new NetResult<>();
                        netResult.setCode(result.getCode());
                        netResult.setList(httpList);
                        loadingFinish(mList, netResult, isRefresh);
                    }
                });
    }

    @Override
    protected void setAdapter() {
        // The adapter keeps a reference to mList, so after the first call a notify is enough to
        // show new items. The click listener is wired only once.
        if(waitListAdapter == null){
            waitListAdapter = new OnLineConfirmWaitListAdapter(mList, mContext);
            mPullRecyclerView.setAdapter(waitListAdapter);
            initItemOnclick();
        } else {
            waitListAdapter.notifyDataSetChanged();
        }
    }

    private void initItemOnclick(){
        waitListAdapter.setOnItemOnClickListener((v,postion)->{
            // This fragment's type is passed on, so the detail screen knows whether the item is
            // pending or finished.
            OnLineConfirmApprovalDetailActivity.goToActivity(getContext()
                    ,mList.get(postion),type);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored. For the detail request code, RESULT_OK reloads the
        // list through requestData.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case RequestCode_Detail:
                if (resultCode == Activity.RESULT_OK) {// 申请成功
                    requestData();
                }
                break;
        }
    }
}
