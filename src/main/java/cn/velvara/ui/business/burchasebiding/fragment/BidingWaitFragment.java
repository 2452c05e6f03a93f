/*
 * Shows the to-do list of bidding items as a list with load-more switched off. loadingData
 * requests one page under the to-do work type, and the base class's loadingFinish receives the
 * result together with mList. The adapter wraps this same mList: the first setAdapter call creates
 * it, and later calls only notify it. Tapping a row opens BidingDetailActivity with that row's
 * bean and the wait flag.
 */
package cn.velvara.ui.business.burchasebiding.fragment;

import android.view.View;

import cn.velvara.module.base.BaseListCommFragment;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.net.bean.NetResult;
import cn.velvara.project.base.BaseRecyclerAdapter;
import cn.velvara.ui.business.burchasebiding.adapter.PurchaseBidingAdapter;
import cn.velvara.ui.business.burchasebiding.avtivity.BidingDetailActivity;
import cn.velvara.ui.business.businesspreparation.BusinessPreparationController;
import cn.velvara.ui.business.businesspreparation.bean.BPListBean;
import cn.velvara.util.ReverseProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 待办-招标投标
 * </pre>
 */
public class BidingWaitFragment extends BaseListCommFragment {

    /**
     * Shared by reference with the adapter and passed to loadingFinish on each response, so the
     * rows and the data stay in one list.
     */
    private List<BPListBean.ListBean> mList = new ArrayList<>();

    private PurchaseBidingAdapter mAdapter;

    @Override
    public void initView() {
        super.initView();
        // Load-more is disabled after the base setup runs, so the list is never extended by
        // scrolling.
        mPullRecyclerView.setLoadingMoreEnabled(false);
    }

    /**
     * 获取列表数据
     *
     * @param isRefresh 是否是刷新
     * @param page
     * @param pageSize
     */
    @Override
    protected void loadingData(boolean isRefresh, int page, int pageSize) {
        // The dialog shown here is closed inside the request callback.
        showDialog();
        // The to-do work type picks the wait list; BidingDoneFragment uses BP_HaveDo in the same
        // call.
        String wworkType = ReverseProxy.getInstance().BP_ToDo;
        BusinessPreparationController.requestData(mContext, wworkType, "252",
                page, pageSize, new ICommonHandlerListener<NetResult>() {
                    @Override
                    public void handlerResult(NetResult tempData) {
                        closeDialog();
                        // isRefresh goes to loadingFinish unchanged, so that method can tell a
                        // refresh from a further page.
                        loadingFinish(mList, tempData, isRefresh);
                    }
                });
    }

    @Override
    protected void setAdapter() {
        // The first call creates the adapter over mList. Later calls only notify it, because it
        // already holds the same list.
        if (null == mAdapter) {
            mAdapter = new PurchaseBidingAdapter(mList, mContext);
            mPullRecyclerView.setAdapter(mAdapter);
            // Attached once, at the moment the adapter is created.
            initItemOnclick();
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initItemOnclick(){
        mAdapter.setOnItemOnClickListener(new BaseRecyclerAdapter.OnItemOnClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // pos is used as an index into mList, so the adapter rows must follow the list
                // order. The wait flag sets the mode the detail screen opens in.
                BusinessPreparationController.startNewAty(BidingDetailActivity.class, mContext,
                        mList.get(pos), WaitOrDoneFlagUtils.getWaitType(), "购买标书");
            }
        });
    }
}
