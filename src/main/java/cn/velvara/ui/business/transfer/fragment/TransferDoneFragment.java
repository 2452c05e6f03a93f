/*
 * Shows one page-by-page list of transfer records and opens a record's detail screen when it is
 * tapped. loadingData requests a page of type 1 from TransferController and hands the result,
 * together with mList and the refresh flag, to the base class's loadingFinish. setAdapter binds
 * mList to a TransferAdapter on its first call and only refreshes it after that. The tap handler
 * reads the tapped row from mList and starts TransferDetailActivity with the done flag.
 */
package cn.velvara.ui.business.transfer.fragment;

import android.view.View;

import cn.velvara.module.base.BaseListCommFragment;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.net.bean.NetResult;
import cn.velvara.project.base.BaseRecyclerAdapter;
import cn.velvara.ui.business.transfer.TransferController;
import cn.velvara.ui.business.transfer.activity.TransferDetailActivity;
import cn.velvara.ui.business.transfer.adapter.TransferAdapter;
import cn.velvara.ui.business.transfer.bean.TransferListBean;

import java.util.ArrayList;
import java.util.List;

public class TransferDoneFragment extends BaseListCommFragment {
    private TransferAdapter mAdapter;
    /**
     * The same list object feeds loadingFinish, the adapter and the tap handler, so it is filled
     * in place rather than replaced.
     */
    private List<TransferListBean.DiaoDongListBean> mList=new ArrayList<>();

    @Override
    protected void loadingData(final boolean isRefresh, int currPageIndex, int pageSize) {
        showDialog();
        // The 1 picks this list's record type. The page index is sent plus one, so a base index of
        // 0 asks for page 1.
        TransferController.requestData(mContext, 1, currPageIndex+1, pageSize, new ICommonHandlerListener<NetResult>() {
            @Override
            public void handlerResult(NetResult result) {
                // The dialog is closed before the result is handled, pairing with showDialog
                // above.
                closeDialog();
                loadingFinish(mList,result,isRefresh);
            }
        });
    }

    @Override
    protected void setAdapter() {
        // The adapter and its tap listener are made only once. Later calls just tell it that mList
        // changed.
        if (mAdapter==null){
            mAdapter=new TransferAdapter(mList,mContext);
            mPullRecyclerView.setAdapter(mAdapter);
            initItemOnclick();
        }else {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initItemOnclick() {
        mAdapter.setOnItemOnClickListener(new BaseRecyclerAdapter.OnItemOnClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes mList directly, so it has to match the adapter's rows.
                TransferListBean.DiaoDongListBean bean = mList.get(position);
                TransferController.startNewAty(TransferDetailActivity.class,mContext,bean, WaitOrDoneFlagUtils.getDoneType());
            }
        });
    }
}
