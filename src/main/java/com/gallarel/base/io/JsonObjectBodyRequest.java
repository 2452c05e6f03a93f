/*
 * Builds a Volley request that posts its parameters as a JSON body and expects a JSON object back.
 * The constructor adds a post_token for POSTs from the shared BaseApplication.mGuidMap entry of
 * its URL and passes the map to VersionUtils. It then inserts the current user id and replaces the
 * map with what MSOCUtil.matrixRequestEncrypt returns, so getBody only serializes data that is
 * already processed. Callers may add headers with addHeader before sending, and getHeaders lays
 * RequestAuthUtils' OAuth2 headers over them. Responses clear the URL's mGuidMap entry and are
 * parsed through ResponseCodeHandler, and an AuthFailureError also starts a token refresh.
 */
package com.gallarel.base.io;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.gallarel.base.BaseApplication;
import com.gallarel.base.entity.CodeBean;
import com.gallarel.base.entity.OAuth;
import com.gallarel.base.entity.OAuthToken;
import com.gallarel.base.utils.Logger;
import com.gallarel.base.utils.MSOCUtil;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.utils.UserUtils;
import com.gallarel.base.utils.VersionUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class JsonObjectBodyRequest extends Request<JSONObject> {
    private static final String TAG = "JsonObjectRequest";
    /**
     * 回调接口
     */
    private Listener<JSONObject> mListener;

    /**
     * Filled by addHeader and by getHeaders; entries are never removed, so same-named keys from
     * RequestAuthUtils overwrite caller values.
     */
    private Map<String, String> mHeader = new HashMap<String, String>();
    /**
     * Becomes the processed caller map; stays empty when params is null, in which case getBody
     * sends "{}".
     */
    private Map<String, Object> mParamMap = new HashMap<String, Object>();
    String methodStr = "GET";
    String url = null;

    //oAuth网络认证管理器
    private OAuth oauth = null;
    //oAuth认证对象
    private OAuthToken oauthToken = null;

    public JsonObjectBodyRequest(int method, String url, Map<String, Object> params, Listener<JSONObject> listener,
                                 ErrorListener errorListener) {
        super(method, url, errorListener);
        if (method == Method.POST) {
            // Shared static map keyed by URL: POSTs to one URL reuse the same post_token until a
            // response for that URL is parsed.
            if (!BaseApplication.mGuidMap.containsKey(url)) {
                BaseApplication.mGuidMap.put(url, BaseApplication.getMyUUID());
            }
            String accessToken = (String) PreferencesUtils.getPreferenceValue(BaseApplication.getInstance().getContext(),
                    "mx.accesstoken", "");
            String tokenSecret = (String) PreferencesUtils.getPreferenceValue(BaseApplication.getInstance().getContext(),
                    "mx.tokensecret", "");
            // Added only when the caller passed a map and both stored tokens are non-blank; the
            // caller's map is modified directly.
            if (params != null && StringUtils.isNotBlank(accessToken) && StringUtils.isNotBlank(tokenSecret)) {
                params.put("post_token", BaseApplication.mGuidMap.get(url));
            }
        }
        this.mListener = listener;
        if (params != null) {
            VersionUtils.commitParamRequest(params);
            this.mParamMap = params;

            // The id goes in before handleParamsEncrypt, so it is part of the map handed to
            // MSOCUtil.
            Long userId = UserUtils.getUserId();
            // An id of 0 adds no userId key; any other id is stored as its decimal string, e.g. 42
            // becomes "42".
            if (userId != 0) {
                this.mParamMap.put("userId", userId.toString());
            }
            handleParamsEncrypt();
        }
        this.url = url;
        // PUT is kept as "PUT"; every other non-GET method, such as DELETE, is recorded as "POST".
        if (method == Method.PUT) {
            methodStr = "PUT";
        } else {
            methodStr = method != Method.GET ? "POST" : "GET";
        }
        // Reads the stored tokens once, at construction; setOAuthConsumer is not called here.
        resetServiceToken();
    }

    /**
     * Call before the request is sent; getHeaders applies RequestAuthUtils headers afterwards, so
     * their keys win on a clash.
     */
    public void addHeader(Map<String, String> header) {
        mHeader.putAll(header);
    }

    /**
     * 对请求参数做加密处理
     */
    private void handleParamsEncrypt() {
        mParamMap = MSOCUtil.matrixRequestEncrypt(mParamMap);
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        // Null responses, cancelled requests and a missing listener all end delivery silently.
        if (response != null && !isCanceled()) {
            if (mListener != null) {
                mListener.onResponse(response);
            }

        }

    }

    public void setOAuthConsumer(String consumerKey, String consumerSecret) {
        // create a new consumer
        if (consumerKey == null || consumerSecret == null || consumerKey.length() == 0 || consumerSecret.length() == 0) {
            ;
        } else {
            oauth = new OAuth(consumerKey, consumerSecret);
        }
    }

    public void setOAuthConsumer(String consumerKey, String consumerSecret, CodeBean token) {
        // create a new consumer
        if (consumerKey == null || consumerSecret == null || consumerKey.length() == 0 || consumerSecret.length() == 0) {
            ;
        } else {
            oauth = new OAuth(consumerKey, consumerSecret);
        }

        // The token is attached to oauth only when one is given.
        if (token != null) {
            oauth.setCodeBean(token);
        }
    }

    /**
     * 设置认证对象
     *
     * @param token       令牌
     * @param tokenSecret 令牌秘钥
     * @return 认证对象
     */

    public OAuthToken setToken(String token, String tokenSecret) {

        oauthToken = new OAuthToken(token, tokenSecret);

        return oauthToken;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {

        // The OAuth2 headers are fetched on every call, so they follow the stored state at send
        // time.
        mHeader.putAll(RequestAuthUtils.getHeadersToOAuth2());
        return mHeader;
    }

    public byte[] getBody() throws AuthFailureError {
        // Works on a copy, so building the body never changes mParamMap.
        Map<String, Object> params = new HashMap<String, Object>();
        Iterator<Map.Entry<String, Object>> entries1 = mParamMap.entrySet().iterator();
        while (entries1.hasNext()) {
            Map.Entry<String, Object> entry = entries1.next();
            params.put(entry.getKey(), entry.getValue());
        }

        JSONObject jsonObject = new JSONObject(params);
        // The log line joins url, "/" and the body text.
        Logger.d("请求参数Body :", url + "/" + jsonObject.toJSONString());
        return jsonObject.toJSONString().getBytes();
    }

    @Override
    public void deliverError(final VolleyError error) {
        // Only AuthFailureError starts a refresh; its success callback is empty, and on failure
        // ResponseCodeHandler.getMessage() is passed to notifyWithAccountLandedElseWhere.
        if (error instanceof AuthFailureError) {
            BaseNetworkLayerApi.requestRefreshToken(new ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    ResponseCodeHandler.notifyWithAccountLandedElseWhere(ResponseCodeHandler.getMessage());
                }
            }, new Listener() {
                @Override
                public void onResponse(Object response) {
                }
            });

        }
        // Reached for every error, so the caller always sees the original error.
        super.deliverError(error);
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {

        // Removing the entry once a response is parsed gives the next POST to this URL a fresh
        // value from getMyUUID.
        if (BaseApplication.mGuidMap.containsKey(url)) {
            BaseApplication.mGuidMap.remove(url);
        }
        Response<JSONObject> res = ResponseCodeHandler.parseJsonObjectResponse(response);
        // A null result is turned into an error carrying the msg that parseCodeAndMsg reads from
        // the same response.
        if (res == null) {
            return Response.error(new VolleyError(ResponseCodeHandler.parseCodeAndMsg(response).msg));
        }
        return res;
    }

    public void resetServiceToken() {
        /** 登陆获取Auth */
        String accessToken = (String) PreferencesUtils.getPreferenceValue(BaseApplication.getInstance().getContext(),
                "mx.accesstoken", "");

        String tokenSecret = (String) PreferencesUtils.getPreferenceValue(BaseApplication.getInstance().getContext(),
                "mx.tokensecret", "");

        // There is no blank check here, so oauthToken is always replaced; with no stored login it
        // holds two empty strings.
        setToken(accessToken, tokenSecret);
    }

    @Override
    public String getBodyContentType() {
        // Matches getBody, which writes a JSON object.
        return "application/json;charset=utf-8";
    }
}
