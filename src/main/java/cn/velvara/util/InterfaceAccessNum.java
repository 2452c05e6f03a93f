/*
 * Sends usage statistics (module calls, approval-dialog choices and device details) as JSON POST
 * requests, but only when ReverseProxy.releaseType is ReleaseType.relase. Each report builds a
 * string map that includes the encrypted user account and hands it to postJson, which sends it
 * asynchronously and only logs the outcome. Device reports also carry a per-device UUID, kept in
 * external storage or in preferences, and an OS type detected by reflection and cached in a static
 * field.
 */
package cn.velvara.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import cn.velvara.okhttp.EncryptUtils;

import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 接口调用量统计
 */
public class InterfaceAccessNum {
    public static String tag = "InterfaceAccessNum";

    /**
     * 调用量统计
     * 正式环境才会调用
     */
    public static void statisticalMagnitude(String moduleName) {
        // Under any other release type nothing is sent.
        if (ReverseProxy.releaseType != ReleaseType.relase) {
            return;
        }
        String startURL = ReverseProxy.getInstance().INTERFACE_ACCESS_NUM;
        Map<String, String> paramMap = new HashMap<>();
        String username = "";
        // If encryption throws, username stays "" and the report is still sent.
        try {
            username = EncryptUtils.encryptString(StaticTag.getUserAccount());
        } catch (Exception e) {
            e.printStackTrace();
        }
        String deviceName = SystemUtil.getSystemModel();
        // Empty module and device names are sent as "--" here, whereas the approval-dialog report
        // sends "".
        paramMap.put("moduleName", TextUtils.isEmpty(moduleName) ? "--" : moduleName);
        paramMap.put("username", username);
        paramMap.put("deviceName", TextUtils.isEmpty(deviceName) ? "--" : deviceName);

        postJson(startURL, paramMap);
    }

    /**审批弹窗点击统计*/
    public static void statisticalApprovalDialogClick(String moduleName, String type) {
        if (ReverseProxy.releaseType != ReleaseType.relase) {
            return;
        }
        String startURL = ReverseProxy.getInstance().INTERFACE_APPROVAL_DIALOG_CLICK;
        Map<String, String> paramMap = new HashMap<>();
        String username = "";
        try {
            username = EncryptUtils.encryptString(StaticTag.getUserAccount());
        } catch (Exception e) {
            e.printStackTrace();
        }
        String deviceName = SystemUtil.getSystemModel();
        paramMap.put("moduleName", TextUtils.isEmpty(moduleName) ? "" : moduleName);
        paramMap.put("username", username);
        // The type argument is sent under the key "agree".
        paramMap.put("agree", TextUtils.isEmpty(type) ? "" : type);
        paramMap.put("deviceName", TextUtils.isEmpty(deviceName) ? "" : deviceName);
        postJson(startURL, paramMap);
    }

    private static final String HARMONY_OS = "harmony";
    /**
     * Null until getSystemType first runs; after that it holds the detected result, so isHarmonyOS
     * skips the reflection.
     */
    private static Boolean isHarmonyOS;

    private static boolean isHarmonyOS() {
        if (null == isHarmonyOS) {
            try {
                // The vendor class is looked up by reflection; where the class or getOsBrand does
                // not exist, the exception path reports false.
                Class<?> clz = Class.forName("com.huawei.system.BuildEx");
                Method method = clz.getMethod("getOsBrand");
                return HARMONY_OS.equals(method.invoke(clz));
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } else {
            return isHarmonyOS;
        }

    }

    public static String getSystemType() {
        // This assignment is what fills the cache, because isHarmonyOS itself never writes the
        // field.
        isHarmonyOS = isHarmonyOS();
        return isHarmonyOS ? HARMONY_OS : "Android";
    }

    /**
     * 统计设备信息
     * <p>
     * 正式环境才调用
     *
     * @param context
     */
    public static void statisticalDeviceInfo(Context context) {
        if (ReverseProxy.releaseType != ReleaseType.relase) {
            return;
        }
        String uuid = getUUID(context);
        String url = ReverseProxy.getInstance().INTERFACE_DEVICE_ADD;
        Map<String, String> paramMap = new HashMap<>();
        String username = "";
        try {
            username = EncryptUtils.encryptString(StaticTag.getUserAccount());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The device name is read from the secure setting "bluetooth_name" and may be null or
        // empty.
        String deviceName = Settings.Secure.getString(context.getContentResolver(), "bluetooth_name");
        try {
            // The 64-bit marker is prefixed only when a name exists and SystemUtil reports at
            // least one 64-bit ABI, so "Phone" becomes "【64】Phone".
            if (!TextUtils.isEmpty(deviceName) && SystemUtil.getSupportAbi64().length > 0) {
                deviceName = "【64】"+deviceName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String deviceType = SystemUtil.getSystemModel();
        String deviceBrand = Build.BRAND;//手机品牌
        paramMap.put("username", username);
        paramMap.put("deviceType", deviceType);
        paramMap.put("deviceBrand", deviceBrand);
        paramMap.put("deviceName", TextUtils.isEmpty(deviceName) ? "" : deviceName);
        paramMap.put("systemType", getSystemType());
        paramMap.put("systemVersion", String.valueOf(Build.VERSION.SDK_INT));
        // The app version is a fixed string and is not read from package info.
        String appVersion = "7.2.1（202）";//写死
        paramMap.put("appVersion", appVersion);
        // An empty UUID is replaced by a fixed placeholder text.
        paramMap.put("uuid", TextUtils.isEmpty(uuid) ? "获取失败了" : uuid);

        postJson(url, paramMap);
    }

    /** Posts the parameters as a JSON object to url, logging the answer or the failure. */
    public static void postJson(String url, Map<String, ?> paramMap) {
        // Every map entry becomes a member of one flat JSON object, sent with content type
        // application/json.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new JSONObject(paramMap).toString());
        Request request = new Request.Builder().url(url).post(body).build();
        // enqueue returns at once, and the callbacks run on an OkHttp worker thread rather than
        // the caller's thread.
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.e(tag, e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                LogUtil.e(tag, response.toString());
                // Closing the response releases its connection; the body is never read.
                response.close();
            }
        });
    }

    /**
     * 同一个设备使用同一个uuid
     */
    public static String getUUID(Context context) {
        String uuid = "";
        // With WRITE_EXTERNAL_STORAGE granted, the UUID lives in a fixed-name file at the external
        // storage root; otherwise it lives in preferences under a fixed key. The two stores are
        // separate, so a change in the permission changes which UUID is returned.
        boolean checkSelf = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        if (checkSelf) {
            String cache = "e330cc9aa350cd11.txt";
            File file = new File(Environment.getExternalStorageDirectory(), cache);
            if (file.exists()) {
                uuid = FileUtils.readFile(file.getAbsolutePath());
                // An existing but empty file gets a fresh UUID written over it, since append is
                // false.
                if (TextUtils.isEmpty(uuid)) {
                    uuid = UUID.randomUUID().toString();
                    FileUtils.writeFile(file.getAbsolutePath(), uuid, false);
                }
            } else {
                uuid = UUID.randomUUID().toString();
                FileUtils.writeFile(file.getAbsolutePath(), uuid, false);
            }
        } else {
            String key = "mellavan_uuid";
            uuid = (String) SPUtils.get(key, "");
            if (TextUtils.isEmpty(uuid)) {
                uuid = UUID.randomUUID().toString();
                SPUtils.put(key, uuid);
            }
        }
        return uuid;
    }
}
