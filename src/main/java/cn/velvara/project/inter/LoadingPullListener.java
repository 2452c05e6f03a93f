/*
 * Callback pair for pull-to-refresh and load-more events.
 */
package cn.velvara.project.inter;

public interface LoadingPullListener {
    void onRefresh();
    void onLoadMore();
}
