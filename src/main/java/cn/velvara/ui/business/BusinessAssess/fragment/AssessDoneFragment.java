/*
 * Lists handled records for the flow code "250" in a pull-to-refresh list and opens a detail
 * screen when a row is tapped. loadingData asks BusinessPreparationController for one page of the
 * BP_HaveDo type, and its callback passes the result to loadingFinish together with mList. mList
 * is the same list the adapter was built on. setAdapter then either builds that adapter once or
 * only refreshes it. Load-more is switched off on the list.
 */
package cn.velvara.ui.business.BusinessAssess.fragment;

import android.view.View;

import cn.velvara.module.base.BaseListCommFragment;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.net.bean.NetResult;
import cn.velvara.project.base.BaseRecyclerAdapter;
import cn.velvara.ui.business.BusinessAssess.activity.AssessDetailActivity;
import cn.velvara.ui.business.burchasebiding.adapter.PurchaseBidingAdapter;
import cn.velvara.ui.business.businesspreparation.BusinessPreparationController;
import cn.velvara.ui.business.businesspreparation.bean.BPListBean;
import cn.velvara.util.ReverseProxy;

import java.util.ArrayList;
import java.util.List;

public class AssessDoneFragment extends BaseListCommFragment {

    /**
     * The adapter and the click handler share this one list, so click positions index into it. It
     * must stay the instance handed to the adapter.
     */
    private List<BPListBean.ListBean> mList = new ArrayList<>();
    private PurchaseBidingAdapter mAdapter;

    @Override
    public void initView() {
        super.initView();
        mPullRecyclerView.setLoadingMoreEnabled(false);
    }

    @Override
    protected void loadingData(final boolean isRefresh, int currentPage, int pageSize) {
        // The callback closes this dialog, so the two calls pair up across the asynchronous
        // request.
        showDialog();
        String type = ReverseProxy.getInstance().BP_HaveDo;
        String flow = "250";

        BusinessPreparationController.requestData(mContext, type, flow, currentPage, pageSize, new ICommonHandlerListener<NetResult>() {
            @Override
            public void handlerResult(NetResult result) {
                closeDialog();
                loadingFinish(mList, result, isRefresh);

            }
        });
    }

    @Override
    protected void setAdapter() {
        // The adapter and its click listener are set up only on the first call. Later calls just
        // notify, so the listener is never registered twice.
        if (mAdapter == null) {
            mAdapter = new PurchaseBidingAdapter(mList, mContext);
            mPullRecyclerView.setAdapter(mAdapter);
            initItemOnclick();
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initItemOnclick(){
        mAdapter.setOnItemOnClickListener(new BaseRecyclerAdapter.OnItemOnClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                BPListBean.ListBean bean = mList.get(position);
                // Passes the tapped bean with the done flag, so the detail screen opens this
                // record in its handled mode.
                BusinessPreparationController.startNewAty(AssessDetailActivity.class, mContext, bean, WaitOrDoneFlagUtils.getDoneType(), "\u62a5\u4ef7\u8bc4\u4f30");

            }
        });
    }
}
