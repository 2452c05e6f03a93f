/*
 * Builds Volley GET, POST and PUT requests that yield JSON objects or arrays, and queues them on
 * the shared MySingletonQueue with a timeout. Every request builder first checks connectivity;
 * when offline with an error listener, it reports an is_net_not_use VolleyError instead of
 * sending. GET variants turn the parameter map into a query string through getRequest and
 * encodeUrlParameters, which may encrypt values through MSOCUtil. POST and PUT variants leave the
 * URL as given and hand the map to the request classes. The *Obj methods only build a request,
 * returning null when offline, while most void methods also queue it through addRequestToQueue,
 * which logs the request when BaseApplication.NetLog is on.
 */
package com.gallarel.base.io;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gallarel.base.BaseApplication;
import com.gallarel.base.R;
import com.gallarel.base.entity.CodeBean;
import com.gallarel.base.utils.Logger;
import com.gallarel.base.utils.MSOCUtil;
import com.gallarel.base.utils.NetworkUtil;
import com.gallarel.base.utils.VersionUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class BaseRequestHandler {

    private static final String TAG = "RequestHandler";

    /**
     * This timeout is passed to the queue when a caller gives none. postJsonObjectBodyRequest also
     * falls back to it when given 0.
     */
    public static final int DEFAULT_TIME_OUT = 30000;

    /**
     * Builds a GET request without queueing it, using the params map both as the query string and
     * as the map handed to JsonObjectRequest. When offline with an error listener, it reports the
     * failure and returns null. When offline without one, it still builds the request.
     */
    public static Request getJsonObjectRequestObj(String urlPath, Map<String, Object> headers, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {

        if (!NetworkUtil.isNetworkConnected(BaseApplication.getInstance().getContext()) && errorListener != null) {
            errorListener.onErrorResponse(new VolleyError(BaseApplication.getInstance().getContext().getString(R.string.is_net_not_use)));
            return null;
        }
        // A null map is replaced so that commitParamRequest and getRequest always get a map. A
        // caller's own map is passed on as is, so anything commitParamRequest puts into it is
        // visible to the caller.
        if(headers == null){
            headers =new HashMap<>();
        }
        // Token endpoint URLs, such as those used by requestToken and requestRefreshToken, skip
        // commitParamRequest and carry only the caller's parameters.
        if(urlPath.indexOf("/auth/oauth/token")<0){
            VersionUtils.commitParamRequest(headers);
        }


        final String requestUrl = getRequest(urlPath, headers);
        return new JsonObjectRequest(Request.Method.GET, requestUrl, headers, successListener, errorListener);

    }

/**
     * 请求URL接口，返回JsonObject
     *
     * @param urlPath
     * @param headers
     * @param successListener
     * @param errorListener
     */
    public static void getJsonObjectRequestNoHeader(String urlPath, Map<String, Object> headers, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        final Request request = getJsonObjectRequestObjNoHeader(urlPath, headers, successListener, errorListener);
        if (request != null) {
            addRequestToQueue(request, DEFAULT_TIME_OUT);
        }
    }

    /**
     * Works like getJsonObjectRequestObj but without the commitParamRequest step and without
     * replacing a null map. Null params therefore leave the URL unchanged, and null reaches
     * JsonObjectRequest.
     */
    public static Request getJsonObjectRequestObjNoHeader(String urlPath, Map<String, Object> headers, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {

        if (!NetworkUtil.isNetworkConnected(BaseApplication.getInstance().getContext()) && errorListener != null) {
            errorListener.onErrorResponse(new VolleyError(BaseApplication.getInstance().getContext().getString(R.string.is_net_not_use)));
            return null;
        }



        final String requestUrl = getRequest(urlPath, headers);
        return new JsonObjectRequest(Request.Method.GET, requestUrl, headers, successListener, errorListener);

    }

    /**
     * 请求URL接口，返回JsonObject
     *
     * @param urlPath
     * @param timeOut
     * @param headers
     * @param successListener
     * @param errorListener
     */
    public static void getJsonObjectRequest(String urlPath, int timeOut, Map<String, Object> headers, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        // When offline with a listener, this check returns before getJsonObjectRequestObj repeats
        // it, so the listener is told only once.
        if (!NetworkUtil.isNetworkConnected(BaseApplication.getInstance().getContext()) && errorListener != null) {
            errorListener.onErrorResponse(new VolleyError(BaseApplication.getInstance().getContext().getString(R.string.is_net_not_use)));
            return;
        }
        final Request request = getJsonObjectRequestObj(urlPath, headers, successListener, errorListener);
        if (request != null) {
            addRequestToQueue(request, timeOut);
        }
    }

    /**
     * 请求URL接口，返回JsonObject
     *
     * @param urlPath
     * @param headers
     * @param successListener
     * @param errorListener
     */
    public static void getJsonObjectRequest(String urlPath, Map<String, Object> headers, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        // Same as the overload above, but always uses DEFAULT_TIME_OUT.
        if (!NetworkUtil.isNetworkConnected(BaseApplication.getInstance().getContext()) && errorListener != null) {
            errorListener.onErrorResponse(new VolleyError(BaseApplication.getInstance().getContext().getString(R.string.is_net_not_use)));
            return;
        }
        final Request request = getJsonObjectRequestObj(urlPath, headers, successListener, errorListener);
        if (request != null) {
            addRequestToQueue(request, DEFAULT_TIME_OUT);
        }
    }


    /**
     * A POST leaves urlPath as given; the map goes only to the JsonObjectRequest constructor.
     */
    public static JsonObjectRequest postJsonObjectRequestObj(String urlPath, Map<String, Object> headers, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        if (!NetworkUtil.isNetworkConnected(BaseApplication.getInstance().getContext()) && errorListener != null) {
            errorListener.onErrorResponse(new VolleyError(BaseApplication.getInstance().getContext().getString(R.string.is_net_not_use)));
            return null;
        }
        return new JsonObjectRequest(Request.Method.POST, urlPath, headers, successListener, errorListener);
    }

    /**
     * Builds a PUT as a JsonObjectBodyRequest without queueing it. Returns null when offline and
     * an error listener is given.
     */
    public static JsonObjectBodyRequest putJsonObjectRequestBodyObj(String urlPath, Map<String, Object> headers, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        if (!NetworkUtil.isNetworkConnected(BaseApplication.getInstance().getContext()) && errorListener != null) {
            errorListener.onErrorResponse(new VolleyError(BaseApplication.getInstance().getContext().getString(R.string.is_net_not_use)));
            return null;
        }
        return new JsonObjectBodyRequest(Request.Method.PUT, urlPath, headers, successListener, errorListener);
    }

    public static JsonObjectBodyRequest postJsonObjectRequestBodyObj(String urlPath, Map<String, Object> headers, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        if (!NetworkUtil.isNetworkConnected(BaseApplication.getInstance().getContext()) && errorListener != null) {
            errorListener.onErrorResponse(new VolleyError(BaseApplication.getInstance().getContext().getString(R.string.is_net_not_use)));
            return null;
        }
        return new JsonObjectBodyRequest(Request.Method.POST, urlPath, headers, successListener, errorListener);
    }

    /**
     * Adds directly with the queue's one-argument add, bypassing addRequestToQueue, so no log line
     * is written and no timeout is passed.
     */
    public static void postJsonArrayBodyRequest(String urlPath, Map<String, Object> headers, Response.Listener<JSONArray> successListener, Response.ErrorListener errorListener) {
        if (!NetworkUtil.isNetworkConnected(BaseApplication.getInstance().getContext()) && errorListener != null) {
            errorListener.onErrorResponse(new VolleyError(BaseApplication.getInstance().getContext().getString(R.string.is_net_not_use)));
            return;
        }

        JsonArrayBodyRequest request = new JsonArrayBodyRequest(Request.Method.POST, urlPath, headers, successListener, errorListener);
        MySingletonQueue.getRequestQueue(BaseApplication.getInstance().getContext()).add(request);
    }

    /**
     * The CodeBean must be non-null, because its getters are called to build an extra header map
     * after the request is created.
     */
    public static JsonObjectRequest postJsonObjectRequestObj(String urlPath, Map<String, Object> headers, CodeBean header, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        if (!NetworkUtil.isNetworkConnected(BaseApplication.getInstance().getContext()) && errorListener != null) {
            errorListener.onErrorResponse(new VolleyError(BaseApplication.getInstance().getContext().getString(R.string.is_net_not_use)));
            return null;
        }

        JSONObject jsonCode = new JSONObject(headers);

        JsonObjectRequest jsonObject = new JsonObjectRequest(Request.Method.POST, urlPath, headers, header, successListener, errorListener);
        HashMap<String, String> codeHeader = new HashMap<>();
        // The header name is the CodeBean's session key, and its value is the session id.
        codeHeader.put(header.getSession_key(), header.getSession_id());
        codeHeader.put(header.getVrcode_key(), header.getVrcode_key());
        jsonObject.addHeader(codeHeader);
        return jsonObject;
    }

    /**
     * 请求URL接口，返回JsonObject
     *
     * @param urlPath
     * @param headers
     * @param successListener
     * @param errorListener
     */
    public static void postJsonObjectRequest(String urlPath, Map<String, Object> headers, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        if (!NetworkUtil.isNetworkConnected(BaseApplication.getInstance().getContext()) && errorListener != null) {
            errorListener.onErrorResponse(new VolleyError(BaseApplication.getInstance().getContext().getString(R.string.is_net_not_use)));
            return;
        }
        JsonObjectRequest request = postJsonObjectRequestObj(urlPath, headers, successListener, errorListener);
        if (request != null) {
            addRequestToQueue(request);
        }
    }

    /**
     * A timeOut of 0 selects DEFAULT_TIME_OUT through the one-argument addRequestToQueue; any
     * other value is passed on unchanged. For example, oauthToken passes 0 and gets 30000.
     */
    public static void postJsonObjectBodyRequest(String urlPath, Map<String, Object> headers, Response.Listener<JSONObject> successListener, final Response.ErrorListener errorListener, int timeOut) {
        if (!NetworkUtil.isNetworkConnected(BaseApplication.getInstance().getContext()) && errorListener != null) {
            errorListener.onErrorResponse(new VolleyError(BaseApplication.getInstance().getContext().getString(R.string.is_net_not_use)));
            return;
        }
        JsonObjectBodyRequest request = postJsonObjectRequestBodyObj(urlPath, headers, successListener, errorListener);
        if (request != null) {
            if (timeOut == 0) {
                addRequestToQueue(request);
            } else {
                addRequestToQueue(request, timeOut);
            }
        }
    }

    /**
     * PUT counterpart of postJsonObjectBodyRequest, always queued with DEFAULT_TIME_OUT.
     */
    public static void putJsonObjectBodyRequest(String urlPath, Map<String, Object> headers, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        if (!NetworkUtil.isNetworkConnected(BaseApplication.getInstance().getContext()) && errorListener != null) {
            errorListener.onErrorResponse(new VolleyError(BaseApplication.getInstance().getContext().getString(R.string.is_net_not_use)));
            return;
        }
        JsonObjectBodyRequest request = putJsonObjectRequestBodyObj(urlPath, headers, successListener, errorListener);
        if (request != null) {
            addRequestToQueue(request);
        }
    }

    /**
     * 请求URL接口，返回JsonObject
     *
     * @param urlPath
     * @param headers
     * @param successListener
     * @param errorListener
     */
    public static void postJsonObjectRequest(String urlPath, Map<String, Object> headers, CodeBean codeBean, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        if (!NetworkUtil.isNetworkConnected(BaseApplication.getInstance().getContext()) && errorListener != null) {
            errorListener.onErrorResponse(new VolleyError(BaseApplication.getInstance().getContext().getString(R.string.is_net_not_use)));
            return;
        }
        // Queues the CodeBean variant built above with DEFAULT_TIME_OUT.
        JsonObjectRequest request = postJsonObjectRequestObj(urlPath, headers, codeBean, successListener, errorListener);
        if (request != null) {
            addRequestToQueue(request);
        }
    }

    /**
     * 请求URL接口，返回JsonObject
     *
     * @param urlPath
     * @param timeOut
     * @param headers
     * @param successListener
     * @param errorListener
     */
    public static void postJsonObjectRequest(String urlPath, int timeOut, Map<String, Object> headers, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        if (!NetworkUtil.isNetworkConnected(BaseApplication.getInstance().getContext()) && errorListener != null) {
            errorListener.onErrorResponse(new VolleyError(BaseApplication.getInstance().getContext().getString(R.string.is_net_not_use)));
            return;
        }
        // Same POST as the overload without a timeout, but queued with the caller's timeOut.
        JsonObjectRequest request = postJsonObjectRequestObj(urlPath, headers, successListener, errorListener);
        if (request != null) {
            addRequestToQueue(request, timeOut);
        }
    }

    /**
     * 请求URL接口，返回JsonArray
     *
     * @param urlPath
     * @param headers
     * @param successListener
     * @param errorListener
     */
    public static JsonArrayRequest getJsonArrayRequestObj(String urlPath, Map<String, Object> headers, Response.Listener<JSONArray> successListener, Response.ErrorListener errorListener) {
        if (!NetworkUtil.isNetworkConnected(BaseApplication.getInstance().getContext()) && errorListener != null) {
            errorListener.onErrorResponse(new VolleyError(BaseApplication.getInstance().getContext().getString(R.string.is_net_not_use)));
            return null;
        }
        if (headers == null)
            headers = new HashMap<String, Object>();
        // Unlike getJsonObjectRequestObj, this runs commitParamRequest for every URL, token
        // endpoints included.
        VersionUtils.commitParamRequest(headers);
        final String requestUrl = getRequest(urlPath, headers);

        return new JsonArrayRequest(Request.Method.GET, requestUrl, headers, successListener, errorListener);
    }

    /**
     * 请求URL接口，返回JsonArray
     *
     * @param urlPath
     * @param headers
     * @param successListener
     * @param errorListener
     */
    public static void getJsonArrayRequest(String urlPath, Map<String, Object> headers, Response.Listener<JSONArray> successListener, Response.ErrorListener errorListener) {
        if (!NetworkUtil.isNetworkConnected(BaseApplication.getInstance().getContext()) && errorListener != null) {
            errorListener.onErrorResponse(new VolleyError(BaseApplication.getInstance().getContext().getString(R.string.is_net_not_use)));
            return;
        }
        JsonArrayRequest request = getJsonArrayRequestObj(urlPath, headers, successListener, errorListener);
        if (request != null) {
            addRequestToQueue(request, DEFAULT_TIME_OUT);
        }

    }

    /**
     * 请求URL接口，返回JsonArray
     *
     * @param urlPath
     * @param headers
     * @param timeOut
     * @param successListener
     * @param errorListener
     */
    public static void getJsonArrayRequest(String urlPath, int timeOut, Map<String, Object> headers, Response.Listener<JSONArray> successListener, Response.ErrorListener errorListener) {
        if (!NetworkUtil.isNetworkConnected(BaseApplication.getInstance().getContext()) && errorListener != null) {
            errorListener.onErrorResponse(new VolleyError(BaseApplication.getInstance().getContext().getString(R.string.is_net_not_use)));
            return;
        }
        JsonArrayRequest request = getJsonArrayRequestObj(urlPath, headers, successListener, errorListener);
        if (request != null) {
            addRequestToQueue(request, timeOut);
        }

    }

    /**
     * 请求URL接口，返回JsonArray
     *
     * @param urlPath
     * @param headers
     * @param successListener
     * @param errorListener
     */
    public static void postJsonArrayRequest(String urlPath, Map<String, Object> headers, Response.Listener<JSONArray> successListener, Response.ErrorListener errorListener) {
        if (!NetworkUtil.isNetworkConnected(BaseApplication.getInstance().getContext()) && errorListener != null) {
            errorListener.onErrorResponse(new VolleyError(BaseApplication.getInstance().getContext().getString(R.string.is_net_not_use)));
            return;
        }

        // Built and added the same way as in postJsonArrayBodyRequest, bypassing addRequestToQueue
        // and its logging.
        JsonArrayRequest postJsonArrayRequest = new JsonArrayRequest(Request.Method.POST, urlPath, headers, successListener, errorListener);
        MySingletonQueue.getRequestQueue(BaseApplication.getInstance().getContext()).add(postJsonArrayRequest);
    }

    /**
     * Appends the encoded map with '?', or with '&' when the URL already has a query. For example,
     * with unencrypted values, "a/b" plus {x:1} becomes "a/b?x=1", and "a?y=2" becomes
     * "a?y=2&x=1". A null or empty map returns the URL untouched.
     */
    public static String getRequest(String url, Map<String, Object> headers) {

        String param = "";
        if (headers == null || headers.size() <= 0) {
            return url;
        }
        param = encodeUrlParameters(headers);

        if (url.indexOf("?") == -1) {
            url = url.concat("?");
        } else {
            url = url.concat("&");
        }

        url = url.concat(param);
        return url;
    }

    /**
     * 通过Map对象构造url请求
     *
     * @param params
     * @return
     */
    private static String encodeUrlParameters(Map<String, Object> params) {
        // Pairs are joined in the map's iteration order, so a HashMap gives no fixed parameter
        // order.
        StringBuilder mEncodeedParams = new StringBuilder();
        String key;
        String value;
        Iterator<Map.Entry<String, Object>> iterator = params.entrySet().iterator();
        try {
            while (iterator.hasNext()) {
                Map.Entry<String, Object> entry = iterator.next();
                // String.valueOf turns a null value into the text "null", which is then encoded
                // and sent.
                value = String.valueOf(entry.getValue());
                // When netIsNeedEncrypt is true, each non-empty value is replaced by its
                // encryptString result before URL encoding, so the encrypted text is also
                // percent-encoded. Empty values stay empty.
                if (MSOCUtil.netIsNeedEncrypt()) {
                    if (!TextUtils.isEmpty(value)) {
                        value = MSOCUtil.encryptString(value);
                    }
                }
                // URLEncoder applies form encoding, so a space becomes '+'; for example, {"q":"a
                // b"} yields q=a+b.
                value = URLEncoder.encode(value, "UTF-8");
                key = URLEncoder.encode(entry.getKey(), "UTF-8");
                mEncodeedParams.append(key).append("=").append(value).append("&");
            }
            // With encryption on, a without_strip_illegal=1 pair is added after the caller's
            // entries.
            if (MSOCUtil.netIsNeedEncrypt()) {
                key = URLEncoder.encode("without_strip_illegal", "UTF-8");
                mEncodeedParams.append(key).append("=1").append("&");
            }
            // Every pair ends with '&', and the last one is cut here, so "a=1&b=2&" becomes
            // "a=1&b=2". An empty builder is left alone.
            if (mEncodeedParams.length() > 0) {
                if (mEncodeedParams.lastIndexOf("&") == mEncodeedParams.length() - 1) {
                    mEncodeedParams.delete(mEncodeedParams.lastIndexOf("&"), mEncodeedParams.length());
                }
            }
            return mEncodeedParams.toString();
        } catch (UnsupportedEncodingException uee) {
            throw new RuntimeException("Get方式组合,参数错误");
        }
    }

    /**
     * Logs the request, then adds it with the given timeout to the shared queue obtained from the
     * application context.
     */
    private static void addRequestToQueue(Request request, int timeOut) {
        networkLog(request);
        MySingletonQueue.getRequestQueue(BaseApplication.getInstance().getContext()).add(request, timeOut);
    }

    private static void addRequestToQueue(Request request) {
        networkLog(request);

        MySingletonQueue.getRequestQueue(BaseApplication.getInstance().getContext()).add(request, DEFAULT_TIME_OUT);
    }

    /**
     * Does nothing unless BaseApplication.NetLog is set.
     */
    private static void networkLog(Request request) {
        if (BaseApplication.NetLog) {

            try {
                // Any method other than GET, including PUT, is logged as POST.
                Logger.i(TAG, "Net: requestMethod=" + (request.getMethod() == Request.Method.GET ? "GET" : "POST"));
                // 查询参数与请求头的值可能含有密码或令牌，不写入日志
                String requestUrl = request.getUrl();
                // A null URL gives -1 and is logged as null. Otherwise everything from '?' on is
                // dropped, so "a/b?x=1" is logged as "a/b".
                int queryStart = requestUrl == null ? -1 : requestUrl.indexOf('?');
                Logger.i(TAG, "Net: requestUrl=" + (queryStart < 0 ? requestUrl : requestUrl.substring(0, queryStart)));
                String hKey;
                for (Map.Entry<String, String> entry : (Set<Map.Entry<String, String>>) request.getHeaders().entrySet()) {
                    hKey = entry.getKey();
                    Logger.i(TAG, "Net: requestHeader=" + "{" + hKey + ":***}");
                }
            } catch (AuthFailureError error) {
                error.printStackTrace();
            }

        }
    }

}
