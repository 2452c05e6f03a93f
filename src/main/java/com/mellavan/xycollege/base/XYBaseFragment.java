/*
 * Fragment version of the activity base: binds ButterKnife views to the fragment's root view,
 * keeps the context received in onAttach, and wires an optional SmartRefreshLayout. Pull events
 * reach onRefresh and onLoadmore, which forward to the overridable onPullDownRefresh and
 * onPullLoadMore hooks. Subclasses close the spinners with refreshCompleted, loadMoreCompleted or
 * stopRefreshAnimation.
 */
package com.mellavan.xycollege.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mellavan.lib_common.mvp.BaseFragment;
import com.mellavan.lib_common.mvp.IBasePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public abstract class XYBaseFragment<T extends IBasePresenter> extends BaseFragment<T>
        implements
        OnLoadmoreListener,
        OnRefreshListener {

    /**
     * Kept so the bindings made in beforeInitView can be released in onDestroyView.
     */
    private Unbinder unbinder;
    private Context mContext;
    protected SmartRefreshLayout refreshLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

        // Returned later by getMyContext.
        mContext = context;
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    protected void beforeInitView(View view) {
        super.beforeInitView(view);
        // Binds against the inflated root view, since the fragment's views live in that view
        // rather than in an activity layout.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (unbinder != null) {
            // Unbinding clears the bound view references so they do not outlive the destroyed
            // view; the null check covers a view that was never bound.
            unbinder.unbind();
        }
    }

    @Override
    public Context getMyContext() {
        return mContext;
    }

    protected void initRefreshLayout(SmartRefreshLayout refreshLayout) {
        initRefreshLayout(refreshLayout, true, true);
    }

    /**
     * 初始化上拉下拉刷新控件的属性和监听一些方法
     *
     * @param refreshLayout
     */
    protected void initRefreshLayout(SmartRefreshLayout refreshLayout, boolean isEnableLoadmore, boolean isEnableRefresh) {
        // Unlike the activity version, there is no null check here, so refreshLayout must not be
        // null; getContext() supplies the header and footer, so the fragment must be attached.
        this.refreshLayout = refreshLayout;
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnLoadmoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableLoadmore(isEnableLoadmore);
        refreshLayout.setEnableRefresh(isEnableRefresh);
    }

    protected void setRefreshEnable(boolean isEnableLoadmore, boolean isEnableRefresh) {
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadmore(isEnableLoadmore);
            refreshLayout.setEnableRefresh(isEnableRefresh);
        }
    }


    public void onPullDownRefresh() {

    }

    public void onPullLoadMore() {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        onPullDownRefresh();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        onPullLoadMore();
    }

    protected void refreshCompleted(int delayed) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(delayed);
        }
    }

    protected void refreshCompleted() {
        // Refresh closes after 100 ms, while loadMoreCompleted() closes at once.
        refreshCompleted(100);
    }

    protected void loadMoreCompleted(int delayed) {
        if (refreshLayout != null) {
            refreshLayout.finishLoadmore(delayed);
        }
    }

    protected void loadMoreCompleted() {

        if (refreshLayout != null) {
            refreshLayout.finishLoadmore(0);
        }
    }


    @Override
    public void stopRefreshAnimation() {
        // Ends both spinners; each call does nothing when no layout was set.
        refreshCompleted();
        loadMoreCompleted();
    }

}
