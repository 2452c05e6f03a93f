/*
 * Base for paged leadership-info list fragments. loadingData posts an encrypted request for one
 * page of the current user's records, unwraps the reply into a list, and passes it with the shared
 * mList to the base list's loadingFinish. setAdapter creates LeaderInfoAdapter over mList on its
 * first call and only notifies it afterwards. Row clicks open the detail screen through
 * LeaderInfoController. Subclasses supply getFragmentType, which picks both the endpoint and that
 * screen's flag.
 */
package cn.velvara.module.leaderInfo.base;

import android.view.View;

import cn.velvara.module.base.BaseListCommFragment;
import cn.velvara.module.leaderInfo.adapter.LeaderInfoAdapter;
import cn.velvara.module.leaderInfo.bean.CompanyLeadershipViewModelBean;
import cn.velvara.module.leaderInfo.bean.LeadInfoListBean;
import cn.velvara.module.leaderInfo.fragment.controller.LeaderInfoController;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.net.NetHashMap;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.project.base.BaseRecyclerAdapter;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class BaseLeaderFragment extends BaseListCommFragment {
    protected LeaderInfoAdapter mLeaderInfoAdapter;
    protected List<CompanyLeadershipViewModelBean> mList = new ArrayList<>();
    @Override
    protected void loadingData(final boolean isRefresh, int pageCurrent, int pageSize) {
        // Type 1 switches from the prepared-leadership endpoint to the receipt-doc endpoint. Any
        // other type keeps the default.
        String getReceiptDocFormsByUserCodeInterface = ReverseProxy.getInstance().getPreparedCompanyLeadershipByUserCode;
        if (getFragmentType() == 1) {
            getReceiptDocFormsByUserCodeInterface = ReverseProxy.getInstance().getReceiptDocFormsByUserCodeInterface;
        }
        showDialog();
        Map<String, String> params = new NetHashMap();
        params.put("userCode", StaticTag.getUserAccount());
        params.put("pageCurrent", String.valueOf(pageCurrent));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("systemId", "1");
        NetRequest.sendPostEncrypt(mContext, getReceiptDocFormsByUserCodeInterface, params, new XmlCallBack<LeadInfoListBean>(LeadInfoListBean.class) {
            @Override
            protected void onFinish(NetResult<LeadInfoListBean> result) {
                // The dialog is closed first, so it goes away whether or not a body was parsed.
                closeDialog();
                // A missing body or result leaves this empty list, so loadingFinish still runs
                // with the response code.
                List<CompanyLeadershipViewModelBean> list = new ArrayList<>();
                LeadInfoListBean leadInfoListBean = result.getT();
                if (leadInfoListBean != null) {
                    LeadInfoListBean.ResultBean resultBean = leadInfoListBean.getResult();
                    if (resultBean != null) {
                        list = resultBean.getCompanyLeadershipViewModel();
                    }
                }
                // The page is rewrapped in a new NetResult that carries only the code and the
                // list, which loadingFinish takes together with mList and isRefresh.
                NetResult netResult = new NetResult<>();
                netResult.setCode(result.getCode());
                netResult.setList(list);
                loadingFinish(mList, netResult, isRefresh);
            }
        });
    }

    /**
     * Fragment 类型，用于选择请求接口及待办/已办标记
     */
    public abstract int getFragmentType();


    @Override
    protected void setAdapter() {
        // The adapter is built over mList itself, so later pages placed into mList only need
        // notifyDataSetChanged. The click listener is set once, right after the adapter is
        // attached.
        if (mLeaderInfoAdapter == null) {
            mLeaderInfoAdapter = new LeaderInfoAdapter(mList, mContext);
            mPullRecyclerView.setAdapter(mLeaderInfoAdapter);
            initItemOnclick();
        } else {
            mLeaderInfoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int initPage() {
        return 1;
    }

    private void initItemOnclick() {
        mLeaderInfoAdapter.setOnItemOnClickListener(new BaseRecyclerAdapter.OnItemOnClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The position comes from the adapter's binding and indexes the same mList that
                // the adapter displays.
                CompanyLeadershipViewModelBean bean = mList.get(position);
                LeaderInfoController.startNewAty(mContext, bean, WaitOrDoneFlagUtils.getFlagType(getFragmentType()));
            }
        });
    }
}
