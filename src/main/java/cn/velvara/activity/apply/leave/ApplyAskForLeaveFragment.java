/*
 * Shows the user's leave applications as a paged list that can be pulled down to refresh and
 * pulled up to load more. initView wires the list and the adapter over dataSource, and initData
 * loads page 1. Pull-to-refresh, load-more and later resumes set currentPage, then call getData,
 * which asks ApplyAskForLeaveController for that page. The adapter holds the same dataSource list,
 * so the reply handler clears or appends to it and then notifies the adapter. Tapping a row opens
 * LeaveDetailActivity for that row's application id.
 */
package cn.velvara.activity.apply.leave;

import android.view.View;
import android.widget.AdapterView;

import cn.velvara.R;
import cn.velvara.activity.apply.leave.adapter.ApplyAskForLeaveAdapter;
import cn.velvara.activity.apply.leave.bean.BeanApplyAskForLeaveList;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.net.bean.NetResult;
import cn.velvara.project.base.BaseFragment;
import cn.velvara.ui.business.leave.activity.LeaveDetailActivity;
import cn.velvara.ui.business.leave.model.AskLeaveXMHBean;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.PulldownRefreshListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ApplyAskForLeaveFragment extends BaseFragment implements AdapterView.OnItemClickListener, PulldownRefreshListView.PullRefreshListener {
    private PulldownRefreshListView listView;
    private ApplyAskForLeaveAdapter adapter;
    /**
     * The adapter is built on this same list, so it must be changed in place and never reassigned.
     */
    private List<BeanApplyAskForLeaveList> dataSource = new ArrayList<>();
    private int currentPage = 1;
    private int pageSize = 10;
    /**
     * Starts false so that the first onResume only sets it and does not reload the data initData
     * has already loaded.
     */
    private boolean flag = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_apply_ask_for_leave;
    }

    @Override
    public void initView() {
        listView = (PulldownRefreshListView) findViewById(R.id.authority_listView_wait);
        aboutPullDownRefresh();
    }

    /**
     * 关于下拉刷新和上拉加载的操作
     */
    private void aboutPullDownRefresh() {
        listView.setOnItemClickListener(this);
        listView.setCanLoadMore(true);
        listView.setCanRefresh(true);
        listView.setPullRefreshListener(this);
        adapter = new ApplyAskForLeaveAdapter(dataSource);
        listView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (flag) {
            currentPage = 1;
            getData();
            // Completion is signalled as soon as the request is sent; the data arrives later in
            // handlerResult.
            listView.onRefreshComplete(new Date());
        } else {
            flag = true;
        }
    }


    private void getData() {
        listView.setPictureVisibility(View.GONE);
        getList();
    }

    private void getList() {
        showDialog();
        ApplyAskForLeaveController.getApplyAskForLeaveList(mContext, currentPage, pageSize, new ICommonHandlerListener<NetResult<BeanApplyAskForLeaveList>>() {
            @Override
            public void handlerResult(NetResult<BeanApplyAskForLeaveList> result) {
                closeDialog();
                List<BeanApplyAskForLeaveList> list = result.getList();
                // Page 1 replaces the list contents. Later pages append to what is already shown.
                if (currentPage == 1) {
                    dataSource.clear();
                }
                // An empty later page leaves the list as it is and returns before the adapter is
                // notified.
                if (currentPage > 1 && list.size() == 0) {
                    ToastUtils.show("没有更多数据了");
                    return;
                }
                dataSource.addAll(list);
                adapter.notifyDataSetChanged();
                listView.hideOrShow(adapter, 3);
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The reported position is shifted down by one before indexing dataSource, so a tap at
        // position 1 reads dataSource.get(0).
        position = position - 1;
        LogUtil.e(TAG, "position -- " + position);
        BeanApplyAskForLeaveList bean = dataSource.get(position);
        int hoildayApplyId = bean.getHoildayApplyId();
        AskLeaveXMHBean askLeaveXMHBean = new AskLeaveXMHBean();
        askLeaveXMHBean.setHoildayApplyId(String.valueOf(hoildayApplyId));
        // Only the application id is set on the bean passed to the detail screen, together with
        // the done type.
        LeaveDetailActivity.goToActivity(getActivity(), askLeaveXMHBean, WaitOrDoneFlagUtils.getDoneType());
    }

    @Override
    public void onRefresh() {
        currentPage = 1;
        getData();
        listView.onRefreshComplete(new Date());
    }

    @Override
    public void onLoadMore() {
        // Each load-more requests the next page: from page 1, two load-mores ask for page 3 with a
        // page size of 10.
        currentPage += 1;
        getData();
        listView.onLoadMoreComplete();
    }


}
