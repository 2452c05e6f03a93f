/*
 * Wraps a RecyclerView and a hidden "no data" text in one FrameLayout, which becomes the refresh
 * layout's single child. The pull gesture calls refreshNew. When scrolling stops at the bottom
 * with load-more on, refreshMore is called; both calls go to the interface given in
 * setRefreshAction. Stopping the spinner and showing or hiding the text are left to the caller.
 */
package com.gallarel.xiaohuier.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A pull-to-refresh list: pulling down asks for new data, scrolling to the end asks for more
 * (when load-more is on), and an empty result can show a "no data" text over the list.
 */
public class MySwipeRefreshLayout extends SwipeRefreshLayout {

    public interface RefreshInterface {
        void refreshNew();

        void refreshMore();
    }

    protected final RecyclerView recyclerView;
    private final TextView noDataView;
    private RefreshInterface refreshInterface;
    private boolean loadMore;

    public MySwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        FrameLayout content = new FrameLayout(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The list and the text both fill the frame. The text is added second, so when it is shown
        // it lies over the list.
        content.addView(recyclerView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        noDataView = new TextView(context);
        noDataView.setText("暂无数据");
        noDataView.setGravity(Gravity.CENTER);
        noDataView.setVisibility(View.GONE);
        content.addView(noDataView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (refreshInterface != null) {
                    refreshInterface.refreshNew();
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                // The load-more call needs the list idle, unable to scroll further down, and no
                // pull refresh in progress. It fires each time scrolling settles at the end, so
                // the callback can run more than once for the same end.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && loadMore && refreshInterface != null
                        && !isRefreshing() && !view.canScrollVertically(1)) {
                    refreshInterface.refreshMore();
                }
            }
        });
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    /**
     * @param loadMore whether reaching the end of the list calls refreshMore
     */
    public void setRefreshAction(RefreshInterface refreshInterface, boolean loadMore) {
        this.refreshInterface = refreshInterface;
        // Both values are read when the gestures happen, so they can be changed at any time.
        this.loadMore = loadMore;
    }

    public void disMissRefreshAnimation() {
        // Only stops the pull spinner; it does not call the refresh interface.
        setRefreshing(false);
    }

    public void showNodata() {
        noDataView.setVisibility(View.VISIBLE);
    }

    public void dimissNodata() {
        noDataView.setVisibility(View.GONE);
    }

    public void smoothScrollToPosition(int position) {
        recyclerView.smoothScrollToPosition(position);
    }
}
