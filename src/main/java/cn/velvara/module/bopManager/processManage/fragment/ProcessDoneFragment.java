/*
 * Lists processes already handled, fetched page by page from the GetFlowHaveDoList address, and
 * opens ProcessManageDetailAty for a tapped row with the done-type flag. loadingData and
 * setAdapter override hooks of BaseListCommFragment. Both work on the single mList, which the
 * adapter keeps as its data and the click handler indexes by position.
 */
package cn.velvara.module.bopManager.processManage.fragment;

import android.view.View;

import cn.velvara.module.base.BaseListCommFragment;
import cn.velvara.module.bopManager.BopManagerController;
import cn.velvara.module.bopManager.processManage.ProcessManageDetailAty;
import cn.velvara.module.bopManager.processManage.bean.ProcessListBean;
import cn.velvara.module.bopManager.processManage.fragment.adapter.ProcessAdapter;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.net.bean.NetResult;
import cn.velvara.project.base.BaseRecyclerAdapter;
import cn.velvara.util.ReverseProxy;

import java.util.ArrayList;
import java.util.List;

public class ProcessDoneFragment extends BaseListCommFragment {
    private ProcessAdapter mAdapter;
    private List<ProcessListBean.ListBean> mList = new ArrayList<>();

    @Override
    protected void loadingData(boolean isRefresh, int pageIndex, int pageSize) {
        // The dialog is closed in the callback whatever the result, and then loadingFinish
        // receives mList, the result and the refresh flag.
        showDialog();
        String url = ReverseProxy.getInstance().GetFlowHaveDoList;
        BopManagerController.requestData(mContext, url, pageIndex, pageSize, new ICommonHandlerListener<NetResult>() {
            @Override
            public void handlerResult(NetResult result) {
                closeDialog();
                loadingFinish(mList, result, isRefresh);
            }
        });
    }

    @Override
    protected void setAdapter() {
        // The adapter and its click listener are created only on the first call. Later calls reuse
        // that adapter, which still holds mList, and only redraw it.
        if (mAdapter == null) {
            mAdapter = new ProcessAdapter(mList,mContext);
            mPullRecyclerView.setAdapter(mAdapter);
            initItemOnclick();
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initItemOnclick() {
        mAdapter.setOnItemOnClickListener(new BaseRecyclerAdapter.OnItemOnClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes mList directly, so it is valid only while the adapter and mList
                // show the same items.
                BopManagerController.startNewAty(ProcessManageDetailAty.class, mContext, mList.get(position), WaitOrDoneFlagUtils.getDoneType());
            }
        });
    }
}
