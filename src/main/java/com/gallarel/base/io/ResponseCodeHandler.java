/*
 * Turns server response bodies into Volley results or plain fastjson values, and keeps the last
 * response's code, data, msg and time in static fields. Each parser decodes the body, runs
 * handleCode on the envelope, then MSOCUtil decryption, and extracts data. handleCode returns true
 * only for codes 0 and 200; it also broadcasts expiry for 21315 and starts a token refresh for
 * 401. Because the fields are shared, getters such as getMessage and isStatusNotExist report
 * whichever response was parsed last.
 */
package com.gallarel.base.io;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.NetworkResponse;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.gallarel.base.BaseApplication;
import com.gallarel.base.R;
import com.gallarel.base.commons.Constants;
import com.gallarel.base.utils.Logger;
import com.gallarel.base.utils.MSOCUtil;
import com.gallarel.base.utils.StringUtils;

import java.io.UnsupportedEncodingException;

/**
 * 解析服务器返回的数据并处理返回码：
 * code为0或200代表正常，其它值代表服务器处理出错。
 */
public class ResponseCodeHandler {
	
	/**
	 * Read from app resources when the class loads, so BaseApplication must already have its
	 * context by then.
	 */
	public final static String DEFAULT_ERROR_MESSAGE = BaseApplication.getInstance().getContext().getResources().getString(R.string.iw_net_connect_failed);
	public static int ERROR_CODE = 0;
	private static String data = "";
	
	/**
	 * Set by handleCode; it is -1 until the first response is handled.
	 */
	private static int currentCode = -1;
	private static final String TAG = "ResponseCodeHandler";
	private static final int TOKEN_ACCESS_VALID = 401;//AccessToken验证过期
	private static final int TOKEN_REFRESH_VALID = 21317;//refreshToken验证过期
	public static String message = DEFAULT_ERROR_MESSAGE;
	private static final int ACCOUNT_LANDED_ELSEWHERE = 21315;// 该账号在其他地方登陆
	private static final int DATA_NOT_EXIST = 10010;//数据不存在
	
	public static String ERROR_MSG_TEMP_CHAT = "请先添加对方好友，才能开始聊天。";
	
	public static int getCurrentCode() {
		return currentCode;
	}

	public static String getDataStr() {
	    return data;
	}
	
	public static String getMessage() {
		return message;
	}

	public static String getTime() {
		return time;
	}
	
	/**
	 * True only when the last code handled was 10010.
	 */
	public static boolean isStatusNotExist() {
		if(currentCode == DATA_NOT_EXIST)
			return true;
		else 
			return false;
	}
	
	//服务器时间
	public static String time = null;
	
	public static com.android.volley.Response<JSONArray> parseJsonArrayResponse(NetworkResponse response) {
		JSONArray algo = null;
		try {
			String jsonString = null;
			response.headers.put("HTTP.CONTENT_TYPE", "utf-8");
			// The body is always decoded as UTF-8, whatever the response headers say.
			jsonString = new String(response.data,
					"utf-8" );
			JSONObject algoJson = JSON.parseObject(jsonString);
			if(algoJson == null)
				return null;
			// time is read before handleCode, so it is updated even for an error response.
			time = algoJson.getString("time");

			if(!handleCode(algoJson)){
				return null;
			}
			// Decryption runs only after a success code; the array parsers pass true and the
			// object parsers pass false.
			MSOCUtil.matrixDecryptRespo(algoJson, true);
			algo = algoJson.getJSONArray("data");
			
			return com.android.volley.Response.success(algo, HttpHeaderParser
					.parseCacheHeaders(response));

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return null;
		} 

	}

	public static com.android.volley.Response<JSONObject> parseJsonObjectResponse(NetworkResponse response) {
		JSONObject algo = null;
		try {
			String jsonString = null;
			response.headers.put("HTTP.CONTENT_TYPE", "utf-8");
			jsonString = new String(response.data, "utf-8");
			if (BaseApplication.NetLog) {
				Logger.i(TAG,"Net:status= " + response.statusCode);
				Logger.i(TAG,"Net:data= " + jsonString);
			}
			algo = JSON.parseObject(jsonString);
			if(algo == null)
				return null;

			if(!handleCode(algo)){
				return null;
			}

			MSOCUtil.matrixDecryptRespo(algo, false);
			Object dataResponse = algo.get("data");
			// Here time is read after handleCode, so an error response leaves the previous time in
			// place.
			time = algo.getString("time");
			// Three shapes: Boolean data returns the whole envelope and JSONObject data returns
			// just that object. Anything else is wrapped, e.g. {"code":0,"data":[1,2],"msg":"ok"}
			// becomes {"data":[1,2],"msg":"ok"}.
			if (dataResponse instanceof Boolean)
				return com.android.volley.Response.success(algo, HttpHeaderParser
						.parseCacheHeaders(response));
			else if (dataResponse instanceof JSONObject) {
				return com.android.volley.Response.success(algo.getJSONObject("data"),
						HttpHeaderParser.parseCacheHeaders(response));
			} else {
				JSONObject result = new JSONObject();
				result.put("data", dataResponse);
				result.put("msg", algo.get("msg"));
				return com.android.volley.Response.success(result,
						HttpHeaderParser.parseCacheHeaders(response));
			}
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
			return null;
		}

	}	
	
	/**
	 * Same steps for this package's Response, read through asString(); it returns only a
	 * JSONObject data, and any exception yields null.
	 */
	public static JSONObject parseJsonObjectResponse(Response response) {
		JSONObject algoJson = null;
		if (response == null)
			return null;
		try {
			algoJson = JSON.parseObject(response.asString());
			if( algoJson == null)
				return null;
			
			time = algoJson.getString("time");
			
			if(!handleCode(algoJson))
				return null;
			MSOCUtil.matrixDecryptRespo(algoJson, false);
			return algoJson.getJSONObject("data");

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		
	}
	
	/**
	 * Returns the data array directly, or null on a failed code or on any exception.
	 */
	public static JSONArray parseJsonArrayResponse(Response response) {
		JSONArray algo = null;
		try {
			JSONObject algoJson;

			algoJson = JSON.parseObject(response.asString());
			if( algoJson == null)
				return null;

			time = algoJson.getString("time");
			
			if(!handleCode(algoJson))
				return null;
			
			MSOCUtil.matrixDecryptRespo(algoJson, true);
			algo = algoJson.getJSONArray("data");
			return algo;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static synchronized boolean handleCode(JSONObject algoJson){
		if(algoJson == null){
			Logger.v("服务器返回数据为null,请检查Url是否正确,或者请求参数是否正确");
			return false;
		}
		
		// The first key present among code, ret and error_code gives the code. If none is present,
		// ERROR_CODE keeps its previous value, e.g. a 401 stays 401 for a body with no code key.
		if (algoJson.containsKey("code")) {
			ERROR_CODE = algoJson.getIntValue("code");
		} else if(algoJson.containsKey("ret")){
			ERROR_CODE = algoJson.getIntValue("ret");
		} else if(algoJson.containsKey("error_code")) {
			ERROR_CODE = algoJson.getIntValue("error_code");
		} 
		currentCode = ERROR_CODE;
		
		// A rows field is copied to data so that the array parsers' getJSONArray("data") finds it.
		if(algoJson.containsKey("data")) {
		    data = algoJson.getString("data");
		}else if(algoJson.containsKey("rows")) {
		    data = algoJson.getString("rows");
		    algoJson.put("data",algoJson.get("rows"));
		}
		// 获取返回的消息
		if (algoJson.containsKey("msg")) {
			message = algoJson.getString("msg");
		} else if(algoJson.containsKey("error_code")) {
			message = algoJson.getString("error");
		}
		// With no msg or error key, message keeps the last response's text; a blank result falls
		// back to the network-failure string.
		message = StringUtils.isBlank(message) ? DEFAULT_ERROR_MESSAGE : message;
		if (ERROR_CODE == 0 || ERROR_CODE == 200) {
			return true;
		} else if (ERROR_CODE == ACCOUNT_LANDED_ELSEWHERE) {
			notifyWithAccountLandedElseWhere(message);
			return false;
		} else if(ERROR_CODE == TOKEN_ACCESS_VALID){
			
			// On 401 a token refresh starts and false is returned; only a failed refresh sends the
			// expiry broadcast.
			BaseNetworkLayerApi.requestRefreshToken(new ErrorListener() {
				
				@Override
				public void onErrorResponse(VolleyError error) {
					//refreshtoken失败时发送token过期广播
					ResponseCodeHandler.notifyWithAccountLandedElseWhere(message);					
				}
			},new Listener() {
				@Override
				public void onResponse(Object response) {
					
				}
				
			});
			
		}
		// Any other code, e.g. 10010, just returns false and leaves the failure for the caller to
		// report.
		return false;
	}
	
	//发送token过期广播
	public static void notifyWithAccountLandedElseWhere(String message) {		
		// Sends the RECEIVER_ACTION_TOKEN_EXPIRED broadcast with the message under "msg". It is
		// used for code 21315, for a failed refresh after 401 and for a failed refresh after an
		// AuthFailureError.
		Intent intent = new Intent();
        intent.setAction(Constants.RECEIVER_ACTION_TOKEN_EXPIRED);
        intent.putExtra("msg", message);
        BaseApplication.getInstance().getContext().sendBroadcast(intent);
	}

	/**
	 * Uses the same key order as handleCode but changes no state; returns -1 when no key matches
	 * or the object is null.
	 */
	private static int parseResponseCode(JSONObject response){
		if(response == null){
			Logger.v("服务器返回数据为null,请检查Url是否正确,或者请求参数是否正确");
			return -1;
		}
		
		int code = -1;
		if (response.containsKey("code")) {
			code = response.getIntValue("code");
		} else if(response.containsKey("ret")){
			code = response.getIntValue("ret");
		} else if(response.containsKey("error_code")) {
			code = response.getIntValue("error_code");
		} 
		return code;
	}

	/**
	 * Returns msg, or error when only error_code is present, otherwise an empty string.
	 */
	private static String parseResponseMsg(JSONObject response){
		String msg = "";
		if(response == null) {
			Logger.v("服务器返回数据为null,请检查Url是否正确,或者请求参数是否正确");
			return msg;
		}

		if(response.containsKey("msg")){
			msg = response.getString("msg");
		} else if(response.containsKey("error_code")) {
			msg = response.getString("error");
		}
		
		return msg;
	}

	/**
	 * Reads code and msg again from the raw body to supply JsonObjectRequest's error text. An
	 * empty body gives 10010 with a fixed message, and missing keys give code 0 and an empty msg.
	 */
	public static HttpResponseCodeMsg parseCodeAndMsg(NetworkResponse response){
		String jsonString = null;
		try {
			jsonString = new String(response.data, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		if(TextUtils.isEmpty(jsonString)){
			return new HttpResponseCodeMsg(DATA_NOT_EXIST, "数据异常");
		}
		
		JSONObject jobj = JSON.parseObject(jsonString);

		int code = 0;
		String msg = "";
		if (jobj.containsKey("code")) {
			code = jobj.getIntValue("code");
		} else if(jobj.containsKey("ret")){
			code = jobj.getIntValue("ret");
		} else if(jobj.containsKey("error_code")) {
			code = jobj.getIntValue("error_code");
		}

		if(jobj.containsKey("msg")){
			msg = jobj.getString("msg");
		} else if(jobj.containsKey("error_code")) {
			msg = jobj.getString("error");
		}
		
		HttpResponseCodeMsg responseObj = new HttpResponseCodeMsg(code, msg);
		
		return responseObj;
		
	}

	/**
	 * Plain holder for the code and msg pair returned by parseCodeAndMsg.
	 */
	static class HttpResponseCodeMsg{
		public int code;
		public String msg;
		public HttpResponseCodeMsg(int code, String msg){
			this.code = code;
			this.msg = msg;
		}
	}	

}
