/*
 * Builds the home screen as one pull-to-refresh news list whose header view holds the approval
 * tabs row, a marquee news carousel, the information-push groups and the often-used function
 * module. initView wires the header and seeds each module from WaitService, SPUtils and the
 * database. initData then requests the marquee news, the current page of the paged news list and
 * the user profile, and the profile request also starts the message-warning lookup. Paged news is
 * fetched on a worker thread and posted back through dataHandler into dealData, while pageIndex is
 * the page counter that the load listener, getNewsDate and dealData all move. EventBus
 * subscribers, registered from onActivityCreated to onDestroyView, refresh the wait counts and the
 * often-used functions.
 */
package cn.velvara.module.newHome.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.activity.jsbrige.EmptyJsActivity;
import cn.velvara.activity.operationnews.projectkanban.ProjectKanbanController;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanGetNotificationEarlyWarningInfo;
import cn.velvara.adapter.mianNews.JDViewAdapter;
import cn.velvara.base.MyApplication;
import cn.velvara.db.helper.CustomOftenUseFunctionDBHelper;
import cn.velvara.db.model.CustomOftenUseFunctionEntity;
import cn.velvara.entity.MainNewsItem;
import cn.velvara.module.home.bean.GetUserBean;
import cn.velvara.module.home.bean.HomeItems;
import cn.velvara.module.home.bean.Item;
import cn.velvara.module.home.bean.WaitInfo;
import cn.velvara.module.home.bean.WaitProxy;
import cn.velvara.module.home.inter.IWaitListener;
import cn.velvara.module.home.service.WaitService;
import cn.velvara.module.home.waitRequest.EmptyWaitCountRequest;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.newHome.CustomWorkBenchActivity;
import cn.velvara.module.newHome.MyApplyActivity;
import cn.velvara.module.newHome.WaitApprovalActivity;
import cn.velvara.module.newHome.adapter.HomeFragmentAdapter;
import cn.velvara.module.newHome.adapter.HomeNewsAdapter;
import cn.velvara.module.newHome.adapter.TopTabAdapter;
import cn.velvara.module.newHome.bean.BeanHomeDialogInfo;
import cn.velvara.module.newHome.bean.BeanNotificationEarlyWarning;
import cn.velvara.module.newHome.bean.MessageEventRefreshOftenUseFunction;
import cn.velvara.module.newHome.bean.MessageEventRefreshWaitCount;
import cn.velvara.module.newHome.bean.MessageEventRefreshWaitCountHomeIndex;
import cn.velvara.module.newHome.bean.NewsBean;
import cn.velvara.module.newHome.bean.TopTabBean;
import cn.velvara.myshared.MyShared;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.project.base.BaseRecyclerAdapter;
import cn.velvara.project.utils.CollectionUtil;
import cn.velvara.project.widget.PullRecyclerView;
import cn.velvara.request.NetWorkUtil;
import cn.velvara.ui.information.news.activity.ActivityImgDetails;
import cn.velvara.ui.information.news.activity.ActivityInforDetails;
import cn.velvara.ui.information.news.activity.NewsInfoActivity;
import cn.velvara.util.AppUtils;
import cn.velvara.util.LogUtil;
import cn.velvara.util.NewsOnClick;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.SPUtils;
import cn.velvara.util.StaticTag;
import cn.velvara.util.SystemBarTintManager;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.JDAdverView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.mellavan.lib_common.utils.WaterMarkUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Also serves as the IWaitListener for the message count request started in
 * getNotificationEarlyWarningInfoWaitCount, so that request reports back through waitCount here.
 */
public class HomeFragment
        extends BaseWorkFragment
        implements
        ActivityCompat.OnRequestPermissionsResultCallback,
        IWaitListener {

    /**
     * Passed to CustomWorkBenchActivity when the often-used module's right-hand view is tapped,
     * and matched in onActivityResult so the custom functions are reloaded from the DB only for
     * that screen's result.
     */
    private final static int REQUEST_CODE_CUSTOM_BENCH = 51; // 自定义工作台requestCode

    /**
     * Created only when getNews receives a non-empty marquee list, and stays null until then.
     */
    private JDViewAdapter adapterMarqueeNews;
    private JDAdverView homeJDadver;//新闻
    private RecyclerView homeRecyclerView;//待我审批
    private RecyclerView mPullRecyclerView;//信息推送
    private RecyclerView mPullRecyclerViewOften;//常用功能

    private TopTabAdapter topTabAdapter;//顶部工具项的适配器
    private HomeFragmentAdapter homeAdapter;//信息
    private HomeFragmentAdapter adapterOften;//常用功能
    private HomeNewsAdapter homeNewsAdapter;
    private PullRecyclerView allRecycleView;
    /**
     * The same list instance backs homeNewsAdapter: dealData clears it for page 1 and appends
     * later pages, and it notifies the adapter after each change.
     */
    private List<NewsBean> itemsList = new ArrayList<>();
    /**
     * Set to 1 by a pull refresh and incremented before each load-more request. dealData and
     * getNewsDate step it back by one when that page brings nothing, so the next load-more asks
     * for the same page again.
     */
    private int pageIndex = 1;//请求数据的页面

    private ArrayList<TopTabBean> topTabBeans = new ArrayList<>();//顶部工具选项的列表数据
    private ArrayList<MainNewsItem> dataSourceMarqueeNews = new ArrayList<>();//跑马灯新闻数据
    private List<HomeItems> mHomeList = new ArrayList<>();//信息的集合数据
    /**
     * Holds the single "常用功能" group built in initOftenUserAndInformationData, and that group's
     * item list is dataSourceOftenUseFunction.
     */
    private List<HomeItems> dataSourceOftenUse = new ArrayList<>();
    /**
     * Replaced by getWaitCount with the wait entries of the workbench groups. refreshLayout sums
     * their counts into the first tab.
     */
    private List<WaitInfo> mWaitList = new ArrayList<>();

    /**
     * Stays null until getNotificationEarlyWarningInfo gets a result of 1. While it is null, a tap
     * on the "我的消息" tab and the count request in getNotificationEarlyWarningWaitCount both do
     * nothing.
     */
    private BeanNotificationEarlyWarning beanNotificationEarlyWarning;

    /**
     * Created with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that builds the fragment. That lets the worker thread in getNewsDate hand the raw response
     * to dealData, which touches the views. Only what 0 is handled.
     */
    private Handler dataHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String msgStr = (String) msg.obj;
            if (msg.what == 0) {
                dealData(msgStr);
            }

        }

    };

    // 默认数据
    private final String approvalDes1Default = "无事务处理";
    /**
     * An empty second line is what refreshLayout checks to decide that the approval tab currently
     * shows only one line of text.
     */
    private final String approvalDes2Default = "";

    // ---------------------------------------------- 常用功能模块的数据结构 ----------------------------------------------
    private List<HomeItems> dataSourceZHXX = new ArrayList<>(); // 待审批功能模块和常用信息模块
    /**
     * The same list instance is set as the item list of the "常用功能" group, so filling or clearing
     * it here changes what adapterOften draws without rebuilding the group.
     */
    private List<Item> dataSourceOftenUseFunction = new ArrayList<>(); // 常用功能模块

    /**
     * Order matters here. initRoot must run first because it creates topTabAdapter, homeAdapter
     * and adapterOften, which initOftenUserAndInformationData and initHeaderView notify.
     * getWaitCount fills mWaitList before any refreshLayout event can read it.
     */
    @Override
    public void initView() {
        allRecycleView = findViewById(R.id.allRecycleView);
        initRoot();//初始化界面
        loginPower();//初始化权限
        getWaitCount();//获取工作台的待审批的数量
        createImageDirectory();//创建照片的缓存路径
        initOftenUserAndInformationData();// 初始化： 常用功能和信息推送模块数据
        initHeaderView();//初始化头部的数据
        getHomeDialogInfo();//获取首页弹窗信息
    }

    //初始化布局
    private void initRoot() {
        // The news list is the only scrolling container. Every other module lives in the header
        // view inflated below, so each lookup after the inflate must use inflate1 rather than the
        // fragment root.
        allRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        homeNewsAdapter = new HomeNewsAdapter(itemsList, getActivity());

        allRecycleView.setAdapter(homeNewsAdapter);
        // Both pull refresh and load-more are enabled, and setNewsLoadMore attaches the listener
        // that drives pageIndex for them.
        allRecycleView.setLoadingMoreEnabled(true);
        allRecycleView.setPullRefreshEnabled(true);
        setNewsLoadMore();
        View inflate1 = View.inflate(getActivity(), R.layout.include_head_home, null);

        allRecycleView.addHeaderView(inflate1);
        RelativeLayout rlHomeTop = inflate1.findViewById(R.id.rlHomeTop);
        int internalDimensionSize = SystemBarTintManager.getInternalDimensionSize(getActivity());
        // The top padding is 20 plus the system bar size reported by SystemBarTintManager, which
        // keeps the header content below the status bar. For example, a reported size of 60 gives
        // a top padding of 80 px.
        rlHomeTop.setPadding(0, 20 + internalDimensionSize, 0, 0);
        homeRecyclerView = inflate1.findViewById(R.id.homeRecyclerView);
        initWaitApprovalList();//顶部工具项的初始化和点击
        homeJDadver = inflate1.findViewById(R.id.homeJDadver);
        initMarqueeNews();//中间新闻
        mPullRecyclerView = inflate1.findViewById(R.id.mPullRecyclerView);
        mPullRecyclerViewOften = inflate1.findViewById(R.id.mPullRecyclerViewOften);
        initOftenUseAndInformation();//信息
        initOftenUseModule();//常用功能
        TextView mTvHomeNewsMore = inflate1.findViewById(R.id.mTvHomeNewsMore);
        // Both header clicks, and the greeting labels below, are routed to this fragment's
        // onClick. tvHelloName and tvHelloTime are assigned only here, and setHello returns early
        // while they are null.
        mTvHomeNewsMore.setOnClickListener(this);
        View ivRobot = inflate1.findViewById(R.id.ivRobot);
        ivRobot.setOnClickListener(this);
        tvHelloName = inflate1.findViewById(R.id.tvHelloName);
        tvHelloTime = inflate1.findViewById(R.id.tvHelloTime);
        tvHelloName.setOnClickListener(this);
        tvHelloTime.setOnClickListener(this);
    }

    /**
     * 描述：初始化待审批区域数据
     */
    private void initWaitApprovalList() {
        // The adapter shares topTabBeans by reference. initHeaderView,
        // getNotificationEarlyWarningInfo, waitCount and refreshLayout change that list in place
        // and then call notifyDataSetChanged.
        topTabAdapter = new TopTabAdapter(topTabBeans, getActivity());//顶部工具项
        //布局管理器
        homeRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        homeRecyclerView.setAdapter(topTabAdapter);
        topTabAdapter.setOnItemOnClickListener(new BaseRecyclerAdapter.OnItemOnClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Tabs are dispatched by title rather than by index, because "我的消息" may be
                // inserted at index 1 and push "我的发起" to index 2.
                if (position < 0 || position >= topTabBeans.size()) return;
                String title = topTabBeans.get(position).getTitle();
                if (TextUtils.equals("待我审批", title)) {//待我审批
                    Intent intent = new Intent(getContext(), WaitApprovalActivity.class);
                    startActivity(intent);
                } else if (TextUtils.equals("我的发起", title)) {//我的发起
                    Intent intent = new Intent(getContext(), MyApplyActivity.class);
                    startActivity(intent);
                } else if (TextUtils.equals("我的消息", title)) {//我的消息
                    // The "我的消息" tab is inserted only after warning info with isShow arrives. Even
                    // so, a tap opens the web page only when the bean and its URL are held.
                    if (beanNotificationEarlyWarning != null) {
                        EmptyJsActivity.goToEmptyJsActivity(getContext(), beanNotificationEarlyWarning.getUrl(), title);
                    }

                }
            }
        });
    }

    /**
     * 信息推送
     */
    private void initOftenUseAndInformation() {
        // The information-push groups come from mHomeList. A tapped item is first recorded into
        // the often-used functions through WaitService and then opened with jumpFunctionActivity.
        mPullRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        homeAdapter = new HomeFragmentAdapter(mHomeList, getActivity());
        mPullRecyclerView.setAdapter(homeAdapter);
        homeAdapter.setOnItemClickListener(new HomeFragmentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int groupPosition, int itemPosition) {
                // Both the group index and the item index are range-checked before the lookup, so
                // a stale position from the adapter is ignored.
                if (groupPosition < mHomeList.size() && groupPosition >= 0) {
                    List<Item> itemList = mHomeList.get(groupPosition).getItemList();
                    if (itemPosition < itemList.size() && itemPosition >= 0) {
                        Item itemBean = itemList.get(itemPosition);
                        WaitService.addItemToOftenUseFunction(itemBean);
                        jumpFunctionActivity(itemBean);
                    }
                }
            }
        });
        homeAdapter.setListener(new HomeFragmentAdapter.MyOnItemClickListener() {
            @Override
            public void onParentRightViewClick(View v, int position) {
                // 判断模块类型
                boolean isOften = TextUtils.equals("常用功能", mHomeList.get(position).getType());
                // Only a group typed "常用功能" reacts to its right-hand view. Here the workbench is
                // opened without a result callback, unlike the often-used module below.
                if (isOften) {// 进入自定义工作台界面
                    CustomWorkBenchActivity.goToActivity(getActivity());
                }
            }
        });
    }

    /**
     * 常用功能
     */
    private void initOftenUseModule() {
        // 自定义常用功能RV
        mPullRecyclerViewOften.setLayoutManager(new LinearLayoutManager(getContext()));
        // Built over dataSourceOftenUse, which holds the single often-used group. Whether the
        // account edits its own function list decides whether an empty title bar is shown, and
        // onActivityResult re-evaluates this after editing.
        adapterOften = new HomeFragmentAdapter(dataSourceOftenUse, getActivity());
        adapterOften.setShowEmptyTitleBar(AppUtils.isEditCustomOftenUseFunction(StaticTag.getUserAccount()));
        mPullRecyclerViewOften.setAdapter(adapterOften);

        adapterOften.setOnItemClickListener(new HomeFragmentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int groupPosition, int itemPosition) {
                if (groupPosition < dataSourceOftenUse.size() && groupPosition >= 0) {
                    List<Item> itemList = dataSourceOftenUse.get(groupPosition).getItemList();
                    if (itemPosition < itemList.size() && itemPosition >= 0) {
                        Item itemBean = itemList.get(itemPosition);
                        WaitService.addItemToOftenUseFunction(itemBean);
                        jumpFunctionActivity(itemBean);
                    }
                }
            }
        });
        adapterOften.setListener(new HomeFragmentAdapter.MyOnItemClickListener() {
            @Override
            public void onParentRightViewClick(View v, int position) {
                // 判断模块类型
                boolean isOften = TextUtils.equals("常用功能", dataSourceOftenUse.get(position).getType());
                if (isOften) {// 进入自定义工作台界面
                    // Started for result from the fragment itself, so the edited list comes back
                    // through this fragment's onActivityResult under REQUEST_CODE_CUSTOM_BENCH.
                    CustomWorkBenchActivity.goToActivityForResult(HomeFragment.this, REQUEST_CODE_CUSTOM_BENCH);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent is dropped before the request code is checked, even when the
        // result is RESULT_OK.
        if (data == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_CUSTOM_BENCH) {// 请求码
            if (resultCode == Activity.RESULT_OK) {// 结果码
                adapterOften.setShowEmptyTitleBar(AppUtils.isEditCustomOftenUseFunction(StaticTag.getUserAccount()));
                // 从DB获取用户自定义的常用功能数据
                refreshOftenUseFunctionFromDB();
            }
        }
    }

    // 从DB获取用户自定义的常用功能数据
    private void refreshOftenUseFunctionFromDB() {
        // Rebuilds the module from the DB rows for the current account and keeps their order. A
        // name that WaitService cannot resolve to an Item is skipped. For example, rows A, B, C
        // where B is unknown yield [A, C]. The list is cleared in place so the shared group sees
        // the change.
        dataSourceOftenUseFunction.clear();
        List<CustomOftenUseFunctionEntity> oftenUseFunctionList = CustomOftenUseFunctionDBHelper.getInstance().getCustomOftenUseFunctionList(StaticTag.getUserAccount());
        for (int i = 0; i < oftenUseFunctionList.size(); i++) {
            Item info = WaitService.getItemBeanByItemName(oftenUseFunctionList.get(i).getFunctionName());
            if (info != null) {
                dataSourceOftenUseFunction.add(info);
            }
        }
        adapterOften.notifyDataSetChanged();
    }

    /**
     * 新闻列表的下拉刷新，上拉加载更多
     */
    private void setNewsLoadMore() {
        // Load-more requests pageIndex + 1. A pull refresh resets to page 1 and reruns initData,
        // which also reloads the user info; the marquee is reloaded only if it is still empty.
        allRecycleView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                // pageIndex goes up before the request and is stepped back if that page comes
                // back empty, fails or the request is skipped.
                pageIndex++;
                getNewsDate(pageIndex);
            }
        });
    }


    private TextView tvHelloName;
    private TextView tvHelloTime;
    private String hello;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.mTvHomeNewsMore: // 点击了新闻更多
                Intent intent = new Intent(getActivity(), NewsInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.tvHelloName: // 问好
            case R.id.tvHelloTime: // 时间
                // Tapping either greeting label flips the application-wide location-modification
                // flag, with no other visible effect here.
                MyApplication.setIsModifyLocation(!MyApplication.IS_MODIFY_LOCATION);
                break;
        }

    }

    /**
     * 获取工作台的等待审核数据List
     */
    private void getWaitCount() {

        // Groups whose type equals "常用功能", ignoring case, are left out, so only workbench groups
        // feed WaitService.getWaitInfoList. mWaitList is then replaced by the list that call
        // returns.
        List<HomeItems> lists = WaitService.getDynamicWorkBenchData();

        // 过滤工作台列表，把常用功能过滤掉
        allnewlists = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            // HomeItems 类型为常用功能的不添加进去
            if (!"常用功能".equalsIgnoreCase(lists.get(i).getType())) {
                allnewlists.add(lists.get(i));
            }
        }
        mWaitList.clear();
        mWaitList = WaitService.getWaitInfoList(allnewlists);//获取工作台的待审批内容

    }

    private ArrayList<HomeItems> allnewlists;


    /**
     * 描述：根据页码加载新闻资讯数据
     */
    public void getNewsDate(int currentPage) {
        // With no network no request is sent, and both spinners are stopped. A load-more page is
        // rolled back by one; for example, a currentPage of 3 sets pageIndex to 2, while page 1
        // leaves it unchanged.
        if (NetWorkUtil.NO_NETWORK) {
            ToastUtils.show(getString(R.string.no_net_work));
            if (currentPage > 1) {
                pageIndex = currentPage - 1;
            }
            allRecycleView.refreshComplete();
            allRecycleView.loadMoreComplete();
            return;
        }
        // The blocking HTTP call runs on a new thread, with a fixed page size of 15. The result
        // string, which may be null, is posted as what 0 to dataHandler, and only there is it
        // parsed.
        new Thread() {
            public void run() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("currentPage", currentPage + "");
                params.put("pageSize", "15");
                String result = MyApplication.requestHome.HttpRequestDefault(ReverseProxy.getInstance().NEWS_ALL, params, true);
                Message msg = dataHandler.obtainMessage();
                msg.obj = result;
                msg.what = 0;
                dataHandler.sendMessage(msg);
            }
        }.start();
    }

    private void dealData(String result) {
        // 刷新成功收回
        allRecycleView.refreshComplete();
        // The refresh and load-more spinners are stopped before any check, so every return path
        // below ends both states.
        allRecycleView.loadMoreComplete();
        // A null response, "None" or "[]" counts as no data. Page 1 only shows a toast. Later
        // pages step pageIndex back, so if page 4 comes back empty pageIndex returns to 3 and the
        // next load-more asks for page 4 again.
        if (result == null || "None".equals(result) || "[]".equals(result)) {
            if (pageIndex <= 1) {
                ToastUtils.show("暂无数据");
            } else {
                pageIndex--;
                ToastUtils.show("没有更多数据了");
            }
            return;
        }
        // A response containing one of these server error phrases is shown as a long toast instead
        // of being parsed. A load-more page is rolled back as in the empty case.
        if (result.contains("与服务器连接失败") || result.contains("调用远程接口错误") || result.contains("用户登录已过期")) {
            ToastUtils.showToastSafeLong(result);
            if (pageIndex > 1) {
                pageIndex--;
            }
            return;
        }

        List<NewsBean> responseNewsLists;
        try {

            // Malformed JSON is turned into an empty list, so it reaches the no-data branch below
            // instead of throwing.
            responseNewsLists = new Gson().fromJson(result, new TypeToken<List<NewsBean>>() {
            }.getType());

        } catch (JsonSyntaxException e) {
            responseNewsLists = new ArrayList<>();
            e.printStackTrace();
        }
        // Page 1 clears the old news only after the response has passed the empty and error
        // checks, so a failed refresh keeps the previous list on screen.
        if (pageIndex == 1) {
            itemsList.clear();
            homeNewsAdapter.notifyDataSetChanged();
        }

        // Gson returns null for a JSON null literal. In that case the list and adapter are left as
        // they are, but the click listener is still set.
        if (null != responseNewsLists) {
            // 根据结果判断有无数据
            if (responseNewsLists.size() == 0) {
                if (pageIndex <= 1) {
                    ToastUtils.show("暂无数据");
                } else {
                    pageIndex--;
                    ToastUtils.show("没有更多数据了");
                }
            } else {
                itemsList.addAll(responseNewsLists);
            }

            // homeNewsAdapter is already created in initRoot, so this branch normally just
            // notifies the adapter.
            if (homeNewsAdapter == null) {
                homeNewsAdapter = new HomeNewsAdapter(itemsList, getActivity());
                allRecycleView.setAdapter(homeNewsAdapter);
            } else {
                homeNewsAdapter.notifyDataSetChanged();
            }
        }

        // The listener is set again on every response. It reads itemsList at click time, so a tap
        // always uses the current contents, and an empty list ignores the tap.
        homeNewsAdapter.setOnItemOnClickListener(new BaseRecyclerAdapter.OnItemOnClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (itemsList == null || itemsList.size() == 0) return;
                String id = itemsList.get(position).getId();
                Intent intentNews = new Intent(getActivity(), ActivityImgDetails.class);
                intentNews.putExtra("ThePosition", id);
                getActivity().startActivity(intentNews);
            }
        });
    }

    /**
     * 初始化常用和信息推送的数据
     */
    private void initOftenUserAndInformationData() {
        // The SPUtils copy of the often-used groups is read up front but used only as a fallback
        // when WaitService returns no often-used functions.
        mHomeList.clear();
        List<HomeItems> oftenList = SPUtils.getOffenList(getActivity(), null);

        HomeItems oftenUse = new HomeItems();
        oftenUse.setItemList(dataSourceOftenUseFunction);
        oftenUse.setType("常用功能");
        oftenUse.setId("常用功能");
        // 设置：编辑
        oftenUse.setRightText("编辑");


        // 正常人员：初始化默认常用功能模块
        if (!AppUtils.isEditCustomOftenUseFunction(StaticTag.getUserAccount())) {
            // An account that does not edit its own list takes the WaitService data source. When
            // that source is empty, the first saved group's items are used instead and saved again
            // through MyShared. Editing accounts load from the DB.
            dataSourceOftenUseFunction.addAll(WaitService.getOftenUseFunctionDataSource());

            // 没有数据时使用本地保存的常用功能
            if (dataSourceOftenUseFunction.isEmpty() && oftenList != null && oftenList.size() > 0) {
                dataSourceOftenUseFunction.addAll(oftenList.get(0).getItemList());
                MyShared.saveOftenUserFunction(dataSourceOftenUseFunction);
            }

        } else {// 特殊人员，需要手动去编辑添加入DB
            refreshOftenUseFunctionFromDB();
        }

        dataSourceOftenUse.add(oftenUse);
        adapterOften.notifyDataSetChanged();

        // 每次都更新数据
        List<HomeItems> homeGroupsData = WaitService.getHomeGroupsData();

        dataSourceZHXX.clear();
        dataSourceZHXX.addAll(homeGroupsData);
        mHomeList.addAll(dataSourceZHXX);
        homeAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化待审批，头部的数据
     */
    private void initHeaderView() {
        // The tabs are always reset to two: approval at index 0 and "我的发起" at index 1.
        // refreshLayout assumes index 0 is the approval tab, and getNotificationEarlyWarningInfo
        // inserts the message tab at index 1.
        topTabBeans.clear();
        TopTabBean topTabBean = new TopTabBean();
        topTabBean.setTitle("待我审批");
        topTabBean.setDes(approvalDes1Default);
        topTabBean.setDes2(approvalDes2Default);
        topTabBeans.add(topTabBean);
        TopTabBean topTabBean1 = new TopTabBean();
        topTabBean1.setTitle("我的发起");
        topTabBean1.setDes("您可以发起请假申请啦");
        topTabBean1.setDes2("");
        topTabBeans.add(topTabBean1);
        topTabAdapter.notifyDataSetChanged();
    }

    /**
     * 跑马灯新闻模块
     */
    private void initMarqueeNews() {
    }

    // 关闭滚动轮播图
    @Override
    public void onPause() {
        // Stops the carousel that getNews starts after the marquee data arrives. The null check
        // covers a pause before initRoot has found the view.
        super.onPause();
        if (homeJDadver != null) {
            homeJDadver.stop();
        }

    }

    /**
     * 描述：获取用户信息
     */
    public void getUser() {
        // If the server returns an empty user name, the account code is used instead. The name is
        // stored in StaticTag, and the whole bean is saved for setHello. The watermark is rebuilt
        // as the account and the name on two lines.
        final String url = ReverseProxy.getInstance().GetUser;
        final String username = StaticTag.getUserAccount();

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userCode", username);

        // setHello runs in onFinish whether or not a user bean arrived, so the greeting falls back
        // to the stored portal name. The warning lookup below is sent right away and does not wait
        // for this response.
        NetRequest.sendPostEncrypt(HomeFragment.this, url, params, new XmlCallBack<GetUserBean>(GetUserBean.class) {
            @Override
            protected void onFinish(NetResult<GetUserBean> result) {
                GetUserBean getUserBean = result.getT();
                if (getUserBean != null && getUserBean.getResult() != null) {
                    String username1 = getUserBean.getResult().getUserName();
                    if (TextUtils.isEmpty(username1)) {
                        username1 = username;
                    }
                    if (StaticTag.USER != null) {
                        StaticTag.USER.setPortalname(username1);
                    }
                    StaticTag.setUserPortalName(username1);
                    StaticTag.saveBeanHomeUser(getUserBean);
                    WaterMarkUtils.saveWaterMarkString(username + "\n" + username1);
                    WaterMarkUtils.addWaterMark(getActivity());
                }
                setHello();
            }

        });

        // 获取我的消息预警信息
        getNotificationEarlyWarningInfo();
    }


    /**
     * The three requests are independent. The news page requested is whatever pageIndex currently
     * holds, which is 1 on the first load and after a pull refresh.
     */
    @Override
    public void initData() {
        getNews();
        getNewsDate(pageIndex);
        getUser();
    }

    /**
     * 获取我的消息预警信息
     */
    private void getNotificationEarlyWarningInfo() {
        // A result of 1 is treated as success. Missing data is replaced with an empty bean, so
        // after a successful call the field is non-null.
        ProjectKanbanController.getNotificationEarlyWarningInfo(mContext, new ICommonHandlerListener<NetResult<BeanGetNotificationEarlyWarningInfo>>() {
            @Override
            public void handlerResult(NetResult<BeanGetNotificationEarlyWarningInfo> result) {
                // 判断是不是有，有的话，增加显示
                BeanGetNotificationEarlyWarningInfo p = result.getT();
                // The message tab is inserted at index 1 only when at least two tabs exist and
                // index 1 is not already titled "我的消息", so repeated calls do not duplicate it. Its
                // count is then requested.
                if (p.getResult() == 1) {
                    BeanNotificationEarlyWarning data = p.getDataValue();
                    if (data == null) {
                        data = new BeanNotificationEarlyWarning();
                    }
                    beanNotificationEarlyWarning = data;
                    // 显示
                    if (beanNotificationEarlyWarning.isShow()) {
                        TopTabBean topTabBean = new TopTabBean();
                        topTabBean.setTitle("我的消息");
                        if (topTabBeans.size() >= 2 && !TextUtils.equals(topTabBeans.get(1).getTitle(), "我的消息")) {
                            topTabBeans.add(1, topTabBean);
                        }
                        topTabAdapter.notifyDataSetChanged();

                        getNotificationEarlyWarningWaitCount();
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        // The message count is refreshed each time the fragment resumes. Nothing happens until the
        // warning bean has been loaded.
        super.onResume();

        LogUtil.e(TAG, " ---------------- onResume ---------------- ");

        // 获取我的消息数据
        getNotificationEarlyWarningWaitCount();
    }

    /**
     * 获取我的消息数据
     */
    private void getNotificationEarlyWarningWaitCount() {
        // A request is sent only when there is a non-empty count URL and isShow is true. Its
        // answer arrives in waitCount, since this fragment is passed as the listener.
        if (beanNotificationEarlyWarning != null) {
            if (!TextUtils.isEmpty(beanNotificationEarlyWarning.getCountURL()) && beanNotificationEarlyWarning.isShow()) {
                String countURL = beanNotificationEarlyWarning.getCountURL();
                new EmptyWaitCountRequest(countURL).requestWaitCount(HomeFragment.this, new WaitProxy());
            }
        }
    }

    @Override
    public void waitCount(String waitCount, WaitProxy waitProxy) {

        // A count that is null or not an integer leaves num at 0, which shows "无事务处理". For
        // example, "7" sets the badge to 7 and the text to "您有7条我的消息未读".
        int num = 0;

        try {
            num = Integer.valueOf(waitCount);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // Only the first tab titled "我的消息" is updated. When that tab is absent the adapter is
        // still notified, with no change.
        for (int i = 0; i < topTabBeans.size(); i++) {
            TopTabBean bean = topTabBeans.get(i);
            String title = bean.getTitle();
            if (TextUtils.equals("我的消息", title)) {
                bean.setNum(num);
                // 显示数量
                String desc = num > 0 ? "您有" + num + "条我的消息未读" : "无事务处理";
                bean.setDes(desc);
                break;
            }
        }
        topTabAdapter.notifyDataSetChanged();
    }


    /*根据时间设置问好*/
    private void setHello() {
        // Called from the getUser callback, which may finish before the header labels are bound or
        // after they are gone, so it returns early in those cases.
        if (tvHelloName == null || tvHelloTime == null) {
            return;
        }

        hello = "您好";
        // The hour bands are 0–11 morning, 12–13 noon, 14–18 afternoon and 19–23 evening. For
        // example, 13:30 gives hour 13, which shows "中午好！". Calendar.MONTH is zero-based, hence
        // the + 1.
        int hours = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        String week = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
        if (11 >= hours && hours >= 0) {
            hello = "早上好！";
        } else if (hours > 11 && hours < 14) {
            hello = "中午好！";
        } else if (hours >= 14 && hours <= 18) {
            hello = "下午好！";
        } else if (hours > 18 && hours <= 24) {
            hello = "晚上好！";
        }

        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday and is mapped to the
        // Chinese weekday character. For example, 4, a Wednesday, becomes "三".
        if ("1".equals(week)) {
            week = "天";
        } else if ("2".equals(week)) {
            week = "一";
        } else if ("3".equals(week)) {
            week = "二";
        } else if ("4".equals(week)) {
            week = "三";
        } else if ("5".equals(week)) {
            week = "四";
        } else if ("6".equals(week)) {
            week = "五";
        } else if ("7".equals(week)) {
            week = "六";
        }

        tvHelloTime.setText("今天是" + month + "月" + day + "日," + "星期" + week);
        tvHelloName.setText(hello);
        // The user name saved by getUser is preferred, and the stored portal name is used
        // otherwise.
        GetUserBean beanUser = StaticTag.getBeanHomeUser();
        if (beanUser != null && !TextUtils.isEmpty(beanUser.getResult().getUserName())) {
            tvHelloName.setText(hello + beanUser.getResult().getUserName());
        } else {
            tvHelloName.setText(hello + StaticTag.getUserPortalName());
        }
    }

    /**
     * Once the marquee holds items the request is skipped, so a pull refresh does not reload it.
     * Only a code of 200 with a non-empty list replaces the data, builds the adapter and starts
     * the carousel.
     */
    private void getNews() {
        if (dataSourceMarqueeNews.size() > 0) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("InformationNum", "5");

        String urlMainNews = ReverseProxy.getInstance().URL_MAIN_NEWS;
        NetRequest.sendPostEncrypt(mContext, urlMainNews, params, new XmlCallBack<MainNewsItem>(MainNewsItem.class) {
            @Override
            protected void onFinish(NetResult<MainNewsItem> result) {
                if (200 == result.getCode()) {
                    ArrayList<MainNewsItem> mainNewsItems = (ArrayList<MainNewsItem>) result.getList();
                    if (CollectionUtil.isEmpty(mainNewsItems)) {
                        return;
                    }

                    dataSourceMarqueeNews.clear();
                    dataSourceMarqueeNews.addAll(mainNewsItems);
                    adapterMarqueeNews = new JDViewAdapter(dataSourceMarqueeNews, new NewsOnClick() {
                        @Override
                        public void onclick(String cateid, String id) {
                            Intent intentNews = new Intent(mContext, ActivityInforDetails.class);
                            intentNews.putExtra("ThePosition", id);//id
                            // A cateid of "1" or "3" selects the detail title. Any other category
                            // opens the detail screen without a Title_Name extra.
                            if ("1".equals(cateid)) {
                                intentNews.putExtra("Title_Name", "要闻通知详情");
                            } else if ("3".equals(cateid)) {
                                intentNews.putExtra("Title_Name", "项目快讯详情");
                            }
                            startActivity(intentNews);
                        }
                    });
                    // 给轮播添加新闻适配器
                    homeJDadver.setAdapter(adapterMarqueeNews);
                    homeJDadver.start();
                }
            }

            @Override
            protected boolean isDecrypt() { // 接口为明文传输
                return false;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }


    /**
     * 刷新顶部布局
     */
    public void refreshLayout() {
        // Skipped when the fragment is not attached, because EventBus events can trigger this
        // call.
        if (!isAdded()) {
            return;
        }

        // Each wait item whose badge type is not 2 adds its parsed count to allCount. A non-zero
        // count writes a line of text, and only the latest two such lines are kept. For example,
        // with A=2, B=0, C=3 the tab shows 5 and the lines for A then C. A further D=1 shifts C up
        // to the first line and puts D second.
        int allCount = 0;
        topTabBeans.get(0).setDes(approvalDes1Default);
        topTabBeans.get(0).setDes2(approvalDes2Default);
        for (int i = 0; i < mWaitList.size(); i++) {
            Item item = mWaitList.get(i).getWaitProxy().getItem();
            String waitCount = item.getWaitCount();
            if (item.getBadgeType() != 2) {
                int waitIntValue = 0;
                try {
                    waitIntValue = Integer.valueOf(waitCount);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                allCount += waitIntValue;
                topTabBeans.get(0).setNum(allCount);
                if (waitIntValue != 0) {
                    String desc = "您有" + item.getWaitCount() + "条" + item.getName() + "消息未读";
                    String des1 = topTabBeans.get(0).getDes();
                    String des2 = topTabBeans.get(0).getDes2();
                    if (TextUtils.equals("无事务处理", des1)) {
                        topTabBeans.get(0).setDes(desc);
                    } else {// 不是无事务处理，那显示就可能有两行了
                        if (TextUtils.equals("", des2)) {// 第2行为空
                            if (!TextUtils.equals(desc, des1)) {// 不等于第1行的文字
                                topTabBeans.get(0).setDes2(desc);
                            }
                        } else {// 第2行不为空
                            topTabBeans.get(0).setDes(des2);
                            topTabBeans.get(0).setDes2(desc);
                        }
                    }
                }
            }

            // This reset runs inside the loop, so while the running total is still 0 both lines go
            // back to the defaults.
            if (allCount == 0) {
                topTabBeans.get(0).setDes(approvalDes1Default);
                topTabBeans.get(0).setDes2(approvalDes2Default);
            }
        }
        topTabAdapter.notifyDataSetChanged();
        // The often-used adapter is redrawn too, because its items also carry wait counts.
        adapterOften.notifyDataSetChanged();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registration here and unregistration in onDestroyView limit the subscribers below to the
        // time a view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A wait-count refresh event recomputes the approval tab from mWaitList through refreshLayout.
     */
    @Subscribe
    public void onRefreshWaitLayout(MessageEventRefreshWaitCount event) {
        refreshLayout();
    }

    /**
     * This event only redraws the information-push groups, since their items already hold the
     * updated counts.
     */
    @Subscribe
    public void onRefreshWaitLayout(MessageEventRefreshWaitCountHomeIndex event) {

        if (homeAdapter != null) {
            homeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 描述：刷新常用功能
     */
    @Subscribe
    public void onRefreshOftenUseFunction(MessageEventRefreshOftenUseFunction event) {
        // 正常人员，且数据来自接口
        if (!AppUtils.isEditCustomOftenUseFunction(StaticTag.getUserAccount())) {
            // Only accounts that do not edit their own list take the WaitService data. Custom
            // lists come from the DB and change through onActivityResult instead. The list is
            // cleared in place so the shared group sees the new items.
            dataSourceOftenUseFunction.clear();
            dataSourceOftenUseFunction.addAll(WaitService.getOftenUseFunctionDataSource());
            adapterOften.notifyDataSetChanged();
        }
    }

    // ---------------------------------------------- 获取初始化弹窗相关的信息 ----------------------------------------------
    private void getHomeDialogInfo() {
        // The callback returns when the fragment is detached or its activity is finishing. The
        // dialog is shown only for a code of 200 with data whose display flag is set.
        Map<String, String> params = new HashMap<>();
        params.put("username", StaticTag.getUserAccount());

        String url = ReverseProxy.getInstance().GET_HOME_DIALOG_INFO;
        NetRequest.sendGetEncrypt(mContext, url, params, new XmlCallBack<BeanHomeDialogInfo>(BeanHomeDialogInfo.class) {
            @Override
            protected void onFinish(NetResult<BeanHomeDialogInfo> result) {
                if (!isAdded() || getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (200 == result.getCode()) {
                    BeanHomeDialogInfo beanHomeDialogInfo = result.getT();
                    BeanHomeDialogInfo.DataBean data = beanHomeDialogInfo.getData();
                    if (data != null && data.isDisplay()) {
                        showHomeAdDialog(data);
                    }
                }
            }

            @Override
            protected boolean isDecrypt() { // 接口为明文传输
                return false;
            }
        });
    }

    /**
     * 显示首页弹窗
     */
    private void showHomeAdDialog(BeanHomeDialogInfo.DataBean data) {
        // Every field defaults to an empty string, or to false for linking, when data is null. The
        // values are passed unchanged to the HomeAdDialog builder, which is shown at once.
        boolean isLinking = false;
        String title = "";
        String subtitle = "";
        String titleIcon = "";
        String buttonTitle = "";
        String buttonColor = "";
        String content = "";
        String url = "";
        String message = "";
        if (data != null) {
            isLinking = data.isLinking();
            title = data.getTitle();
            subtitle = data.getSubtitle();
            titleIcon = data.getTitleIcon();
            content = data.getContent();
            buttonColor = data.getButtonColor();
            buttonTitle = data.getButtonTitle();
            message = data.getMessage();
            url = data.getUrl();
        }

        HomeAdDialog homeAdDialog = new HomeAdDialog(getContext());
        homeAdDialog.setTitle(title)
                .setSubTitle(subtitle)
                .setLinking(isLinking)
                .setTopIcon(titleIcon)
                .setButtonText(buttonTitle)
                .setButtonTextColor(buttonColor)
                .setContent(content)
                .setJumpUrl(url)
                .setCloseToast(message)
                .show();
    }
}
