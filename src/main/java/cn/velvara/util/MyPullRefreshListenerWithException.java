/*
 * Lets subclasses implement onRefreshWithException and onLoadWithException. Any Exception those
 * throw is caught and logged under the "FMain" tag instead of reaching the list view, while Errors
 * still propagate.
 */
package cn.velvara.util;

import android.util.Log;

import cn.velvara.view.PulldownRefreshListView;

public abstract class MyPullRefreshListenerWithException implements PulldownRefreshListView.PullRefreshListener {

    @Override
    public void onRefresh() {
        try {
            onRefreshWithException();
        } catch (Exception e) {
            Log.e("FMain", "MyPullRefreshListenerWithException.OnRefresh.Exception = " + e);
        }
    }

    @Override
    public void onLoadMore() {
        try {
            onLoadWithException();
        } catch (Exception e) {
            Log.e("FMain", "MyPullRefreshListenerWithException.onLoadMore.Exception = " + e);
        }
    }

    public abstract void onRefreshWithException();

    public abstract void onLoadWithException();
}
