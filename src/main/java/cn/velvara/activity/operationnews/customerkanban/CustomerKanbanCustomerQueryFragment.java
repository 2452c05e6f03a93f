/*
 * Shows a paged, pull-to-refresh list of customers that match a filter, and opens a detail screen
 * for a tapped row. A refresh, or a new filter passed to query, resets the page to zero and bumps
 * a generation counter; load-more only advances the page. Both paths go through getData to
 * queryProjectList, which captures the page and generation before calling
 * CustomerKanbanController. The callback drops replies whose generation is stale, clears the rows
 * only for page zero, and appends into the shared dataSource that the adapter renders. A failed
 * load-more rolls the page number back.
 */
package cn.velvara.activity.operationnews.customerkanban;

import android.view.View;
import android.widget.AdapterView;

import cn.velvara.R;
import cn.velvara.activity.operationnews.customerkanban.adapter.CustomerKanbanCustomerQueryAdapter;
import cn.velvara.activity.operationnews.customerkanban.bean.BeanQueryCustomer;
import cn.velvara.activity.operationnews.customerkanban.bean.BeanQueryCustomerList;
import cn.velvara.activity.operationnews.widget.CustomerFilterPopupWindow.BeanFilterCustomerQuery;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.project.base.BaseFragment;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.PulldownRefreshListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CustomerKanbanCustomerQueryFragment extends BaseFragment
        implements AdapterView.OnItemClickListener, PulldownRefreshListView.PullRefreshListener {
    private PulldownRefreshListView listView;
    private CustomerKanbanCustomerQueryAdapter adapter;
    /**
     * Rows shown by the adapter. The same list instance is handed to the adapter, so it is changed
     * in place and never replaced.
     */
    private List<BeanQueryCustomer> dataSource = new ArrayList<>();
    /**
     * Zero-based page index sent with the next request; onRefresh resets it and onLoadMore
     * increments it.
     */
    private int currentPage = 0;
    private int pageSize = 10;
    /**
     * Bumped on every refresh so that replies to earlier requests are ignored. Load-more does not
     * bump it, so its replies stay valid.
     */
    private int queryGeneration = 0;
    /**
     * Filter sent with every request; replaced by query.
     */
    private BeanFilterCustomerQuery filterProjectQueryBean = new BeanFilterCustomerQuery();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_project_kanban_project_query;
    }

    @Override
    public void initView() {
        listView = findViewById(R.id.authority_listView_wait);

        aboutPullDownRefresh();
    }

    private void aboutPullDownRefresh() {
        listView.setOnItemClickListener(this);
        listView.setCanLoadMore(true);
        listView.setCanRefresh(true);

        //经过pullRefreshListener的监听，如果执行onRefresh 或 onLoadMore方法
        listView.setPullRefreshListener(this);

        //ListView的数据
        adapter = new CustomerKanbanCustomerQueryAdapter(dataSource);

        listView.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    private void getData() {
        //进来就看不到ImageView的值，请求到数据会自动显示
        listView.setPictureVisibility(View.GONE);
        queryProjectList();
    }

    private void queryProjectList() {
        showDialog();
        // Both values are copied now because the fields may change before the reply arrives. For
        // example, a refresh during a page-2 load bumps queryGeneration, so the page-2 reply no
        // longer matches and is dropped.
        final int requestPage = currentPage;
        final int generation = queryGeneration;
        CustomerKanbanController.queryCustomerList(mContext, filterProjectQueryBean, currentPage, pageSize, new ICommonHandlerListener<NetResult<BeanQueryCustomerList>>(){

            @Override
            public void handlerResult(NetResult<BeanQueryCustomerList> result) {
                closeDialog();
                // The dialog is closed before this check, so the spinner goes away even for a
                // discarded reply.
                if (generation != queryGeneration) return;
                BeanQueryCustomerList queryList = result.getT();
                if (queryList.getResult() == 1){
                    BeanQueryCustomerList.DataValueBean dataValue = queryList.getDataValue();
                    // A missing data value or list is treated as an empty page.
                    List<BeanQueryCustomer> list = dataValue == null ? null : dataValue.getData();
                    if (list == null) list = new ArrayList<>();

                    // A reply for page 0 replaces the rows; a reply for a later page appends to
                    // them.
                    if (requestPage == 0){
                        dataSource.clear();
                    }

                    // An empty later page only shows a toast and returns, without touching the
                    // adapter; currentPage keeps its advanced value.
                    if (requestPage > 0 && list.size() == 0){
                        ToastUtils.show("没有更多数据了");
                        return;
                    }

                    dataSource.addAll(list);
                    adapter.notifyDataSetChanged();

                    listView.hideOrShow(adapter, 3);
                }else{
                    // For example, if page 3 fails while currentPage is still 3, it goes back to
                    // 2, so the next onLoadMore asks for page 3 again. If the page has already
                    // moved on, it is left alone.
                    if (requestPage > 0 && requestPage == currentPage) currentPage = requestPage - 1;
                    ToastUtils.show(queryList.getMessage());
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 列表带有下拉刷新头部，位置需要减一
        position -= 1;
        LogUtil.e(TAG,"position -- " + position);
        // The adjusted position indexes dataSource, and that row is handed to the detail screen.
        CustomerKanbanDetailActivity.goToActivity(getContext(),dataSource.get(position));
    }

    @Override
    public void onRefresh() {
        currentPage = 0;
        queryGeneration++;
        getData();
        // Called right after the asynchronous request is sent, not when its reply arrives.
        listView.onRefreshComplete(new Date());
    }

    @Override
    public void onLoadMore() {
        // The page number moves on before the request. The callback uses the page captured at
        // request time to decide whether to clear the rows.
        currentPage++;
        getData();
        listView.onLoadMoreComplete();
    }

    /**
     * Replaces the filter and reloads from page 0 through onRefresh, so replies still in flight
     * for the old filter are discarded.
     */
    public void query(BeanFilterCustomerQuery filterProjectQueryBean){
        this.filterProjectQueryBean = filterProjectQueryBean;
        onRefresh();
    }
}
