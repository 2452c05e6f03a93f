/*
 * Builds a list screen on a PullRecycler. initView sets up the adapter, layout manager, divider,
 * list header and fixed header from hooks that subclasses can override. initEvent connects the
 * status layout's reload button, and initData creates an empty mListData and starts the first
 * refresh. Subclasses supply the item view holders, the title and onRefresh, which gets an action
 * code. The default adapter takes its item count from mListData, so that field is the single data
 * source shared by the activity and the list.
 */
package com.gallarel.xiaohuier.module.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallarel.modules.R;
import com.gallarel.xiaohuier.widget.ListStatusLayout;
import com.gallarel.xiaohuier.widget.pullRecycler.BaseListAdapter;
import com.gallarel.xiaohuier.widget.pullRecycler.BaseViewHolder;
import com.gallarel.xiaohuier.widget.pullRecycler.DividerItemDecoration;
import com.gallarel.xiaohuier.widget.pullRecycler.HeaderAndFooterSpanSizeLoopup;
import com.gallarel.xiaohuier.widget.pullRecycler.PullRecycler;
import com.gallarel.xiaohuier.widget.pullRecycler.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 基本的列表 Activity
 * 含有下拉刷新 空白页面切换
 * 支持自定义 BaseAdapter ViewHolder
 *
 * @param <T>
 */
public abstract class BaseListActivity<T> extends MsgBaseActivity implements PullRecycler.OnRecyclerRefreshListener {

    /**
     * 初始状态
     */
    public final static int ACTION_FREE = 0;

    /**
     * 下拉刷新
     */
    public final static int ACTION_PULL = 1;

    /**
     * 加载更多
     */
    public final static int ACTION_LOAD_MORE = 2;


    /**
     * Set in initView from the swipeRefreshLayout id; every refresh and load-more helper goes
     * through it.
     */
    protected PullRecycler mPullRecycler;

    protected ListStatusLayout mListStatusLayout;

    /**
     * Built once by setAdapter in initView; its item count comes from getListDataCount.
     */
    private BaseListAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    /**
     * Null until initData runs; getListDataCount treats null as zero items.
     */
    protected List<T> mListData;

    //添加的 HeadViewContainer
    protected FrameLayout mFlFixedHeaderContainer;

    @Override
    protected int getLayoutResId() {
        return R.layout.act_base_list_activity;
    }

    @Override
    protected void initView() {
        // These ids must exist in the layout from getLayoutResId, so a subclass that swaps the
        // layout must keep them.
        mFlFixedHeaderContainer = (FrameLayout) findViewById(R.id.act_base_list_fixed_header_container);
        mPullRecycler = (PullRecycler) findViewById(R.id.swipeRefreshLayout);
        mAdapter = setAdapter();
        mPullRecycler.setAdapter(mAdapter);

        setLeftDefault();
        setText(getMiddleTitleText());
        mLayoutManager = getLayoutManager();
        mPullRecycler.setLayoutManager(mLayoutManager);
        // Runs after the adapter is set, because the span lookup is built from getAdapter().
        checkRecyclerSpanSize(mLayoutManager);

        mPullRecycler.setRecyclerListener(this);

        mPullRecycler.addItemDecoration(addItemDecoration());
        mPullRecycler.addHeaderView(addListHeadView());
        // The fixed header goes into its own container rather than into the list's header slots.
        setFixedHeadView();

        // Used by the reload listener in initEvent and by the empty and exception checks.
        mListStatusLayout = (ListStatusLayout) findViewById(R.id.list_status_layout);
    }

    private void checkRecyclerSpanSize(RecyclerView.LayoutManager layoutManager) {
        // Only a GridLayoutManager gets a span size lookup, built from the adapter and the grid's
        // span count; other layout managers are left as they are.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(
                    new HeaderAndFooterSpanSizeLoopup(
                            getAdapter(),
                            gridLayoutManager.getSpanCount()));
        }
    }

    @Override
    protected void initEvent() {
        mListStatusLayout.setOnReloadListener(new ListStatusLayout.OnReloadClickListener() {
            @Override
            public void onReloadClick(View view) {
                // Status 4 is set first so the status view changes at once, then a pull refresh is
                // requested.
                mListStatusLayout.setStatus(4);
                onRefresh(ACTION_PULL);
            }
        });
    }

    @Override
    protected void initData() {
        // Each initData call replaces any earlier list with a new empty one before the refresh
        // starts.
        mListData = new ArrayList<>();
        // Shows the swipe indicator and starts a refresh at once, so the first load needs no pull
        // from the user.
        mPullRecycler.setSwipeRefreshing(true);
        mPullRecycler.onRefresh();
    }

    //Activity 标志位
    @Override
    protected abstract int getActivityTag();

    /**
     * 设置中间 TV 的值
     *
     * @return
     */
    protected abstract String getMiddleTitleText();

    /**
     * 移除顶部 HeadTitle
     */
    protected void removeFixedHeadView() {
        mFlFixedHeaderContainer.removeAllViews();
    }

    /**
     * 移除 HeadList 中的 addHeadView
     */
    protected void removeListHeadView() {
        mPullRecycler.removeHeaderView();
    }

    /**
     * 添加顶部固定的 HeadView
     */
    public void setFixedHeadView() {
        // addFixedHeadView is called twice, so an override that builds a new view on each call
        // gives one instance to the null check and adds a different one.
        if (addFixedHeadView() != null) {
            mFlFixedHeaderContainer.addView(addFixedHeadView());
        }
    }

    /**
     * 顶部固定的 HeadView
     *
     * @return
     */
    protected View addFixedHeadView() {
        // The default null means there is no fixed header, and setFixedHeadView adds nothing.
        return null;
    }

    /**
     * 添加 List 的 HeadView
     *
     * @return
     */
    protected View addListHeadView() {
        return null;
    }

    /**
     * 添加线建造
     *
     * @return
     */
    protected RecyclerView.ItemDecoration addItemDecoration() {
        return new DividerItemDecoration(this, 1);
    }

    /**
     * 获取 LayoutManager
     *
     * @return
     */
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Override this to return a GridLayoutManager and get the span handling in
        // checkRecyclerSpanSize.
        return new WrapContentLinearLayoutManager(this);
    }

    /**
     * 设置 Adapter
     *
     * @return
     */
    protected BaseListAdapter setAdapter() {
        // The default adapter passes item creation and the item count back to this activity, so
        // subclasses implement onCreateItemViewHolder and fill mListData.
        return new BaseListAdapter() {
            @Override
            protected BaseViewHolder onCreateItemView(ViewGroup parent) {
                return BaseListActivity.this.onCreateItemViewHolder(parent);
            }

            @Override
            protected int getDataCount() {
                return BaseListActivity.this.getListDataCount();
            }
        };
    }

    protected abstract BaseViewHolder onCreateItemViewHolder(ViewGroup parent);

    protected int getListDataCount() {
        // Null-safe count, so the adapter sees zero items until initData creates the list.
        return mListData != null ? mListData.size() : 0;
    }

    public PullRecycler getPullRecycler() {
        return mPullRecycler;
    }

    public BaseListAdapter getAdapter() {
        return mAdapter;
    }

    public void notifyDataSetChanged() {
        // The adapter reads its count from mListData, so call this after changing that list.
        getAdapter().notifyDataSetChanged();
    }

    public void setSwipeRefreshing(boolean refreshing) {
        getPullRecycler().setSwipeRefreshing(refreshing);
    }

    public void onRefreshCompleted() {
        getPullRecycler().onRefreshCompleted();
    }

    public void enableLoadMore(boolean enable) {
        getPullRecycler().enableLoadMore(enable);
    }

    public void enablePullToRefresh(boolean enable) {
        getPullRecycler().enablePullToRefresh(enable);
    }


    /**
     * 检查数据是否为空
     */
    protected void checkListDataIsEmpty() {
        // Passes the empty-state check on mListData to the status layout; call it once a load has
        // finished.
        mListStatusLayout.checkListDataSetStatus(mListData, 1);
    }

    /**
     * 检查数据是否异常
     */
    protected void checkListDataIsException(Exception e) {
        // Hands the failure and the current list to the status layout.
        mListStatusLayout.checkListDataIsException(e, mListData);
    }

    /**
     * ACTION
     *
     * @param page
     */
    @Override
    public abstract void onRefresh(int page);
}
