/*
 * Keeps the home and workbench data in static caches and derives the lists the home UI shows from
 * them. The workbench response saved as JSON for each user account is read lazily by
 * initDynamicWorkBenchDataSource or initDynamicWorkBenchDataSourceHomeIndex.
 * replaceLocalDataSource then merges it with a local item map keyed by id, and the result is
 * cached. getDynamicWorkBenchData feeds the name lookup, the frequently used functions, the
 * statistics list and the filter by group type, and each derived list is rebuilt only while it is
 * empty. clearDynamicWorkBenchDataSource and init reset caches so that the next read loads again.
 */
package cn.velvara.module.home.service;

import android.content.res.Resources;
import android.text.TextUtils;

import cn.velvara.R;
import cn.velvara.activity.jsbrige.EmptyJsActivity;
import cn.velvara.base.MyApplication;
import cn.velvara.db.helper.OftenUseFunctionDBHelper;
import cn.velvara.module.home.bean.HomeItems;
import cn.velvara.module.home.bean.Item;
import cn.velvara.module.home.bean.WaitInfo;
import cn.velvara.module.home.bean.WaitProxy;
import cn.velvara.module.home.parse.HomeItemHelper;
import cn.velvara.module.home.waitRequest.EmptyWaitCountRequest;
import cn.velvara.module.newHome.bean.BeanGetWorkBench;
import cn.velvara.module.newHome.bean.MessageEventRefreshOftenUseFunction;
import cn.velvara.myshared.MyShared;
import cn.velvara.project.utils.CollectionUtil;
import cn.velvara.util.AppExecutor;
import cn.velvara.util.AppUtils;
import cn.velvara.util.GSONUtil;
import cn.velvara.util.InnerStorageUtils;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.StaticTag;
import cn.velvara.workbench.ConstantsWorkbench;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WaitService {

    /**
     * Parsed from the home_config XML by getHomeConfig. It is reparsed whenever it is null or
     * empty, and init sets it back to null.
     */
    private static List<HomeItems> totalDataSource;

    private static List<Item> dataSourceOftenUseFunction = new ArrayList<>(); // 数据源（常用功能）
    /**
     * Distinct non-empty group types of the workbench groups, in first-seen order. It is rebuilt
     * together with dataSourceDynamicWorkBench.
     */
    private static List<String> typeList;
    /**
     * Public and mutable. clearWaitListDataSource empties it so that the next
     * getStatisticsWaitListDataSource call rebuilds it.
     */
    public static List<HomeItems> dataSourceStatisticsWaitList = new ArrayList<>(); // 数据源（各种待办，已办，待阅等）
    private static List<HomeItems> dataSourceDynamicWorkBench = null;//数据缓存（更多功能)
    /**
     * Deserialized saved response shared by both init methods. Whichever runs first reads the file
     * and the other reuses the result. It is null only before loading or after
     * clearDynamicWorkBenchDataSource.
     */
    private static BeanGetWorkBench beanGetWorkBench = null;//接口返回信息
    private static List<HomeItems> dataSourceDynamicWorkBenchHomeIndex = null;//数据缓存（***作为首页展示***)

    /**
     * 根据itemName找到对应的Item
     */
    public static Item getItemBeanByItemName(String itemName) {
        // Returns the first match, scanning groups and then items in order, or null when no item
        // has the name. TextUtils.equals treats two nulls as equal, so a null itemName matches an
        // item whose name is null.
        List<HomeItems> groupsData = getDynamicWorkBenchData();
        for (int i = 0; i < groupsData.size(); i++) {
            HomeItems homeItems = groupsData.get(i);
            List<Item> itemList = homeItems.getItemList();
            for (int j = 0; j < itemList.size(); j++) {
                Item item = itemList.get(j);
                if (TextUtils.equals(itemName, item.getName())) {
                    return item;
                }
            }
        }
        return null;
    }

    // 解析home_config.xml获取所有模块的数据源
    public static List<HomeItems> getHomeConfig() {
        // Reparses when the list is empty as well as when it is null, so a config that yields no
        // groups is parsed again on every call.
        if (totalDataSource == null || totalDataSource.size() == 0) {
            HomeItemHelper mHomeItemHelper = new HomeItemHelper(ResourcesUtils.getXml(R.xml.home_config));
            mHomeItemHelper.parseXml();
            totalDataSource = mHomeItemHelper.getHomeItemsList();
        }
        return totalDataSource;
    }

    /**
     * 通过反射创建各功能的待办请求对象
     */
    public static List<WaitInfo> getWaitInfoList(List<HomeItems> homeItemsList) {
        final List<WaitInfo> waitInfoList = new ArrayList<>();
        if (!CollectionUtil.isEmpty(homeItemsList)) {
            for (int i = 0; i < homeItemsList.size(); i++) {
                List<Item> itemList = homeItemsList.get(i).getItemList();
                for (int j = 0; j < itemList.size(); j++) {
                    Item item = itemList.get(j);
                    String waitClazz = item.getWaitClazz();
                    if (!TextUtils.isEmpty(waitClazz)) {
                        WaitInfo waitInfo = new WaitInfo();
                        WaitProxy waitProxy = new WaitProxy();
                        // The group index and item index let a later wait-count result be mapped
                        // back to the item's position in homeItemsList.
                        waitProxy.setParentId(i);
                        waitProxy.setId(j);
                        waitProxy.setItem(item);
                        try {
                            // Needs a public no-argument constructor. Any reflection failure is
                            // printed and the item is skipped, so the result can hold fewer
                            // entries than there are items with a waitClazz.
                            Object object = Class.forName(waitClazz).getConstructor().newInstance();
                            waitInfo.setObject(object);
                            waitInfo.setWaitProxy(waitProxy);
                            waitInfoList.add(waitInfo);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return waitInfoList;
    }

    /**
     * 获取常用功能的数据源，为空时按保存的功能名从工作台数据中查找
     */
    public static List<Item> getOftenUseFunctionDataSource() {
        // Rebuilt only while empty. Each saved name takes the first matching item from the first
        // group that contains it, and names with no match are dropped. Saved names [A, B] where
        // only A exists give [A]. If nothing matches, the list stays empty and the scan repeats on
        // every call.
        if (dataSourceOftenUseFunction.size() == 0) {
            List<String> oftenUseFunction = MyShared.getOftenUseFunction();
            List<HomeItems> tempList = getDynamicWorkBenchData();
            for (int i = 0; i < oftenUseFunction.size(); i++) {
                String functionName = oftenUseFunction.get(i);
                for (int j = 0; j < tempList.size(); j++) {
                    List<Item> itemList = tempList.get(j).getItemList();
                    boolean find = false;
                    for (int k = 0; k < itemList.size(); k++) {
                        Item item = itemList.get(k);
                        if (TextUtils.equals(item.getName(), functionName)) {
                            dataSourceOftenUseFunction.add(item);
                            find = true;
                            break;
                        }
                    }
                    // Stops at the first group holding the name, so a name that appears in two
                    // groups is added once.
                    if (find) {
                        break;
                    }
                }
            }
        }
        return dataSourceOftenUseFunction;
    }

    public static void clearWaitListDataSource() {
        if (dataSourceStatisticsWaitList != null)
            dataSourceStatisticsWaitList.clear();
    }

    // 获取各种待办,已办,待阅等数据源
    public static List<HomeItems> getStatisticsWaitListDataSource() {
        // Built once from the workbench cache. Each group except the one whose id equals
        // home_qtmk_id is copied with only its id and type. The copy gets its own item list, so
        // removing items here leaves the cached groups intact.
        if (dataSourceStatisticsWaitList.size() == 0) {
            List<HomeItems> tempList = getDynamicWorkBenchData();
            Resources resources = MyApplication.getContext().getResources();
            for (int i = 0; i < tempList.size(); i++) {
                final HomeItems items = tempList.get(i);
                if (TextUtils.equals(items.getId(), resources.getString(R.string.home_qtmk_id))) {// "其他模块"数据不能放到此处显示
                    continue;
                }
                List<Item> itemList = items.getItemList();
                HomeItems homeItemsCopy = new HomeItems();
                homeItemsCopy.setId(items.getId());
                homeItemsCopy.setType(items.getType());
                ArrayList temp = new ArrayList(itemList);
                homeItemsCopy.setItemList(temp);
                // Iterates backwards so that removing index j does not shift items not yet
                // checked. Items with badge type 2 are dropped from the copy.
                for (int j = temp.size() - 1; j >= 0; j--) {
                    Item item = (Item) temp.get(j);
                    if (item.getBadgeType() == 2) {
                        temp.remove(j);
                    }
                }
                dataSourceStatisticsWaitList.add(homeItemsCopy);
            }
        }
        return dataSourceStatisticsWaitList;
    }

    /**
     * 常用功能中添加一条功能数据
     */
    public static void addItemToOftenUseFunction(Item bean) {
        if (bean == null)
            return;
        // The database row is written before the in-memory list changes, even when the item is
        // already present.
        OftenUseFunctionDBHelper.getInstance().addOftenUseFunctionModel(bean.getName(),
                StaticTag.getUserAccount());
        if (dataSourceOftenUseFunction.size() > 0) {
            for (int i = 0; i < dataSourceOftenUseFunction.size(); i++) {
                final Item info = dataSourceOftenUseFunction.get(i);
                // Moves an existing entry to the front by removing the same-named item and
                // reinserting. Once an entry is removed, the indices after it have shifted, so the
                // loop must stop.
                if (TextUtils.equals(info.getName(), bean.getName())) {
                    dataSourceOftenUseFunction.remove(i);
                    break; // 找到后一定要break
                }
            }
            dataSourceOftenUseFunction.add(0, bean);
        } else {
            dataSourceOftenUseFunction.add(0, bean);
        }
        // 添加完成，控制在4个以内
        if (dataSourceOftenUseFunction.size() > 4) {
            dataSourceOftenUseFunction.remove(dataSourceOftenUseFunction.size() - 1);
        }
        // The saved list and the EventBus refresh both reflect the trimmed list.
        MyShared.saveOftenUserFunction(dataSourceOftenUseFunction);

        EventBus.getDefault().post(new MessageEventRefreshOftenUseFunction());
    }

    /**
     * 根据类型获取数据源
     */
    public static List<HomeItems> getFunctionDataSourceByTag(String permissionTag) {
        // Matches on groupType, not on id, and always returns a new list. The groups in that list
        // are the same objects held in the workbench cache.
        List<HomeItems> tempList = getDynamicWorkBenchData();
        List<HomeItems> dataSource = new ArrayList<>();
        for (HomeItems bean : tempList) {
            String permissionItem = bean.getGroupType();
            if (TextUtils.equals(permissionItem, permissionTag)) {
                dataSource.add(bean);
            }
        }
        return dataSource;
    }

    /**
     * 重置首页配置和常用功能的数据源
     */
    public static void init() {
        // Resets only the XML config and the frequently used functions. Workbench caches and the
        // statistics list keep their contents.
        if (totalDataSource != null)
            totalDataSource = null;
        dataSourceOftenUseFunction.clear();
    }

    public static List<String> getTypeList() {
        // typeList is filled only as a side effect of initDynamicWorkBenchDataSource, which also
        // rebuilds dataSourceDynamicWorkBench.
        if (typeList == null) {
            initDynamicWorkBenchDataSource();
        }
        return typeList;
    }


    public static String getWorkBenchTimeStamp() {
        // The init method guarantees beanGetWorkBench is non-null afterwards. A null or empty
        // timestamp comes back as "".
        if (beanGetWorkBench == null) {
            initDynamicWorkBenchDataSource();
        }
        String timestamp = beanGetWorkBench.getTimestamp();
        if (TextUtils.isEmpty(timestamp)) {
            return "";
        }
        return timestamp;
    }

    public static void resetWorkBenchTimeStamp(boolean reset) {
        // Both this method and the getter below delegate the reset flag to AppUtils; this class
        // keeps no copy of it.
        AppUtils.resetWorkBenchTempStamp(reset);
    }


    public static boolean getResetWorkBenchTimeStamp() {
        return AppUtils.getResetWorkBenchTempStamp();
    }


    /**
     * 动态更改工作台数据源
     */
    public static void saveDynamicWorkBenchData(BeanGetWorkBench dataSource) {
        // Serializes on the calling thread, so later changes to dataSource do not affect the text
        // written. Only the per-account file is updated. The in-memory caches keep their current
        // contents until clearDynamicWorkBenchDataSource nulls them.
        final String jsonObjectString = GSONUtil.toJson(dataSource);
        AppExecutor.getInstance().getDisIO().execute(new Runnable() {
            @Override
            public void run() {
                InnerStorageUtils.writeToInnerSync(MyApplication.getContext(), StaticTag
                        .getUserAccount() + "_dynamic_work_bench.txt", jsonObjectString);
            }
        });
    }

    public static List<HomeItems> getHomeGroupsData() {
        // Loaded once from the index groups of the saved response. After
        // clearDynamicWorkBenchDataSource it is null, and the next call reloads it.
        if (dataSourceDynamicWorkBenchHomeIndex == null) {
            initDynamicWorkBenchDataSourceHomeIndex();
            for (HomeItems items : dataSourceDynamicWorkBenchHomeIndex) {
                items.getItemList();
            }
        }
        return dataSourceDynamicWorkBenchHomeIndex;
    }


    /**
     * 动态获取工作台的数据源
     */
    public static List<HomeItems> getDynamicWorkBenchData() {
        // A non-null list is returned as is, even when empty. Only clearDynamicWorkBenchDataSource
        // forces a reload.
        if (dataSourceDynamicWorkBench != null) {
            return dataSourceDynamicWorkBench;
        }
        initDynamicWorkBenchDataSource();
        return dataSourceDynamicWorkBench;
    }

    /**
     * 从动态接口中读出作为首页的应用组
     */
    private static void initDynamicWorkBenchDataSourceHomeIndex() {
        // The list is assigned before loading, so a failed read leaves an empty list rather than
        // null.
        dataSourceDynamicWorkBenchHomeIndex = new ArrayList<>();
        if (beanGetWorkBench == null) {
            try {
                String jsonInStr = InnerStorageUtils.getInnerDateSnyc(MyApplication.getContext(),
                        StaticTag.getUserAccount() + "_dynamic_work_bench.txt");
                // A missing file or bad JSON is printed and ignored. If Gson yields null, the
                // check below substitutes an empty bean, so the steps that follow can always call
                // getData.
                beanGetWorkBench = new Gson().fromJson(jsonInStr, BeanGetWorkBench.class);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (beanGetWorkBench == null) {
            beanGetWorkBench = new BeanGetWorkBench();
        }
        BeanGetWorkBench.DataBean data = beanGetWorkBench.getData();
        if (data == null) {
            data = new BeanGetWorkBench.DataBean();
        }

        // Uses the index groups, while initDynamicWorkBenchDataSource uses the workbench groups of
        // the same response.
        List<BeanGetWorkBench.ApplicationBean> applicationBeans = data.getIndex();
        List<HomeItems> dataSourcesIndex = replaceLocalDataSource(applicationBeans);
        dataSourceDynamicWorkBenchHomeIndex.addAll(dataSourcesIndex);

    }


    /**
     * Same loading and fallback steps as the index-page method. This one also rebuilds typeList
     * from scratch, skipping empty and repeated group types.
     */
    private static void initDynamicWorkBenchDataSource() {
        dataSourceDynamicWorkBench = new ArrayList<>();
        typeList = new ArrayList<>();
        if (beanGetWorkBench == null) {
            try {
                String jsonInStr = InnerStorageUtils.getInnerDateSnyc(MyApplication.getContext(),
                        StaticTag.getUserAccount() + "_dynamic_work_bench.txt");
                beanGetWorkBench = new Gson().fromJson(jsonInStr, BeanGetWorkBench.class);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (beanGetWorkBench == null) {
            beanGetWorkBench = new BeanGetWorkBench();
        }
        BeanGetWorkBench.DataBean data = beanGetWorkBench.getData();
        if (data == null) {
            data = new BeanGetWorkBench.DataBean();
        }
        List<BeanGetWorkBench.ApplicationBean> applicationBeans = data.getWorkbench();
        List<HomeItems> dataSources = replaceLocalDataSource(applicationBeans);
        dataSourceDynamicWorkBench.addAll(dataSources);
        for (HomeItems items : dataSourceDynamicWorkBench) {
            String groupType = items.getGroupType();
            if (!TextUtils.isEmpty(groupType) && !typeList.contains(groupType)) {
                typeList.add(groupType);
            }
        }

    }

    /**
     * 替换本地数据源
     */
    private static List<HomeItems> replaceLocalDataSource(List<BeanGetWorkBench.ApplicationBean> applicationBeans) {
        List<HomeItems> homeItems = new ArrayList<>();

        if (applicationBeans != null && applicationBeans.size() > 0) {
            // Local entries are keyed by item id. An id with no local entry gives null, and the
            // item then keeps its server values.
            HashMap<String, Item> localMap = ConstantsWorkbench.getInstance().getWorkBenchLocalDataSource();
            for (BeanGetWorkBench.ApplicationBean bean : applicationBeans) {
                // The group object from the response is reused, and its item list is replaced by
                // the edited application list. Items are edited in place, so the beans inside
                // beanGetWorkBench change as well.
                HomeItems items = bean.getAppGroup();
                boolean isIndexPage = items.isIndexPage();
                List<Item> appApplications = bean.getAppApplications();
                if (appApplications == null) {
                    appApplications = new ArrayList<>();
                }
                for (Item appApplication : appApplications) {
                    Item tempItem = localMap.get(appApplication.getId());
                    // For type 3, clazz and waitClazz come from the local entry. For type 2, the
                    // item always opens EmptyJsActivity. Its wait count uses EmptyWaitCountRequest
                    // when a count URL is set, and otherwise the local waitClazz. Any other type
                    // keeps the server values.
                    if (appApplication.getCustomType() == 3) {// 读取本地对应数据
                        if (tempItem != null) {
                            appApplication.setClazz(tempItem.getClazz());
                            appApplication.setWaitClazz(tempItem.getWaitClazz());
                        }
                    } else if (appApplication.getCustomType() == 2) {//需要获取url
                        //需要进入webView
                        appApplication.setClazz(EmptyJsActivity.class.getName());
                        if (!TextUtils.isEmpty(appApplication.getWaitCountUrl())) {
                            appApplication.setWaitClazz(EmptyWaitCountRequest.class.getName());
                        } else if (tempItem != null) {
                            appApplication.setWaitClazz(tempItem.getWaitClazz());
                        }
                    }
                    // Badge type comes from the local entry whenever one exists, whatever the
                    // customType. Every item also gets its group's isIndexPage flag.
                    if (tempItem != null) {
                        appApplication.setBadgeType(tempItem.getBadgeType());
                    }
                    appApplication.setmHomeApp(isIndexPage);
                }
                items.setItemList(appApplications);
                homeItems.add(items);
            }
        }
        // A null or empty input gives an empty list.
        return homeItems;
    }


    /**
     * 清除数据
     */

    public static void clearDynamicWorkBenchDataSource() {
        // Clears each list before nulling it, so any caller still holding the old list sees it
        // empty. Nulling forces the getters to reinitialize.
        if (dataSourceDynamicWorkBench != null) {
            dataSourceDynamicWorkBench.clear();
            dataSourceDynamicWorkBench = null;
        }
        if (dataSourceDynamicWorkBenchHomeIndex != null) {
            dataSourceDynamicWorkBenchHomeIndex.clear();
            dataSourceDynamicWorkBenchHomeIndex = null;
        }
        if (beanGetWorkBench != null) {
            // Nulling the bean makes the next load read the saved file again.
            // dataSourceStatisticsWaitList and dataSourceOftenUseFunction are not touched here and
            // keep their derived items.
            beanGetWorkBench = null;
        }
        if (typeList != null) {
            typeList.clear();
            typeList = null;
        }
    }


}
