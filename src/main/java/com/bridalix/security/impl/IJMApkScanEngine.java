/*
 * Wraps an AVP scan engine to scan apps for risks. The constructor asks the factory to load the
 * SDK, and onAvpSdkLoadingSuccess keeps the engine. The start methods build lists of APK paths on
 * a pool thread and hand them to the engine with this object as listener. The progress and finish
 * callbacks turn each AvpScanResult into a BaseInfoAPP through setBaseInfoBean. They pass it to
 * the ScanningListener set by the latest start call.
 */
package com.bridalix.security.impl;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.baidu.security.avp.api.AvpScanEngineFactory;
import com.baidu.security.avp.api.IAvpScanEngine;
import com.baidu.security.avp.api.IAvpScanEngineFactoryListener;
import com.baidu.security.avp.api.IAvpScanEngineListener;
import com.baidu.security.avp.api.model.AvpScanResult;
import com.baidu.security.avp.api.model.AvpThreatInfo;
import com.bridalix.security.api.ScanningListener;
import com.bridalix.security.bean.BaseInfoAPP;
import com.bridalix.security.bean.DangerActionBean;
import com.bridalix.security.utils.ThreadManager;
import com.bridalix.security.utils.Tool;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * The listener and the m-prefixed scratch fields are shared across calls, so a second start call
 * replaces the listener that callbacks of a scan still running will use.
 */
public class IJMApkScanEngine implements IAvpScanEngineListener, IAvpScanEngineFactoryListener {

    private Context mContext;
    private IAvpScanEngine mIAvpScanEngine;
    private static final String TAG = "IJMScanEngine";
    private ScanningListener mScanningListener;            //扫描回调监听

    private String mNames;                        //应用程序名称
    private Drawable mAppIcon;                    //应用程序图标
    private boolean mIsVirus;                    //当前应用程序是否是危险程序
    List<String> pathLists;
    private String mPackName;
    private String mApkMd5;
    private String mShA1;
    private List<BaseInfoAPP> appLists;
    private List<BaseInfoAPP> dangerAppLists;

    public IJMApkScanEngine(Context context) {
        mContext = context;
        AvpScanEngineFactory.createAVPScanEngine(context, null, this);
    }

    public void setScanningListener(ScanningListener listener) {
        this.mScanningListener = listener;
    }

    /**
     * Scans every installed non-system app; the path lookup and engine call run on a pool thread,
     * so this returns at once and results come only through the listener callbacks.
     */
    public void startAllApkScanning(ScanningListener listener) {
        setScanningListener(listener);
        ThreadManager.getShortPool().execute(new Runnable() {
            @Override
            public void run() {
                pathLists = Tool.getInstallApkPath(mContext);
                // Tested after the path lookup: until onAvpSdkLoadingSuccess has run, the scan
                // ends with just a log line and the listener is never called.
                if (mIAvpScanEngine == null) {
                    Log.e(TAG, "mIAvpScanEngine is null");
                    return;
                }
                mIAvpScanEngine.startScan(pathLists, IJMApkScanEngine.this);

            }
        });

    }

    public void startApkScanning(ScanningListener listener, String packageName) {
        setScanningListener(listener);
        ThreadManager.getShortPool().execute(new Runnable() {
            @Override
            public void run() {
                List<String> list = new ArrayList<>();
                String pathByPackageName = Tool.getPathByPackageName(mContext, packageName);

                // getPathByPackageName returns an empty string for an unknown package, so the
                // package name itself goes to the engine instead; e.g. for an uninstalled "a.b"
                // the list holds "a.b".
                if (!pathByPackageName.isEmpty()) {
                    list.add(pathByPackageName);
                } else {
                    list.add(packageName);
                }

                if (mIAvpScanEngine == null) {
                    Log.e(TAG, "mIAvpScanEngine is null");
                    return;
                }
                mIAvpScanEngine.startScan(list, IJMApkScanEngine.this);

            }
        });

    }

    /**
     * 加载成功
     *
     * @param iAvpScanEngine
     */
    @Override
    public void onAvpSdkLoadingSuccess(IAvpScanEngine iAvpScanEngine) {
        // Keeps the loaded engine for both start methods, then initialises it with the stored
        // context and null for the other two arguments.
        mIAvpScanEngine = iAvpScanEngine;
        mIAvpScanEngine.init(mContext, null, null);
    }

    @Override
    public void onAvpProgress(int current, int total, AvpScanResult result) {
        BaseInfoAPP baseInfoAPP = new BaseInfoAPP();
        setBaseInfoBean(mContext, result, baseInfoAPP, 2);
        mScanningListener.scanningProcess(current, total, baseInfoAPP);
    }

    /**
     * Every result goes into appLists, and one with level 2 or higher also goes into
     * dangerAppLists as a separately built object, so a dangerous app appears twice as distinct
     * BaseInfoAPPs; the danger list is delivered first, even when both are empty.
     */
    @Override
    public void onAvpFinish(List<AvpScanResult> list) {
        appLists = new ArrayList<>();
        dangerAppLists = new ArrayList<>();

        if (appLists.size() > 0) {
            appLists.clear();
        }

        if (dangerAppLists.size() > 0) {
            dangerAppLists.clear();
        }

        if (list.size() > 0) {
            for (AvpScanResult result : list) {
                BaseInfoAPP baseInfoAPP = new BaseInfoAPP();
                BaseInfoAPP BaseInfoAPPDanger = new BaseInfoAPP();
                // Example: results with levels 0, 2 and 3 give a danger list of two entries and a
                // full list of three.
                if (result.getLevel() >= 2) {//查询危险APP
                    setBaseInfoBean(mContext, result, BaseInfoAPPDanger, 2);
                    dangerAppLists.add(BaseInfoAPPDanger);
                }
                setBaseInfoBean(mContext, result, baseInfoAPP, 2);
                appLists.add(baseInfoAPP);

            }
        }

        mScanningListener.scanningFoundDangerApp(dangerAppLists);//调用回调，返回危险 App List<BaseInfoAPP>

        mScanningListener.scanningSuccess(appLists);//调用回调，所有App List<BaseInfoAPP>
    }

    /**
     * scanResult：扫描结果model
     * baseInfo  : 返回的filter
     */
    private void setBaseInfoBean(Context mContext, AvpScanResult scanResult, BaseInfoAPP baseInfo, int minLevel) {
        // Each Tool lookup below parses the APK at this path again; for a file the package manager
        // cannot parse, name and icon are null, package name is empty and permissions is an empty
        // list.
        String allFilePath = scanResult.getPath();
        mNames = Tool.getProgramNameByPath(this.mContext, allFilePath);//String name
        mAppIcon = Tool.getAppIcon(this.mContext, allFilePath); //Drawable icon
        mIsVirus = scanResult.getLevel() >= minLevel;
        mPackName = Tool.getPackagesNameByPath(this.mContext, allFilePath);//String pageName
        // Both hashes are read from the engine's JSON text; a missing key or malformed JSON yields
        // an empty string.
        mApkMd5 = parseJsonFromKey(scanResult.getJsonResult(), "apkmd5");//String md5
        mShA1 = parseJsonFromKey(scanResult.getJsonResult(), "sha1");//String sha1

        List<String> permissionList = Tool.getAppPermission(this.mContext, allFilePath);
        baseInfo.appPermissions = permissionList;//权限
        baseInfo.appName = mNames;//名称
        baseInfo.icon = mAppIcon;//图标
        baseInfo.isDanger = mIsVirus;//是否是病毒
        baseInfo.packageName = mPackName;//包名
        baseInfo.apkMd5 = mApkMd5;//md5
        baseInfo.sha1 = mShA1;//mShA1
        baseInfo.appLevel = scanResult.getLevel();//appLevel 风险等级
        baseInfo.appPath = allFilePath;//路径
        baseInfo.isStubbornVirus = scanResult.isStubbornVirus();//恶意软件是否无法卸载

        if (mIsVirus) {//只有当APP是病毒时才调用
            // dangerActionStores is left unset unless the result counts as a virus and carries at
            // least one threat entry; each entry becomes one DangerActionBean in the engine's
            // order.
            List<AvpThreatInfo> threatInfos = scanResult.getThreatInfos();
            List<DangerActionBean> dangerActionStores = new ArrayList<>();//用户返回所有包括有风险App Bean类
            if (threatInfos != null && threatInfos.size() > 0) {
                for (AvpThreatInfo threatInfo : threatInfos) {
                    DangerActionBean dangerActionStore = new DangerActionBean();//提供返回风险App
                    // The local names do not follow the getters. parseRisks receives behaviors,
                    // actions, privacies and styles, in that order.
                    List<String> virusTypes = threatInfo.getRisks();//风险类型
                    List<String> risks = threatInfo.getBehaviors();//行为
                    List<String> privacies = threatInfo.getActions();//动作
                    List<String> purviews = threatInfo.getPrivacies();//隐私
                    List<String> actions = threatInfo.getStyles();//行为模式

                    dangerActionStore.parseVirusTypes(virusTypes);//危险类型
                    dangerActionStore.parseRisks(risks, privacies, purviews, actions);//风险行为


                    dangerActionStore.virusLevel = threatInfo.getRating();//风险等级名称
                    dangerActionStore.riskName = threatInfo.getName();//风险行为名称
                    dangerActionStore.description = threatInfo.getDescription();//风险行为描述
                    dangerActionStores.add(dangerActionStore);
                }
                baseInfo.dangerActionStores = dangerActionStores;
            }
        }
    }

    /**
     * Reads the text as one JSON value and returns the named string field; a JSONException from
     * bad JSON or an absent key is printed and the empty default returned.
     */
    private String parseJsonFromKey(String jsonResult, String keyName) {
        JSONTokener jsonParser;
        JSONObject person;

        String keyValue = "";
        try {
            jsonParser = new JSONTokener(jsonResult);
            person = (JSONObject) jsonParser.nextValue();
            keyValue = person.getString(keyName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return keyValue;
    }


    /**
     * These lifecycle callbacks do nothing; after a loading failure the engine stays null, so
     * later scans only log an error.
     */
    @Override
    public void onAvpSdkLoadingStart() {
    }

    @Override
    public void onAvpSdkLoadingFail() {
    }

    @Override
    public void onAvpStart() {
    }

    @Override
    public void onAvpCancel() {
    }

    @Override
    public void onAvpEnd() {
    }
}
