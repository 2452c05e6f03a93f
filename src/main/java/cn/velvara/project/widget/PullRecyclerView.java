/*
 * Extends XRecyclerView so its refresh and load-more callbacks are forwarded to a
 * LoadingPullListener.
 */
package cn.velvara.project.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.velvara.project.inter.LoadingPullListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PullRecyclerView extends XRecyclerView implements XRecyclerView.LoadingListener {
    private LoadingPullListener mLoadingPullListener;

    public PullRecyclerView(Context context) {
        super(context);
    }

    public PullRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLoadingPullListener(LoadingPullListener loadingPullListener) {
        mLoadingPullListener = loadingPullListener;
        // This view registers itself as the loading listener only here, so no pull events are
        // forwarded before this call. Passing null keeps the registration but drops the events.
        setLoadingListener(this);
    }

    @Override
    public void onRefresh() {
        if (mLoadingPullListener != null)
            mLoadingPullListener.onRefresh();
    }

    @Override
    public void onLoadMore() {
        if (mLoadingPullListener != null)
            mLoadingPullListener.onLoadMore();
    }
}
