/*
 * Wraps a RecyclerView in a vertical LinearLayout that is the SwipeRefreshLayout's only child, so
 * an optional header sits above the list. The pull gesture reaches the listener through onRefresh,
 * while a scroll listener watches for the bottom of the list. The loading flag stops load-more
 * from firing again until the caller calls onRefreshCompleted, which also hides the spinner.
 */
package com.gallarel.xiaohuier.widget.pullRecycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A list with pull-to-refresh and load-more: pulling down asks the listener for ACTION_PULL (1),
 * reaching the end of the list for ACTION_LOAD_MORE (2) while load-more is on. An optional header
 * view sits above the rows.
 */
public class PullRecycler extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener {

    public static final int ACTION_PULL = 1;
    public static final int ACTION_LOAD_MORE = 2;

    public interface OnRecyclerRefreshListener {
        void onRefresh(int action);
    }

    /**
     * Holds the optional header at index 0, with the RecyclerView after it.
     */
    private final LinearLayout content;
    private final RecyclerView recyclerView;
    private View headerView;
    private OnRecyclerRefreshListener listener;
    private boolean loadMoreEnabled;
    /**
     * True from a load-more request until onRefreshCompleted; while true, no further load-more is
     * asked for.
     */
    private boolean loading;

    public PullRecycler(Context context) {
        this(context, null);
    }

    public PullRecycler(Context context, AttributeSet attrs) {
        super(context, attrs);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        recyclerView = new RecyclerView(context);
        // Default layout; setLayoutManager can replace it, for example with a grid.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        content.addView(recyclerView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnRefreshListener(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // Asks only while scrolling down (dy > 0), with load-more enabled, nothing
                // pending, no pull refresh running and no more room to scroll down; scrolling up,
                // or layout passes with dy 0, never trigger it.
                if (dy > 0 && loadMoreEnabled && !loading && !isRefreshing() && !view.canScrollVertically(1)
                        && listener != null) {
                    // Set before the call, so scroll events arriving during or after it do not ask
                    // again.
                    loading = true;
                    listener.onRefresh(ACTION_LOAD_MORE);
                }
            }
        });
    }

    public void setAdapter(BaseListAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        if (decoration != null) {
            recyclerView.addItemDecoration(decoration);
        }
    }

    public void setRecyclerListener(OnRecyclerRefreshListener listener) {
        this.listener = listener;
    }

    /** A null view adds nothing. */
    public void addHeaderView(View view) {
        if (view == null) {
            return;
        }
        // Only one header at a time: a new one replaces the old.
        removeHeaderView();
        headerView = view;
        content.addView(view, 0);
    }

    public void removeHeaderView() {
        if (headerView != null) {
            content.removeView(headerView);
            headerView = null;
        }
    }

    public void setSwipeRefreshing(boolean refreshing) {
        // Only drives the spinner; SwipeRefreshLayout does not call onRefresh for it, so the
        // listener is not asked.
        setRefreshing(refreshing);
    }

    /** Asks the listener for a pull refresh. */
    @Override
    public void onRefresh() {
        if (listener != null) {
            listener.onRefresh(ACTION_PULL);
        }
    }

    /** The current refresh or load-more ended. */
    public void onRefreshCompleted() {
        // Ends either kind of request, so one call after a pull or after a load-more is enough.
        setRefreshing(false);
        loading = false;
    }

    public void enableLoadMore(boolean enable) {
        loadMoreEnabled = enable;
    }

    public void enablePullToRefresh(boolean enable) {
        // Disabling the SwipeRefreshLayout stops the pull gesture; load-more still works, since
        // the scroll listener does not check this.
        setEnabled(enable);
    }
}
