/*
 * Shows the messages of one platform, 20 per request, paged by a maxTime cursor. goToActivity
 * starts it with the platform id and title, and initView resets that platform's stored unread
 * count to 0. The initial load and pull-to-refresh set the cursor to the current time, and a
 * refresh clears the list when its response arrives. Load-more moves the cursor to the last row's
 * update time and appends the results. Row taps are forwarded to a static jumpListener, which must
 * be registered through setJumpListener beforehand.
 */
package com.gallarel.xiaohuier.module.platform.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.commons.RecyclerItemClick;
import com.gallarel.xiaohuier.db.Helper.PrivateHelper;
import com.gallarel.xiaohuier.db.model.New.MyPlatformMessage;
import com.gallarel.xiaohuier.io.NetworkLayerApi;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.module.platform.ui.adapter.PlatformMessageListAdapter;
import com.mellavan.lib_common.utils.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlatformsDetailActivity extends MsgBaseActivity {

    /**
     * Callback that receives a tapped message together with the platform title; navigation is left
     * to the implementer.
     */
    public interface MyPlatformMessageItemClickListener {
        void onPlatformMessageItemClick(MyPlatformMessage mMyPlatformMessage, String platformTitle);
    }

    private RecyclerView mPlatFormRecyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private PlatformMessageListAdapter mPlatformMessageListAdapter;

    private List<MyPlatformMessage> dataSource = new ArrayList<>();
    /**
     * Shared paging cursor: the current epoch milliseconds for the first page or a refresh, and
     * the last row's update time for the next page.
     */
    private long maxTime;
    private String platformId;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Decides whether a response replaces dataSource or appends to it. initData leaves it false,
     * so the first load appends to the empty list.
     */
    private boolean isRefresh;//是否下拉刷新
    private String platformTitle;

    public static void goToActivity(Context context, String platformId, String platformTitle) {
        Intent intent = new Intent(context, PlatformsDetailActivity.class);
        intent.putExtra("platformId", platformId);
        intent.putExtra("platformTitle", platformTitle);
        context.startActivity(intent);
    }

    /**
     * Static, so one registration applies to every instance of this activity. A row click calls it
     * without a null check, so it must be set before any tap.
     */
    private static MyPlatformMessageItemClickListener jumpListener;

    public static void setJumpListener(MyPlatformMessageItemClickListener listener) {
        jumpListener = listener;
    }

    @Override
    protected int getActivityTag() {
        return R.integer.PlatformsDetailActivity;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_platforms_detail;
    }

    @Override
    protected void initView() {
        mPlatFormRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh);
        platformId = getIntent().getStringExtra("platformId");
        platformTitle = getIntent().getStringExtra("platformTitle");
        setText(platformTitle);
        // Opening the screen marks this platform's messages as read by setting the unread count to
        // 0.
        PrivateHelper.setPlatformInfoUnreadNumber(platformId, 0);
    }

    @Override
    protected void initEvent() {
        mPlatformMessageListAdapter = new PlatformMessageListAdapter(this);
        layoutManager = new LinearLayoutManager(getApplicationContext());
        mPlatFormRecyclerView.setLayoutManager(layoutManager);
        mPlatFormRecyclerView.setAdapter(mPlatformMessageListAdapter);

        setLeftImageRes(R.drawable.title_back_select, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlatformsDetailActivity.this.finish();
            }
        });

        mPlatformMessageListAdapter.setOnItemClickListener(new RecyclerItemClick() {
            @Override
            public void onItemClick(int position) {
                LogUtils.e("platform message" + position);
                // Hands the row at that position in dataSource, plus the title, to the registered
                // listener.
                jumpListener.onPlatformMessageItemClick(dataSource.get(position), platformTitle);
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                initMaxTime();
                loadDataFromServer();
            }
        });

        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                isRefresh = false;
                // With an empty list the cursor keeps its previous value, so load-more repeats the
                // last request.
                if (dataSource.size() > 0) {
                    MyPlatformMessage mMyPlatformMessage = dataSource.get(dataSource.size() - 1);
                    // Uses the update time of the oldest loaded row as the next upper bound.
                    maxTime = mMyPlatformMessage.getUpdateTime();
                }
                loadDataFromServer();
            }
        });
    }


    private void loadDataFromServer() {
        Map<String, Object> params = new HashMap<>();
        params.put("platformId", platformId);
        params.put("maxTime", maxTime);
        params.put("count", 20);
        NetworkLayerApi.getPlatformMessageList(params, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadmore();
                // A refresh clears the old rows before parsing, even when the response turns out
                // to be null.
                if (isRefresh) {
                    dataSource.clear();
                }
                if (response != null) {
                    for (int i = 0; i < response.size(); i++) {
                        MyPlatformMessage mMyPlatformMessage = PrivateHelper.platFormMessageWithDictionary(response.getJSONObject(i));
                        dataSource.add(mMyPlatformMessage);
                    }
                    // The whole accumulated list is passed in each time, so the adapter's rows are
                    // replaced by dataSource, not merged with it.
                    mPlatformMessageListAdapter.refreshAfterClear(dataSource);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadmore();
                // On failure the rows and the cursor are kept, and only a network-error toast is
                // shown.
                ToastUtils.showNetErrorToast();
            }
        });
    }

    private void initMaxTime() {
        // Wall-clock time in epoch milliseconds serves as the upper bound for the newest page.
        maxTime = System.currentTimeMillis();
    }

    @Override
    protected void initData() {
        initMaxTime();
        loadDataFromServer();
    }
}
