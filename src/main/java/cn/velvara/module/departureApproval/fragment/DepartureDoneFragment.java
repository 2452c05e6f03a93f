/*
 * Loads the done departure approvals one page at a time. Each call asks LeaveController for one
 * page from the ReverseProxy getYB_DepartureList address, then passes the reply, mList and the
 * refresh flag to loadingFinish. The adapter wraps the same mList, and tapping a row opens its
 * detail with the done flag.
 */
package cn.velvara.module.departureApproval.fragment;

import android.view.View;

import cn.velvara.module.base.BaseListCommFragment;
import cn.velvara.module.departureApproval.fragment.adapter.DepartureAdapter;
import cn.velvara.module.departureApproval.fragment.bean.DepartureListBean;
import cn.velvara.module.departureApproval.fragment.controller.LeaveController;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.net.bean.NetResult;
import cn.velvara.project.base.BaseRecyclerAdapter;
import cn.velvara.util.ReverseProxy;

import java.util.ArrayList;
import java.util.List;

/**
 *离职审批
 */
public class DepartureDoneFragment extends BaseListCommFragment {

    /**
     * Shared by reference with mAdapter, so it must be changed in place rather than replaced, or
     * the adapter keeps showing the old list.
     */
    private List<DepartureListBean> mList = new ArrayList<>();
    private DepartureAdapter mAdapter;

    @Override
    protected void loadingData(final boolean isRefresh, final int mIndex, int mSize) {
        showDialog();
        String getYB_DepartureList = ReverseProxy.getInstance().getYB_DepartureList;
        LeaveController.requestData(mContext, getYB_DepartureList, mIndex, mSize, new ICommonHandlerListener<NetResult>() {
            @Override
            public void handlerResult(NetResult data) {
                // The dialog is closed first in the callback, whatever the reply holds.
                closeDialog();
                loadingFinish(mList,data, isRefresh);
            }
        });
    }

    @Override
    protected int initPage() {
        // Pages are counted from 1, not 0.
        return 1;
    }

    @Override
    protected void setAdapter() {
        if (mAdapter == null) {
            mAdapter = new DepartureAdapter(mList, mContext);
            mPullRecyclerView.setAdapter(mAdapter);
            // Must run after mAdapter is assigned. DepartureAdapter wires row clicks only for rows
            // bound while a listener is set.
            initItemOnclick();
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initItemOnclick() {
        mAdapter.setOnItemOnClickListener(new BaseRecyclerAdapter.OnItemOnClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                DepartureListBean bean = mList.get(position);
                LeaveController.startNewAty(mContext, bean, WaitOrDoneFlagUtils.getDoneType());
            }
        });
    }
}
