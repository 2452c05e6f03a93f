/*
 * Builds a home screen from five kanban panels stacked in one vertical container, with
 * pull-to-refresh and a server-driven pop-up dialog. initView finds the views, sets the spacing
 * between panels and the refresh header, and creates the panels into a map keyed by integer
 * constants. It then walks a static order list to build each panel's view and append it to the
 * container. Data is loaded by refreshData, which runs on every onResume and every
 * pull-to-refresh; it asks each panel for data in the same order and posts a wait-count event.
 * Clicks from the wait and workbench panels come back through onModuleClick, and activity results
 * go to the workbench panel.
 */
package cn.velvara.module.newHome.fragment;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.module.home.bean.Item;
import cn.velvara.module.home.service.WaitService;
import cn.velvara.module.newHome.bean.BeanHomeDialogInfo;
import cn.velvara.module.newHome.bean.MessageEventRequestWaitCount;
import cn.velvara.module.newHome.kanban.BaseHomeKanban;
import cn.velvara.module.newHome.kanban.HomeKanbanImageNewsInfo;
import cn.velvara.module.newHome.kanban.HomeKanbanUserWeatherInfo;
import cn.velvara.module.newHome.kanban.HomeKanbanWaitInfo;
import cn.velvara.module.newHome.kanban.HomeKanbanWorkbench;
import cn.velvara.module.newHome.kanban.OnModuleClickListener;
import cn.velvara.module.newHome.schedule.HomeKanbanScheduleInfo;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;

import com.mellavan.lib_common.utils.UIUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the click target for panel modules and as the pull-to-refresh listener, so both kinds of
 * events end up in this fragment.
 */
public class KanbanHomeFragment extends BaseWorkFragment implements OnModuleClickListener, OnRefreshListener {

    /**
     * 顶部容器
     */
    LinearLayout llTopContainer;
    /**
     * 看板容器
     */
    MyLinearLayoutCompat llKanbanContainer;
    /**
     * 下拉刷新
     */
    SmartRefreshLayout smartRefreshLayout;
    /**
     * 看板显示key
     */
    private static List<Integer> kanbanOrderList = new ArrayList<>();

    /**
     * 首页看板集合
     */
    private Map<Integer, BaseHomeKanban> homeKanbanMap = new HashMap<>();

    private HomeKanbanUserWeatherInfo homeKanbanUserWeatherInfo;

    /**
     * The wait-info and schedule panels are built from a Context, while the other three take this
     * fragment itself.
     */
    private HomeKanbanWaitInfo homeKanbanWaitInfo;

    private HomeKanbanWorkbench homeKanbanWorkbench;

    private HomeKanbanImageNewsInfo homeKanbanImageNewsInfo;

    private HomeKanbanScheduleInfo homeKanbanScheduleInfo;

    static {
        // 看板显示类型（个人信息、待办信息、办公功能、新闻资讯、日程）
        kanbanOrderList.add(BaseHomeKanban.KEY_HOME_KANBAN_USER_WEATHER);
        // The insertion order here sets both the top-to-bottom position of each panel and the
        // order in which panels load data. The list is static, so it is filled once when the class
        // loads and is shared by every instance.
        kanbanOrderList.add(BaseHomeKanban.KEY_HOME_KANBAN_WAIT_INFO);
        kanbanOrderList.add(BaseHomeKanban.KEY_HOME_KANBAN_WORK_BENCH);
        kanbanOrderList.add(BaseHomeKanban.KEY_HOME_KANBAN_IMAGE_NEWS);
        kanbanOrderList.add(BaseHomeKanban.KEY_HOME_KANBAN_SCHEDULE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_kanban_home;
    }

    @Override
    public void initView() {
        super.initView();
        loginPower();
        llTopContainer = mView.findViewById(R.id.llTopContainer);
        llKanbanContainer = mView.findViewById(R.id.llKanbanContainer);
        smartRefreshLayout = mView.findViewById(R.id.smartRefreshLayout);
        // The divider is set before any panel view is added to the container.
        initKanbanContainer();
        smartRefreshLayout.setEnableRefresh(true);
        //禁用加载更多
        smartRefreshLayout.setEnableLoadmore(false);
        //设置下拉头
        ClassicsHeader classicsHeader = new ClassicsHeader(getContext());
        classicsHeader.setBackgroundColor(UIUtils.getColor(R.color.transparent));
        smartRefreshLayout.setRefreshHeader(classicsHeader);
        //设置下拉监听
        smartRefreshLayout.setOnRefreshListener(this);
        // initKanban must run before initKanbanView, because initKanbanView reads the map that
        // initKanban fills; with an empty map no panel would be added.
        initKanban();
        initKanbanView();
        // 首页弹框
        getHomeDialogInfo();
    }

    /**
     * 初始化主页看板容器
     */
    private void initKanbanContainer() {
        GradientDrawable shape = new GradientDrawable();
        // The drawable's 8dp height, not its transparent color, is what makes the gap between
        // stacked panels.
        shape.setSize(LinearLayout.LayoutParams.MATCH_PARENT, UIUtils.getDimens(R.dimen.dp_8));
        //设置分割线颜色
        shape.setColor(UIUtils.getColor(R.color.transparent));
        llKanbanContainer.setDividerDrawable(shape);
    }

    /**
     * 创建首页看板
     */
    private void initKanban() {
        //用户信息天气
        homeKanbanUserWeatherInfo = new HomeKanbanUserWeatherInfo(this);
        // 待办信息
        homeKanbanWaitInfo = new HomeKanbanWaitInfo(getContext());
        // 办公模块
        homeKanbanWorkbench = new HomeKanbanWorkbench(this);
        // 图片资讯
        homeKanbanImageNewsInfo = new HomeKanbanImageNewsInfo(this);
        //日程
        homeKanbanScheduleInfo = new HomeKanbanScheduleInfo(getContext());

        //关联模块和看板的对应关系
        homeKanbanMap.put(BaseHomeKanban.KEY_HOME_KANBAN_USER_WEATHER, homeKanbanUserWeatherInfo);
        homeKanbanMap.put(BaseHomeKanban.KEY_HOME_KANBAN_WAIT_INFO, homeKanbanWaitInfo);
        homeKanbanMap.put(BaseHomeKanban.KEY_HOME_KANBAN_WORK_BENCH, homeKanbanWorkbench);
        homeKanbanMap.put(BaseHomeKanban.KEY_HOME_KANBAN_IMAGE_NEWS, homeKanbanImageNewsInfo);
        homeKanbanMap.put(BaseHomeKanban.KEY_HOME_KANBAN_SCHEDULE, homeKanbanScheduleInfo);

        //监听调转事件
        homeKanbanWaitInfo.setModuleClickListener(this);
        homeKanbanWorkbench.setModuleClickListener(this);
    }

    /**
     * 创建首页看板布局
     */
    private void initKanbanView() {

        // Keys with no entry in the map are skipped, so a panel can be dropped by leaving it out
        // of the map without touching the order list.
        for (Integer key : kanbanOrderList) {
            BaseHomeKanban baseHomeKanban = homeKanbanMap.get(key);
            if (baseHomeKanban != null) {
                //创建首页看板
                baseHomeKanban.initView();
            }
        }

        requestKanbanLayoutChanged();
    }

    private void requestKanbanLayoutChanged() {
        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        for (Integer key : kanbanOrderList) {
            BaseHomeKanban baseHomeKanban = homeKanbanMap.get(key);
            if (baseHomeKanban != null) {
                // Views are appended in list order, so a key's index in kanbanOrderList is its
                // on-screen position.
                llKanbanContainer.addView(baseHomeKanban.getView());
            }
        }
    }

    @Override
    public void initData() {
        super.initData();

    }

    /**
     * Runs from onResume and the refresh callback; the isAdded guard stops panel loads and events
     * when the fragment is not attached to an activity.
     */
    public void refreshData() {
        //加载首页数据
        if (!isAdded()) {
            return;
        }

        initKanbanData();
        //判断是否需要登录
        loginPower();
        // Posted on the default EventBus so that any subscriber can fetch the wait count again
        // after each refresh.
        EventBus.getDefault().post(new MessageEventRequestWaitCount());
    }

    /**
     * 初始化数据
     */
    private void initKanbanData() {
        for (Integer key : kanbanOrderList) {
            BaseHomeKanban baseHomeKanban = homeKanbanMap.get(key);
            if (baseHomeKanban != null) {
                //加载看板数据
                baseHomeKanban.setData();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isAdded()) {
            refreshData();
        }
    }


    @Override
    public void onModuleClick(View view, Item item) {
        // A null item does nothing. Otherwise the item is first recorded as an often-used function
        // and then opened.
        if (item != null) {
            //点击后的操作
            WaitService.addItemToOftenUseFunction(item);
            jumpFunctionActivity(item);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the workbench panel receives activity results; the other panels never see them.
        if (homeKanbanWorkbench != null) {
            homeKanbanWorkbench.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The flag is set before refreshData, so the wait-count request posted during this refresh
        // sees it.
        MyApplication.setIsRequestAllWaitCount(true);
        refreshData();

        // The refresh header closes 1000 ms after the requests are started, whether or not the
        // panels have finished loading.
        refreshCompleted(1000);
    }

    /**
     * 刷新完成
     */
    protected void refreshCompleted(int delay) {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh(delay);
        }
    }

    /**
     * 获取Home的动态对话框信息
     */
    private void getHomeDialogInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("username", StaticTag.getUserAccount());
        // Sends "1" when the app runs in lite mode and "0" otherwise.
        params.put("isOutSource", MyApplication.isIsLite() ? "1" : "0");
        String url = ReverseProxy.getInstance().GET_HOME_DIALOG_INFO;
        NetRequest.sendGetEncrypt(mContext, url, params, new XmlCallBack<BeanHomeDialogInfo>(BeanHomeDialogInfo.class) {
            @Override
            protected void onFinish(NetResult<BeanHomeDialogInfo> result) {
                // The response arrives asynchronously, so the fragment may be detached or its
                // activity closing by then; showing a dialog in that state is skipped.
                if (!isAdded() || getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // A dialog appears only when the code is 200, the data is non-null and its display
                // flag is true. Any other code or a missing payload is ignored silently.
                if (200 == result.getCode()) {
                    BeanHomeDialogInfo.DataBean data = result.getT().getData();
                    if (null != data) {
                        if (data.isDisplay()) {
                            showHomeAdDialog(data);
                        }
                    }
                }
            }

            @Override
            protected boolean isDecrypt() {
                return false;
            }
        });
    }

    /**
     * 显示Home广告的的Dialog
     */
    private void showHomeAdDialog(BeanHomeDialogInfo.DataBean data) {
        // Empty-string and false defaults are kept when data is null. From getHomeDialogInfo, data
        // is always non-null, because that caller checks it first.
        String title = "";
        String subTitle = "";
        String topIcon = "";
        String content = "";
        String buttonTextColor = "";
        String buttonTitle = "";
        String closeToast = "";
        String jumpUrl = "";
        boolean isLinking = false;
        if (null != data) {
            title = data.getTitle();
            subTitle = data.getSubtitle();
            topIcon = data.getTitleIcon();
            content = data.getContent();
            buttonTextColor = data.getButtonColor();
            buttonTitle = data.getButtonTitle();
            closeToast = data.getMessage();
            jumpUrl = data.getUrl();
            isLinking = data.isLinking();
        }
        // Every field is passed through the builder chain unchanged, and the dialog is shown at
        // the end of the chain.
        HomeAdDialog dialog = new HomeAdDialog(getContext());
        dialog.setTitle(title)
                .setSubTitle(subTitle)
                .setLinking(isLinking)
                .setTopIcon(topIcon)
                .setButtonText(buttonTitle)
                .setButtonTextColor(buttonTextColor)
                .setContent(content)
                .setJumpUrl(jumpUrl)
                .setCloseToast(closeToast)
                .show();
    }

}
