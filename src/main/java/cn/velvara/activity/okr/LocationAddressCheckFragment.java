/*
 * Lists the points of interest found by LocationAddressCheckActivity and returns the tapped one
 * through it. The first search is requested once the activity is created, and later pages come
 * through loadingData. Each result arrives via onSearchPOIAroundResult, which wraps it as a
 * code-200 NetResult and merges it into mList, the list the adapter is bound to.
 */
package cn.velvara.activity.okr;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import cn.velvara.R;
import cn.velvara.activity.okr.adapter.LocationAddressCheckAdapter;
import cn.velvara.module.base.BaseListCommFragment;
import cn.velvara.net.bean.NetResult;
import cn.velvara.project.base.BaseRecyclerAdapter;
import cn.velvara.util.ToastUtils;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class LocationAddressCheckFragment extends BaseListCommFragment {

    private LocationAddressCheckActivity activity;
    private LocationAddressCheckAdapter mAdapter;
    private List<PoiItem> mList = new ArrayList<>();
    boolean isRefresh = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a LocationAddressCheckActivity; any other host throws
        // ClassCastException here.
        activity = (LocationAddressCheckActivity) context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity.searchPOIAround(0);
    }

    @Override
    public void onResume() {
        setResumeRefreshData(false);
        super.onResume();
    }

    @Override
    protected void loadingData(boolean ifRefresh, int pageSize, int rows) {
        // The base class's pageSize argument is what is passed on as the page number.
        activity.searchPOIAround(pageSize);
        isRefresh = ifRefresh;
    }

    public void onSearchPOIAroundResult(ArrayList<PoiItem> list) {
        NetResult<PoiItem> netResult = new NetResult<>();
        netResult.setCode(200);
        netResult.setList(list);
        // Merges into mList itself rather than a new list, so the adapter created in setAdapter
        // keeps showing the same list object.
        loadAddressData(mList, netResult, isRefresh);
    }

    protected void loadAddressData(List<PoiItem> data, NetResult<PoiItem> netResult, boolean ifRefresh) {
        if (netResult.getCode() == 200) {
            List<PoiItem> pagingDataList = netResult.getList();
            if (pagingDataList != null && pagingDataList.size() > 0) {
                mLLRootLoading.setViewVisibility(View.GONE);
                if (ifRefresh) {
                    // A refresh resets the page index and clears the list before appending; for
                    // example, after two pages mPageIndex goes back to initPage() and ends one
                    // higher once this page is added.
                    mPageIndex = initPage();
                    data.clear();
                }
                data.addAll(pagingDataList);
                mPageIndex++;
                setAdapter();
            } else {
                // An empty first page empties the list and shows the loading view; an empty later
                // page leaves both the list and mPageIndex as they are.
                if (ifRefresh) {
                    data.clear();
                    setAdapter();
                    mLLRootLoading.setViewVisibility(View.VISIBLE);
                    ToastUtils.show("超出位置范围");
                } else {
                    ToastUtils.show(getResources().getString(R.string.have_no_more_data));
                }
            }
        } else {
            if (data == null || data.size() == 0) {
                mLLRootLoading.setViewVisibility(View.VISIBLE);
            }
            ToastUtils.show("服务器出错,请稍候重试!");
        }
    }

    @Override
    protected void setAdapter() {
        if (mAdapter == null) {
            mAdapter = new LocationAddressCheckAdapter(mList, mContext);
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
                // position indexes mList, the same list the adapter displays, so it matches the
                // tapped row.
                activity.setCheckResult(mList.get(position));
                activity.finish();
            }
        });
    }
}
