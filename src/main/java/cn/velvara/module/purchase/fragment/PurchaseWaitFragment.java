/*
 * Lists bid-application approvals still waiting for action and opens a tapped one in the detail
 * screen. loadingData calls the base class's loadCrmCommentData with the wait flag and the
 * bid-application bill type. The callback closes the progress dialog and passes mList and the
 * result to loadingFinish. setAdapter builds PurchaseAdapter over mList on its first call and only
 * refreshes it after that. A row tap fills a CrmApproveBean marked wait, including the row's
 * ERSID, and passes it to PurchaseWaitDetailActivity.
 */
package cn.velvara.module.purchase.fragment;

import android.os.Bundle;
import android.view.View;

import cn.velvara.R;
import cn.velvara.module.base.BaseListCommFragment;
import cn.velvara.module.bean.CrmApproveBean;
import cn.velvara.module.purchase.adapter.PurchaseAdapter;
import cn.velvara.module.purchase.aty.PurchaseWaitDetailActivity;
import cn.velvara.module.purchase.bean.PurchaseListBean;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.project.base.BaseRecyclerAdapter;
import cn.velvara.util.IntentUitil;
import cn.velvara.util.ResourcesUtils;

import java.util.ArrayList;
import java.util.List;

public class PurchaseWaitFragment extends BaseListCommFragment {

    /**
     * Stays null until setAdapter first runs; that null check separates first binding from a later
     * refresh.
     */
    private PurchaseAdapter mAdapter;

    private List<PurchaseListBean> mList = new ArrayList<>();

    @Override
    protected void loadingData(final boolean isRefresh) {

        // Closed only in the callback's onFinish, so the dialog covers the request until a result
        // arrives.
        showDialog();

        loadCrmCommentData(isRefresh,
                ResourcesUtils.getString(R.string._wait_flag),
                ResourcesUtils.getString(R.string._crm_billType_BID_APPLICATION),
                new XmlCallBack<PurchaseListBean>(PurchaseListBean.class) {
                    @Override
                    protected void onFinish(NetResult<PurchaseListBean> netResult) {

                        closeDialog();

                        loadingFinish(mList, netResult, isRefresh);
                    }
                });
    }

    @Override
    protected void setAdapter() {
        if (mAdapter == null) {
            mAdapter = new PurchaseAdapter(mList, mContext);
            mPullRecyclerView.setAdapter(mAdapter);

            // Called only on the branch that creates the adapter, so the click listener is set
            // once per adapter.
            initItemOnclick();
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initItemOnclick() {
        mAdapter.setOnItemOnClickListener(new BaseRecyclerAdapter.OnItemOnClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // mList is the list the adapter shows, so this position maps straight to the
                // tapped row.
                PurchaseListBean purchaseListBean = mList.get(position);
                String oid = purchaseListBean.getOID();//oid
                String userid = purchaseListBean.getUSERID();//userId
                String creator = purchaseListBean.getCREATOR();//creator
                String tracetype = purchaseListBean.getTRACETYPE();

                CrmApproveBean bean = new CrmApproveBean();
                bean.setOid(oid);
                bean.setCreatorId(creator);
                // Marks the bean as waiting, which tells it apart from records sent from the done
                // tab to the same detail activity.
                bean.setType(ResourcesUtils.getString(R.string._wait));
                bean.setUserid(userid);
                bean.setTracetype(tracetype);

                // Copied only on the waiting tab; the done tab leaves ERSID unset.
                bean.setERSID(purchaseListBean.getERSID());

                Bundle bundle = new Bundle();
                // Stored under the key from R.string.KEY, which the detail screen must use when it
                // reads the bean back.
                bundle.putParcelable(ResourcesUtils.getString(R.string.KEY), bean);

                IntentUitil.getInstance().TurnActivity(
                        mContext, PurchaseWaitDetailActivity.class, bundle);
            }
        });

    }

}
