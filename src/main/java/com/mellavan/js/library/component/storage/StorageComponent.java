/*
 * Gives the page a persistent string key-value store backed by one private SharedPreferences file.
 * Each public method first passes params through withKey, which parses them as JSON and requires a
 * non-empty "key". When that fails, withKey reports the error itself and returns null, and callers
 * simply return. Writes use apply, so the success reply goes out without waiting for the disk
 * write.
 */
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

public class StorageComponent extends XYBaseComponent {

    /**
     * 页面存储的数据，按key保存，应用重启后仍在
     */
    private static final String STORAGE_NAME = "xy_js_storage";

    private SharedPreferences getStorage() {
        // Looked up on every call; Android caches the SharedPreferences instance per file name, so
        // this stays cheap.
        return JspApplication.getContext().getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The page's params as JSON with a non-empty "key", or null once callback has the error.
     */
    private JSONObject withKey(Object params, XYWebView.WVJBResponseCallback callback) {
        // Null params are rejected before parsing, with the same reply as an empty key.
        if (null == params) {
            callback.onResult(XYJSHelper.getErrorReslult("key为空"));
            return null;
        }
        try {
            // params.toString() must be JSON object text, such as {"key":"a","value":"b"};
            // anything else throws JSONException, and its message goes back to the page.
            JSONObject jsonObject = new JSONObject(params.toString());
            // getString throws when "key" is absent, so a missing key returns the exception
            // message, while an empty one returns the key error.
            if (TextUtils.isEmpty(jsonObject.getString("key"))) {
                callback.onResult(XYJSHelper.getErrorReslult("key为空"));
                return null;
            }
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onResult(XYJSHelper.getErrorReslult(e.getMessage()));
            return null;
        }
    }

    /**
     * Storage.setItem()
     */
    public void setItem(Object params,  XYWebView.WVJBResponseCallback callback){
        JSONObject jsonObject = withKey(params, callback);
        if (null == jsonObject) {
            return;
        }
        try {
            // "value" is required, since getString throws when it is missing; a number such as 5
            // is stored as the text "5".
            getStorage().edit().putString(jsonObject.getString("key"), jsonObject.getString("value")).apply();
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
        JSONObject jsonObject = withKey(params, callback);
        if (null != jsonObject) {
            // optString is enough because withKey already proved the key exists. A key that was
            // never stored gives a success result with null data, not an error.
            callback.onResult(XYJSHelper.getSuccessResult(getStorage().getString(jsonObject.optString("key"), null)));
        }
    }


    /**
     * Storage.removeItem()
     */
    public void removeItem(Object params,  XYWebView.WVJBResponseCallback callback){
        JSONObject jsonObject = withKey(params, callback);
        if (null != jsonObject) {
            // Removing a key that was never stored still reports success.
            getStorage().edit().remove(jsonObject.optString("key")).apply();
            callback.onResult(XYJSHelper.getSuccessMessageResult("删除成功"));
        }
    }
}
