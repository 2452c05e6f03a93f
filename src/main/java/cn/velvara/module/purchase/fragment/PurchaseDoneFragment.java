/*
 * Lists finished bid-application approvals and opens a tapped one in the detail screen.
 * loadingData asks the base class's loadCrmCommentData for the done flag and the bid-application
 * bill type. Its callback passes mList and the result to loadingFinish. setAdapter binds
 * PurchaseAdapter to mList once and only refreshes it on later calls. A row tap copies that row's
 * ids into a CrmApproveBean marked done and hands it to PurchaseWaitDetailActivity.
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

public class PurchaseDoneFragment extends BaseListCommFragment {

    /**
     * Stays null until the first setAdapter call, and that null check is how setAdapter tells a
     * first binding from a refresh.
     */
    private PurchaseAdapter mAdapter;

    private List<PurchaseListBean> mList = new ArrayList<>();

    @Override
    protected void loadingData(final boolean isRefresh) {

        // The matching closeDialog is in the callback's onFinish, so the dialog stays up for the
        // whole request.
        showDialog();

        loadCrmCommentData(isRefresh,
                ResourcesUtils.getString(R.string._done_flag),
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

            // The listener is registered only when the adapter is first built, so later refreshes
            // reuse it and do not register it again.
            initItemOnclick();
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initItemOnclick() {
        mAdapter.setOnItemOnClickListener(new BaseRecyclerAdapter.OnItemOnClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // position indexes mList, the same list the adapter was built with, so the bean
                // read here belongs to the tapped row.
                PurchaseListBean purchaseListBean = mList.get(position);
                String oid = purchaseListBean.getOID();//oid
                String userid = purchaseListBean.getUSERID();//userId
                String creator = purchaseListBean.getCREATOR();//creator
                String tracetype = purchaseListBean.getTRACETYPE();

                CrmApproveBean bean = new CrmApproveBean();
                bean.setOid(oid);
                bean.setCreatorId(creator);
                // The waiting tab opens the same detail activity, and this type string is what
                // marks the record as done.
                bean.setType(ResourcesUtils.getString(R.string._done));
                bean.setUserid(userid);
                bean.setTracetype(tracetype);

                Bundle bundle = new Bundle();
                // The bean is stored under the string in R.string.KEY, so the detail screen must
                // read it with that same key.
                bundle.putParcelable(ResourcesUtils.getString(R.string.KEY), bean);

                IntentUitil.getInstance().TurnActivity(
                        mContext, PurchaseWaitDetailActivity.class, bundle);
            }
        });

    }

}
