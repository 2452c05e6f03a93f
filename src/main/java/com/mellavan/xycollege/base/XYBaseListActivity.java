/*
 * Paged-list activity that finds a refresh layout and RecyclerView by id, or gets them from the
 * setRefreshLayout and setRecyclerView hooks, and connects them to the adapter from
 * setListAdapter. The first load, a pull-down and a pull-up each set isRefresh and call the
 * presenter's requestListData. The presenter hands results back through loadListData, which
 * replaces or appends to dataSourceList and notifies the adapter.
 */
package com.mellavan.xycollege.base;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavan.xycollege.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class XYBaseListActivity<T extends XYBaseListPresenter,D> extends XYBaseActivity<T> implements XYIBaseListView<D> {

    /**
     * True for the first load and for pull-down, false for load-more; it decides whether
     * loadListData clears the list first.
     */
    protected boolean isRefresh = true;

    protected List<D> dataSourceList = new ArrayList<>();

    protected boolean isHaveMore = true;


    public void requestListData() {
        mPresenter.requestListData(isRefresh);
    }

    @Override
    protected void initView() {
        super.initView();


        SmartRefreshLayout refreshLayout = null;
        RecyclerView recyclerView = null;

        try {
            refreshLayout = (SmartRefreshLayout) findViewById(R.id.baseListRefreshLayout);
        }catch (Exception e) {
            e.printStackTrace();
        }

        try {
            recyclerView = (RecyclerView) findViewById(R.id.baseListRecyclerView);
        }catch (Exception e) {
            e.printStackTrace();
        }

        // A null refresh layout is ignored by initRefreshLayout, while a null RecyclerView makes
        // initRecyclerView throw.
        initRefreshLayout(refreshLayout == null ? setRefreshLayout() : refreshLayout,true,true);
        initRecyclerView(recyclerView == null ? setRecyclerView() : recyclerView);
    }


    protected void initRecyclerView(RecyclerView recyclerView) {
        if (recyclerView == null) {
            throw new NullPointerException("漏了设置recyclerView哦，可以通过setRecyclerView()方法通过回调的方式设置，或者activity的xml文件里通过include引用common_refresh_list_view.xml，会自动根据id来找到");
        }
        // setListAdapter is called several times here and in loadListData, so it must return the
        // same adapter instance each time.
        if (setListAdapter() == null) {
            throw new NullPointerException("漏了给recyclerView设置adapter了。setListAdapter()方法返回的就是要设置的adapter");
        }
        // The vertical LinearLayoutManager is set before the adapter, so BaseRecyclerAdapter's
        // grid span lookup does not apply.
        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        setListAdapter().setShowEmptyView(true);
        recyclerView.setAdapter(setListAdapter());
    }

    @Override
    public void loadListData(List<D> data) {

        if (isRefresh) {
            dataSourceList.clear();
        }

        if (data == null) {
            data = new ArrayList<>();
        }

        // A page under 10 items is taken as the last one: 10 items keep isHaveMore true, while 7
        // set it false.
        isHaveMore = (data.size() >= 10);

        // Only dataSourceList changes here, so the adapter must read from this same list for the
        // new rows to show.
        dataSourceList.addAll(data);

        setListAdapter().notifyDataSetChanged();
    }

    @Override
    public boolean isHaveMore() {

        return isHaveMore;
    }


    @Override
    protected void initData() {
        super.initData();

        isRefresh = true;

        requestListData();
    }

    @Override
    public void onPullLoadMore() {
        super.onPullLoadMore();

        isRefresh = false;

        requestListData();
    }

    @Override
    public void onPullDownRefresh() {
        super.onPullDownRefresh();

        isRefresh = true;

        requestListData();
    }

    // 提供给子类可选的重写空间
    public RecyclerView setRecyclerView() {return null;}

    public SmartRefreshLayout setRefreshLayout() { return null; }

    // 设置recyclerView的adapter就在这里哦
    public abstract BaseRecyclerAdapter<D> setListAdapter();
}
