package com.mellavan.js.library.component.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.mellavan.js.library.component.base.XYBaseComponent;
import com.mellavan.js.library.init.JspApplication;
import com.mellavan.js.library.util.XYJSHelper;
import com.mellavan.js.library.widget.XYWebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handler methods for the Storage namespace, each taking bridge params and a response callback.
 */
public class StorageComponent extends XYBaseComponent {

    /**
     * 页面存储的数据，按key保存，应用重启后仍在
     */
    private static final String STORAGE_NAME = "xy_js_storage";

    private SharedPreferences getStorage() {
        return JspApplication.getContext().getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Storage.setItem()
     */
    public void setItem(Object params,  XYWebView.WVJBResponseCallback callback){
        if (null == params) {
            callback.onResult(XYJSHelper.getErrorReslult("key为空"));
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(params.toString());
            String key = jsonObject.getString("key");
            if (TextUtils.isEmpty(key)) {
                callback.onResult(XYJSHelper.getErrorReslult("key为空"));
                return;
            }
            getStorage().edit().putString(key, jsonObject.getString("value")).apply();
            callback.onResult(XYJSHelper.getSuccessMessageResult("保存成功"));
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onResult(XYJSHelper.getErrorReslult(e.getMessage()));
        }
    }

    /**
     * Storage.getItem()
     */
    public void getItem(Object params,  XYWebView.WVJBResponseCallback callback){
        if (null == params) {
            callback.onResult(XYJSHelper.getErrorReslult("key为空"));
            return;
        }
        try {
            String key = new JSONObject(params.toString()).getString("key");
            if (TextUtils.isEmpty(key)) {
                callback.onResult(XYJSHelper.getErrorReslult("key为空"));
                return;
            }
            callback.onResult(XYJSHelper.getSuccessResult(getStorage().getString(key, null)));
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onResult(XYJSHelper.getErrorReslult(e.getMessage()));
        }
    }


    /**
     * Storage.removeItem()
     */
    public void removeItem(Object params,  XYWebView.WVJBResponseCallback callback){
        if (null == params) {
            callback.onResult(XYJSHelper.getErrorReslult("key为空"));
            return;
        }
        try {
            String key = new JSONObject(params.toString()).getString("key");
            if (TextUtils.isEmpty(key)) {
                callback.onResult(XYJSHelper.getErrorReslult("key为空"));
                return;
            }
            getStorage().edit().remove(key).apply();
            callback.onResult(XYJSHelper.getSuccessMessageResult("删除成功"));
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onResult(XYJSHelper.getErrorReslult(e.getMessage()));
        }
    }
}
