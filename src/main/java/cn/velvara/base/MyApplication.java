/*
 * Application entry point that sets up process-wide services in onCreate. It configures
 * networking, image loading, shared preferences, the server address, push, crash reporting, an
 * hourly hot-patch check, speech, foreground/background tracking, connectivity broadcasts, the
 * local database and, last, reflective init of extra module applications. It also keeps static
 * state shared across screens: the application context, a list of open activities, the choice
 * array and flags such as whether home-page wait counts must be reloaded. logout() clears user
 * data, caches and cookies and then sets that reload flag again.
 */
package cn.velvara.base;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.content.MutableContextWrapper;
import android.database.sqlite.SQLiteDatabase;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.webkit.WebView;

import cn.velvara.R;
import cn.velvara.activity.clockin.bean.BeanAddLogMessage;
import cn.velvara.broadcast.NetConnectType;
import cn.velvara.db.DaoMaster;
import cn.velvara.db.DaoSession;
import cn.velvara.module.home.bean.Item;
import cn.velvara.module.home.service.WaitService;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.newHome.HomeActivity;
import cn.velvara.module.newHome.schedule.ScheduleController;
import cn.velvara.myshared.MyShared;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.home.NetRequest;
import cn.velvara.okhttp.OkhttpManager;
import cn.velvara.request.RequestHome;
import cn.velvara.service.bean.BasePlatformBean;
import cn.velvara.ui.business.contract.activity.ContractDetailActivity;
import cn.velvara.ui.business.leave.activity.LeaveDetailActivity;
import cn.velvara.ui.business.purchasemanagement.activity.need.NeedApprovalDetialActivity;
import cn.velvara.ui.business.purchasemanagement.activity.result.ResultVerificationDetialActivity;
import cn.velvara.util.FileUtil;
import cn.velvara.util.ImageLoaderUtils;
import cn.velvara.util.JpushUtil;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ReleaseType;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.SPUtils;
import cn.velvara.util.StaticTag;
import cn.velvara.workbench.UserUnifiedInfoUtils;
import cn.jpush.android.api.JPushInterface;

import com.iflytek.cloud.SpeechUtility;
import com.gallarel.base.IBaseApplication;
import com.gallarel.base.baseInterface.SystemListen;
import com.gallarel.xiaohuier.module.homepage.ui.myselfModule.LoginOutHelper;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.UsingFreqLimitedMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.mellavan.js.library.init.JspApplication;
import com.mellavan.js.library.util.DataCleanManager;
import com.mellavan.lib_common.net.Constant;
import com.mellavan.lib_common.utils.JsonUtils;
import com.mellavan.lib_common.utils.WaterMarkUtils;
import com.taobao.sophix.SophixManager;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class MyApplication extends com.mellavan.xycollege.MyApplication implements SystemListen {
    private static Context context;
    private static List<Activity> activityList;
    public static RequestHome requestHome;
    private DaoSession daoSession;
    /**
     * Fully qualified class names that modulesApplicationInit loads by reflection; a name whose
     * class cannot be found is logged and skipped.
     */
    private static final String[] MODULESLIST = new String[]{
            "com.gallarel.base.BaseApplication",
            "com.gallarel.xiaohuier.MessageApplication",
    };

    /**
     * 远程服务的LicenseKey
     */
    public static String licensekey = "";

    /**
     * 获取数据失败提示文字
     */
    public static String failurePrompt = "";

    @Override
    public void onCreate() {
        super.onCreate();
        // Stores the main thread's id, Thread object and Looper into inherited fields; this runs
        // inside onCreate, which Android calls on the main thread.
        mMainThreadId = Process.myTid();
        mMainThread = Thread.currentThread();
        mMainLooper = getMainLooper();
        initTinker();
        failurePrompt = getResources().getString(R.string.failed_to_get_data_please_try_again_later);
        context = MyApplication.this;
        // add() and destroyActivity() depend on this list, so add() must not be called before
        // onCreate has created it.
        activityList = new ArrayList<Activity>();
        requestHome = RequestHome.getInstance();
        OkhttpManager.initOkhttpWithoutCert();
        initImage();
        MyShared.getInstance(this);
        // Seeds the close time with the current elapsed realtime, so the first foreground check
        // after a fresh start measures from process start and does not force a re-login.
        MyShared.setCloseTime(SystemClock.elapsedRealtime());


        //设置IP
        ReverseProxy.setIP(ReleaseType.relase);
        // Release is set first as the default. A stored run environment of 1 switches to
        // development, 3 selects release again, and any other value keeps release.
        int runENV = MyShared.getRunENV();
        if (runENV == 1) {
            ReverseProxy.setIP(ReleaseType.development);
        } else if (runENV == 3) {
            ReverseProxy.setIP(ReleaseType.relase);
        }

        //设置基础框架的网络访问地址
        Constant.BASE_URL_XYBG = ReverseProxy.TEMP + ReverseProxy.IP;


        LogUtil.setIsShow(true);


        //极光推送配置
        JPushInterface.setDebugMode(true);    //开启调试logcat输出
        JPushInterface.init(this);

        JspApplication.init(this);//初始化js工程的app

        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false); //腾讯Bugly初始化配置

        //设置版本号
        CrashReport.setAppVersion(getApplicationContext(), "7.2.1" + (TextUtils.equals("debug", "release") ? "-debug" : ""));

        //判断当前几点
        int hour = Calendar.getInstance(Locale.CHINA).get(Calendar.HOUR_OF_DAY);
        // The hour at which the patch check last ran; it defaults to 4 when nothing has been
        // stored yet.
        Integer lastHour = (Integer) SPUtils.get("sophix_refresh_date_hour", 4);
        // Worked cases: a launch at 9 with 9 stored does nothing; a launch at 2 with 9 stored does
        // nothing, because hours 0 to 3 are skipped; a launch at 10 with 9 stored queries the
        // patch and uploads a log entry. A first-ever launch at 4 matches the default and is
        // skipped.
        if (hour == lastHour) {
            LogUtil.i("sophix", "当前是" + hour + "点，已经请求过了补丁包了");
        } else if (hour < 4) {
            LogUtil.i("sophix", "当前是" + hour + "点，或者在0-4点，不请求补丁包");
        } else {
            LogUtil.i("sophix", "当前是" + hour + "点，请求了一次补丁包");
            SophixManager.getInstance().queryAndLoadNewPatch();

            //上传一次日志
            BeanAddLogMessage beanAddLogMessage = BeanAddLogMessage.generateInstance("阿里云热更新当前是" + hour + "点，请求了一次补丁包");
            beanAddLogMessage.setError("");
            String printMessage = JsonUtils.toJson(beanAddLogMessage);

            // The result handler is empty, so the outcome of the log upload is ignored.
            NetRequest.addAppLog(getApplicationContext(), "热更新", "5", printMessage, "热更新", true, new ICommonHandlerListener<NetResult<BasePlatformBean>>() {
                @Override
                public void handlerResult(NetResult<BasePlatformBean> result) {
                }
            });
        }
        // The current hour is stored on every launch, including skipped ones, so another launch
        // within the same hour does not query again.
        SPUtils.put("sophix_refresh_date_hour", hour);


        // 设置你申请的应用appid
        SpeechUtility.createUtility(MyApplication.this, "appid=YOUR_IFLYTEK_APP_ID");

        //设置 APP切换到 前台/后台 监听器  然后做对应相应的业务操作
        AppStateTracker.init(this);
        // Registers the re-login listener, which relies on the close time seeded earlier in this
        // method.
        AppStateTracker.registerAppStateChangeListener(new MyAppStateChangeTimeOutReLoginListenerImpl());

        //监听网络广播
        NetConnectType receiver = new NetConnectType();
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        // The receiver is registered dynamically with the application context, so it is tied to
        // the process rather than to any activity.
        registerReceiver(receiver, mFilter);


        // Opens the database before module init, so code running after this point gets a session
        // from getXYBGDaoSession.
        initGreenDao();

        //提前创建一次WebView
        new WebView(new MutableContextWrapper(MyApplication.this));

        // Runs last, after the network, push and database setup above it.
        modulesApplicationInit();
    }

    private void modulesApplicationInit() {
        for (String moduleName : MODULESLIST) {
            try {
                // newInstance needs an accessible no-argument constructor. If it is missing, the
                // exception is caught and the loop moves on to the next name.
                Class<?> aClass = Class.forName(moduleName);
                Object moduleApplication = aClass.newInstance();
                // Objects that do not implement IBaseApplication are created and then dropped.
                // Those that do are given HomeActivity as their home page before init.
                if (moduleApplication instanceof IBaseApplication) {
                    ((IBaseApplication) moduleApplication).instance()
                            .setHomePage(HomeActivity.class)
                            .init(this);
                }
            } catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
                e.printStackTrace();
            }
        }
    }

    public static Context getContext() {

        return context;
    }

    public static void add(Activity activity) {
        // Activities that are already finishing are pruned before the new one is added. The
        // iterator's remove avoids the ConcurrentModificationException that removing inside a
        // for-each loop would throw.
        for (Iterator<Activity> it = activityList.iterator(); it.hasNext(); ) {
            if (it.next().isFinishing()) {
                it.remove();
            }
        }
        // Duplicates are not checked, so adding the same activity twice stores it twice.
        activityList.add(activity);

    }

    public static void destroyActivity() {
        if (activityList != null && activityList.size() > 0) {
            for (Iterator<Activity> it = activityList.iterator(); it.hasNext(); ) {
                Activity act = it.next();
                // Only the four detail-screen types are finished and removed; every other activity
                // stays in the list.
                if (act instanceof LeaveDetailActivity || act instanceof ContractDetailActivity
                        || act instanceof NeedApprovalDetialActivity || act instanceof ResultVerificationDetialActivity) {
                    act.finish();
                    it.remove();
                }
            }
        }
    }

    /**
     * 初始化图片加载类
     */
    public void initImage() {
        StorageUtils.getOwnCacheDirectory(this, "broker/cache/images");
        // Loader settings: 3 worker threads at priority NORM_PRIORITY - 2 (5 - 2 = 3), a 2 MB
        // usage-frequency memory cache, a 50 MB disc cache capped at 1000 files, newest tasks
        // first (LIFO), and 5 s connect / 30 s read timeouts.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                this)
                .threadPoolSize(3)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new UsingFreqLimitedMemoryCache(2 * 1024 * 1024))
                .memoryCacheSize(4 * 1024 * 1024)//4MB
                .discCacheSize(50 * 1024 * 1024)//50MB
                .discCacheFileNameGenerator(newMd5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .discCacheFileCount(1000)// 缓存的文件数量
                .defaultDisplayImageOptions(DisplayImageOptions.createSimple())
                .imageDownloader(
                        new BaseImageDownloader(this, 5 * 1000, 30 * 1000))
                .writeDebugLogs() // Remove for release app
                .build();

        // Must run before any ImageLoader display call, which is why onCreate calls initImage
        // early.
        ImageLoader.getInstance().init(config);
    }

    /**
     * Sixteen entries, the first set to 1 and the rest 0. The getter and setter share the array
     * reference, so writes through the returned array are visible to every caller.
     */
    public static int[] chooseArray = {1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    public static int[] getChooseArray() {
        return chooseArray;
    }

    public static void setChooseArray(int[] chooseArray) {
        MyApplication.chooseArray = chooseArray;
    }

    //Tinker
    private void initTinker() {

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    /**
     * 退出IM登录
     *
     * @param activity
     */
    public static void logoutIm(Activity activity) {
        LoginOutHelper.loginoutActive(activity);
    }

    /**
     * 注销当前账户
     */
    public static void logout() {
        //清空缓存文件
        FileUtil.deleteFile();

        /** 清除所有sp文件 */
        MyShared.logout();

        /** 清除用户的人员基本信息 */
        StaticTag.saveBeanMineUser(null);
        StaticTag.saveBeanHomeUser(null);

        //清除SP
        SPUtils.clear(context);

        //清除静态的进行中待办
        WaitService.init();
        /** 清除所有cookie */
        clearCookies();

        //清空okhttp 创建 的cookie
        OkhttpManager.clearOkhttpCookie();

        //清除IOP登录状态
        ScheduleController.clearIopLoginStatus();/** 退出极光推送服务 */
        // From here the push alias, watermark, workbench and wait lists and unified user info are
        // cleared. The wait-count flag is set last, so the next login reloads all counts.
        JpushUtil.setAliasAndTag(context, "", null);

        //清除水印
        WaterMarkUtils.saveWaterMarkString("");

        //清除工作台
        WaitService.clearDynamicWorkBenchDataSource();

        //清除首页的 进行中待办
        WaitService.clearWaitListDataSource();

        // 清除基础数据
        UserUnifiedInfoUtils.clear();

        //下次登陆默认都是需要请求待办个数
        MyApplication.setIsRequestAllWaitCount(true);
    }

    /**
     * 清除cookie
     */
    public static void clearCookies() {

        //清空web
        clearWebViewCache();

        //清空缓存图片
        ImageLoaderUtils.clearCache();

        //重置工作台时间戳
        WaitService.resetWorkBenchTimeStamp(true);
    }

    /**
     * Uses the static context, so it requires onCreate to have run.
     */
    private static void clearWebViewCache() {
        DataCleanManager.cleanWebViewCache(context);
    }


    private void initGreenDao() {
        // DevOpenHelper opens the database file xybg.db, and getWritableDatabase creates it on
        // first use.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "xybg.db");
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
    }

    /**
     * Returns null if called before onCreate has run initGreenDao.
     */
    public DaoSession getXYBGDaoSession() {
        return daoSession;
    }

    /**
     * 该字段用来保存是否是极简版本  true ：极简版本
     */
    private static boolean isLite;

    public static boolean isIsLite() {
        return isLite;
    }

    public static void setIsLite(boolean isLite) {
        MyApplication.isLite = isLite;
    }

    @Override
    public void loginOut() {


    }

    private static Item currentClickItem;

    public static Item getCurrentClickItem() {
        return currentClickItem;
    }

    public static void setCurrentClickItem(Item currentClickItem) {
        MyApplication.currentClickItem = currentClickItem;
    }

    /**
     * 是否需要请求 获取 首页提供的所有的数据源（minelist，pendinglist，donelist）
     */
    private static boolean isRequestAllWaitCount = true;
    public static boolean IS_MODIFY_LOCATION = false;

    /**
     * Starts true. The re-login listener sets it to true again when the app returns in time, and
     * logout() does the same, so the next home load requests all wait counts.
     */
    public static boolean isIsRequestAllWaitCount() {
        return isRequestAllWaitCount;
    }

    public static void setIsRequestAllWaitCount(boolean isRequestAllWaitCount) {
        MyApplication.isRequestAllWaitCount = isRequestAllWaitCount;
    }

    public static void setIsModifyLocation(boolean b) {
    }

    private FileNameGenerator newMd5FileNameGenerator() {
        return null;
    }

}
