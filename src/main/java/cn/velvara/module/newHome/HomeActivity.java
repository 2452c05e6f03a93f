/*
 * Runs the app's bottom-tab home screen: five tab fragments are created once and swapped by hiding
 * the current one and adding or showing the target, while the tab icons are restyled to match.
 * Creation starts a chain of work: the ERS login, the commitment-letter flags read from the
 * intent, an update-type check behind a storage permission, IM profile and service setup, and
 * requests for the workbench data and the employee name. Two lists of pending-item sources from
 * WaitService are loaded, and their counts are fetched on a background executor on resume and on
 * EventBus requests. Each count comes back through waitCount, which posts refresh events that are
 * throttled by a counter. EventBus and the core-service receiver are registered during creation
 * and released in onDestroy.
 */
package cn.velvara.module.newHome;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.velvara.R;
import cn.velvara.activity.LoginActivity;
import cn.velvara.base.MyApplication;
import cn.velvara.entity.VersionRoot;
import cn.velvara.module.home.BaoMiActivity;
import cn.velvara.module.home.bean.GetUserBean;
import cn.velvara.module.home.bean.Item;
import cn.velvara.module.home.bean.WaitInfo;
import cn.velvara.module.home.bean.WaitProxy;
import cn.velvara.module.home.inter.IWaitListener;
import cn.velvara.module.home.service.WaitService;
import cn.velvara.module.home.waitRequest.EmptyWaitCountRequest;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.interfaces.IHandlerResultListener;
import cn.velvara.module.newHome.bean.BeanGetWorkBench;
import cn.velvara.module.newHome.bean.MessageEventRefreshWaitCount;
import cn.velvara.module.newHome.bean.MessageEventRefreshWaitCountHomeIndex;
import cn.velvara.module.newHome.bean.MessageEventRequestWaitCount;
import cn.velvara.module.newHome.bean.MessageEventSwitchHomeTab;
import cn.velvara.module.newHome.fragment.AddressBookFragment;
import cn.velvara.module.newHome.fragment.KanbanHomeFragment;
import cn.velvara.module.newHome.fragment.MineFragment;
import cn.velvara.module.newHome.fragment.WorkBenchFragment;
import cn.velvara.module.reimbursement.bean.ErsLoginInfo;
import cn.velvara.module.service.ErsHandlerService;
import cn.velvara.module.service.NetCommentHandlerService;
import cn.velvara.myshared.MyShared;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.okhttp.EncryptUtils;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.service.offlinelog.MyOfflineLogService;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.AppExecutor;
import cn.velvara.util.FileUtil;
import cn.velvara.util.InterfaceAccessNum;
import cn.velvara.util.JpushUtil;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.SystemBarTintManager;
import cn.velvara.util.SystemUtil;
import cn.velvara.util.ToastUtils;
import cn.velvara.util.UpdateManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gallarel.base.baseInterface.MessageFlag;
import com.gallarel.base.commons.URLConstants;
import com.gallarel.base.io.BaseRequestHandler;
import com.gallarel.base.io.SocketConfig;
import com.gallarel.base.utils.Logger;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.base.utils.UserUtils;
import com.gallarel.xiaohuier.service.FileWatchService;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.commons.IMURLConstants;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.Helper.UserHelper;
import com.gallarel.xiaohuier.db.model.New.MyPlatformMessage;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.module.globeNetwork.ServiceManager;
import com.gallarel.xiaohuier.module.homepage.ui.fragment.MessageFragment;
import com.gallarel.xiaohuier.module.platform.ui.PlatformsDetailActivity;
import com.gallarel.xiaohuier.receiver.CoreServiceReceiver;
import com.gallarel.xiaohuier.util.ImUtils;
import com.gallarel.xiaohuier.util.PushServiceUtil;
import com.mellavan.js.library.init.JspApplication;
import com.mellavan.js.library.interf.IGetDataListener;
import com.mellavan.lib_common.permission.MyPermissionUtils;
import com.mellavan.lib_common.permission.PermissionCallback;
import com.mellavan.lib_common.utils.DateUtils;
import com.mellavan.lib_common.utils.WaterMarkUtils;
import com.pgyersdk.update.PgyUpdateManager;
import com.pgyersdk.update.UpdateManagerListener;
import com.pgyersdk.update.javabean.AppBean;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * Implements IWaitListener so pending-count requests report back through waitCount, MessageFlag so
 * the message fragment can push unread totals, and the platform-message click listener so list
 * taps open detail pages.
 */
public class HomeActivity extends BaseActivity implements IWaitListener, MessageFlag, PlatformsDetailActivity.MyPlatformMessageItemClickListener {
    private AlertDialog.Builder dialog;
    /**
     * Read from the launching intent (default true); when true, the commitment screen is opened
     * shortly after the window attaches.
     */
    private boolean isNeedSign;
    /**
     * Read from the launching intent (default true); when true, a result code of 100 from the
     * commitment screen sends the user back to login and closes this screen.
     */
    private boolean isForceSign;
    private ImageView ivHome;
    private ImageView ivWorkBench;
    private TextView tvIMUnread;
    private ImageView ivAdress;
    private ImageView ivIM;
    private ImageView ivMine;
    private KanbanHomeFragment homeFragment;
    private WorkBenchFragment workBenchFragment;
    private AddressBookFragment addressBookFragment;
    private MessageFragment messageFragment;
    private MineFragment mineFragment;
    /**
     * Fragment currently visible; switchFragment hides it before showing the next one, and it is
     * null only before the first switch.
     */
    private Fragment currentFragment;
    private CoreServiceReceiver mCoreServiceReceiver;
    /**
     * Time of the last back press that showed the exit hint; a second press less than 2000 ms
     * later exits the app.
     */
    private long mExitTime;
    private String mHeaderImageUrl;
    /**
     * Running counter used by waitCount to decide when to post refresh events; it is seeded with
     * the size of waitInfoDataSource in onCreate and reset to that size after a clicked item is
     * refreshed.
     */
    private long count;
    /**
     * 当前处理手动刷新的时候,可能因为网络等问题,导致连续多次手动刷新.此处用于判断是否是连续刷新,做一次节流处理
     */
    private long lastRequestAllWaitCountMillis;

    /**
     * Pending-count sources for the workbench, built in onCreate from the stored dynamic workbench
     * data.
     */
    private List<WaitInfo> waitInfoDataSource = new ArrayList<>();
    /**
     * Pending-count sources for the home index groups, built in onCreate from the stored home
     * group data.
     */
    private List<WaitInfo> waitInfoDataSourceHomeIndex = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_home_n);
        // ersLogin runs before initView, and initView must run after setContentView because it
        // looks up the tab views in that layout.
        ersLogin();
        initView();
        initData();
        requestInfo();
        // The message fragment is added first and then hidden when the home tab is shown, so it is
        // attached from the start while home is what the user sees.
        showIMFragment();
        showHomeFragment();
        // Gives the web-view library a data provider that ignores the requested type and always
        // returns the current account and password, each encrypted with EncryptUtils; if
        // encryption throws, the fields put so far are still returned.
        JspApplication.setIGetDataListener(new IGetDataListener() {
            @Override
            public Object getData(int type) {
                JSONObject jsonObject = new JSONObject();
                try {
                    String adAccount = StaticTag.getUserAccount();
                    String password = StaticTag.getUserPassword();
                    jsonObject.put("adAccount", EncryptUtils.encryptString(adAccount));
                    jsonObject.put("password", EncryptUtils.encryptString(password));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return jsonObject;
            }
        });
        JspApplication.initWebView();
        //上传设备信息
        InterfaceAccessNum.statisticalDeviceInfo(this);

        //获取工作台及首页的待处理数据源
        List<WaitInfo> waitInfos = WaitService.getWaitInfoList(WaitService.getDynamicWorkBenchData());
        waitInfoDataSource.addAll(waitInfos);

        List<WaitInfo> waitInfosHomeIndex = WaitService.getWaitInfoList(WaitService.getHomeGroupsData());
        waitInfoDataSourceHomeIndex.addAll(waitInfosHomeIndex);

        // Registered only after both lists are filled, so any request event handled from here on
        // works on the loaded sources.
        EventBus.getDefault().register(this);
        // Seeds the counter to the source count; see waitCount for how the remainder is used.
        count = waitInfoDataSource.size();
        getWorkBen();
        initIMInfo();
        getEmployeeName();
    }

    /**
     * Posts the account with sendPostEncrypt and, when a result arrives, saves the user name,
     * falling back to the account if the name is empty. The name goes to StaticTag and to USER if
     * present, and the watermark text becomes account, newline, name before the watermark is
     * applied to this screen. A null bean or result changes nothing.
     */
    private void getEmployeeName() {
        String GetUser = ReverseProxy.getInstance().GetUser;
        final String username = StaticTag.getUserAccount();
        Map<String, String> postSubmit = new HashMap<>();
        postSubmit.put("userCode", username);

        NetRequest.sendPostEncrypt(HomeActivity.this, GetUser, postSubmit,
                new XmlCallBack<GetUserBean>(GetUserBean.class) {
                    @Override
                    protected void onFinish(NetResult<GetUserBean> getUserBeanNetResult) {
                        GetUserBean getUserBean = getUserBeanNetResult.getT();
                        if (getUserBean != null) {
                            if (getUserBean.getResult() != null) {
                                String name = getUserBean.getResult().getUserName();
                                //为了判断方便  使用用户名称对象存储到USER中
                                if (TextUtils.isEmpty(name)) {
                                    name = username;
                                }
                                if (StaticTag.USER != null) {
                                    StaticTag.USER.setPortalname(name);
                                }
                                StaticTag.setUserPortalName(name);
                                StaticTag.saveBeanHomeUser(getUserBean);
                                //设置水印文本后 回调addWaterMark 使用设置的名字
                                WaterMarkUtils.saveWaterMarkString(username + "\n" + name);
                                WaterMarkUtils.addWaterMark(HomeActivity.this);
                            }
                        }
                    }
                });
    }

    /**
     * Push, the service manager and file watching start only for a logged-in user. The receiver
     * registered here is the one onDestroy unregisters. The platform-message jump listener is set
     * last.
     */
    private void initIMInfo() {
        initIMUserInfo();
        ImUtils.getImUtils().initAddress();//同步im联系人数据
        if (UserUtils.isUserLogin(this)) {
            PushServiceUtil.startPushService(HomeActivity.this);
            ServiceManager.getIntence().startService();// 启动服务
            FileWatchService.start(this);
        }

        MessageApplication.getInstance().setHomePageActivity(this);
        //广播
        mCoreServiceReceiver = new CoreServiceReceiver();
        registerReceiver(mCoreServiceReceiver, CoreServiceReceiver.getIntentFilter());
        SocketConfig.putAll(this);
        setPlatformMessageDetailJump();
    }

    /**
     * 初始化Im获取个人信息
     */
    private void initIMUserInfo() {
        HashMap<String, Object> map = new HashMap<>();
        // Requests the IM profile with an empty parameter map. userId is always stored, companyId
        // only when non-zero, and companyName and deptName only when non-null, so earlier stored
        // values survive when a field is missing. The user is then built, its name and mobile are
        // joined by a newline into the rotate preference, and the user is saved to the database.
        BaseRequestHandler.getJsonObjectRequest(URLConstants.getUrl(IMURLConstants.GET_MINE),
                map,
                new Response.Listener<com.alibaba.fastjson.JSONObject>() {
                    @Override
                    public void onResponse(final com.alibaba.fastjson.JSONObject response) {
                        if (response != null) {
                            Logger.d("@@@requesetMine", response.toString());
                            PreferencesUtils.putPreferenceValue(MessageApplication.getInstance().
                                    getContext(), "mx.userid", response.getLongValue("userId"));
                            if (response.getLongValue("companyId") != 0) {
                                PreferencesUtils.putPreferenceValue(MessageApplication.getInstance().
                                        getContext(), "mx.company_id", response.getLongValue("companyId"));
                            }
                            if (response.getString("companyName") != null) {
                                PreferencesUtils.putPreferenceValue(MessageApplication.getInstance().
                                        getContext(), "mx.company_name", response.getString("companyName"));
                            }
                            if (response.getString("deptName") != null) {
                                PreferencesUtils.putPreferenceValue(MessageApplication.getInstance().
                                        getContext(), "mx.dept_name", response.getString("deptName"));
                            }

                            MyUser user = UserHelper.userWithDictionary(response);
                            String name = user.getName() + "\n" + user.getMobile();
                            PreferencesUtils.putPreferenceValue(MessageApplication.getInstance().
                                    getContext(), "mx.rotate", name);
                            DbHandler.add(user);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        LogUtil.e(TAG, error.toString());
                    }
                });
        // From API 26 the offline log service is started with startForegroundService, which
        // obliges the service to call startForeground soon after; older versions use plain
        // startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent myOfflineLogService = new Intent(this, MyOfflineLogService.class);
            startForegroundService(myOfflineLogService);
        } else {
            startService(new Intent(this, MyOfflineLogService.class));
        }

        // Sets the global flag so the first onResume that follows creation requests counts for
        // every source instead of only the clicked item; onResume clears it again.
        MyApplication.setIsRequestAllWaitCount(true);
    }


    /**
     * The update-type check runs only when the storage write permission is granted; a denial leads
     * to no check here.
     */
    private void requestInfo() {
        MyPermissionUtils.requestPermission(HomeActivity.this,
                "文件读写", "更新", new PermissionCallback() {
                    @Override
                    public void onPermissionGrant() {
                        getUpdateType();
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isNeedSign) // 需要承诺书
        {
            // The commitment screen opens 20 ms after the window attaches, through a Handler on
            // the main thread, using request code 200.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    honestState();
                }
            }, 20);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 200 matches honestState; a result of 100 is acted on only while isForceSign
        // is true.
        if (requestCode == 200 && resultCode == 100 && isForceSign) {
            ToastUtils.show(getResources().getString(R.string.honest_warning));
            Intent intent = new Intent(mContext, LoginActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * 打开承诺书界面
     */
    private void honestState() {
        Intent intent = new Intent(mContext, BaoMiActivity.class);
        startActivityForResult(intent, 200);
    }

    /**
     * 处理网络请求版本检测的结果
     */
    private void dealVersionResult(VersionRoot mRoot) {
        int versionCode = SystemUtil.getVersionCode();

        if (mRoot != null && mRoot.getBuildNumber() != null) {
            int serviceVerCode = Integer.valueOf(mRoot.getBuildNumber());
            // 比较两个版本
            if (serviceVerCode > versionCode) {
                new UpdateManager(mContext, mRoot.getFileUrl(),
                        mRoot.getMessage(), mRoot.getIsVersion()).showNoticeDialog();
            }
        }
    }

    // 更新方式: "1" 走蒲公英检查更新, 其他走本地版本检查
    private void getUpdateType() {
        String getUrl = ReverseProxy.getInstance().GET_UPDATE_TYPE;
        Map<String, String> postSubmit = new HashMap<String, String>();
        // A null result is turned into an empty string, so it takes the non-"1" branch like any
        // other value; isDecrypt returns false, so the response body is used without decryption.
        NetRequest.sendPost(mContext, getUrl, postSubmit, new XmlCallBack<String>(String.class) {
            @Override
            protected void onFinish(NetResult<String> result) {
                String t = result.getT();
                if (t == null) {
                    t = "";
                }
                if ("1".equals(t)) {
                    ygyerCheckUpdate();
                } else {
                    checkVersion();
                }
            }

            @Override
            protected boolean isDecrypt() {
                return false;
            }
        });
    }

    private void ygyerCheckUpdate() {
        // The update is forced, retry is hidden and downloaded packages are kept; register() at
        // the end of the chain starts the check.
        new PgyUpdateManager.Builder().setForced(true) // 是否强制升级
                .setUserCanRetry(false) // 是否显示重试按钮
                .setDeleteHistroyApk(false) // 是否删除本地已下载的重复安装包
                .setUpdateManagerListener(new UpdateManagerListener() {
                    @Override
                    public void onNoUpdateAvailable() {
                        // 没有版本更新的回调
                        Log.d("pgyer", "there is no new version");
                    }

                    @Override
                    public void onUpdateAvailable(AppBean appBean) {
                        Log.d("pgyer", "there is new version can update" + "new versionCode is " + appBean.getVersionCode());
                        String descrip = appBean.getReleaseNote(); // 应用描述发布信息介绍。
                        String downloadUrl = appBean.getDownloadURL(); // 应用 apk 最终的下载地址
                        // The available update is shown through the app's own UpdateManager
                        // dialog, using the download URL and release notes from the SDK result.
                        UpdateManager updateManager = new UpdateManager(mContext, downloadUrl, descrip, "true");
                        updateManager.showNoticeDialog();

                    }

                    @Override
                    public void checkUpdateFailed(Exception e) {
                        // 这里回调是检查更新出错时候的回调。
                        Log.e("pgyer", "check update failed ", e);
                    }
                })
                .register();
    }


    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Both flags default to true when the extras are absent; if getIntent returned null
            // they would keep their false field defaults.
            isNeedSign = intent.getBooleanExtra(getString(R.string.isNeedSign), true);
            isForceSign = intent.getBooleanExtra(getString(R.string.isForceSign), true);
        }
    }

    /**
     * Skipped entirely when USER reports that the ERS login already succeeded. Otherwise the login
     * result passes through NetCommentHandlerService, and a toast with the server message appears
     * when the code is not 200 or the custom data differs from the _true string resource.
     */
    private void ersLogin() {
        boolean isErsSuccess = false;
        if (StaticTag.USER != null) {
            isErsSuccess = StaticTag.USER.isErsSuccess();
        }
        if (isErsSuccess) {
            return;
        }
        ErsHandlerService.ersLogin(HomeActivity.this, new ICommonHandlerListener<NetResult<ErsLoginInfo>>() {
            @Override
            public void handlerResult(final NetResult<ErsLoginInfo> netResult) {
                NetCommentHandlerService.handlerResult(netResult, new IHandlerResultListener() {
                    @Override
                    public void resultListener() {
                        ErsLoginInfo data = netResult.getT();
                        if (data.getCode() != 200 || !ResourcesUtils.getString(R.string._true).equals(data.getCustomData())) {
                            ToastUtils.show("ERS:" + data.getMsg());
                        }
                    }
                });
            }
        });
    }

    /**
     * 是否退出
     */
    private void isExit() {
        dialog = new AlertDialog.Builder(mContext,
                AlertDialog.THEME_HOLO_LIGHT).setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setMessage("确定退出？")
                .setTitle("提示")
                .setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                FileUtil.deleteFile();
                                MyShared.setIsLogin(false);// 重置全局登录标识
                                ActivityStackControlUtil.exitApp();
                                JpushUtil.setAliasAndTag(mContext, "", null);
                                finish();
                            }
                        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Double-press exit: a press at t shows the hint, a second press at t+1500 ms exits,
            // and a press at t+2500 ms shows the hint again and restarts the window.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                ToastUtils.show("再按一次退出程序");
                mExitTime = System.currentTimeMillis();
            } else {
                // Exiting clears files, the global login flag and the push alias before finishing
                // this screen and the rest of the activity stack.
                FileUtil.deleteFile();
                MyShared.setIsLogin(false);// 重置全局登录标识
                JpushUtil.setAliasAndTag(mContext, "", null);
                finish();
                ActivityStackControlUtil.exitApp();
            }
            // Back presses are always consumed here, so the default back handling never runs on
            // this screen.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void initView() {
        tvIMUnread = (TextView) findViewById(R.id.tvIMUnread);
        ivHome = (ImageView) findViewById(R.id.ivHome);
        ivWorkBench = (ImageView) findViewById(R.id.ivWorkBench);
        ivAdress = (ImageView) findViewById(R.id.ivAdress);
        ivIM = (ImageView) findViewById(R.id.ivIM);
        ivMine = (ImageView) findViewById(R.id.ivMine);
        // This activity is the click listener for every tab, so taps reach onClick and then
        // aboutTabClick.
        ivHome.setOnClickListener(this);
        ivWorkBench.setOnClickListener(this);
        ivAdress.setOnClickListener(this);
        ivIM.setOnClickListener(this);
        ivMine.setOnClickListener(this);


        // Each tab fragment is created once here and then reused by switchFragment; none is
        // recreated on later switches.
        homeFragment = new KanbanHomeFragment();
        workBenchFragment = new WorkBenchFragment();
        addressBookFragment = new AddressBookFragment();
        messageFragment = new MessageFragment();
        // Registers this activity with the message fragment, which is how refreshUnReadMessageFlag
        // is tied to the message tab.
        messageFragment.setRedRefreash(this);
        mineFragment = new MineFragment();

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        aboutTabClick(view.getId());
    }

    /**
     * Shared by tab taps and EventBus tab-switch events. The workbench and mine tabs also notify
     * their fragment after it is shown, and unknown ids are ignored.
     */
    private void aboutTabClick(int clickViewId) {
        switch (clickViewId) {
            case R.id.ivHome:
                showHomeFragment();
                break;
            case R.id.ivWorkBench:
                showWorkBenchFragment();
                workBenchFragment.onWorkBenchClick();
                break;
            case R.id.ivAdress:
                showAddressBookFragment();
                break;
            case R.id.ivIM:
                showIMFragment();
                break;
            case R.id.ivMine:
                showMineFragment();
                mineFragment.initData();
                break;
            default:
                break;
        }
    }

    private void showHomeFragment() {
        showHomeUI();
        switchFragment(homeFragment);
    }

    private void showHomeUI() {
        showBottomUI(R.id.ivHome);
    }

    private void showWorkBenchFragment() {
        showWorkBenchUI();
        switchFragment(workBenchFragment);
    }

    private void showWorkBenchUI() {
        showBottomUI(R.id.ivWorkBench);
    }

    private void showAddressBookFragment() {
        showAddressBookUI();
        switchFragment(addressBookFragment);
    }

    private void showAddressBookUI() {
        showBottomUI(R.id.ivAdress);
    }


    private void showIMFragment() {
        showIMkUI();
        switchFragment(messageFragment);
    }

    private void showIMkUI() {
        showBottomUI(R.id.ivIM);
    }

    private void showMineFragment() {
        showMineUI();
        switchFragment(mineFragment);
    }

    private void showMineUI() {
        showBottomUI(R.id.ivMine);
    }

    /**
     * Each icon gets its checked drawable only when its id equals the given id, so one tab shows
     * as selected for any of the five ids. The status bar is re-tinted on every switch.
     */
    private void showBottomUI(@IdRes int clickViewId) {
        // 沉浸式状态栏
        SystemBarTintManager.initBar(this, 0x3A98EF);

        ivHome.setImageResource(clickViewId == R.id.ivHome ? R.drawable.home_checked : R.drawable.home_image);
        ivWorkBench.setImageResource(clickViewId == R.id.ivWorkBench ? R.drawable.workbench_imaged : R.drawable.workbench_image);
        ivAdress.setImageResource(clickViewId == R.id.ivAdress ? R.drawable.home_addressed : R.drawable.home_address);
        ivIM.setImageResource(clickViewId == R.id.ivIM ? R.drawable.home_im_checked : R.drawable.home_im);
        ivMine.setImageResource(clickViewId == R.id.ivMine ? R.drawable.mine_imaged : R.drawable.mine_image);
    }

    /**
     * A fragment is added to base_content the first time it is shown and only shown afterwards.
     * Selecting the tab that is already current hides and then shows the same fragment in one
     * transaction, so it stays visible. currentFragment is updated right away, before the commit
     * runs.
     */
    private void switchFragment(Fragment fragment) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        if (currentFragment != null) {
            beginTransaction.hide(currentFragment);
        }
        if (!fragment.isAdded()) {
            beginTransaction.add(R.id.base_content, fragment).commit();
        } else {
            beginTransaction.show(fragment).commit();
        }
        currentFragment = fragment;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解绑EventBus及广播
        EventBus.getDefault().unregister(this);
        // The receiver is only unregistered when creation got far enough to register it.
        if (mCoreServiceReceiver != null) {
            unregisterReceiver(mCoreServiceReceiver);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //判断是否是手动刷新, 然后获取所有的被加入到"设置常用主题"的主题数据,然后调用对应的activity的requestWaitCount方法
        getAllWaitCountInfo(waitInfoDataSource, MyApplication.isIsRequestAllWaitCount());
        getAllWaitCountInfo(waitInfoDataSourceHomeIndex, MyApplication.isIsRequestAllWaitCount());
        MyApplication.setIsRequestAllWaitCount(false);
        // Push and the service manager are started again on every resume for a logged-in user.
        aboutIm();
    }

    /**
     * Any exception while starting the services is shown as a short toast with its message instead
     * of reaching the caller.
     */
    private void aboutIm() {
        try {
            if (UserUtils.isUserLogin(this)) {
                PushServiceUtil.startPushService(HomeActivity.this);
            }
            if (UserUtils.isUserLogin(this)) {
                ServiceManager.getIntence().startService();// 启动服务
            }

        } catch (Exception e) {
            com.gallarel.base.utils.ToastUtils.showShort(getString(R.string.toast_push_bind_error) + e.getMessage());
        }
    }

    @Subscribe
    public void requestWaitCount(MessageEventRequestWaitCount messageEventRequestWaitCount) {
        long currentSinceRoot = DateUtils.getCurrentMillisSinceRoot();
        // Fetching only happens when at least 5000 ms have passed since the previous request
        // event; the very first event compares against zero.
        if (currentSinceRoot - lastRequestAllWaitCountMillis >= 5000) {
            //判断是否是手动刷新, 然后获取所有的被加入到"设置常用主题"的主题数据,然后调用对应的activity的requestWaitCount方法
            getAllWaitCountInfo(waitInfoDataSource, MyApplication.isIsRequestAllWaitCount());
            getAllWaitCountInfo(waitInfoDataSourceHomeIndex, MyApplication.isIsRequestAllWaitCount());
            MyApplication.setIsRequestAllWaitCount(false);
        }
        lastRequestAllWaitCountMillis = currentSinceRoot;
    }

    @Subscribe
    public void switchMainFragment(MessageEventSwitchHomeTab messageEventSwitchHomeTab) {
        // The tab id from the event goes through the same path as a tap; a null event is ignored.
        if (messageEventSwitchHomeTab != null) {
            aboutTabClick(messageEventSwitchHomeTab.getTabId());
        }
    }

    /**
     * Runs on the IO executor, so callers return at once and results come back through waitCount
     * from background work. With the flag set, every source in the list is requested. Otherwise
     * only the first source whose item id matches the current clicked item is requested, and only
     * when that item has a count URL or a wait class. A null list returns at once, and the elapsed
     * time is logged.
     */
    public void getAllWaitCountInfo(final List<WaitInfo> waitInfos, final boolean isInitWaitCount) {
        AppExecutor.getInstance().getDisIO().execute(new Runnable() {
            @Override
            public void run() {
                long start = System.currentTimeMillis();
                if (waitInfos == null) {
                    return;
                }
                if (isInitWaitCount) {
                    //如果是手动刷新,则请求所有界面的接口地址
                    for (WaitInfo waitInfo : waitInfos) {
                        Item item = waitInfo.getWaitProxy().getItem();
                        requestSingleWaitCount(waitInfo, item);
                    }
                } else {
                    //如果不是手动刷新, 只请求当前点击的主题的数据
                    Item currentClickItem = MyApplication.getCurrentClickItem();
                    if (currentClickItem != null && (!TextUtils.isEmpty(currentClickItem.getWaitCountUrl())
                            || !TextUtils.isEmpty(currentClickItem.getWaitClazz()))) {
                        for (WaitInfo waitInfo : waitInfos) {
                            if (TextUtils.equals(waitInfo.getWaitProxy().getItem().getId(), currentClickItem.getId())) {
                                requestSingleWaitCount(waitInfo, currentClickItem);
                                break;
                            }
                        }
                    }
                }
                long end = System.currentTimeMillis();
                LogUtil.e(TAG, "耗时" + (end - start));
            }
        });
    }

    /**
     * An item with a count URL is sent through EmptyWaitCountRequest. Otherwise a public
     * requestWaitCount(IWaitListener, WaitProxy) is looked up by reflection on the source object,
     * including inherited ones, and invoked with this activity. A null item or one with an empty
     * URL takes the reflective path.
     */
    private void requestSingleWaitCount(WaitInfo waitInfo, Item item) {
        if (item != null && !TextUtils.isEmpty(item.getWaitCountUrl())) {
            //有动态接口优先走动态接口, 然后再走静态接口
            new EmptyWaitCountRequest(item.getWaitCountUrl()).requestWaitCount(HomeActivity.this, waitInfo.getWaitProxy());
            return;
        }
        Object targetObject = waitInfo.getObject();
        try {
            Method declaredMethod = targetObject.getClass().getMethod("requestWaitCount", IWaitListener.class, WaitProxy.class);
            declaredMethod.invoke(targetObject, HomeActivity.this, waitInfo.getWaitProxy());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the account, API version V1, the stored workbench timestamp and isOutSource as "1" in
     * lite mode or "0" otherwise. The response is not decrypted. A null body is replaced by an
     * empty bean before its status is checked.
     */
    public void getWorkBen() {
        String url = ReverseProxy.getInstance().URL_GET_WORK_BENCH;
        Map<String, String> params = new HashMap<>();
        params.put("userCode", StaticTag.getUserAccount());
        params.put("apiVersion", "V1");
        params.put("timestamp", WaitService.getWorkBenchTimeStamp());
        params.put("isOutSource", MyApplication.isIsLite() ? "1" : "0");

        NetRequest.sendPost(mContext, url, params, new XmlCallBack<BeanGetWorkBench>(BeanGetWorkBench.class) {
            @Override
            protected void onFinish(NetResult<BeanGetWorkBench> result) {
                BeanGetWorkBench beanGetWorkBench = result.getT();
                if (beanGetWorkBench == null) {
                    beanGetWorkBench = new BeanGetWorkBench();
                }
                if (beanGetWorkBench.getStatus() == 200) {
                    BeanGetWorkBench.DataBean data = beanGetWorkBench.getData();
                    //注意 数据矫正
                    data = data == null ? new BeanGetWorkBench.DataBean() : data;
                    beanGetWorkBench.setData(data);
                    // Data is saved only when the returned timestamp differs from the stored one,
                    // so an unchanged workbench is not written again.
                    if (!TextUtils.equals(WaitService.getWorkBenchTimeStamp(), beanGetWorkBench.getTimestamp())) {
                        WaitService.saveDynamicWorkBenchData(beanGetWorkBench);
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
     * An empty number is stored as "0". Items shown on the home page post only a home-index
     * refresh event and leave the counter alone.
     */
    @Override
    public void waitCount(String number, WaitProxy waitProxy) {
        Item item = waitProxy.getItem();
        // 此处获取对应主题的待处理数量
        item.setWaitCount(TextUtils.isEmpty(number) ? "0" : number);
        if (item.ismHomeApp()) {
            //如果是HomeApp的(设置成了显示在主页), 就只发送这个数据
            EventBus.getDefault().post(new MessageEventRefreshWaitCountHomeIndex(item));
        } else {
            //如果不是, 就只刷新剩余的数据
            long counts = ++count;//用余数做判断
            counts = counts % waitInfoDataSource.size();//保证累加到count只是在轮询的数据个数内循环
            // A pending clicked item is cleared and the counter is reset to the source count,
            // which forces an immediate refresh for this result.
            if (MyApplication.getCurrentClickItem() != null) {
                //如果有手动请求的主题需要更新
                MyApplication.setCurrentClickItem(null);
                count = waitInfoDataSource.size();
                counts = 0;
            }
            if (counts == 0) {
                //如果是0就更新
                LogUtil.e(TAG, "请求" + count);
                EventBus.getDefault().post(new MessageEventRefreshWaitCount(item));
            } else if (counts % 10 == 0) {
                /**
                 * 当执行数量的次数是10的倍数的时候,强制更新
                 */
                LogUtil.e(TAG, "请求" + count);
                EventBus.getDefault().post(new MessageEventRefreshWaitCount(item));
            }
        }
    }

    @Override
    public void refreshUnReadMessageFlag(int type, int unReadNotificationCount, int unReadNotificationAt, int unReadSingleCount, int unReadSingleAt, boolean isRefreshUI) {
        //底部未读消息红点显示处理
        int unReadCount = type;
        // The badge number comes from the type argument; the other counts and isRefreshUI are not
        // read. A value of 0 or less hides the badge, up to 99 the number is shown, and 150 shows
        // the jiushijiujia string instead.
        if (unReadCount <= 0) {
            tvIMUnread.setVisibility(View.GONE);
        } else {
            tvIMUnread.setVisibility(View.VISIBLE);
        }
        if (unReadCount <= 99) {
            tvIMUnread.setText(String.valueOf(unReadCount));
        } else {
            tvIMUnread.setText(ResourcesUtils.getString(R.string.jiushijiujia));
        }
    }

    /**
     * 平台消息列表点击后详情设置
     */
    private void setPlatformMessageDetailJump() {
        PlatformsDetailActivity.setJumpListener(this);
    }

    @Override
    public void onPlatformMessageItemClick(MyPlatformMessage mMyPlatformMessage, String title) {
        PlatformMessageDetailActivity.Option option = new PlatformMessageDetailActivity.Option();
        option.platformMessageId = mMyPlatformMessage.getId();
        option.title = title;
        PlatformMessageDetailActivity.goToActivity(this, option);
    }

    private void checkVersion() {
    }

    @Override
    public String titleName() {
        return "新首页";
    }
}
