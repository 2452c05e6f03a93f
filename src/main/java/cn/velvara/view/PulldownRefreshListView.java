/*
 * A ListView with a text header that reacts to pulling down from the top, and one footer holding a
 * load-more text and an empty-list hint. onTouchEvent measures the pull from downY and calls
 * refresh() past REFRESH_DISTANCE; tapping the load-more text or stopping on the footer calls
 * loadMore(). isRefreshing and isLoadingMore block repeat requests until the owner calls
 * onRefreshComplete or onLoadMoreComplete.
 */
package cn.velvara.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 下拉刷新、上拉加载更多的ListView；没有数据时显示“暂无数据”的提示
 */
public class PulldownRefreshListView extends ListView implements AbsListView.OnScrollListener {

    /** 下拉超过这个距离(px)松手即刷新 */
    private static final int REFRESH_DISTANCE = 150;

    private TextView headView;
    private TextView loadMoreView;
    public TextView foot_logo;//无数据时的提示图
    private PullRefreshListener pullRefreshListener;
    private boolean canRefresh = true;
    private boolean canLoadMore = true;
    private boolean isRefreshing;
    private boolean isLoadingMore;
    /**
     * Y where the gesture started, or -1 when it did not start with the first row visible, which
     * disables pull handling for that gesture.
     */
    private float downY = -1;
    /**
     * Empty until the first onRefreshComplete; once set, it is added to the pull hint.
     */
    private String lastUpdate = "";

    public PulldownRefreshListView(Context context) {
        super(context);
        init(context);
    }

    public PulldownRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PulldownRefreshListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        headView = new TextView(context);
        headView.setGravity(Gravity.CENTER);
        headView.setPadding(0, 20, 0, 20);
        headView.setVisibility(View.GONE);
        // Added as a non-selectable header with no data, so it is never treated as a clickable
        // list item.
        addHeaderView(headView, null, false);

        // Both footer views share one LinearLayout, so the list's last position is always this
        // single footer row.
        LinearLayout footer = new LinearLayout(context);
        footer.setOrientation(LinearLayout.VERTICAL);
        loadMoreView = new TextView(context);
        loadMoreView.setGravity(Gravity.CENTER);
        loadMoreView.setPadding(0, 20, 0, 20);
        loadMoreView.setText("加载更多");
        // Starts hidden, and while hidden it can be neither tapped nor trigger the scroll-end
        // load, so load-more stays off until setCanLoadMore(true) even though canLoadMore defaults
        // to true.
        loadMoreView.setVisibility(View.GONE);
        loadMoreView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMore();
            }
        });
        foot_logo = new TextView(context);
        foot_logo.setGravity(Gravity.CENTER);
        foot_logo.setPadding(0, 60, 0, 60);
        foot_logo.setText("暂无数据");
        foot_logo.setVisibility(View.GONE);
        footer.addView(loadMoreView);
        footer.addView(foot_logo);
        addFooterView(footer, null, false);
        setOnScrollListener(this);
    }

    public void setPullRefreshListener(PullRefreshListener pullRefreshListener) {
        this.pullRefreshListener = pullRefreshListener;
    }

    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
        // Showing or hiding this text is what actually enables or disables the tap and scroll-end
        // triggers.
        loadMoreView.setVisibility(canLoadMore ? View.VISIBLE : View.GONE);
    }

    public View getLoadMoreView() {
        return loadMoreView;
    }

    public void setPictureVisibility(int visibility) {
        foot_logo.setVisibility(visibility);
    }

    /**
     * @param hideType 隐藏方式：0 待办列表，1 已办列表，其它为普通列表，决定无数据时的提示
     */
    public void setAdapter(ListAdapter adapter, int hideType) {
        setAdapter(adapter);
        hideOrShow(adapter, hideType);
    }

    /**
     * 没有数据时显示提示、隐藏加载更多，有数据时隐藏提示
     */
    public void hideOrShow(ListAdapter adapter, int hideType) {
        // Counts the adapter passed in, so header and footer rows are not included.
        if (adapter == null || adapter.getCount() == 0) {
            foot_logo.setText(hideType == 0 ? "暂无待办" : hideType == 1 ? "暂无已办" : "暂无数据");
            foot_logo.setVisibility(View.VISIBLE);
            // The non-empty branch does not show loadMoreView again; setCanLoadMore has to be
            // called after data arrives.
            loadMoreView.setVisibility(View.GONE);
        } else {
            foot_logo.setVisibility(View.GONE);
        }
    }

    public void onRefreshComplete(Date date) {
        isRefreshing = false;
        // Stores the time as yyyy-MM-dd HH:mm for later pull hints; the header is hidden only
        // here, so it stays visible for the whole refresh.
        lastUpdate = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
        headView.setVisibility(View.GONE);
    }

    public void onLoadMoreComplete() {
        isLoadingMore = false;
        loadMoreView.setText("加载更多");
    }

    private void refresh() {
        // canRefresh is checked here because the touch release path only checks the distance.
        if (pullRefreshListener != null && canRefresh && !isRefreshing) {
            isRefreshing = true;
            headView.setText("正在刷新...");
            headView.setVisibility(View.VISIBLE);
            pullRefreshListener.onRefresh();
        }
    }

    private void loadMore() {
        // Also refused during a refresh, so the two requests never overlap.
        if (pullRefreshListener != null && canLoadMore && !isLoadingMore && !isRefreshing) {
            isLoadingMore = true;
            loadMoreView.setText("正在加载...");
            pullRefreshListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = getFirstVisiblePosition() == 0 ? ev.getY() : -1;
                break;
            case MotionEvent.ACTION_MOVE:
                if (downY >= 0 && canRefresh && !isRefreshing) {
                    // With downY 100, a finger at 260 is 160 px down, past 150, so the hint
                    // switches to the release text.
                    boolean pulled = ev.getY() - downY > REFRESH_DISTANCE;
                    // The last-update line is added only to the not-yet-pulled text, because +
                    // binds tighter than ?:.
                    headView.setText(pulled ? "松开刷新" : "下拉刷新" + (lastUpdate.length() > 0 ? "\n最近更新：" + lastUpdate : ""));
                    headView.setVisibility(ev.getY() > downY ? View.VISIBLE : View.GONE);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // CANCEL is handled like UP, so a cancelled gesture pulled far enough still
                // refreshes.
                if (downY >= 0 && ev.getY() - downY > REFRESH_DISTANCE) {
                    refresh();
                } else if (!isRefreshing) {
                    headView.setVisibility(View.GONE);
                }
                downY = -1;
                break;
        }
        // Always delegates, so ordinary scrolling and item clicks keep working.
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // getCount includes the header and footer: 10 data rows give 12, so position 11, the
        // footer, must be visible when scrolling stops.
        if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() == getCount() - 1
                && loadMoreView.getVisibility() == View.VISIBLE) {
            loadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    /**
     * Called on the UI thread from touch, scroll or click handling; each call must later be
     * matched by onRefreshComplete or onLoadMoreComplete, or further requests stay blocked.
     */
    public interface PullRefreshListener {
        void onRefresh();

        void onLoadMore();
    }
}
