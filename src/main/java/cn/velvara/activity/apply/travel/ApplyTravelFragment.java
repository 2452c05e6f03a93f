package cn.velvara.activity.apply.travel;

import android.view.View;
import android.widget.AdapterView;

import cn.velvara.R;
import cn.velvara.activity.apply.travel.bean.BeanTravelApplyList;
import cn.velvara.activity.apply.travel.detail.TravelApplyDetailActivity;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.newHome.TravelApkDownloadUtils;
import cn.velvara.net.bean.NetResult;
import cn.velvara.project.base.BaseFragment;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.PulldownRefreshListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 我的差旅申请列表：下拉刷新、上拉加载（每页 10 条，页码从 1 开始），点击进入详情；
 * 预定机票与标题栏"石化差旅"按钮都转到石化差旅 app
 */
public class ApplyTravelFragment extends BaseFragment implements AdapterView.OnItemClickListener,
        PulldownRefreshListView.PullRefreshListener, ApplyTravelAdapter.MyItemOrderTicketClickListener {
    private PulldownRefreshListView listView;
    private ApplyTravelAdapter adapter;
    private List<BeanTravelApplyList.ListBean> dataSource = new ArrayList<>();
    private int currentPage = 1;
    private int pageSize = 10;
    /**
     * 首次 onResume 不重复加载（initData 已加载）
     */
    private boolean flag = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_apply_travel;
    }

    @Override
    public void initView() {
        listView = (PulldownRefreshListView) findViewById(R.id.authority_listView_wait);
        listView.setOnItemClickListener(this);
        listView.setCanLoadMore(true);
        listView.setCanRefresh(true);
        listView.setPullRefreshListener(this);
        adapter = new ApplyTravelAdapter(dataSource);
        adapter.setOrderTicketClickListener(this);
        listView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 从详情或新建页面返回时，从第一页重新加载
        if (flag) {
            currentPage = 1;
            getData();
            listView.onRefreshComplete(new Date());
        } else {
            flag = true;
        }
    }

    private void getData() {
        listView.setPictureVisibility(View.GONE);
        showDialog();
        ApplyTravelController.getTravelApplyListData(mContext, currentPage, pageSize, new ICommonHandlerListener<NetResult<BeanTravelApplyList>>() {
            @Override
            public void handlerResult(NetResult<BeanTravelApplyList> result) {
                closeDialog();
                List<BeanTravelApplyList.ListBean> list = result.getT().getList();
                if (list == null) {
                    list = new ArrayList<>();
                }
                if (currentPage == 1) {
                    dataSource.clear();
                }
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

    /**
     * 标题栏"石化差旅"按钮：已安装则打开石化差旅 app，否则提示下载
     */
    public void upgradeAPK() {
        TravelApkDownloadUtils.download(mContext);
    }

    @Override
    public void onItemOrderTicketClick(View v, int position) {
        upgradeAPK();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 列表有下拉刷新的头部，位置比数据下标多 1
        position = position - 1;
        if (position < 0 || position >= dataSource.size()) {
            return;
        }
        TravelApplyDetailActivity.goToActivity(getActivity(), dataSource.get(position));
    }

    @Override
    public void onRefresh() {
        currentPage = 1;
        getData();
        listView.onRefreshComplete(new Date());
    }

    @Override
    public void onLoadMore() {
        currentPage += 1;
        getData();
        listView.onLoadMoreComplete();
    }
}
