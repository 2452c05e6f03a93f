/*
 * Loads pages of contract search results for a given ruleserialNum and offereeId and shows them in
 * the base class's pull-to-refresh recycler list. setOffereeId and setRuleserialNum must be called
 * before a load for their values to be sent. refreshData or the base class triggers loadingData,
 * which posts the request, wraps the parsed rows in a NetResult and hands them to loadingFinish
 * together with mList. Tapping a row opens the contract detail screen for that row's message id.
 */
package cn.velvara.ui.business.contract.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.velvara.module.base.BaseListCommFragment;
import cn.velvara.module.utils.EmptyUtils;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.project.base.BaseRecyclerAdapter;
import cn.velvara.ui.business.contract.activity.ContractDetailActivity;
import cn.velvara.ui.business.contract.adapter.SCAdapter;
import cn.velvara.ui.business.contract.bean.SearchListInfo;
import cn.velvara.ui.business.contract.model.list.ArticleItem;
import cn.velvara.util.ReverseProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchFragment extends BaseListCommFragment {
    private String ruleserialNum;
    private String offereeId;
    /**
     * Rows shared with the adapter and filled through loadingFinish, which is why the adapter is
     * built only once over this same list.
     */
    private List<SearchListInfo.DataBean> mList = new ArrayList<>();
    private SCAdapter searchContractAdapter;

    public void setOffereeId(String offereeId) {
        this.offereeId = offereeId;
    }

    public void setRuleserialNum(String ruleserialNum) {
        this.ruleserialNum = ruleserialNum;
    }

    @Override
    protected void loadingData(boolean isRefresh) {
        showDialog();
        Map<String, String> map = new HashMap<>();
        map.put("ruleserialNum", EmptyUtils.isEmptyStr(ruleserialNum));
        map.put("offereeId", EmptyUtils.isEmptyStr(offereeId));
        // A refresh always asks for page 1 from initPage; otherwise the base class's current
        // mPageIndex is sent.
        if (isRefresh) {
            map.put("pageIndex", String.valueOf(initPage()));
        } else {
            map.put("pageIndex", String.valueOf(mPageIndex));
        }
        map.put("pageSize", String.valueOf(initSize()));
        NetRequest.sendPost(mContext, ReverseProxy.getInstance().getContractList, map,
                new XmlCallBack<SearchListInfo>(SearchListInfo.class) {
                    @Override
                    protected void onFinish(NetResult<SearchListInfo> result) {
                        closeDialog();
                        SearchListInfo searchListInfo = result.getT();
                        // With no parsed body, the base loading view is shown and the list is left
                        // untouched.
                        if (searchListInfo == null) {
                            mLLRootLoading.setViewVisibility(View.VISIBLE);
                            return;
                        }
                        List<SearchListInfo.DataBean> data = searchListInfo.getData();
                        // The rows and the response code are repacked into a NetResult typed to
                        // the row class, the form loadingFinish takes.
                        NetResult<SearchListInfo.DataBean> name = new NetResult();
                        name.setCode(result.getCode());
                        name.setList(data);
                        loadingFinish(mList, name, isRefresh);
                    }

                    @Override
                    protected boolean isDecrypt() {
                        return false;
                    }
                });

    }

    public void refreshData(boolean isRefresh) {
        loadingData(isRefresh);
    }

    @Override
    protected void setAdapter() {
        // The adapter and its click listener are set up only on the first call; later calls just
        // redraw over mList.
        if (searchContractAdapter == null) {
            searchContractAdapter = new SCAdapter(mList, mContext);
            mPullRecyclerView.setAdapter(searchContractAdapter);
            initItemOnclick();
        } else {
            searchContractAdapter.notifyDataSetChanged();
        }
    }

    private void initItemOnclick() {
        searchContractAdapter.setOnItemOnClickListener(new BaseRecyclerAdapter.OnItemOnClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                SearchListInfo.DataBean bean = mList.get(position);
                // Only the message id is carried into the ArticleItem; state "1" matches what
                // ContractDoneFragment passes.
                ArticleItem item = new ArticleItem();
                item.setMsgID(bean.getMessageId());
                Intent intent = new Intent(getActivity(),
                        ContractDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("ContractTask", item);
                bundle.putString("state", "1");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    protected int initPage() {
        // Paging starts at 1.
        return 1;
    }
}
