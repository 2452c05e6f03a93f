/*
 * Lists special columns in a two-column grid, using the shared list activity base. initView sets
 * the title, then creates the adapter and presenter before the base setup, and initRecyclerView
 * replaces the layout with a grid and turns on the adapter's empty view. Tapping a column passes
 * its bean to SpecialColumnDetailActivity, which reads the bean from the intent.
 */
package com.mellavan.xycollege.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mellavan.lib_common.immersionbar.ImmersionBarUtils;
import com.mellavan.lib_common.utils.LogUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.base.BaseRecyclerAdapter;
import com.mellavan.xycollege.base.XYBaseListActivity;
import com.mellavan.xycollege.home.adapter.HomeSpecialColumnAdapter;
import com.mellavan.xycollege.home.adapter.SpecialColumnListAdapter;
import com.mellavan.xycollege.home.bean.BeanHomeSpecialColumn;
import com.mellavan.xycollege.home.contract.SpecialColumnListContract;
import com.mellavan.xycollege.home.presenter.SpecialColumnListPresenter;

/***
 * 专栏列表页面
 */
public class SpecialColumnListActivity extends XYBaseListActivity<SpecialColumnListPresenter, BeanHomeSpecialColumn> implements SpecialColumnListContract.View, SpecialColumnListAdapter.MyOnItemClickListener, HomeSpecialColumnAdapter.MyOnItemClickListener {

    @BindView(R.id.llTitleBarContainer)
    LinearLayout llTitleBarContainer;

    /**
     * The adapter is a HomeSpecialColumnAdapter, and it reports row taps through
     * onSpecialColumnItemClick.
     */
    private HomeSpecialColumnAdapter adapter;

    public static void goToActivity(Context context) {
        Intent intent = new Intent(context, SpecialColumnListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_special_column_list;
    }

    @Override
    public BaseRecyclerAdapter<BeanHomeSpecialColumn> setListAdapter() {
        return adapter;
    }

    /**
     * The title, adapter and presenter are all set before super.initView(), so setListAdapter is
     * non-null during the base setup.
     */
    @Override
    protected void initView() {
        setTitleText(UIUtils.getString(R.string.special_column_list_title_bar_title));
        adapter = new HomeSpecialColumnAdapter(dataSourceList, this);
        mPresenter = new SpecialColumnListPresenter(this);
        super.initView();
    }

    @Override
    protected void initData() {
        ImmersionBarUtils.dealStatusBar(this, false, llTitleBarContainer);
        super.initData();
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        // The grid is vertical and not reversed, with 2 spans, so the columns fill two per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
        // The empty view is turned on before the adapter is attached to the RecyclerView.
        setListAdapter().setShowEmptyView(true);
        recyclerView.setAdapter(setListAdapter());
    }

    @Override
    public void onSpecialColumnItemClick(View view, int position) {
        LogUtils.e(TAG, "ITEM CLICK" + position);
        // The bean itself is handed over; goToActivity serializes it into the intent under
        // "itemBean".
        SpecialColumnDetailActivity.goToActivity(this, dataSourceList.get(position));
    }

    @Override
    public void onSpecialColumnListItemClick(View view, int position) {

    }
}
