/*
 * Base fragment for paged lists. It finds a SmartRefreshLayout and a RecyclerView, attaches the
 * subclass's adapter, and turns the first load, pull-down and pull-up into presenter requests. The
 * isRefresh field is set before each request and read again when the presenter answers through
 * loadListData, which then decides whether to replace or append. isHaveMore, computed from the
 * size of each page, is read back by the presenter to allow or refuse the next page.
 */
package com.mellavan.xycollege.base;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavan.xycollege.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class XYBaseListFragment<T extends XYBaseListPresenter, D> extends XYBaseFragment<T>
        implements XYIBaseListView<D> {
    /**
     * 是否是刷新操作
     */
    protected boolean isRefresh = true;
    /**
     * 数据集合
     */
    protected List<D> dataSourceList = new ArrayList<>();
    /**
     * 有无更多数据,用于加载更多
     */
    private boolean isHaveMore = true;
    /**
     *提供给公共的RecyclerView的Adapter.
     */
    public abstract BaseRecyclerAdapter<D> setListAdapter();

    /**
     * 如果不是继承的common_refresh_list_view 则重写该方法，来提供RecyclerView
     */
    public RecyclerView setRecyclerView() {
        return null;
    }

    /**
     * 如果不是继承的common_refresh_list_view 则重写该方法，来提供RefreshLayout
     */
    public SmartRefreshLayout setRefreshLayout() {
        return null;
    }



    /**
     * 请求列表数据
     */
    public void requestListData() {
        if (mPresenter != null) {
            mPresenter.requestListData(isRefresh);
        }
    }

    /**
     * 优先使用布局里固定id的刷新控件和列表，找不到时使用子类提供的
     */
    @Override
    protected void initView(View view) {
        super.initView(view);
        SmartRefreshLayout refreshLayout = null;
        RecyclerView recyclerView = null;
        try {
            refreshLayout = view.findViewById(R.id.baseListRefreshLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            recyclerView = view.findViewById(R.id.baseListRecyclerView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Views with the fixed ids in the inflated layout win; the subclass overrides are
        // consulted only when a lookup returned null.
        refreshLayout = refreshLayout == null ? setRefreshLayout() : refreshLayout;
        if (refreshLayout != null) {
            initRefreshLayout(refreshLayout, true, true);
        }
        initRecyclerView(recyclerView == null ? setRecyclerView() : recyclerView);
    }


    private void initRecyclerView(RecyclerView recyclerView) {
        // Without any RecyclerView the list could never show, so setup stops here with a message
        // naming both ways to provide one.
        if (recyclerView == null) {
            throw new NullPointerException("漏了设置recyclerView哦，可以通过setRecyclerView()方法通过回调的方式设置，" +
                    "或者activity的xml文件里通过include引用common_refresh_list_view.xml，会自动根据id来找到");
        }
        if (setListAdapter() == null) {
            throw new NullPointerException("漏了给recyclerView设置adapter了。setListAdapter()方法返回的就是要设置的adapter");
        }
        // setListAdapter() is called again at each use, so it has to return the same adapter
        // instance every time for the attached adapter and the notified one to match.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        setListAdapter().setShowEmptyView(true);
        recyclerView.setAdapter(setListAdapter());
    }

    /**
     * 调用这个方法加载列表数据
     */
    @Override
    public void loadListData(List<D> data) {
        /*清除字段，保证程序的健壮*/
        if (isRefresh) {
            dataSourceList.clear();
        }
        /*保持数据源完整性*/
        if (data == null) {
            data = new ArrayList<>();
        }
        /*判断是否还有更多数据*/
        isHaveMore = data.size() >= 10;
        dataSourceList.addAll(data);
        /*通知刷新界面*/
        setListAdapter().notifyDataSetChanged();
    }

    /**
     * 获取是否有更多数据
     */
    @Override
    public boolean isHaveMore() {
        return isHaveMore;
    }

    @Override
    public void initData() {
        super.initData();
        // isRefresh is set before requestListData because loadListData reads the same field later
        // to choose between clearing and appending.
        isRefresh = true;
        requestListData();
    }

    @Override
    public void onPullLoadMore() {
        super.onPullLoadMore();
        // false makes the presenter advance to the next page and makes loadListData append instead
        // of clear.
        isRefresh = false;
        requestListData();
    }

    @Override
    public void onPullDownRefresh() {
        super.onPullDownRefresh();
        isRefresh = true;
        requestListData();
    }

}
