/*
 * Singleton that owns the active CrashConfig and drives uploads. init checks the config, stores it
 * and registers a battery receiver. It sends first-start device data when FirstStartUtil reports
 * false and a network is up, then calls reportBreakDowns. reportBreakDowns turns stored crash
 * records into BreakDownCS objects and submits each one through BreakDownManager. The static page
 * and touch hooks forward to ActivityTracker. getAttachContext returns null until init succeeds,
 * so every method that builds device data depends on init having run.
 */
package cn.vellador.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MotionEvent;

import cn.vellador.sdk.config.UrlConfig;
import cn.vellador.sdk.database.dao.CrashDao;
import cn.vellador.sdk.json.cs.BreakDownCS;
import cn.vellador.sdk.json.cs.FirstStartUpCS;
import cn.vellador.sdk.net.CrashSDKNetHelper;
import cn.vellador.sdk.report.ReportModel;
import cn.vellador.sdk.task.BreakDownManager;
import cn.vellador.sdk.utils.BreakDownConverter;
import cn.vellador.sdk.utils.DeviceInfo;
import cn.vellador.sdk.utils.FirstStartUtil;
import cn.vellador.sdk.utils.JsonUtil;
import cn.vellador.sdk.utils.NetworkUtil2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CrashManager {
    protected static final String TAG = CrashManager.class.getSimpleName();
    /**
     * Created eagerly when the class loads, so get() never returns null.
     */
    private static CrashManager instance = new CrashManager();

    private CrashConfig config;
    private BroadcastReceiver receiver = new ConnectivityReceiver(this);

    private CrashManager() {
    }

    private FirstStartUpCS createFirstStartUpData(Context context) {
        DeviceInfo deviceInfo = new DeviceInfo(context);
        FirstStartUpCS firstStartUpCS = new FirstStartUpCS();
        firstStartUpCS.appPackageName = context.getPackageName();
        firstStartUpCS.appName = deviceInfo.getAppName();
        firstStartUpCS.mobileModel = DeviceInfo.getDeviceModel();
        // 设置设备ID
        firstStartUpCS.mobileFlag = DeviceInfo.getDeviceId2(getAttachContext());
        firstStartUpCS.mobileOS = deviceInfo.getOsVersion();
        firstStartUpCS.mobileType = 0;
        // Reads config directly, so calling this before a successful init throws.
        firstStartUpCS.userName = config.userName;
        return firstStartUpCS;
    }

    final void reportBreakDowns() {
        ReportModel reportModel = new ReportModel(null, null, null, null);
        // Upload needs a network, a stored config, and either mobile data allowed or Wi-Fi
        // connected. The network check runs first, so before init it receives a null context.
        if (NetworkUtil2.isNetworkAvailable(getAttachContext())
                && config != null
                && !(config.wifiOnly && !NetworkUtil2.isWifiConnected(getAttachContext()))) {
            // Stored records are sent only when FirstStartUtil reports true, the opposite case
            // from the first-start upload in init.
            if (FirstStartUtil.isFirstStartUp()) {
                List crashRecordList = CrashDao.getInstance(getAttachContext()).queryRecords();
                ArrayList breakdowns = new ArrayList();
                if (crashRecordList != null && crashRecordList.size() > 0) {
                    breakdowns.addAll(BreakDownConverter.toBreakDownCSList(crashRecordList));
                }
                Iterator listener = breakdowns.iterator();
                while (listener.hasNext()) {
                    BreakDownCS breakdown = (BreakDownCS) listener.next();
                    // Each breakdown gets its own UploadResultHandler bound to it, and
                    // BreakDownManager is initialised with the same context for every record.
                    BreakDownManager.getInstance().init(getAttachContext()).submit(breakdown, new UploadResultHandler(this, breakdown));
                }
            }
        }
    }

    public static void dispatchTouchEvent(MotionEvent event) {
        ActivityTracker.trackTouch(event);
    }

    public static CrashManager get() {
        return instance;
    }

    public static void onPageEnd(Class clazz) {
        ActivityTracker.onPausedTag(clazz.toString());
    }

    public static void onPageStart(Class clazz) {
        ActivityTracker.onResumedTag(clazz.toString());
    }

    public static void onPause(Object object) {
        ActivityTracker.onPaused(object);
    }

    public static void onResume(Object object) {
        ActivityTracker.onResumed(object);
    }

    protected void deleteFile(File file) {
        if (file != null && file.exists()) {
            // The result of delete is ignored, so a failed deletion goes unnoticed.
            file.delete();
        }
    }

    public Context getAttachContext() {
        return config != null ? config.context : null;
    }

    public CrashConfig getConfig() {
        return config;
    }

    public String getUrl() {
        // Builds the uninstall address with a content query parameter holding the URI-encoded JSON
        // of the first-start data; it needs a stored config.
        return UrlConfig.getUninstallUrl() + "?" + "content=" + Uri.encode(JsonUtil.toJson(createFirstStartUpData(getAttachContext())));
    }

    /**
     * Returns 2 for a null config, 3 for a null context, 4 for an empty appKey, 5 for an empty
     * userName and 1 on success. The checks run in that order, so the first failure decides the
     * code. A failed call leaves any earlier config in place.
     */
    public int init(CrashConfig config) {
        if (config == null) {
            return 2;
        } else if (config.context == null) {
            return 3;
        } else if (TextUtils.isEmpty(config.appKey)) {
            return 4;
        } else if (TextUtils.isEmpty(config.userName)) {
            return 5;
        } else {
            // Stored before the steps below, because createFirstStartUpData and reportBreakDowns
            // reach the context through getAttachContext.
            this.config = config;
            // The base URL is set from appKey, which holds the builder's url.
            UrlConfig.setBaseUrl(config.appKey);
            new BatteryMonitor(config.context).registerBatteryReceiver();
            Context context = this.config.context;
            /**
             * 上传首次启动信息
             * */
            if (!FirstStartUtil.isFirstStartUp() && NetworkUtil2.isNetworkAvailable(context)) {
                CrashSDKNetHelper.firstStartUp(createFirstStartUpData(context), new CrashSendCallback(this));
            }
            /**
             * 上传离线信息
             * */
            this.reportBreakDowns();
            return 1;
        }
    }
}
