/*
 * Static helpers shared by the hybrid WebView code: a progress HUD, credentials read from
 * preferences, lookups for web files in internal storage and the webapp assets folder, URLs
 * carrying those credentials, and a registry of JavaScript event callbacks. Local files are
 * checked in internal storage first and in assets second. The event helpers share a caller-owned
 * map keyed by lowercased event name, so registerEvent must fill it before the other event helpers
 * can find anything.
 */
package com.gallarel.xiaohuier.hybrid.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.hybrid.config.HybridConfig;
import com.gallarel.xiaohuier.hybrid.config.WebViewOauthModel;
import com.gallarel.xiaohuier.hybrid.core.HybridCallbackAction;
import com.gallarel.xiaohuier.hybrid.param.GlobalEventModel;
import com.gallarel.xiaohuier.util.CollectionUtils;
import com.gallarel.xiaohuier.util.FileUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * WebViewUtils集中存放一些常用的静态方法
 */
public class WebViewUtils {

    public static void showProgressWindow(Context context, String message) {
        // Dismissing first keeps a second call from stacking another HUD on the same context.
        dismissProgressWindow(context);
        SVProgressHUD.showWithStatus(context, message, SVProgressHUD.SVProgressHUDMaskType.BlackCancel);
    }

    public static void dismissProgressWindow(Context context) {
        if (SVProgressHUD.isShowing(context))
            SVProgressHUD.dismiss(context);
    }

    /**
     * 获取webview	访问数据的认证信息
     */
    public static WebViewOauthModel getOauthInfo(Context context) {
        WebViewOauthModel webViewOauthModel = new WebViewOauthModel();
        // All three values come from the application context's preferences; a missing id defaults
        // to 0 and becomes the string "0", and a missing token becomes the empty string.
        webViewOauthModel.setToken((String) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.accesstoken", ""));
        webViewOauthModel.setCompany_id("" + ((Long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.company_id", 0l)).longValue());
        webViewOauthModel.setUser_id("" + ((Long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.userid", 0l)).longValue());
        return webViewOauthModel;
    }

    /**
     * 判断	是否网络地址
     */
    public static boolean checkIsHttpResource(String path) {
        if (path != null) {
            Uri uri = Uri.parse(path);
            if (uri != null && uri.getScheme() != null) {
                if (uri.getScheme().equalsIgnoreCase("http") || uri.getScheme().equalsIgnoreCase("https"))
                    return true;
            }
        }
        return false;
    }

    /**
     * 判断本地 assets	里是否file是否存在
     */
    public static boolean checkLocalAssetsFileIsExists(Context context, String fileName) {
        if (fileName != null) {
            AssetManager assetManager = context.getAssets();
            try {
                Uri uri = Uri.parse("file:///android_asset/webapp/" + fileName);
                // For "a.html?x=1" the URI path is /android_asset/webapp/a.html, so the query is
                // dropped and AssetManager opens webapp/a.html; the stream is closed at once, and
                // any IOException yields false.
                assetManager.open(uri.getPath().replaceAll("/android_asset/", "")).close();
                return true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 判断	内部存储中某文件是否存在
     */
    public static boolean checkInternalStorageFileIsExists(String fileName) {
        // A query suffix is cut off first, so "index.html?id=3" checks for index.html under the
        // internal web path.
        if (!TextUtils.isEmpty(fileName) && fileName.contains("?")) {
            fileName = fileName.substring(0, fileName.indexOf('?'));
        }
        return FileUtils.isFileExists(HybridConfig.INTERNAL_STORAGE_WEB_PATH + fileName);
    }

    /**
     * 判断	内部存储与assets	中的某文件是否存在
     */
    public static boolean checkAssetsAndInternalStorageFileIsExists(Context context, String fileName) {
        // Internal storage wins over assets, the same order getValidFullWebPath uses.
        if (checkInternalStorageFileIsExists(fileName))
            return true;
        else
            return checkLocalAssetsFileIsExists(context, fileName);
    }

    /**
     * 获取	某文件有效本地	持久储存		资源		路径
     */
    public static String getValidFullWebPath(Context context, String fileName) {
        // The returned path keeps any query suffix of fileName, since only the existence check
        // strips it; null means neither location has the file.
        if (checkInternalStorageFileIsExists(fileName))
            return HybridConfig.LOAD_WEB_PATH + fileName;
        else if (checkLocalAssetsFileIsExists(context, fileName))
            return "file:///android_asset/webapp/" + fileName;
        return null;
    }

    public static String addOauthParamsToUrl(Context context, String url) {
        return addOauthParamsToUrl(context, url, null);
    }

    public static String addOauthParamsToUrl(Context context, String url, String params) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        StringBuffer sb = new StringBuffer(url);
        WebViewOauthModel oauthParams = getOauthInfo(context);
        Uri uri = Uri.parse(url);
        Set<String> set = uri.getQueryParameterNames();
        // The separator depends on the existing query names: "a.html" gets "?user_id=...", while
        // "a.html?x=1" gets "&user_id=...".
        if (set != null && set.size() > 0) {
            sb.append("&");
        } else {
            sb.append("?");
        }
        // The credentials are appended in the order user_id, company_id, token, before any params.
        sb.append("user_id=" + oauthParams.getUser_id());
        sb.append("&company_id=" + oauthParams.getCompany_id());
        sb.append("&token=" + oauthParams.getToken());

        if (!TextUtils.isEmpty(params)) {
            sb.append("&params=" + params);
        }
        String returnUrl = sb.toString();
        if (returnUrl.startsWith("file://android_assets/")) {
            returnUrl = returnUrl.replaceAll("file://", "file:///");
        }
        return returnUrl;
    }

    /**
     * 检查该事件是否注册
     */
    public static boolean checkRegEventIsExists(Map<String, List<String>> events, String event){
        // Lookup uses the lowercased event name, matching how registerEvent stores keys; a key
        // mapped to an empty list counts as not registered.
        if(!CollectionUtils.isEmpty(events)){
            List<String> rowEvents = events.get(event.toLowerCase());
            if(!CollectionUtils.isEmpty(rowEvents)){
                return true;
            }
        }
        return false;
    }

    /**
     * 执行已注册的事件
     */
    public static void executeRegisterEvents(WebView webView, Map<String, List<String>> events, String event){
        if (!CollectionUtils.isEmpty(events)) {
            List<String> rowEvents = events.get(event.toLowerCase());
            if (!CollectionUtils.isEmpty(rowEvents)) {
                // Each registered function name goes to the JavaScript callback action in
                // registration order.
                for(String fun : rowEvents){
                    HybridCallbackAction.jsCallbackAction(webView, fun);
                }
            }
        }
    }

    /**
     * 过滤重复事件
     */
    public static void registerEvent(WebView webView, Map<String, List<String>> events, GlobalEventModel model){
        if(model == null){
            return;
        }
        // An empty event name skips the lookup, and the check below then stores nothing.
        List<String> rowEvents = TextUtils.isEmpty(model.getEvent()) ? null : events.get(model.getEvent().toLowerCase());
        if (CollectionUtils.isEmpty(rowEvents)) {
            rowEvents = new ArrayList<>();
        }
        // Duplicates are filtered per event: registering onResume twice for "Resume" leaves
        // events["resume"] = [onResume]; putting the list back stores a newly created list.
        if(!TextUtils.isEmpty(model.getEvent()) && !rowEvents.contains(model.getFun())){
            rowEvents.add(model.getFun());
            events.put(model.getEvent().toLowerCase(), rowEvents);
        }
    }

    public static void checkWhiteList() {

    }
}
