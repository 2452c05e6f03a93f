/*
 * No-op LoadingPullListener for callers that need neither refresh nor load-more handling.
 */
package cn.velvara.project.inter;

public class DefaultLoadingListener implements LoadingPullListener {

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
    }
}
