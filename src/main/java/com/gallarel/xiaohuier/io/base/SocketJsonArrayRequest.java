package com.gallarel.xiaohuier.io.base;

import com.alibaba.fastjson.JSONArray;
import com.android.volley.Response;
import com.gallarel.base.io.JsonArrayRequest;

import java.util.Map;

/**
 * The JSON array request of the socket side; signed and parsed as JsonArrayRequest.
 */
public class SocketJsonArrayRequest extends JsonArrayRequest {

    public SocketJsonArrayRequest(int method, String url, Map<String, Object> params,
                                  Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
        super(method, url, params, listener, errorListener);
    }
}
