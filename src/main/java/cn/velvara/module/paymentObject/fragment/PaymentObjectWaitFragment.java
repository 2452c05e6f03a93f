/*
 * Loads the waiting page of CG payment bills and shows them in a pull-to-refresh list. The flow is
 * the same as in the done fragment: the request carries the wait status flag, and a tapped row
 * opens the detail screen with the wait type, which marks it as still to be handled. Results go
 * through loadingFinish from BaseListCommFragment into mList, and setAdapter creates the adapter
 * once and refreshes it on later calls.
 */
package cn.velvara.module.paymentObject.fragment;

import android.view.View;

import cn.velvara.R;
import cn.velvara.module.ErsCodeUtils;
import cn.velvara.module.base.BaseListCommFragment;
import cn.velvara.module.paymentObject.adapter.PaymentObjectAdapter;
import cn.velvara.module.paymentObject.fragment.bean.PaymentListBean;
import cn.velvara.module.paymentObject.fragment.controller.PaymentObjectController;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.project.base.BaseRecyclerAdapter;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PaymentObjectWaitFragment extends BaseListCommFragment {
    /**
     * Holds the loaded rows, shared by the adapter, loadingFinish and the click handler, which
     * reads it by position.
     */
    private List<PaymentListBean> mList = new ArrayList<>();
    private PaymentObjectAdapter mAdapter;

    @Override
    protected void loadingData(final boolean isRefresh, int start, int max) {
        showDialog();
        String url = ReverseProxy.getInstance().URL_CRMBID_LIST;
        Map<String, String> param = ErsCodeUtils.getErsParams();
        // The wait flag resource is the only request parameter that differs from the done list;
        // both fragments use the same URL and bill type.
        param.put("sstatus", ResourcesUtils.getString(R.string._wait_flag));
        param.put("billtype", ResourcesUtils.getString(R.string._crm_billType_CG_PAYMENT));
        param.put("sstart", String.valueOf(start));
        param.put("smax", String.valueOf(max));
        NetRequest.sendPostEncrypt(mActivity, url, param, new XmlCallBack<PaymentListBean>(PaymentListBean.class) {
            @Override
            protected void onFinish(NetResult<PaymentListBean> result) {
                // The dialog is closed before loadingFinish runs, so it is dismissed for every
                // result the callback receives.
                closeDialog();
                loadingFinish(mList, result, isRefresh);
            }
        });
    }

    @Override
    protected void setAdapter() {
        // Only the first call creates and attaches the adapter and sets its click listener. Later
        // calls just refresh the rows already bound to mList.
        if (mAdapter == null) {
            mAdapter = new PaymentObjectAdapter(mList, mContext);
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
                PaymentListBean bean = mList.get(position);
                // Passes the wait type so the controller opens the detail screen for a bill that
                // is still waiting, not a finished one.
                PaymentObjectController.startNewAty(mContext, bean, WaitOrDoneFlagUtils.getWaitType());
            }
        });
    }
}
