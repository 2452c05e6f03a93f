/*
 * Builds the JSON objects handed to Cordova callbacks, each with an integer "ret" and optional
 * "msg" and "data" keys. It also gives subclasses two ways to run work: on Cordova's thread pool
 * or on the activity's UI thread.
 */
package com.gallarel.xiaohuier.plugins;

import android.text.TextUtils;

import org.apache.cordova.libsSource.CordovaPlugin;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseCordovaPlugin extends CordovaPlugin {
    protected static int RESPOSE_ERROR_CODE = -1;
    protected static int RESPOSE_SUCCESSED_CODE = 0;
    protected static String RESPOSE_SUCCESSED_TEXT = "SUCCESSED";

    /**
     * 生成错误回调参数
     *
     * @param ret 错误状态码
     * @param msg 错误信息
     */
    protected JSONObject generateErrorCallBackObj(int ret, String msg) {
        // Both keys are written even when msg is empty; a JSONException is only printed, and the
        // partly built object is still returned.
        JSONObject object = new JSONObject();
        try {
            object.put("ret", ret);
            object.put("msg", msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * @param ret  状态码
     * @param msg  提示信息
     * @param data 回调数据
     */
    protected JSONObject generateCallBackObj(int ret, String msg, JSONObject data) {
        JSONObject object = new JSONObject();
        try {
            object.put("ret", ret);
            if (!TextUtils.isEmpty(msg)) {
                object.put("msg", msg);
            }
            if (data != null) {
                object.put("data", data);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Puts the text under "data", not "msg", and drops it when null or empty, so (0, "") yields
     * just {"ret":0}.
     */
    protected JSONObject generateCallBackObj(int ret, String data) {
        JSONObject object = new JSONObject();
        try {
            object.put("ret", ret);
            if (!TextUtils.isEmpty(data)) {
                object.put("data", data);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * 在插件线程池中执行任务
     */
    protected void threadPoolExecute(Runnable runnable) {
        cordova.getThreadPool().execute(runnable);
    }

    /**
     * 在主线程中执行操作
     */
    protected void mainThreadExecute(Runnable runnable) {
        // runOnUiThread runs the task at once when already on the UI thread and queues it
        // otherwise; the subclass sends every callback result this way.
        cordova.getActivity().runOnUiThread(runnable);
    }
}
