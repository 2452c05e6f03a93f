/*
 * Lists processes still waiting to be handled, fetched from the GetFlowToDoList address, and opens
 * ProcessManageDetailAty for a tapped row with the wait-type flag. It follows the same flow as the
 * done-list fragment, except that loading more is switched off on the list view in initView. The
 * adapter, the click handler and loadingFinish all share the one mList.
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

public class ProcessWaitFragment extends BaseListCommFragment {
    private ProcessAdapter mAdapter;
    private List<ProcessListBean.ListBean> mList = new ArrayList<>();

    @Override
    public void initView() {
        super.initView();
        // Set after super.initView() so that it applies on top of the base class's setup of the
        // list view.
        mPullRecyclerView.setLoadingMoreEnabled(false);
    }

    @Override
    protected void loadingData(boolean isRefresh, int pageIndex, int pageSize) {
        // Shown before the request and closed first thing in the callback, on any result, before
        // loadingFinish merges into mList according to isRefresh.
        showDialog();
        String url = ReverseProxy.getInstance().GetFlowToDoList;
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
        // Built once, with the item listener attached only then. Later calls keep the same adapter
        // bound to mList and only notify it.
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
                // Looks up the tapped row in mList by adapter position, so mList must still match
                // what the adapter is showing.
                BopManagerController.startNewAty(ProcessManageDetailAty.class, mContext, mList.get(position), WaitOrDoneFlagUtils.getWaitType());
            }
        });
    }

}
