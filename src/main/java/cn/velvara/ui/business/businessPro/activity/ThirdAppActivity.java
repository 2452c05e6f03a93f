/*
 * Builds a screen of app groups from a built-in JSON response. getAppDatas parses result into
 * BaseModel and copies its groups into thirdAppList. setAllDatas turns each group into a titled
 * MenuView with one grid entry per app, with 8 dp divider views between groups, all inside the
 * header of an XRecyclerView. Clicking an entry finds its app by id within that group and reports,
 * by toast, on its baseAppSign, package name and installed state. Once the menus are built,
 * getItemWaitCount walks every app and passes each one that has a count URL to getWait.
 */
package cn.velvara.ui.business.businessPro.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.ui.business.businessPro.adapter.InformationAdapter;
import cn.velvara.ui.business.businessPro.bean.BaseModel;
import cn.velvara.ui.business.businessPro.bean.ThirdAppBean;
import cn.velvara.util.CollectionUtils;
import cn.velvara.util.DensityUtil;
import cn.velvara.util.GSONUtil;
import cn.velvara.util.SystemUtil;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.menu.GirdMenuItemView;
import cn.velvara.view.menu.GridMenuView;
import cn.velvara.view.menu.MenuView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ThirdAppActivity extends BaseActivity implements XRecyclerView.LoadingListener {

    /**
     * The header container that receives the group menus and dividers. initHeaderView assigns it,
     * so setAllDatas must not run before that.
     */
    private LinearLayout menuContentLayout;
    private XRecyclerView recyclerView;

    /**
     * Built-in response in the shape BaseModel is parsed from: a status, a msg, and data holding a
     * list of groups, each with a groupName and its own list of apps.
     */
    String result = "{\"status\":200,\"msg\":\"OK\",\"data\":[{\"groupId\":19,\"groupName\":\"MES移动应用\",\"compId\":1,\"list\":[{\"id\":41,\"appDesc\":\"审批待办\",\"appIcon\":\"http://203.0.113.10:9080/group1/M00/00/00/CiUHwl02xJeAHa4dAAAP5I9wkMk958.png\",\"appStatus\":1,\"callBackEncodingAESKey\":\"\",\"callBackToken\":\"\",\"callBackUrl\":\"\",\"canDelete\":2,\"canUpdate\":2,\"homepageLink\":\"\",\"isHidden\":0,\"name\":\"审批待办\",\"ompLink\":\"http://203.0.113.10:9084/MESAPP/DemoAPP/index.html?\",\"pcHomepageLink\":\"http://203.0.113.10:9084/MESAPP/DemoAPP/index.html\",\"providerMicroAppId\":null,\"providerOrgId\":null,\"sortOrder\":null,\"sourceLevel\":null,\"compId\":1,\"visibleScopes\":\"\",\"visibleScopesUser\":\"10,11,12,125,126,127,128,129,13,130,131,132,133,134,135,136,137,15,29,30,31,6,67,7,8,9,92,138,139\",\"baseAppSign\":2,\"appType\":19,\"countUrl\":\"\",\"scopesIdentify\":0,\"iosScheme\":\"\",\"androidPackageName\":\"\",\"applicationDownload\":\"\",\"integerernationalExtension\":null},{\"id\":42,\"appDesc\":\"计划管理\",\"appIcon\":\"http://203.0.113.10:9080/group1/M00/00/00/CiUHwl02xKWATGxGAAAPtBDMtzQ639.png\",\"appStatus\":1,\"callBackEncodingAESKey\":\"\",\"callBackToken\":\"\",\"callBackUrl\":\"\",\"canDelete\":2,\"canUpdate\":2,\"homepageLink\":\"\",\"isHidden\":0,\"name\":\"计划管理\",\"ompLink\":\"http://203.0.113.10:9084/MESAPP/DemoAPP/index.html#/Plans\",\"pcHomepageLink\":\"http://203.0.113.10:9084/MESAPP/DemoAPP/index.html#/Plans\",\"providerMicroAppId\":null,\"providerOrgId\":null,\"sortOrder\":null,\"sourceLevel\":null,\"compId\":1,\"visibleScopes\":\"\",\"visibleScopesUser\":\"10,11,12,125,126,127,128,129,13,130,131,132,133,134,135,136,137,15,29,30,31,6,67,7,8,9,92,138,139,14\",\"baseAppSign\":2,\"appType\":19,\"countUrl\":\"\",\"scopesIdentify\":0,\"iosScheme\":\"\",\"androidPackageName\":\"\",\"applicationDownload\":\"\",\"integerernationalExtension\":null},{\"id\":43,\"appDesc\":\"调度管理\",\"appIcon\":\"http://203.0.113.10:9080/group1/M00/00/01/CiUHwl02xLqALtSWAAAjg7kptmg464.png\",\"appStatus\":1,\"callBackEncodingAESKey\":\"\",\"callBackToken\":\"\",\"callBackUrl\":\"\",\"canDelete\":2,\"canUpdate\":2,\"homepageLink\":\"\",\"isHidden\":0,\"name\":\"调度管理\",\"ompLink\":\"http://203.0.113.10:9084/MESAPP/DemoAPP/dist/index.html#/Dispatch \",\"pcHomepageLink\":\"http://203.0.113.10:9084/MESAPP/DemoAPP/dist/index.html#/Dispatch\",\"providerMicroAppId\":null,\"providerOrgId\":null,\"sortOrder\":null,\"sourceLevel\":null,\"compId\":1,\"visibleScopes\":\"\",\"visibleScopesUser\":\"10,11,12,125,126,127,128,129,13,130,131,132,133,134,135,136,137,15,29,30,31,6,67,7,8,9,92,138,139\",\"baseAppSign\":2,\"appType\":19,\"countUrl\":\"\",\"scopesIdentify\":0,\"iosScheme\":\"\",\"androidPackageName\":\"\",\"applicationDownload\":\"\",\"integerernationalExtension\":null}]},{\"groupId\":24,\"groupName\":\"生产过程监控\",\"compId\":1,\"list\":[{\"id\":47,\"appDesc\":\"全厂总貌\",\"appIcon\":\"http://203.0.113.10:9080/group1/M00/00/01/CiUHwl02xMeAbQ64AAAXWzQv1uU616.png\",\"appStatus\":1,\"callBackEncodingAESKey\":\"\",\"callBackToken\":\"\",\"callBackUrl\":\"\",\"canDelete\":2,\"canUpdate\":2,\"homepageLink\":\"\",\"isHidden\":0,\"name\":\"全厂总貌\",\"ompLink\":\"http://203.0.113.10:9084/MESAPP/DemoAPP/dist/index.html#/svg?xy_orientation=landscape&xy_nav_bgcolor=FF5E97F6&xy_nav_show=true\",\"pcHomepageLink\":\"http://203.0.113.10:9084/MESAPP/DemoAPP/dist/index.html#/svg?xy_orientation=landscape&xy_nav_bgcolor=FF5E97F6&xy_nav_show=true\",\"providerMicroAppId\":null,\"providerOrgId\":null,\"sortOrder\":1,\"sourceLevel\":null,\"compId\":1,\"visibleScopes\":\"\",\"visibleScopesUser\":\"10,11,12,125,126,127,128,129,13,130,131,132,133,134,135,136,137,15,29,30,31,6,67,7,8,9,138,139\",\"baseAppSign\":2,\"appType\":24,\"countUrl\":\"\",\"scopesIdentify\":0,\"iosScheme\":\"\",\"androidPackageName\":\"\",\"applicationDownload\":\"\",\"integerernationalExtension\":null}]}]}";

    /**
     * Parsed groups. setAllDatas reads its entries by index, and getItemWaitCount walks it a
     * second time.
     */
    List<ThirdAppBean> thirdAppList = new ArrayList<>();

    //菜单布局容器
    private List<MenuView> menuViewList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_app);
        // The order matters. initView finds recyclerView, initHeaderView needs it to add the
        // header and set menuContentLayout, and getAppDatas then fills that container.
        initView();
        initHeaderView();
        getAppDatas();
    }


    @Override
    public void onRefresh() {
        // A refresh does not reload any data. It only ends the refresh indicator after 1500 ms.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                recyclerView.refreshComplete();
            }
        }, 1500);
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public String titleName() {
        return "获取应用";
    }

    private void initView() {
        recyclerView = (XRecyclerView) findViewById(R.id.recyclervew);
    }

    private void initHeaderView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The menus live in the header view added below, not in adapter rows.
        recyclerView.setAdapter(new InformationAdapter());
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingListener(this);
        View view = LayoutInflater.from(this).inflate(R.layout.header_work_fragment, null);
        recyclerView.addHeaderView(view);
        // Looked up in the inflated header view, not in the activity layout.
        menuContentLayout = (LinearLayout) view.findViewById(R.id.menu_content_layout);

    }

    //获取应用列表数据
    private void getAppDatas() {
        BaseModel baseModel = GSONUtil.fromJson(result, BaseModel.class);
        // Only status 200 builds menus. Any other status shows msg as a toast, and appending ""
        // makes a null msg show as the text null.
        if (baseModel.status == 200) {
            List<ThirdAppBean> data = baseModel.data;
            // When data is null, an empty thirdAppList still goes to setAllDatas, which returns at
            // once.
            if (data != null) {
                thirdAppList.addAll(data);
            }
            setAllDatas(thirdAppList);
        } else {
            ToastUtils.show(baseModel.msg + "");
        }
    }

    //生成布局
    private void setAllDatas(List<ThirdAppBean> data) {
        // Null or empty input returns before anything is cleared, so existing menus stay and
        // getItemWaitCount is not called.
        if (data == null || data.isEmpty()) {
            return;
        }
        // Clearing first stops a repeated call from stacking a second set of menus and dividers.
        menuViewList.clear();
        menuContentLayout.removeAllViews();
        int n = data.size();
        for (int i = 0; i < n; i++) {
            // Entries are read from thirdAppList using the loop bound from data; from getAppDatas
            // these are the same list.
            ThirdAppBean iconsBean = thirdAppList.get(i);
            String menuTitle = iconsBean.groupName;
            //添加模块菜单
            final MenuView menuView = new MenuView(MyApplication.getContext());
            // The view is recorded before the empty-list check below. A group with no apps is
            // therefore kept in menuViewList but never added to the layout and gets no divider.
            menuViewList.add(menuView);
            menuView.setMenuTitle(menuTitle);
            menuView.setMenuText("");

            //初始化功能组下的功能列表
            ArrayList<GirdMenuItemView.GridMenu> menus = new ArrayList<GirdMenuItemView.GridMenu>();
            final List<ThirdAppBean.AppBean> list = iconsBean.list;
            if (CollectionUtils.isEmpty(list)) continue;
            // list and k are final so the click listener below can search this group's apps.
            final int k = list.size();
            for (int j = 0; j < k; j++) {
                ThirdAppBean.AppBean iconBean = list.get(j);
                GirdMenuItemView.GridMenu gridMenu = new GirdMenuItemView.GridMenu();
                // menuId carries the app id, which the click handler uses to find the app again.
                gridMenu.menuId = iconBean.id;
                gridMenu.emptyMenu = false;
                gridMenu.meunTitle = iconBean.appDesc;
                gridMenu.menuResUrl = iconBean.appIcon;
                menus.add(gridMenu);
            }
            menuView.setGridMenus(menus);
            // Full width, with height wrapping the grid, stacked vertically in the header
            // container.
            menuContentLayout.addView(menuView, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));

            //模块之间的空白线
            View blankView = new View(MyApplication.getContext());
            blankView.setBackgroundColor(ContextCompat.getColor(MyApplication.getContext(), R.color.divider_line_color));
            // The divider height is 8 dp converted to pixels for the current screen density.
            blankView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(MyApplication.getContext(), 8)));
            menuContentLayout.addView(blankView);

            menuView.setGridMenuItemClickListener(new GridMenuView.GridMenuItemClickListener() {
                @Override
                public void onGridMenuItemClick(int position, GirdMenuItemView girdMenuItemView) {
                    // The clicked entry is matched back to its app by menuId, searching only this
                    // group's list. If ids repeat, the first match wins.
                    int id = girdMenuItemView.getGridMenu().menuId;
                    int baseAppSign = 0;
                    for (int m = 0; m < k; m++) {
                        ThirdAppBean.AppBean appBean = list.get(m);
                        if (appBean.id == id) {
                            baseAppSign = appBean.baseAppSign;
                            // Only baseAppSign 1 leads to a check. Any other value ends the search
                            // without action.
                            if (baseAppSign == 1) {
                                String packageName = appBean.androidPackageName;
                                if (TextUtils.isEmpty(packageName)) {
                                    ToastUtils.show("包名为空不能进行跳转,请检查平台配置 ");
                                } else {
                                    // For an installed package, a toast is shown. A missing
                                    // package with an empty download address reports that the app
                                    // does not exist.
                                    boolean isExist = SystemUtil.checkApkExist(packageName);
                                    if (isExist) {
                                        ToastUtils.show("点了");

                                    } else {
                                        String applicationDownload = appBean.applicationDownload;
                                        if (TextUtils.isEmpty(applicationDownload)) {
                                            ToastUtils.show(appBean.name + "应用不存在,请检测平台配置情况");
                                        }
                                    }
                                }
                            }
                            // The search stops at the first app whose id matches.
                            break;
                        }
                    }
                }
            });

        }
        //接口获取动态菜单的 待办数量等
        getItemWaitCount();
    }

    //获取模块每个应用 待办的数量等
    private void getItemWaitCount() {
        // Walks thirdAppList, so i and j are an app's group and app positions there, and they are
        // passed to getWait with its count URL.
        int n = thirdAppList.size();
        for (int i = 0; i < n; i++) {
            ThirdAppBean suggestBean = thirdAppList.get(i);
            List<ThirdAppBean.AppBean> list = suggestBean.list;
            if (list == null || list.isEmpty()) {
                continue;
            }
            int m = list.size();
            for (int j = 0; j < m; j++) {
                ThirdAppBean.AppBean appBean = list.get(j);
                String url = appBean.countUrl;
                // TextUtils.isEmpty also catches null, so apps with a missing or empty countUrl
                // are skipped.
                if (!TextUtils.isEmpty(url)) {
                    getWait(i, j, url);
                }

            }
        }
    }

    private void getWait(int p1, int p2, String url) {
    }


}
