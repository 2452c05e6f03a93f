/*
 * Shows the list fetched with the _done_flag string for the _crm_billType_PRESALE_EVAL bill type,
 * and opens PseWaitDetailActivity for a tapped row. loadingData shows a dialog and calls the base
 * class's loadCrmCommentData. Its XmlCallBack, typed to PseListBean, closes the dialog and passes
 * mList, the result and the same isRefresh to loadingFinish. setAdapter creates PseWaitAdapter
 * over mList on its first call and afterwards only notifies that adapter.
 */
package cn.velvara.module.pse.fragment;

import android.os.Bundle;
import android.view.View;

import cn.velvara.R;
import cn.velvara.module.base.BaseListCommFragment;
import cn.velvara.module.bean.CrmApproveBean;
import cn.velvara.module.pse.adapter.PseWaitAdapter;
import cn.velvara.module.pse.aty.PseWaitDetailActivity;
import cn.velvara.module.pse.bean.PseListBean;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.project.base.BaseRecyclerAdapter;
import cn.velvara.util.IntentUitil;
import cn.velvara.util.ResourcesUtils;

import java.util.ArrayList;
import java.util.List;

public class PseDoneFragment extends BaseListCommFragment {
    private PseWaitAdapter mAdapter;
    /**
     * Created once and never reassigned. It is given to the adapter and to loadingFinish, and the
     * click handler reads rows from it by position.
     */
    private List<PseListBean> mList = new ArrayList<>();

    @Override
    protected void loadingData(final boolean isRefresh) {
        // The callback's onFinish is the only place in this class that dismisses this dialog.
        showDialog();
        loadCrmCommentData(isRefresh,
                ResourcesUtils.getString(R.string._done_flag),
                ResourcesUtils.getString(R.string._crm_billType_PRESALE_EVAL),
                new XmlCallBack<PseListBean>(PseListBean.class) {

                    @Override
                    protected void onFinish(NetResult<PseListBean> result) {
                        closeDialog();
                        loadingFinish(mList, result, isRefresh);
                    }
                });
    }

    @Override
    protected void setAdapter() {
        // The adapter is created on the first call only, and initItemOnclick runs just then, so
        // the click listener is attached once.
        if (mAdapter == null) {
            mAdapter = new PseWaitAdapter(mList, mContext);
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
                // position indexes mList directly, so it relies on the adapter's positions
                // matching mList's order.
                PseListBean pseListBean = mList.get(position);

                String oid = pseListBean.getOID();
                String userid = pseListBean.getUSERID();
                String creator = pseListBean.getCREATOR();
                String traceType = pseListBean.getTRACETYPE();
                String isApprove = pseListBean.getIsApprove();

                CrmApproveBean approveBean = new CrmApproveBean();
                approveBean.setOid(oid);
                approveBean.setCreatorId(creator);
                // Tags the bean with the _done string, where the wait list uses _wait. ERSID is
                // not copied in this list.
                approveBean.setType(ResourcesUtils.getString(R.string._done));
                approveBean.setUserid(userid);
                approveBean.setTracetype(traceType);
                approveBean.setIsApprove(isApprove);
                approveBean.setCaigou(pseListBean.getCaigou());
                approveBean.setWaixie(pseListBean.getWaixie());
                approveBean.setFei(pseListBean.getFei());
                approveBean.setNeibu(pseListBean.getNeibu());

                Bundle b = new Bundle();
                // The bean goes into the Bundle as a Parcelable under the text of R.string.KEY.
                b.putParcelable(ResourcesUtils.getString(R.string.KEY), approveBean);

                // Launched from getActivity(), whereas PseWaitFragment passes mContext.
                IntentUitil.getInstance().TurnActivity(getActivity(),
                        PseWaitDetailActivity.class, b);
            }
        });
    }
}
