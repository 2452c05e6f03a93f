/*
 * Lists the functions that have items awaiting the user's approval. onCreate sets the layout,
 * finds the list and fills waitList once from WaitService's statistics. It then installs the
 * adapter and attaches the click handler, which is why initEvent must follow initRecyclerView.
 * Like the search screen, this one listens on EventBus between onStart and onStop, asks for wait
 * counts on every resume, and redraws when a refresh event arrives.
 */
package cn.velvara.module.newHome;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.module.home.adapter.FunctionListAdapter;
import cn.velvara.module.home.bean.HomeItems;
import cn.velvara.module.home.bean.Item;
import cn.velvara.module.home.service.WaitService;
import cn.velvara.module.newHome.bean.MessageEventRefreshWaitCount;
import cn.velvara.module.newHome.bean.MessageEventRequestWaitCount;
import cn.velvara.project.widget.PullRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WaitApprovalActivity extends BaseWorkActivity {
    private PullRecyclerView mPullRecyclerView;
    private FunctionListAdapter homeAdapter;
    private ArrayList<HomeItems> waitList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wait_activity_home);
        initView();
        initRecyclerView();
        initEvent();
        loginPower();
        // This sets an application-wide flag that asks for every wait count to be requested.
        MyApplication.setIsRequestAllWaitCount(true);
    }

    private void initView() {
        mPullRecyclerView = (PullRecyclerView) findViewById(R.id.mPullRecyclerView);
    }

    private void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mPullRecyclerView.setLayoutManager(linearLayoutManager);
        mPullRecyclerView.setLoadingMoreEnabled(false);
        mPullRecyclerView.setPullRefreshEnabled(false);
        // The entries are copied into waitList once at creation; the refresh handler below redraws
        // the layout but never refills this list.
        waitList.addAll(WaitService.getStatisticsWaitListDataSource());
        homeAdapter = new FunctionListAdapter(waitList, true, true, false);
        mPullRecyclerView.setAdapter(homeAdapter);
    }

    private void initEvent() {
        homeAdapter.setListener(new FunctionListAdapter.OnFunctionItemClickListener() {
            @Override
            public void onFunctionItemClick(int groupPos, int childPos) {
                List<HomeItems> dataSource = homeAdapter.getRealDataSource();
                // Positions from the adapter are checked against its real data source before use,
                // so a stale click is ignored.
                if (groupPos >= dataSource.size() || groupPos < 0) {
                    return;
                }
                HomeItems homeItem = dataSource.get(groupPos);
                List<Item> list = homeItem.getItemList();
                if (childPos >= list.size() || childPos < 0) {
                    return;
                }
                Item item = list.get(childPos);
                // The item is recorded as often used before the jump.
                WaitService.addItemToOftenUseFunction(item);
                jumpFunctionActivity(item);
            }
        });
    }

    @Override
    public String titleName() {
        // The fixed title of this screen, meaning "awaiting my approval".
        return "待我审批";
    }

    @Override
    protected void onResume() {
        super.onResume();
        //请求待办数量
        EventBus.getDefault().post(new MessageEventRequestWaitCount());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart pairs with unregistering in onStop, so events are handled only
        // while the screen is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onRefreshWaitLayout(MessageEventRefreshWaitCount event) {
        homeAdapter.notifyLayoutVisibilityChanged();
    }
}
