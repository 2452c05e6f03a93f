/*
 * Shows a paged, pull-to-refresh list of projects matching a filter bean. query stores the filter
 * and calls onRefresh, which resets to page 0 and bumps queryGeneration; onLoadMore advances
 * currentPage instead. Both paths go through getData into queryProjectList, which calls
 * ProjectKanbanController.queryProjectList. In its callback, replies from an older generation are
 * dropped, page 0 replaces the list and later pages append to it. dataSource is shared with the
 * adapter and is cleared or extended only in that callback.
 */
package cn.velvara.activity.operationnews.projectkanban;

import android.view.View;
import android.widget.AdapterView;

import cn.velvara.R;
import cn.velvara.activity.operationnews.projectkanban.adapter.ProjectKanbanProjectQueryAdapter;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanQueryProjectList;
import cn.velvara.activity.operationnews.widget.ProjectFilterPopupWindow;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.project.base.BaseFragment;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.PulldownRefreshListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 类说明：项目查询 Fragment
 */
public class ProjectKanbanProjectQueryFragment extends BaseFragment implements AdapterView.OnItemClickListener, PulldownRefreshListView.PullRefreshListener {
    private PulldownRefreshListView listView;
    private ProjectKanbanProjectQueryAdapter adapter;
    /**
     * Handed to the adapter by reference, so it is changed in place and never reassigned.
     */
    private List<BeanQueryProjectList.BeanProject> dataSource = new ArrayList<>();
    /**
     * Zero-based page index sent with each request; the page size stays at 10.
     */
    private int currentPage = 0;
    private int pageSize = 10;
    /**
     * Incremented on every refresh. Callbacks capture the value at request time and are ignored if
     * it has since changed, so a slow reply for an older filter cannot mix into the new list.
     */
    private int queryGeneration = 0;
    private boolean flag = false;


    /**
     * Starts as an empty filter until query() replaces it.
     */
    private ProjectFilterPopupWindow.BeanFilterProjectQuery filterProjectQueryBean = new ProjectFilterPopupWindow.BeanFilterProjectQuery();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_project_kanban_project_query;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        listView = (PulldownRefreshListView) findViewById(R.id.authority_listView_wait);
        //---- 关于下拉刷新
        aboutPullDownRefresh();
    }

    private void aboutPullDownRefresh() {
        listView.setOnItemClickListener(this);
        listView.setCanLoadMore(true);
        listView.setCanRefresh(true);
        listView.setPullRefreshListener(this);
        adapter = new ProjectKanbanProjectQueryAdapter(dataSource);
        listView.setAdapter(adapter);
    }

    private void getData() {
        listView.setPictureVisibility(View.GONE);
        queryProjectList();
    }

    //查询项目列表
    private void queryProjectList() {
        showDialog();
        // Page and generation are captured because currentPage and queryGeneration can change
        // before the reply arrives.
        final int requestPage = currentPage;
        final int generation = queryGeneration;
        ProjectKanbanController.queryProjectList(mContext, filterProjectQueryBean, currentPage, pageSize, new ICommonHandlerListener<NetResult<BeanQueryProjectList>>() {
            @Override
            public void handlerResult(NetResult<BeanQueryProjectList> t) {
                closeDialog();
                // closeDialog runs before the generation check, so even a stale reply dismisses
                // the progress dialog.
                if (generation != queryGeneration) return;
                BeanQueryProjectList queryResultBean = t.getT();
                // A result of 1 is treated as success; anything else shows the server message.
                if (queryResultBean.getResult() == 1) {
                    //有数据
                    BeanQueryProjectList.DataValueBean dataValueBean = queryResultBean.getDataValue();
                    List<BeanQueryProjectList.BeanProject> queryResultList = null;
                    if (dataValueBean != null) {
                        queryResultList = dataValueBean.getData();
                    }
                    // A missing dataValue or data list is treated as an empty page.
                    if (queryResultList == null) queryResultList = new ArrayList<>();
                    //增加
                    if (requestPage == 0) {
                        // Page 0 replaces the list and tells the adapter to refresh, while later
                        // pages append without it.
                        dataSource.clear();
                        adapter.setNeedRefresh(true);
                    } else {
                        adapter.setNeedRefresh(false);
                    }
                    //数据填充
                    if (requestPage > 0 && queryResultList.size() == 0) {
                        // An empty later page leaves the list as is and only shows a toast; an
                        // empty page 0 still clears and redraws the list.
                        ToastUtils.show("没有更多数据了");
                    } else {
                        dataSource.addAll(queryResultList);
                        adapter.notifyDataSetChanged();
                        listView.hideOrShow(adapter, 3);
                    }

                } else {
                    // When a later page fails, the counter rolls back so the next load-more asks
                    // for the same page; for example, page 3 fails with currentPage at 3, so
                    // currentPage becomes 2. No rollback happens if another load-more has already
                    // moved currentPage.
                    if (requestPage > 0 && requestPage == currentPage) currentPage = requestPage - 1;
                    ToastUtils.show(queryResultBean.getMessage());
                }

            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list position is reduced by one before indexing dataSource, so position 1 maps to
        // the first project.
        final int realPosition = position - 1;
        LogUtil.e(TAG, "position -- " + realPosition);
        ProjectKanbanActivity.goToActivity(getContext(), String.valueOf(dataSource.get(realPosition).getProjectID()));
    }

    @Override
    public void onRefresh() {
        currentPage = 0;
        queryGeneration++;
        getData();
        // Refresh completion is signalled as soon as the request is sent, not when the reply
        // arrives.
        listView.onRefreshComplete(new Date());
    }

    @Override
    public void onLoadMore() {
        // Load-more does not bump the generation, so its replies are accepted as long as no
        // refresh has happened since.
        currentPage++;
        getData();
        listView.onLoadMoreComplete();
    }

    public void query(ProjectFilterPopupWindow.BeanFilterProjectQuery queryBean) {
        // The filter is stored so that later load-more pages use the same criteria.
        filterProjectQueryBean = queryBean;
        onRefresh();
    }
}
