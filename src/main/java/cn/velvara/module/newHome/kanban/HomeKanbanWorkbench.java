/*
 * Builds the workbench board of the home screen from two lists: one 常用功能 group and the 综合信息 groups
 * from WaitService. initView binds both RecyclerViews to their own HomeFragmentAdapter and then
 * fills the lists. Item taps go to an OnModuleClickListener. Header right-side taps either switch
 * to the workbench 查询 tab or open CustomWorkBenchActivity for a result.
 * AppUtils.isEditCustomOftenUseFunction for the current account picks the 常用功能 source: the
 * per-account database when true, WaitService with an SPUtils fallback when false. EventBus
 * events, received from construction on, trigger redraws or reloads of the lists.
 */
package cn.velvara.module.newHome.kanban;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.db.helper.CustomOftenUseFunctionDBHelper;
import cn.velvara.db.model.CustomOftenUseFunctionEntity;
import cn.velvara.module.home.bean.HomeItems;
import cn.velvara.module.home.bean.Item;
import cn.velvara.module.home.service.WaitService;
import cn.velvara.module.newHome.CustomWorkBenchActivity;
import cn.velvara.module.newHome.adapter.HomeFragmentAdapter;
import cn.velvara.module.newHome.bean.MessageEventRefreshOftenUseFunction;
import cn.velvara.module.newHome.bean.MessageEventRefreshWaitCount;
import cn.velvara.module.newHome.bean.MessageEventRefreshWaitCountHomeIndex;
import cn.velvara.module.newHome.bean.MessageEventSwitchHomeTab;
import cn.velvara.module.newHome.bean.MessageEventSwitchWorkbenchTab;
import cn.velvara.myshared.MyShared;
import cn.velvara.util.AppUtils;
import cn.velvara.util.LogUtil;
import cn.velvara.util.SPUtils;
import cn.velvara.util.StaticTag;
import cn.velvara.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeKanbanWorkbench extends BaseHomeKanban {

    // 自定义工作台
    private static final int REQUEST_CODE_CUSTOM_BENCH = 0x33;
    /**
     * Each RecyclerView gets its own HomeFragmentAdapter: this one shows homeModuleDataSource, the
     * next one shows oftenModuleDataSource.
     */
    private RecyclerView recyclerViewHomeModule;
    private RecyclerView recyclerViewOftenModule;

    // 常用功能｜综合信息｜数据源
    private final List<HomeItems> homeModuleDataSource = new ArrayList<>();

    /**
     * Holds the 常用功能 group built in initOftenUserAndInformationData; a tap on that group's header
     * opens the custom workbench editor.
     */
    private final List<HomeItems> oftenModuleDataSource = new ArrayList<>();

    // 综合信息
    private final List<HomeItems> dataSourceZHXX = new ArrayList<>();
    // 常用功能
    private final List<Item> dataSourceOftenUseFunction = new ArrayList<>();
    private HomeFragmentAdapter homeModuleAdapter;
    private HomeFragmentAdapter oftenModuleAdapter;
    /**
     * Optional; when it is null, item taps in both lists are logged and otherwise ignored.
     */
    private OnModuleClickListener moduleClickListener;
    /**
     * Kept so that CustomWorkBenchActivity is started for a result from this fragment, which then
     * receives the REQUEST_CODE_CUSTOM_BENCH result.
     */
    private Fragment fragment;

    public HomeKanbanWorkbench(Fragment fragment) {
        // The context is read from the fragment at construction, so the fragment has to be
        // attached by then for mContext to be non-null.
        super(fragment.getContext());
        this.fragment = fragment;
        // Registration happens here, before initView creates the adapters, which is why every
        // subscriber below checks its adapter for null.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        super.initView();
        recyclerViewHomeModule = view.findViewById(R.id.recyclerViewHomeModule);
        recyclerViewOftenModule = view.findViewById(R.id.recyclerViewOftenModule);
        // The adapters are created before the data load at the end of this method, because that
        // load calls notifyDataSetChanged on both; running the load first would dereference null
        // adapters.
        initRecyclerHomeModule();
        initRecyclerOftenModule();
        view.setBackground(getCommonBgDrawable());
        initOftenUserAndInformationData();
    }

    private void initRecyclerHomeModule() {
        recyclerViewHomeModule.setLayoutManager(new LinearLayoutManager(mContext));
        homeModuleAdapter = new HomeFragmentAdapter(homeModuleDataSource, mContext);
        homeModuleAdapter.setIndicatorVisible(View.GONE);
        recyclerViewHomeModule.setAdapter(homeModuleAdapter);
        UiUtils.recyclerViewScrollViewScrollBlock(recyclerViewHomeModule);
        homeModuleAdapter.setOnItemClickListener(new HomeFragmentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int group, int child) {
                // An out-of-range group or child is ignored instead of throwing an
                // IndexOutOfBoundsException from the list lookups.
                if (group >= homeModuleDataSource.size() || group < 0) {
                    return;
                }

                List<Item> itemList = homeModuleDataSource.get(group).getItemList();
                if (child >= itemList.size() || child < 0) {
                    return;
                }
                Item item = itemList.get(child);
                LogUtil.d(TAG, "首页模块点击" + child);
                if (moduleClickListener != null) {
                    // Both click paths pass null for the view, so a listener has to rely on the
                    // Item alone.
                    moduleClickListener.onModuleClick(null, item);
                }
            }
        });
        homeModuleAdapter.setListener(new HomeFragmentAdapter.MyOnItemClickListener() {
            @Override
            public void onParentRightViewClick(View v, int position) {
                LogUtil.d(TAG, "首页 其他点击 点击" + position);
                // Only a 综合信息 header reacts. It switches the home tab to the workbench and posts
                // the 查询 request as sticky, so a subscriber that registers after the switch still
                // receives it.
                if (TextUtils.equals("综合信息", homeModuleDataSource.get(position).getType())) {
                    EventBus.getDefault().post(new MessageEventSwitchHomeTab(R.id.ivWorkBench));
                    EventBus.getDefault().postSticky(new MessageEventSwitchWorkbenchTab("查询"));
                }
            }
        });
    }

    private void initRecyclerOftenModule() {
        recyclerViewOftenModule.setLayoutManager(new LinearLayoutManager(mContext));
        oftenModuleAdapter = new HomeFragmentAdapter(oftenModuleDataSource, mContext);
        oftenModuleAdapter.setIndicatorVisible(View.GONE);
        recyclerViewOftenModule.setAdapter(oftenModuleAdapter);
        UiUtils.recyclerViewScrollViewScrollBlock(recyclerViewOftenModule);
        oftenModuleAdapter.setOnItemClickListener(new HomeFragmentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int group, int child) {
                if (group >= oftenModuleDataSource.size() || group < 0) {
                    return;
                }
                List<Item> itemList = oftenModuleDataSource.get(group).getItemList();
                if (child >= itemList.size() || child < 0) {
                    return;
                }
                Item item = itemList.get(child);
                LogUtil.d(TAG, "常用功能模块点击" + child);
                if (moduleClickListener != null) {
                    moduleClickListener.onModuleClick(null, item);
                }
            }
        });
        oftenModuleAdapter.setListener(new HomeFragmentAdapter.MyOnItemClickListener() {
            @Override
            public void onParentRightViewClick(View v, int position) {
                // The 常用功能 header, whose right text is 编辑, opens the editor; its result is handled
                // in onActivityResult below.
                if (TextUtils.equals("常用功能", oftenModuleDataSource.get(position).getType())) {
                    // 自定义工作台
                    CustomWorkBenchActivity.goToActivityForResult(fragment, REQUEST_CODE_CUSTOM_BENCH);
                }
                LogUtil.d(TAG, "常用功能点击" + position);
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_CUSTOM_BENCH && resultCode == Activity.RESULT_OK) {
            // The edit permission is read again before the reload, then the often list is rebuilt
            // from the database for the current account.
            oftenModuleAdapter.setShowEmptyTitleBar(AppUtils.isEditCustomOftenUseFunction(StaticTag.getUserAccount()));
            refreshOftenUseFunctionFromDB();
        }
    }

    @Override
    public void setData() {
        super.setData();
    }

    public void setModuleClickListener(OnModuleClickListener moduleClickListener) {
        this.moduleClickListener = moduleClickListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_kanban_work_bench;
    }

    private void initOftenUserAndInformationData() {
        // Only homeModuleDataSource is cleared here; the often-use lists are filled by appending
        // to them.
        homeModuleDataSource.clear();
        // 常用功能
        List<HomeItems> offenList = SPUtils.getOffenList(mContext, null);
        HomeItems items = new HomeItems();
        // The group is given dataSourceOftenUseFunction as its item list before that list is
        // filled below.
        items.setItemList(dataSourceOftenUseFunction);
        items.setType("常用功能");
        items.setId("常用功能");
        items.setRightText("编辑");

        // 判断当前登录用户是否可以自定义编辑常用功能数据
        if (!AppUtils.isEditCustomOftenUseFunction(StaticTag.getUserAccount())) {
            dataSourceOftenUseFunction.addAll(WaitService.getOftenUseFunctionDataSource());
            // Fallback: when WaitService returns nothing, the first stored group's items are used
            // and saved through MyShared. For example, if offenList holds two groups, only the
            // first group's items are shown.
            if (dataSourceOftenUseFunction.isEmpty()) {
                if (null != offenList && offenList.size() > 0) {
                    dataSourceOftenUseFunction.addAll(offenList.get(0).getItemList());
                    //将查询到的结果存入MyShared
                    MyShared.saveOftenUserFunction(dataSourceOftenUseFunction);
                }
            }
        } else {
            refreshOftenUseFunctionFromDB();
        }
        // The group is added after its item list is filled, and a single notify then redraws the
        // often module.
        oftenModuleDataSource.add(items);
        oftenModuleAdapter.notifyDataSetChanged();

        // 综合信息 执行数据刷新
        List<HomeItems> homeGroupsData = WaitService.getHomeGroupsData();
        // dataSourceZHXX is cleared and refilled on each call, and its 综合信息 groups get 更多 as their
        // header text; the header tap above matches these groups by type.
        dataSourceZHXX.clear();
        dataSourceZHXX.addAll(homeGroupsData);
        // 重新处理rightText
        for (HomeItems homeItem : dataSourceZHXX) {
            if (TextUtils.equals("综合信息", homeItem.getType())) {
                homeItem.setRightText("更多");
            }
        }
        homeModuleDataSource.addAll(dataSourceZHXX);
        homeModuleAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the often-use list from the account's database rows, in row order, looking up each
     * stored function name through WaitService. Names with no matching Item are skipped: rows A,
     * B, C where B has no match give A, C. oftenModuleAdapter must already exist.
     */
    private void refreshOftenUseFunctionFromDB() {
        dataSourceOftenUseFunction.clear();
        List<CustomOftenUseFunctionEntity> customOftenUseFunctionList = CustomOftenUseFunctionDBHelper.getInstance().getCustomOftenUseFunctionList(StaticTag.getUserAccount());
        for (int i = 0; i < customOftenUseFunctionList.size(); i++) {
            Item itemBeanByItemName = WaitService.getItemBeanByItemName(customOftenUseFunctionList.get(i).getFunctionName());
            if (itemBeanByItemName != null) {
                this.dataSourceOftenUseFunction.add(itemBeanByItemName);
            }
        }
        oftenModuleAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onRefreshWaitLayout(MessageEventRefreshWaitCount msg) {
        if (oftenModuleAdapter != null) {
            oftenModuleAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onRefreshWaitLayout(MessageEventRefreshWaitCountHomeIndex msg) {
        if (homeModuleAdapter != null) {
            homeModuleAdapter.notifyDataSetChanged();
        }
    }

    // 自定义常用功能 刷新界面
    @Subscribe
    public void onRefreshOftenUseFunction(MessageEventRefreshOftenUseFunction msg) {
        // Users who can customize keep their database selection, so this event does nothing for
        // them. For other users the list is replaced with the current WaitService data, without
        // the SPUtils fallback used in the first load.
        if (oftenModuleAdapter != null && !AppUtils.isEditCustomOftenUseFunction(StaticTag.getUserAccount())) {
            dataSourceOftenUseFunction.clear();
            dataSourceOftenUseFunction.addAll(WaitService.getOftenUseFunctionDataSource());
            oftenModuleAdapter.notifyDataSetChanged();
        }
    }
}
