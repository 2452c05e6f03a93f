/*
 * Lists the history messages of one platform in pages of 10, paged by time cursors. The platform
 * id and title come from the launch intent. initRecylerView binds the adapter to the shared data
 * list and wires pull-to-refresh and load-more to loadDataFromNet. loadDataFromNet builds
 * since_time or max_time from the first or last row and merges the response into data. Tapping a
 * row opens WebViewActivity with the item id, the platform title, the MODEL source type and
 * sharing enabled.
 */
package com.gallarel.xiaohuier.module.platform.ui;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallarel.base.utils.DateUtils;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.db.Helper.PlatformHelper;
import com.gallarel.xiaohuier.db.model.New.MyPlatform;
import com.gallarel.xiaohuier.io.NetworkLayerApi;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.module.h5.ui.WebViewActivity;
import com.gallarel.xiaohuier.module.platform.ui.adapter.PlatformHistoryAdapter;
import com.gallarel.xiaohuier.util.CollectionUtils;
import com.gallarel.xiaohuier.util.IntentUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlatformHistoryActivity extends MsgBaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;


    private PlatformHistoryAdapter mAdapter;
    /**
     * This is the same list instance handed to the adapter, so changing it and then calling
     * notifyDataSetChanged updates the screen. The paging code treats index 0 as the newest row
     * and the last index as the oldest.
     */
    private List<MyPlatform> data;
    private long mPlatformId;
    private String mPlatformTitle;

    @Override
    protected int getActivityTag() {
        return R.integer.PlatformHistoryActivity;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_common_list;
    }

    @Override
    protected void initView() {
        // Falls back to -1 when the extra is missing, and that value is still sent as platform_id.
        mPlatformId = getIntent().getLongExtra("platform_id", -1);
        mPlatformTitle = getIntent().getStringExtra("platform_title");
        setText(StringUtils.checkString(mPlatformTitle));
        setLeftDefault();
    }

    @Override
    protected void initEvent() {
        initRecylerView(R.layout.single_platform_item);
    }

    @Override
    protected void initData() {
        loadDataFromNet(true, false);
    }

    @Override
    protected void initRecylerView(int resId) {
        // data is created here, so the response callbacks and cursor reads in loadDataFromNet
        // depend on this method having run first.
        data = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new PlatformHistoryAdapter(resId, data);
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyPlatform platform = data.get(position);
                Intent intent = new Intent();
                intent.putExtra("id", platform.getId());
                intent.putExtra("title", mPlatformTitle);
                intent.putExtra("type", IntentUtils.WEB_VIEW_SOURCE_TYPE.MODEL);
                intent.putExtra("isShare", true);
                intent.setClass(PlatformHistoryActivity.this, WebViewActivity.class);
                startActivity(intent);
            }
        });

        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh mode fetches rows newer than the first row and puts them in front.
                loadDataFromNet(false, false);
            }
        });
        refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Load-more mode fetches rows older than the last row and appends them.
                loadDataFromNet(false, true);
            }
        });
    }

    /**
     * isFirst is true only for the initial load, which clears data on success. A load-more
     * response is appended after the existing rows, and a refresh response is put before them.
     */
    public void loadDataFromNet(final boolean isFirst, final boolean isLoadMore) {
        // A load-more request sends only max_time; a first load or a refresh sends only
        // since_time.
        Map<String, Object> params = null;
        if (isLoadMore) {
            long maxTime = 0;
            if (CollectionUtils.isNotEmpty(data)) {
                // The cursor is the last row's date passed through mDoubletoLong and divided by
                // 1000. For example, a value of 1500000 becomes 1500. An empty list leaves it at
                // 0, which prepareParams turns into since_time 0.
                maxTime = DateUtils.mDoubletoLong(data.get(data.size() - 1).getDate()) / 1000;
            }
            params = prepareParams(mPlatformId, 0, maxTime);
        } else {
            long sinceTime = 0;
            // A first load always uses since_time 0 and ignores any existing rows; a refresh uses
            // the newest row's date divided by 1000.
            if (!isFirst && CollectionUtils.isNotEmpty(data)) {
                sinceTime = DateUtils.mDoubletoLong(data.get(0).getDate()) / 1000;
            }
            params = prepareParams(mPlatformId, sinceTime, 0);
        }
        NetworkLayerApi.requestPlatformMessageHistoryList(params, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                refresh.finishRefresh();
                refresh.finishLoadmore();
                // Both spinners are stopped first. A null or empty response leaves data and the
                // adapter untouched.
                if (response != null && response.size() > 0) {
                    List<MyPlatform> list = new ArrayList<>();
                    for (int i = 0; i < response.size(); i++) {
                        // Null entries in the array are skipped rather than parsed.
                        if (response.getJSONObject(i) != null) {
                            MyPlatform platform = PlatformHelper.platformWithDictionary(response.getJSONObject(i));
                            // The parsed rows are tagged with this activity's platform id.
                            platform.setPlatformId(mPlatformId);
                            list.add(platform);
                        }
                    }
                    if (isFirst) {
                        data.clear();
                    }
                    if (isFirst || isLoadMore) {
                        data.addAll(list);
                    } else {
                        // Drops response rows whose id matches an existing row, comparing with ==.
                        // The walk runs backwards so a removal does not skip the next index. For
                        // example, existing ids {5,4} and response ids {7,6,5} become {7,6}, which
                        // are prepended to give {7,6,5,4}.
                        for (MyPlatform old : data) {
                            for (int j = list.size() - 1; j >= 0; j--) {
                                if (list.get(j).getId() == old.getId()) {
                                    list.remove(j);
                                }
                            }
                        }
                        data.addAll(0, list);
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                refresh.finishRefresh();
                refresh.finishLoadmore();
                // On failure the rows and cursors are unchanged; only a network-error toast is
                // shown.
                ToastUtils.showNetErrorToast();
            }
        });
    }

    private void listScroll(RecyclerView recyclerView, int position) {
        recyclerView.scrollToPosition(position);
        LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        mLinearLayoutManager.scrollToPositionWithOffset(position, 0);
    }

    /**
     * A positive maxTime takes priority and since_time is then omitted. Otherwise since_time is
     * always sent, even as 0. Every request asks for 10 rows.
     */
    private Map<String, Object> prepareParams(long platformId, long sinceTime, long maxTime) {
        Map<String, Object> params = new HashMap<>();
        params.put("platform_id", platformId);
        if (maxTime > 0) {
            params.put("max_time", maxTime);
        } else {
            params.put("since_time", sinceTime);
        }
        params.put("count", 10);
        return params;
    }

}
