/*
 * Runs a two-tab home screen, workbench and mine, that swaps fragments in one container and
 * recolours the tab icons on each switch. onCreate starts an ERS login when needed, loads the
 * cached workbench wait items, asks for storage permission before choosing an update check from a
 * server flag, and fetches fresh workbench config, which is cached only when its timestamp
 * changes. Each onResume requests a wait count for every cached item on a background executor.
 * Results return through waitCount, which stores the count on the item and posts refresh events.
 * The running counter it uses is shared with onCreate.
 */
package cn.velvara.module.newHome.waixie;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.entity.VersionRoot;
import cn.velvara.module.home.bean.HomeItems;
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
import cn.velvara.module.newHome.fragment.MineFragment;
import cn.velvara.module.reimbursement.bean.ErsLoginInfo;
import cn.velvara.module.service.ErsHandlerService;
import cn.velvara.module.service.NetCommentHandlerService;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.util.AppExecutor;
import cn.velvara.util.InterfaceAccessNum;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.SystemBarTintManager;
import cn.velvara.util.SystemUtil;
import cn.velvara.util.ToastUtils;
import cn.velvara.util.UpdateManager;

import com.mellavan.lib_common.permission.MyPermissionUtils;
import com.mellavan.lib_common.permission.PermissionCallback;
import com.pgyersdk.update.PgyUpdateManager;
import com.pgyersdk.update.UpdateManagerListener;
import com.pgyersdk.update.javabean.AppBean;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WaiXieHomeActivity extends BaseActivity implements IWaitListener {
    private ImageView ivWorkBench;
    private ImageView ivMine;
    /**
     * Assigned either by showWorkBenchFragment, which first looks it up by tag, or created there;
     * onClick relies on it being non-null after that call.
     */
    private WaiXieWorkBenchFragment waiXieWorkBenchFragment;
    private MineFragment mineFragment;
    /**
     * Time of the last back press that showed the exit toast; 0 until the first press, so the
     * first press always toasts.
     */
    private long mExitTime;
    private static final String WORK_BENCH_TAG = "waiXieWorkBenchFragment";
    private static final String MINE_TAG = "mineFragment";
    /**
     * Filled once in onCreate from cached workbench data; later config downloads do not change it
     * while this activity lives.
     */
    private List<WaitInfo> waitInfoDataSource = new ArrayList<>();
    /**
     * Starts at the item count, so it is a multiple of the list size before any callback arrives;
     * waitCount uses it to batch refresh events.
     */
    private int count;

    @Override
    public String titleName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before showWorkBenchFragment, because showWorkBenchUI sets images on
        // the views it finds.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wai_xie_home);
        ersLogin();
        initView();
        List<HomeItems> dynamicWaitData = WaitService.getDynamicWorkBenchData();
        List<WaitInfo> waitInfoList = WaitService.getWaitInfoList(dynamicWaitData);
        waitInfoDataSource.addAll(waitInfoList);
        count = waitInfoDataSource.size();
        InterfaceAccessNum.statisticalDeviceInfo(this);
        requestInfo();
        showWorkBenchFragment();
        getWorkBen();
    }

    private void initView() {
        ivWorkBench = findViewById(R.id.ivWorkBench);
        ivMine = findViewById(R.id.ivMine);

        ivWorkBench.setOnClickListener(this);
        ivMine.setOnClickListener(this);
    }

    private void requestInfo() {
        MyPermissionUtils.requestPermission(WaiXieHomeActivity.this, "文件读写", "更新", new PermissionCallback() {
            @Override
            public void onPermissionGrant() {
                // The update check runs only after the write-storage permission is granted; if it
                // is refused, no update path is taken here.
                getUpdateType();
            }
        }, "android.permission.WRITE_EXTERNAL_STORAGE");
    }
    private void getUpdateType() {

        String url = ReverseProxy.getInstance().GET_UPDATE_TYPE;
        Map<String, String> params = new HashMap<>();
        NetRequest.sendPost(mContext, url, params, new XmlCallBack<String>(String.class) {
            @Override
            protected void onFinish(NetResult<String> netResult) {
                // A null body becomes an empty string, so it falls to the else branch like any
                // value other than "1".
                String result = netResult.getT();
                if (result == null) {
                    result = "";
                }
                String updateType = result;
                // The server flag "1" selects the Pgyer SDK check; anything else goes to
                // checkVersion.
                if ("1".equals(updateType)) {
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


    private void checkVersion() {
    }


    private void dealVersionResult(VersionRoot buildNumber) {
        // Example: build number "105" against installed version 104 shows the dialog; "104" or
        // below shows nothing. Integer.valueOf throws on a non-numeric build number.
        int versionCode = SystemUtil.getVersionCode();
        // 版本不一致, 说明需要升级
        if (null != buildNumber && null != buildNumber.getBuildNumber() && Integer
            .valueOf(buildNumber.getBuildNumber()) > versionCode) {
            // 自定义对话框
            new UpdateManager(mContext, buildNumber.getFileUrl(),
                buildNumber.getMessage(), buildNumber.getIsVersion()).showNoticeDialog();
        }
    }

    private void ygyerCheckUpdate() {
        new PgyUpdateManager.Builder()
            .setForced(true)                //设置是否强制更新
            .setUserCanRetry(false)         //失败后是否提示重新下载
            .setDeleteHistroyApk(false)     // 检查更新前是否删除本地历史 Apk
            .setUpdateManagerListener(new UpdateManagerListener() {
                @Override
                public void onNoUpdateAvailable() {
                    //没有更新是回调此方法
                    Log.d("pgyer", "there is no new version");
                }

                @Override
                public void onUpdateAvailable(AppBean appBean) {
                    //有更新时回调此方法
                    Log.d("pgyer", "there is new version can update"
                            + "new versionCode is " + appBean.getVersionCode());
                    // The release note and download URL from the SDK feed the app's own dialog,
                    // with "true" passed where dealVersionResult passes getIsVersion.
                    String releaseNote = appBean.getReleaseNote();
                    String fileUrl = appBean.getDownloadURL();
                    // 自定义对话框
                    new UpdateManager(mContext, fileUrl, releaseNote, "true").showNoticeDialog();
                }
                @Override
                public void checkUpdateFailed(Exception e) {
                    // A failed check is only logged; the user sees nothing.
                    Log.e("pgyer", "check update failed ", e);
                }

            }).register();
    }
    private void ersLogin() {
        // Login is skipped only when a user exists and already has ERS success; a null user always
        // triggers the request.
        boolean isErsLogin = StaticTag.USER != null && StaticTag.USER.isErsSuccess();
        //do nothing
        if (isErsLogin) {
            return;
        }
        ErsHandlerService.ersLogin(this, new ICommonHandlerListener<NetResult<ErsLoginInfo>>() {
            @Override
            public void handlerResult(final NetResult<ErsLoginInfo> netResult) {
                IHandlerResultListener listener;
                listener = new IHandlerResultListener() {
                    @Override
                    public void resultListener() {
                        ErsLoginInfo ersLoginInfo = netResult.getT();
                        //获取信息内容
                        if (ersLoginInfo.getCode() != 200 || !ResourcesUtils
                            .getString(R.string._true)
                            .equals(ersLoginInfo.getCustomData())) {
                            // The toast appears when the code is not 200, or when the custom data
                            // differs from the _true string resource, even with code 200.
                            ToastUtils.show("ERS:" + ersLoginInfo.getMsg());
                        }
                    }
                };
                // The listener is handed to NetCommentHandlerService, which decides whether
                // resultListener runs for this result.
                NetCommentHandlerService.handlerResult(netResult, listener);
            }
        });
    }
    private void showWorkBenchFragment() {
        showWorkBenchUI();
        // mTransaction and mFragmentManager are inherited fields; a new transaction is started on
        // every tab switch.
        mTransaction = mFragmentManager.beginTransaction();
        if (waiXieWorkBenchFragment == null) {
            // After a recreation the fragment manager has already restored the fragments added before.
            waiXieWorkBenchFragment = (WaiXieWorkBenchFragment) mFragmentManager.findFragmentByTag(WORK_BENCH_TAG);
            mineFragment = (MineFragment) mFragmentManager.findFragmentByTag(MINE_TAG);
        }
        // Adds the fragment only when neither the field nor the tag lookup found one, so repeated
        // clicks show the same instance rather than stacking copies.
        if (waiXieWorkBenchFragment == null) {
            waiXieWorkBenchFragment = new WaiXieWorkBenchFragment();
            mTransaction.add(R.id.base_content, waiXieWorkBenchFragment, WORK_BENCH_TAG);
        } else {
            mTransaction.show(waiXieWorkBenchFragment);
        }
        // Mine may not exist yet, since it is created lazily on the first mine-tab click.
        if (mineFragment != null) {
            mTransaction.hide(mineFragment);
        }
        mTransaction.commit();
    }
    private void showWorkBenchUI() {
        //拿到顶部view
        SystemBarTintManager.initBar(this, 0x3A98EF);
        ivWorkBench.setImageResource(R.drawable.workbench_imaged);
        ivMine.setImageResource(R.drawable.mine_image);
    }
    private void showMineFragment() {
        showMineUI();
        mTransaction = mFragmentManager.beginTransaction();
        // No tag lookup here; after recreation, showWorkBenchFragment in onCreate has already
        // restored mineFragment from its tag, so this branch only creates it on first use.
        if (mineFragment == null) {
            mineFragment = new MineFragment();
            mTransaction.add(R.id.base_content, mineFragment, MINE_TAG);
        } else {
            mTransaction.show(mineFragment);
        }
        if (waiXieWorkBenchFragment != null) {
            mTransaction.hide(waiXieWorkBenchFragment);
        }
        mTransaction.commit();
    }
    private void showMineUI() {
        //拿到顶部view
        SystemBarTintManager.initBar(this, 0x3A98EF);
        ivWorkBench.setImageResource(R.drawable.workbench_image);
        ivMine.setImageResource(R.drawable.mine_imaged);
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ivWorkBench:
                // The show call runs first because it assigns the fragment field that the next
                // line dereferences.
                showWorkBenchFragment();
                waiXieWorkBenchFragment.onWorkBenchClick();
                break;
            case R.id.ivMine:
                showMineFragment();
                mineFragment.initData();
                break;
            default:
                break;
        }
    }

    /**
     * 按键的响应
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back presses more than 2000 ms apart only toast and record the time; a second press
            // within 2000 ms moves the task to the background instead of finishing the activity.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                ToastUtils.show("再按一次退出程序");
                mExitTime = System.currentTimeMillis();
            } else {
                moveTaskToBack(true);
            }
            // Returning true consumes the back key, so the default finish never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including right after onCreate, so counts refresh each time the
        // screen returns to the foreground.
        getAllWaitCountInfo();
    }

    public void getAllWaitCountInfo() {
        // The loop runs off the main thread; results come back through waitCount from whichever
        // request made them.
        AppExecutor.getInstance().getDisIO().execute(new Runnable() {
            @Override
            public void run() {
                long currentTimeMillis = System.currentTimeMillis();
                if (waitInfoDataSource != null) {
                    for (WaitInfo waitInfo : waitInfoDataSource) {
                        WaitProxy waitProxy = waitInfo.getWaitProxy();
                        Object object = waitInfo.getObject();
                        final Item item = waitProxy.getItem();
                        // Items with a configured count URL use the generic request and skip
                        // reflection through continue.
                        if (item != null && !TextUtils.isEmpty(item.getWaitCountUrl())) {
                            new EmptyWaitCountRequest(item.getWaitCountUrl())
                                .requestWaitCount(WaiXieHomeActivity.this, waitProxy);
                            continue;
                        }
                        final Method method;
                        try {
                            Class<?> cls = object.getClass();
                            // getMethod finds only public methods with exactly these parameter
                            // types; a missing method, or a null object, throws inside the try, is
                            // printed, and the loop moves on to the next item.
                            method = cls.getMethod("requestWaitCount", IWaitListener.class,
                                    WaitProxy.class);
                            method.invoke(object, WaiXieHomeActivity.this, waitProxy);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                LogUtil.e(TAG, "耗时" + (System.currentTimeMillis() - currentTimeMillis));
            }
        });
    }

    public void getWorkBen() {
        String url = ReverseProxy.getInstance().URL_GET_WORK_BENCH;
        Map<String, String> params = new HashMap<>();
        // The timestamp of the cached config is sent, so the server can compare it with its own;
        // isOutSource is "1" in lite mode, otherwise "0".
        params.put("appStatus", "1");//工作台
        params.put("userCode", StaticTag.getUserAccount());
        params.put("apiVersion", "V1");
        params.put("timestamp", WaitService.getWorkBenchTimeStamp());
        params.put("isOutSource",MyApplication.isIsLite()?"1":"0");
        NetRequest.sendPost(mContext, url, params, new XmlCallBack<BeanGetWorkBench>(BeanGetWorkBench.class) {
            @Override
            protected void onFinish(NetResult<BeanGetWorkBench> netResult) {
                BeanGetWorkBench beanGetWorkBench = netResult.getT();
                //若为空，则防止数据为空
                if (beanGetWorkBench == null) {
                    // A null body becomes an empty bean so the status check below cannot throw.
                    beanGetWorkBench = new BeanGetWorkBench();
                }
                //200成功
                if (beanGetWorkBench.getStatus() == 200) {
                    BeanGetWorkBench.DataBean data = beanGetWorkBench.getData();
                    if (data == null) {
                        data = new BeanGetWorkBench.DataBean();
                    }
                    // A null data section is replaced by an empty one before saving, so stored
                    // config always has a data object.
                    beanGetWorkBench.setData(data);
                    //若时间一致，则不存储
                    if (TextUtils.equals(WaitService.getWorkBenchTimeStamp(), beanGetWorkBench.getTimestamp())) {
                    } else {
                        //存储结果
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

    @Override
    public void waitCount(String waitCount, WaitProxy waitProxy) {
        // Each callback advances the shared counter before the batching check below.
        count++;
        //没有配置接口数量为0
        if (TextUtils.isEmpty(waitCount)) {
            // An empty result, from an item with no configured count API, is shown as 0.
            waitCount = "0";
        }
        Item item1 = waitProxy.getItem();
        item1.setWaitCount(waitCount);
        // Example with 4 items: count starts at 4, callbacks take it to 5, 6, 7, 8, and only 8
        // gives remainder 0 and posts. With 25 items, count 35 gives remainder 10 and posts early,
        // then 50 posts again. With 4 items the remainder never reaches 10, so only full rounds
        // post.
        long waitCount1 = count % waitInfoDataSource.size();
        if (waitCount1 == 0) {
            LogUtil.e(TAG, "请求" + count);
            EventBus.getDefault().post(new MessageEventRefreshWaitCount(item1));
        } else if (waitCount1 % 10 == 0) {
            LogUtil.e(TAG, "请求" + count);
            EventBus.getDefault().post(new MessageEventRefreshWaitCount(item1));
        }
    }
}
