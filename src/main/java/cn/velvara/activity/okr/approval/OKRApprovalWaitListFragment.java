/*
 * Paged list of OKR approval items, pending by default. loadingData fetches a page for the current
 * mode and passes the result to the base class's loadingFinish along with mList, while setAdapter
 * binds mList to the recycler. Tapping a row opens the detail screen for a result, and a RESULT_OK
 * reply reloads the list.
 */
package cn.velvara.activity.okr.approval;

import android.app.Activity;
import android.content.Intent;

import cn.velvara.activity.okr.adapter.OKRApprovalWaitDoneAdapter;
import cn.velvara.activity.okr.bean.BeanOKRWaitOrDoneList;
import cn.velvara.module.base.BaseListCommFragment;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.net.bean.NetResult;

import java.util.ArrayList;
import java.util.List;

/**
 * OKR 审核 - 待办
 */
public class OKRApprovalWaitListFragment extends BaseListCommFragment {

    public OKRApprovalWaitListFragment() {
        super();
    }

    protected OKRApprovalWaitDoneAdapter waitListAdapter;

    /**
     * Field initialisers run inside a subclass constructor's super() call, so a subclass calling
     * setType afterwards overrides this default.
     */
    private String type = WaitOrDoneFlagUtils.getWaitType();

    protected void setType(String type) {
        this.type = type;
    }

    protected List<BeanOKRWaitOrDoneList.OKRListBean> mList = new ArrayList<>();

    /**
     * Matched in onActivityResult to reload after the detail screen closes.
     */
    private final int RequestCode_Detail = 1;

    @Override
    protected int initPage() {
        return 1;
    }

    @Override
    protected void loadingData(boolean isRefresh, int currentPage, int pageSize) {

        showDialog();

        ControllerOKRApproval.getWaitOrDoneList(getContext(), type, currentPage, pageSize, new ICommonHandlerListener<NetResult<BeanOKRWaitOrDoneList.OKRListBean>>() {
            @Override
            public void handlerResult(NetResult<BeanOKRWaitOrDoneList.OKRListBean> result) {
                closeDialog();
                loadingFinish(mList, result, isRefresh);
            }
        });
    }

    @Override
    protected void setAdapter() {

        // The adapter keeps a reference to mList, so later calls only notify it, and the click
        // listener is attached just once, when the adapter is created.
        if (waitListAdapter == null) {
            waitListAdapter = new OKRApprovalWaitDoneAdapter(mList, mContext);
            mPullRecyclerView.setAdapter(waitListAdapter);

            //初始化条目监听
            initItemOnclick();
        } else {
            waitListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 初始化条目监听
     */
    private void initItemOnclick() {
        // The list's mode flag is passed along so the detail screen's mType matches this list.
        waitListAdapter.setOnItemOnClickListener((view, position) -> OKRApprovalDetailActivity.goToActivity(this, mList.get(position), type, RequestCode_Detail));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reply with null data is ignored even with RESULT_OK, so the detail screen must return
        // an intent, even an empty one.
        if (data == null) {
            return;
        }

        //审批界面反回刷新页面
        if (requestCode == RequestCode_Detail && resultCode == Activity.RESULT_OK) {
            requestData();
        }
    }
}
