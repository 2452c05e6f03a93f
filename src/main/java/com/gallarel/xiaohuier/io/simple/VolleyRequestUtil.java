/*
 * Sends GET and POST requests through Volley and routes responses and errors to the listener's two
 * callbacks. Each request is added to the queue obtained from MySingletonQueue for the given
 * context. GET encodes the map into a query string, while POST hands the map over as form
 * parameters through getParams. Both use a retry policy with zero retries and a timeout of
 * sTimeOut ms, or 2500 ms when cancel is true. Each call overwrites the static stringRequest
 * field, so that field refers only to the most recent request.
 */
package com.gallarel.xiaohuier.io.simple;

import android.content.Context;
import android.net.Uri;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request.Method;
import com.android.volley.toolbox.StringRequest;
import com.gallarel.base.io.MySingletonQueue;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public class VolleyRequestUtil {
	/**
	 * Public and mutable, so changing it affects every later request that does not set cancel.
	 */
	public static int sTimeOut = 30000; // 默认超时时间
	public static Context context;
	public static StringRequest stringRequest;

	/**
	 * Volley Get请求
	 * 
	 * @param context
	 * @param url
	 * @param paramsMap
	 * @param listener
	 * @param cancel
	 *            是否缩短超时时间（用于批量请求）
	 */
	public static void RequestGet(Context context, String url, Map<String, Object> paramsMap,
			VolleyListenerInterface listener, boolean cancel) {
		StringBuilder params = new StringBuilder();
		if (paramsMap != null && !paramsMap.isEmpty()) {
			Iterator<Entry<String, Object>> iterator = paramsMap.entrySet().iterator();
			while (iterator.hasNext()) {
				Entry<String, Object> element = iterator.next();
				String strKey = element.getKey();
				// Keys are appended as given and values are percent-encoded. String.valueOf turns a
				// null value into the text "null".
				String strValue = Uri.encode(String.valueOf(element.getValue()));
				params.append(strKey).append("=").append(strValue);
				if (iterator.hasNext()) {
					params.append("&");
				}
			}
		}
		// The "?" is added even when the map is empty, leaving a bare trailing "?"; for {a=1, b="x
		// y"} the suffix is "?a=1&b=x%20y", with pair order following map iteration.
		url += "?" + params;

		stringRequest = new StringRequest(Method.GET, url, listener.responseListener(), listener.errorListener());
		int timeout = sTimeOut;
		if (cancel) {
			timeout = 2500;
		}
		stringRequest.setRetryPolicy(
				new DefaultRetryPolicy(timeout, 0, 1.0f));
		MySingletonQueue.getRequestQueue(context).add(stringRequest);
	}

	/**
	 * Volley Post请求
	 * 
	 * @param context
	 * @param url
	 * @param params
	 * @param listener
	 * @param cancel
	 *            是否缩短超时时间（用于批量请求）
	 */
	public static void RequestPost(Context context, String url, final Map<String, String> params,
			VolleyListenerInterface listener, boolean cancel) {
		stringRequest = new StringRequest(Method.POST, url, listener.responseListener(), listener.errorListener()) {
			@Override
			protected Map<String, String> getParams() throws AuthFailureError {
				// Volley calls this when building the body and form-encodes the returned map.
				return params;
			}
		};
		int timeout = sTimeOut;
		if (cancel) {
			timeout = 2500;
		}
		stringRequest.setRetryPolicy(
				new DefaultRetryPolicy(timeout, 0, 1.0f));
		MySingletonQueue.getRequestQueue(context).add(stringRequest);
	}
	

}
