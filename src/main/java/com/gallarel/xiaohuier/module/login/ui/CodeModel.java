/*
 * Forwards code and phone-code requests, with their parameter map and callbacks, unchanged to
 * NetworkLayerApi; CodePresenter calls both methods through getIModel.
 */
package com.gallarel.xiaohuier.module.login.ui;

import com.android.volley.Response;
import com.gallarel.xiaohuier.io.NetworkLayerApi;

import java.util.Map;

public class CodeModel {
    public void getCode(Map<String, Object> map, Response.Listener listener, Response.ErrorListener errorListener){
        NetworkLayerApi.getCode(map, listener, errorListener);
    }

    public void getPhoneCode(Map<String, Object> map, Response.Listener listener, Response.ErrorListener errorListener){
        NetworkLayerApi.getPhoneCode(map, listener, errorListener);
    }
}
