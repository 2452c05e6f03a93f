/*
 * Shows a pull-to-refresh list of platforms fetched from the server, optionally filtered by a
 * pending flag passed in the launch intent. initView reads that flag and finds the views, and
 * initEvent sets the title, adapter and listeners. loadDataFromServer is called from initData,
 * from every onResume, from a swipe refresh and from the status layout's reload button. Each
 * response is filtered, sorted and then replaces the adapter contents. Tapping a row opens
 * SinglePlatformActivity with that row's id, title, type and pending flag.
 */
package com.gallarel.xiaohuier.module.platform.ui;

import android.content.Intent;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONArray;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.commons.DividerItemDecoration;
import com.gallarel.xiaohuier.commons.RecyclerItemClick;
import com.gallarel.xiaohuier.db.Helper.PlatformHelper;
import com.gallarel.xiaohuier.db.model.New.MyPlatformInfo;
import com.gallarel.xiaohuier.io.NetworkLayerApi;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.module.platform.ui.adapter.PlatformAdapter;
import com.gallarel.xiaohuier.util.CollectionUtils;
import com.gallarel.xiaohuier.widget.ListStatusLayout;

import java.util.ArrayList;
import java.util.List;

public class PlatformActivity extends MsgBaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Intent extra key for the filter: absent or -1 keeps every platform, 0 keeps only rows whose
     * isPending is 0, and 1 keeps only rows whose isPending is 1 and also switches the title.
     */
    public static final String IS_PENDING = "is_pending";

    private RecyclerView.LayoutManager layoutManager;
    private PlatformAdapter mPlatformAdapter;
    private List<MyPlatformInfo> platformModels;

    private RecyclerView mPlatFormRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    private ListStatusLayout mListStatusLayout;
    /**
     * Filter mode read from IS_PENDING; any value other than -1, 0 or 1 matches no branch in
     * loadDataFromServer, so every row is dropped.
     */
    private int currentType = -1;

    @Override
    protected int getActivityTag() {
        return R.integer.PlatformActivity;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.act_platform_layout;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // Without the extra, currentType keeps its -1 default and the list is unfiltered.
        if (intent.hasExtra(IS_PENDING)) {
            currentType = intent.getIntExtra(IS_PENDING, -1);
        }
        mPlatFormRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_widget);
        // The spinner's end offset is 24dp converted to pixels for the current screen density.
        mSwipeRefreshLayout.setProgressViewOffset(true, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        mListStatusLayout = findViewById(R.id.list_status_layout);
    }

    @Override
    protected void initEvent() {
        // Only pending mode gets the fixed to-do reminder title; filter 0 and the unfiltered mode
        // share the resource title.
        if(currentType == 1){
            setText("待办提醒");
        }else{
            setText(getString(R.string.is_platform_title));
        }
        mPlatformAdapter = new PlatformAdapter();

        layoutManager = new LinearLayoutManager(getApplicationContext());
        mPlatFormRecyclerView.setLayoutManager(layoutManager);
        mPlatFormRecyclerView.setAdapter(mPlatformAdapter);
        mPlatFormRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));

        setLeftImageRes(R.drawable.title_back_select, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlatformActivity.this.finish();
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(this);

        mPlatformAdapter.setOnItemClickListener(new RecyclerItemClick() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(PlatformActivity.this, SinglePlatformActivity.class);
                // Each extra re-reads the adapter row at the tapped position, so all four values
                // come from the same item.
                intent.putExtra("platform_id", mPlatformAdapter.getDataWithPosition(position).getId());
                intent.putExtra("platform_title", mPlatformAdapter.getDataWithPosition(position).getTitle());
                intent.putExtra("platform_type", mPlatformAdapter.getDataWithPosition(position).getType());
                intent.putExtra("platform_is_pending", mPlatformAdapter.getDataWithPosition(position).getIsPending());
                startActivity(intent);
            }
        });
        mListStatusLayout.setOnReloadListener(new ListStatusLayout.OnReloadClickListener() {
            @Override
            public void onReloadClick(View view) {
                // Sets the status layout to status 4 before re-requesting, then takes the same
                // path as a swipe refresh.
                mListStatusLayout.setStatus(4);
                onRefresh();
            }
        });
    }

    @Override
    protected void initData() {
        //去获取最新的数据
        loadDataFromServer();
    }

    private void loadDataFromServer() {
        // The spinner is shown for every load, including one started by onResume, and both
        // callbacks turn it off.
        mSwipeRefreshLayout.setRefreshing(true);
        NetworkLayerApi.requestPlatform(new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                mSwipeRefreshLayout.setRefreshing(false);
                List<MyPlatformInfo> newList = new ArrayList<>();
                // A null response leaves the adapter's current rows in place, but the status check
                // below still runs.
                if (response != null) {
                    for (int i = 0; i < response.size(); i++) {
                        MyPlatformInfo mMyPlatformInfo = PlatformHelper.platforminfoWithDictionary(response.getJSONObject(i));
                        if (currentType == -1) {
                            newList.add(mMyPlatformInfo);
                        } else if (currentType == 0) {//其他
                            if (mMyPlatformInfo.getIsPending() == 0) {
                                newList.add(mMyPlatformInfo);
                            }
                        } else if (currentType == 1) {//待办
                            if (mMyPlatformInfo.getIsPending() == 1) {
                                newList.add(mMyPlatformInfo);
                            }
                        }
                    }

                    // Sorting happens after filtering, and refreshAfterClear replaces the old rows
                    // rather than appending to them.
                    CollectionUtils.sortPlatformList(newList);
                    mPlatformAdapter.refreshAfterClear(newList);
                }

                // Runs for both null and non-null responses, so the status layout always reflects
                // what the adapter holds now.
                mListStatusLayout.checkListDataSetStatus(mPlatformAdapter.getData(), 1);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                mSwipeRefreshLayout.setRefreshing(false);
                // On failure the existing rows are kept, and the status layout decides from the
                // error and those rows what to show.
                mListStatusLayout.checkListDataIsException(error, mPlatformAdapter.getData());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the activity comes back to the foreground, for example after
        // SinglePlatformActivity closes.
        loadDataFromServer();
    }

    @Override
    public void onRefresh() {
        loadDataFromServer();
    }
}
