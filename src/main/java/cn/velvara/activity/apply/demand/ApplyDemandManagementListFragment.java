/*
 * Shows the current user's demand applications as a paged pull-to-refresh list. Page 1 replaces
 * the contents of dataSource and later pages append to it. Pull-down refresh and every resume
 * after the first reset currentPage to 1, while load-more moves it forward by one. Tapping a row
 * opens either an approval-style detail screen or the applicant's own detail screen, chosen by the
 * item's demand state.
 */
package cn.velvara.activity.apply.demand;

import android.view.View;
import android.widget.AdapterView;

import cn.velvara.R;
import cn.velvara.activity.apply.demand.adapter.ApplyDemandManagementListAdapter;
import cn.velvara.activity.apply.demand.bean.BeanDemandManagementApplyList;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.net.bean.NetResult;
import cn.velvara.project.base.BaseFragment;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.PulldownRefreshListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ApplyDemandManagementListFragment extends BaseFragment implements AdapterView.OnItemClickListener, PulldownRefreshListView.PullRefreshListener {
    /**
     * Backing list shared with the adapter; it is changed in place, so the adapter built once in
     * aboutPullDownRefresh keeps seeing the current rows.
     */
    private List<BeanDemandManagementApplyList.DemandManageModelBean> dataSource = new ArrayList<>();
    private ApplyDemandManagementListAdapter adapter;
    /**
     * 1-based page number sent with each request; pageSize rows are asked for per page.
     */
    private int currentPage = 1;
    private int pageSize = 10;
    private PulldownRefreshListView listView;
    private boolean flag = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_apply_demand_management_list;
    }

    @Override
    public void initView() {
        listView = (PulldownRefreshListView) findViewById(R.id.authority_listView_wait);
        aboutPullDownRefresh();
    }

    private void aboutPullDownRefresh() {
        listView.setOnItemClickListener(this);
        listView.setCanLoadMore(true);
        listView.setCanRefresh(true);
        listView.setPullRefreshListener(this);
        adapter = new ApplyDemandManagementListAdapter(dataSource);
        listView.setAdapter(adapter);
    }


    private void getData() {
        listView.setPictureVisibility(View.GONE);
        getList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume only arms the flag, so reloading from page 1 happens only on later
        // resumes, such as returning from a detail screen.
        if (flag) {
            currentPage = 1;
            getData();
            listView.onRefreshComplete(new Date());
        } else {
            flag = true;
        }
    }

    @Override
    public void initData() {
        getData();
    }

    /**
     * 获取我的需求申请列表
     */
    private void getList() {
        showDialog();
        ControllerDemandManagement.getMyApplyList(getContext(), currentPage, pageSize, new ICommonHandlerListener<NetResult<BeanDemandManagementApplyList>>() {
            @Override
            public void handlerResult(NetResult<BeanDemandManagementApplyList> result) {
                closeDialog();
                List<BeanDemandManagementApplyList.DemandManageModelBean> demandManageModel = result.getT().getDemandManageModel();
                // A first-page response replaces the old rows instead of adding to them.
                if (currentPage == 1) {
                    dataSource.clear();
                }

                // An empty later page shows a no-more-data toast and returns before the adapter is
                // notified, so the existing rows stay as they were.
                if (currentPage > 1 && demandManageModel.size() == 0) {
                    ToastUtils.show("没有更多数据了");
                    return;
                }

                dataSource.addAll(demandManageModel);
                adapter.notifyDataSetChanged();
                listView.hideOrShow(adapter, 3);
            }
        });
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LogUtil.e(TAG, "position -- " + position);
        // Position is shifted down by one before indexing, so position 1 maps to dataSource index
        // 0.
        BeanDemandManagementApplyList.DemandManageModelBean itemBean = dataSource.get(position - 1);
        // A demand state above zero opens the approval detail in done mode; zero or below opens
        // the applicant's own detail screen.
        if (itemBean.getDemandState() > 0) {
            ApprovalDemandManagementDetailActivity.goToActivity(getContext(), itemBean, WaitOrDoneFlagUtils.getDoneType());
        } else {
            ApplyDemandManagementDetailActivity.goToActivity(getContext(), itemBean);
        }
    }


    @Override
    public void onRefresh() {
        currentPage = 1;
        getData();
        listView.onRefreshComplete(new Date());
    }

    @Override
    public void onLoadMore() {
        // Moves to the next page; getList appends its rows unless that page comes back empty.
        currentPage++;
        getData();
        listView.onLoadMoreComplete();
    }
}
