/*
 * Searches the work-bench function groups and opens the chosen function. initView loads the groups
 * from WaitService once into homeConfigList. resultList is the list the adapter displays, and it
 * is refilled in place on every text change. searchWork keeps, for each group, the items whose
 * names contain the query and drops groups with no match; an empty query restores every group. The
 * screen listens on EventBus only between onStart and onStop, and it redraws when a wait-count
 * refresh event arrives.
 */
package cn.velvara.module.newHome;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.velvara.R;
import cn.velvara.module.home.adapter.FunctionListAdapter;
import cn.velvara.module.home.bean.HomeItems;
import cn.velvara.module.home.bean.Item;
import cn.velvara.module.home.service.WaitService;
import cn.velvara.module.newHome.bean.MessageEventRefreshWaitCount;
import cn.velvara.module.newHome.bean.MessageEventRequestWaitCount;
import cn.velvara.project.widget.PullRecyclerView;
import cn.velvara.util.ActivityStackControlUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SreachWorkBenchActivity extends BaseWorkActivity implements View.OnClickListener, TextWatcher {

    private LinearLayout cancle;
    private PullRecyclerView mPullRecyclerView;
    private FunctionListAdapter homeAdapter;
    /**
     * The full, unfiltered data; it is the source for every search and is not changed here.
     */
    private List<HomeItems> homeConfigList;
    private EditText sreachText;
    private String result;

    @Override
    public String titleName() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before initView, because initView looks up these views.
        setContentView(R.layout.activity_work_bench_sreach);
        ActivityStackControlUtil.add(this);
        initView();
        loginPower();
    }

    private void initView() {
        homeConfigList = WaitService.getDynamicWorkBenchData();
        cancle = findViewById(R.id.cancle);
        TextView cancleText = findViewById(R.id.cancel_text);
        cancleText.setTextColor(Color.parseColor("#3b71de"));
        cancle.setOnClickListener(this);
        cancle.setVisibility(View.VISIBLE);

        sreachText = findViewById(R.id.sreach);
        sreachText.setHint("搜索工作模块");
        sreachText.setFocusable(true);
        sreachText.addTextChangedListener(this);
        mPullRecyclerView = findViewById(R.id.mPullRecyclerView);
        //对RecycleView进行配置
        initRecyclerView();
    }

    /**
     * The same list instance is handed to the adapter, so searchWork clears and refills it instead
     * of creating a new adapter.
     */
    private List<HomeItems> resultList = new ArrayList<>();

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mPullRecyclerView.setLayoutManager(linearLayoutManager);
        mPullRecyclerView.setLoadingMoreEnabled(false);
        mPullRecyclerView.setPullRefreshEnabled(false);
        resultList.addAll(homeConfigList);
        homeAdapter = new FunctionListAdapter(resultList);
        //为mPullRecyclerView设置适配器
        mPullRecyclerView.setAdapter(homeAdapter);
        homeAdapter.setListener(new FunctionListAdapter.OnFunctionItemClickListener() {
            @Override
            public void onFunctionItemClick(int groupPos, int childPos) {
                List<HomeItems> dataSource = homeAdapter.getRealDataSource();
                // Positions from the adapter are checked against the adapter's own data source
                // before indexing.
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancle:
                finish();
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field's whole trimmed text rather than s, so leading and trailing spaces are
        // ignored; a search runs on every keystroke.
        searchWork(sreachText.getText().toString().trim());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    private void searchWork(String result) {
        resultList.clear();
        if (!TextUtils.isEmpty(result)) {
            List<Item> itemResultList = new ArrayList<>();
            for (int i = 0; i < homeConfigList.size(); i++) {
                List<Item> items = homeConfigList.get(i).getItemList();
                String title = homeConfigList.get(i).getType();
                // Each group gets its own result list.
                itemResultList = new ArrayList<>();
                HomeItems homeItems = new HomeItems();
                for (int j=0;j<items.size();j++){
                    Item item = items.get(j);
                    // The match is a case-sensitive substring test.
                    if (item.getName().contains(result)){
                        itemResultList.add(item);
                        // The type is set only when an item matches, so a group with no match
                        // keeps a null type and is skipped below. With groups A {Leave, Travel}
                        // and B {Payroll}, the query "Tra" leaves only A with [Travel].
                        homeItems.setType(title);
                    }
                }
                homeItems.setItemList(itemResultList);
                // A group whose title is empty is dropped as well, even if some of its items
                // matched.
                if (homeItems.getType() != null && !homeItems.getType().equalsIgnoreCase("")) {
                    resultList.add(homeItems);
                }
            }
        } else {
            resultList.addAll(homeConfigList);
        }
        notifyApprovalItemLayout();

    }

    @Override
    protected void onResume() {
        // Each return to this screen asks for fresh wait counts; the answer arrives later as a
        // MessageEventRefreshWaitCount.
        super.onResume();
        //请求待办数量
        EventBus.getDefault().post(new MessageEventRequestWaitCount());
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop keeps the subscription tied to the visible
        // lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * With no thread mode given, EventBus calls this on the thread that posted the event.
     */
    @Subscribe
    public void onRefreshWaitLayout(MessageEventRefreshWaitCount event) {
        notifyApprovalItemLayout();
    }

    private void notifyApprovalItemLayout() {
        homeAdapter.notifyLayoutVisibilityChanged();
    }
}
