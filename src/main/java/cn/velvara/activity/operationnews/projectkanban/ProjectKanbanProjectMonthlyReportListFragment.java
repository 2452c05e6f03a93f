/*
 * Lists a project's monthly reports page by page in a pull-to-refresh list and opens a report's
 * detail screen on tap. initData reads the project id from the arguments and loads page 0.
 * onRefresh resets to page 0, and onLoadMore moves to the next page. Each reply either replaces
 * the list (page 0) or is appended to it, and the header shows the server's total.
 */
package cn.velvara.activity.operationnews.projectkanban;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.operationnews.projectkanban.adapter.ProjectKanbanProjectMonthlyReportAdapter;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanGetProjectMonthlyReportList;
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
 * <p>
 * 项目月报列表
 */
public class ProjectKanbanProjectMonthlyReportListFragment extends BaseFragment implements AdapterView.OnItemClickListener, PulldownRefreshListView.PullRefreshListener {
    private TextView tvMonthlyReportCount;
    private PulldownRefreshListView listView;
    private ProjectKanbanProjectMonthlyReportAdapter adapter;
    /**
     * Shared with the adapter by reference, so changes here show up after notifyDataSetChanged.
     * Taps also index into it.
     */
    private List<BeanGetProjectMonthlyReportList.BeanMonthlyReport> dataSource = new ArrayList<>();
    private String projectId;
    /**
     * Zero-based page index sent with every request. Page 0 means a fresh load that clears earlier
     * rows.
     */
    private int currentPage = 0;
    private int pageSize = 10;
    private boolean flag = false;

    /**
     * 初始化界面
     */
    @Override
    public void initView() {
        listView = (PulldownRefreshListView) findViewById(R.id.authority_listView_wait);
        tvMonthlyReportCount = (TextView) findViewById(R.id.tvMonthlyReportCount);
        aboutPullDownRefresh();
    }


    /**
     * 下拉刷新相关
     */
    private void aboutPullDownRefresh() {
        listView.setOnItemClickListener(this);
        listView.setCanLoadMore(true);
        listView.setCanRefresh(true);
        listView.setPullRefreshListener(this);
        // The adapter wraps dataSource itself, so the callback only needs to change the list and
        // notify.
        adapter = new ProjectKanbanProjectMonthlyReportAdapter(dataSource);
        listView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        parseIntentData();
        getData();
    }

    /**
     * 解析传递过来的数据
     */
    private void parseIntentData() {
        final Bundle bundle = getArguments();
        if (bundle != null) {
            projectId = bundle.getString("intent_key_projectId");
        }
    }

    /**
     * 获取数据 刷新相关
     */
    private void getData() {
        // Runs before every load, whether first, refresh or load-more.
        listView.setPictureVisibility(View.GONE);
        queryProjectList();
    }

    /**
     * 项目月报list
     */
    private void queryProjectList() {
        // Without a project id, a toast is shown and no request is sent, so the list stays as it
        // was.
        if (TextUtils.isEmpty(projectId)) {
            ToastUtils.show("项目id为空");
            return;
        }
        showDialog();
        ProjectKanbanController.getProjectMonthlyReportList(mContext, projectId, currentPage, pageSize, new ICommonHandlerListener<NetResult<BeanGetProjectMonthlyReportList>>() {
            @Override
            public void handlerResult(NetResult<BeanGetProjectMonthlyReportList> result) {
                closeDialog();
                BeanGetProjectMonthlyReportList bean = result.getT();
                // A result of 1 marks success. Otherwise the page step is undone below and the
                // server message is shown.
                if (bean.getResult() == 1) {

                    BeanGetProjectMonthlyReportList.DataValueBean dataValue = bean.getDataValue();
                    List<BeanGetProjectMonthlyReportList.BeanMonthlyReport> list = null;
                    if (dataValue != null) {
                        list = dataValue.getData();
                    }
                    // A missing dataValue or data list is treated as an empty page, so the code
                    // below never sees null.
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    // Page 0 clears before appending, so a refresh replaces the rows instead of
                    // doubling them.
                    if (currentPage == 0) {
                        dataSource.clear();
                    }
                    // A later page with no rows leaves the list and count untouched and shows a
                    // no-more-data toast.
                    if (currentPage > 0 && list.size() == 0) {
                        ToastUtils.show("没有更多数据了");
                        return;
                    } else {
                        // The header uses the server's total, not the number of loaded rows.
                        // Without dataValue it reads 0.
                        tvMonthlyReportCount.setText("月报共" + (dataValue != null ? dataValue.getTotal() : 0) + "期");
                        dataSource.addAll(list);
                        adapter.notifyDataSetChanged();
                        listView.hideOrShow(adapter, 3);
                    }
                } else {
                    // Steps back the page that onLoadMore advanced, so the next load-more asks for
                    // the same page again. Page 0 is never decremented.
                    if (currentPage > 0) {
                        currentPage--;
                    }
                    ToastUtils.show(bean.getMessage());
                }
            }
        });
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Shifted down by one before indexing dataSource: list position 1 maps to dataSource index
        // 0.
        position = position - 1;
        LogUtil.e(TAG, "position -- " + position);
        ProjectKanbanProjectMonthlyReportDetailActivity.goToActivity(getContext(), String.valueOf(dataSource.get(position).getMonthReportID()));
    }


    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Back to the first page, so the reply clears and reloads the rows.
        currentPage = 0;
        getData();
        // Called right after the request is sent. The rows themselves change later, in the
        // callback.
        listView.onRefreshComplete(new Date());
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMore() {
        // Advanced before the request. A failed reply undoes it in the callback.
        currentPage++;
        getData();
        listView.onLoadMoreComplete();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_project_kanban_project_monthly_report_list;
    }

}
