/*
 * Shows the user's past feedback entries in a vertical list with pull-to-refresh and load-more.
 * initView creates the presenter and initData requests the first page. Each pull sets isRefresh
 * and requests again. The presenter hands the result back through loadFeedbackHistoryList, which
 * either replaces or extends dataSource for the adapter.
 */
package com.mellavan.xycollege.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mellavan.lib_common.immersionbar.ImmersionBarUtils;
import com.mellavan.lib_common.utils.LogUtils;
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.base.XYBaseActivity;
import com.mellavan.xycollege.mine.adapter.HistoryFeedbackImageListAdapter;
import com.mellavan.xycollege.mine.adapter.HistoryFeedbackListAdapter;
import com.mellavan.xycollege.mine.bean.BeanGetHistoryFeedbackList;
import com.mellavan.xycollege.mine.contract.FeedbackHistoryListContract;
import com.mellavan.xycollege.mine.presenter.FeedbackHistoryPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class HistoryFeedbackActivity extends XYBaseActivity<FeedbackHistoryPresenter> implements HistoryFeedbackImageListAdapter.MyOnItemClickListener, FeedbackHistoryListContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.llTitleBarContainer)
    LinearLayout llTitleBarContainer;

    private HistoryFeedbackListAdapter adapter;
    /**
     * Passed to the adapter at construction and changed in place afterwards; the reference itself
     * is never reassigned.
     */
    private List<BeanGetHistoryFeedbackList.YiJianListBean> dataSource = new ArrayList<>();

    /**
     * Starts true, so the first load from initData is treated as a refresh and clears the list.
     */
    private boolean isRefresh = true;


    public static void goToActivity(Context context) {
        Intent intent = new Intent(context, HistoryFeedbackActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_history_feedback;
    }

    @Override
    protected void initView() {
        super.initView();
        // getData dereferences mPresenter, so it must be assigned before any load is requested.
        mPresenter = new FeedbackHistoryPresenter(this);
        setTitleText(getString(R.string.title_history_feedback));
        initRefreshLayout(refreshLayout, true, true);
        initRecyclerView();
    }

    @Override
    protected void initData() {
        super.initData();
        ImmersionBarUtils.dealStatusBar(this, false, llTitleBarContainer);
        getData();
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new HistoryFeedbackListAdapter(dataSource, this, this);
        adapter.setShowEmptyView(true);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onHistoryFeedbackImageItemClick(View view, int pos, int index) {
        // 图片列表点击
        LogUtils.e("image click = " + pos + " -- " + index);
    }

    @Override
    public void loadFeedbackHistoryList(List<BeanGetHistoryFeedbackList.YiJianListBean> list) {
        // On refresh the old rows are dropped before the new ones are added; on load-more they are
        // kept, so 10 existing rows plus 10 new ones give 20.
        if (isRefresh) {
            dataSource.clear();
        }
        // A null list still triggers a redraw, so a refresh that returns null leaves an empty list
        // on screen.
        if (list != null) {
            dataSource.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    private void getData() {
        mPresenter.getFeedbackHistoryList(isRefresh);
    }

    @Override
    public void onPullLoadMore() {
        super.onPullLoadMore();
        isRefresh = false;
        getData();
    }

    @Override
    public void onPullDownRefresh() {
        super.onPullDownRefresh();
        isRefresh = true;
        getData();
    }
}
