/*
 * Sends the installed version name and the BuildConfig keys as a form POST to the update-check
 * endpoint with OkHttp, asynchronously. parseResult turns the reply into a BeanCheckNewVersion,
 * and the listener is called on the main thread only when it reports a new version. Network
 * failures, error codes and unparseable bodies are just logged, and the listener is not called.
 */
package com.mellavan.lib_common.pgyer;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.mellavan.lib_common.BuildConfig;
import com.mellavan.lib_common.utils.JsonUtils;
import com.mellavan.lib_common.utils.LogUtils;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 蒲公英检查更新：把当前版本号提交给检查更新接口，有新版本时在主线程回调
 */
public class PgyerUtils {
    private static final String TAG = "PgyerUtils";
    /** 蒲公英的检查更新接口 */
    public static final String PGYER_CHECK_URL = "https://www.pgyer.com/apiv2/app/check";
    /** 检查更新接口地址：系统属性 pgyer.check.url，release 为蒲公英的接口，其他值即地址；未设时为本机 */
    public static String checkUrl = url(System.getProperty("pgyer.check.url", "http://127.0.0.1:8080/apiv2/app/check"));

    private static String url(String setting) {
        return "release".equals(setting) ? PGYER_CHECK_URL : setting;
    }

    public interface OnNewVersionExitListener {
        void onNewVersionExit(BeanCheckNewVersion updateAppBean);
    }

    public static void checkUpdate(Context context, final OnNewVersionExitListener listener) {
        // Starts empty so a missing package, or a null versionName, is sent as an empty
        // buildVersion.
        String versionName = "";
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.e(TAG, e.toString());
        }
        FormBody body = new FormBody.Builder()
                .add("_api_key", BuildConfig.PYGER_API_KEY)
                .add("appKey", BuildConfig.PYGER_APP_KEY)
                .add("buildVersion", versionName == null ? "" : versionName)
                .build();
        Request request = new Request.Builder().url(checkUrl).post(body).build();
        // A new client is built per check; OkHttp runs these callbacks on its worker threads,
        // hence the Handler post to the main looper below.
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, "check update failed " + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is parsed whatever the HTTP status; a non-JSON error page fails inside
                // parseResult and yields null.
                final BeanCheckNewVersion bean = parseResult(response.body() == null ? "" : response.body().string());
                if (bean != null && bean.isBuildHaveNewVersion()) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onNewVersionExit(bean);
                        }
                    });
                }
            }
        });
    }

    /**
     * 接口返回 {"code":0,"message":"","data":{...}}，code不为0时返回null
     */
    static BeanCheckNewVersion parseResult(String result) {
        try {
            JSONObject json = new JSONObject(result);
            // A missing code reads as -1 and counts as an error, as does code 0 with no data
            // object. Example: {"code":0,"data":{"buildHaveNewVersion":true}} passes, while
            // {"code":1001,"message":"x"} logs x and returns null.
            if (json.optInt("code", -1) != 0 || json.optJSONObject("data") == null) {
                LogUtils.e(TAG, "check update: " + json.optString("message"));
                return null;
            }
            // The data object is turned back into text so JsonUtils can map it with Gson; a Gson
            // syntax error also gives null.
            return JsonUtils.fromJson(json.getJSONObject("data").toString(), BeanCheckNewVersion.class);
        } catch (Exception e) {
            LogUtils.e(TAG, "check update result error " + e.toString());
            return null;
        }
    }
}
