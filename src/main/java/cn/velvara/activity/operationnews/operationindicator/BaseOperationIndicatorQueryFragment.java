/*
 * Shows a paged, pull-to-refresh list of query results for the activity above. It reads the same
 * Option from its arguments and binds an adapter to dataSource. Refresh resets currentPage to 0,
 * and load-more increments it. Both then call the subclass's requestData, which is expected to
 * fill dataSource and notify the adapter.
 */
package cn.velvara.activity.operationnews.operationindicator;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import cn.velvara.R;
import cn.velvara.activity.operationnews.operationindicator.adapter.IncomeDetailQueryAdapter;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanItemIncomeDetailQuery;
import cn.velvara.project.base.BaseFragment;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.view.PulldownRefreshListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @ClassName: BaseOperationIndicatorQueryFragment
 * @Description: 营业查询通用Fragment封装。
 */
public abstract class BaseOperationIndicatorQueryFragment extends BaseFragment implements AdapterView
        .OnItemClickListener, PulldownRefreshListView.PullRefreshListener {
    protected PulldownRefreshListView listView;// 列表
    /**
     * The adapter holds this same list object, so subclasses must change it in place (clear, add)
     * rather than reassign it.
     */
    protected List<BeanItemIncomeDetailQuery> dataSource = new ArrayList<>();// 数据源
    protected BaseOperationIndicatorQueryActivity.Option mOption; // 查询交互对象。@see
    // cn.velvara.activity.operationnews.operationindicator.BaseOperationIndicatorQueryActivity.Option
    protected int currentPage = 0;// 当前页
    /**
     * currentPage is zero-based and sent together with this size. For example, the third page is
     * currentPage 2 with 10 rows per page.
     */
    protected int pageSize = 10;// 每页请求数量
    protected IncomeDetailQueryAdapter adapter; // 列表适配器
    protected int richTextColorBlue = ResourcesUtils.getColor(R.color.blue_project_kan_ban);// 蓝色
    protected int richTextColorBlack = ResourcesUtils.getColor(R.color.color_3);// 灰色

    @Override
    public int getLayoutId() {
        return R.layout.fragment_income_detail_query;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        listView = (PulldownRefreshListView) findViewById(R.id.listView);
        // Must run before any request, because subclasses branch on mOption in requestData.
        parseIntentData();
        aboutPullDownRefresh();
    }

    private void parseIntentData() {
        BaseOperationIndicatorQueryActivity.Option option = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            option = (BaseOperationIndicatorQueryActivity.Option) bundle.getSerializable("option");
        }
        mOption = option == null ? new BaseOperationIndicatorQueryActivity.Option() : option;
    }

    /**
     * 初始换下拉刷新组件
     */
    private void aboutPullDownRefresh() {
        listView.setOnItemClickListener(this);
        listView.setCanLoadMore(true);
        listView.setCanRefresh(true);
        listView.setPullRefreshListener(this);
        adapter = new IncomeDetailQueryAdapter(dataSource);
        listView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Logs position minus 1 because the list's header row takes position 0.
        LogUtil.e(TAG, "position -- " + (position - 1));// 0为头部
    }

    @Override
    public void onRefresh() {
        // Page 0 tells the subclass to clear dataSource instead of appending.
        currentPage = 0;
        getData();
        // Runs as soon as getData returns. With a callback-based requestData, the refresh
        // indicator ends before the response arrives.
        listView.onRefreshComplete(new Date());
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request. After a refresh to page 0, the first load-more asks for
        // page 1.
        currentPage++;
        getData();
        listView.onLoadMoreComplete();
    }

    /**
     * 获取数据
     */
    protected void getData() {
        // Hides the list's picture view before each request; subclasses call hideOrShow once data
        // has arrived.
        listView.setPictureVisibility(View.GONE);
        requestData();
    }

    /**
     * 公用请求抽象
     */
    protected abstract void requestData();

    public int getViewType() {
        return mOption != null ? mOption.type : 1;
    }


}
