/*
 * Builds a Volley request that expects a JSON array back and sends its parameters through Volley's
 * own form encoding of getParams, since getBody is not overridden. The constructor prepares the
 * parameter map once. For a POST it adds a post_token from the shared BaseApplication.mGuidMap
 * entry for its URL when login tokens are stored, then passes the map through VersionUtils and
 * MSOCUtil. Headers come from RequestAuthUtils on each getHeaders call. parseNetworkResponse
 * clears the URL's mGuidMap entry and maps the reply through ResponseCodeHandler, and an
 * AuthFailureError also starts a token refresh.
 */
package com.gallarel.base.io;

import com.alibaba.fastjson.JSONArray;
import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.gallarel.base.BaseApplication;
import com.gallarel.base.commons.URLConstants;
import com.gallarel.base.entity.OAuth;
import com.gallarel.base.entity.OAuthToken;
import com.gallarel.base.utils.MSOCUtil;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.utils.VersionUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class JsonArrayRequest extends Request<JSONArray> {
    /**
     * 回调接口
     */
    private Listener<JSONArray> mListener;

    /**
     * getHeaders merges into this map on every call, so earlier entries stay and repeated keys are
     * overwritten.
     */
    private Map<String, String> mHeader = new HashMap<String, String>();
    /**
     * Replaced by the processed caller map when params is given; otherwise it stays empty and
     * getParams returns an empty map.
     */
    private Map<String, Object> mParamMap = new HashMap<String, Object>();
    /**
     * PUT, DELETE and any other non-GET method are all stored as "POST".
     */
    String methodStr = "GET";
    String url = null;

    //oAuth网络认证管理器
    private OAuth oauth = null;
    //oAuth认证对象
    private OAuthToken oauthToken = null;

    public JsonArrayRequest(final int method, String url, Map<String, Object> params, Listener<JSONArray> listener,
                            ErrorListener errorListener) {
        super(method, url, errorListener);
        if (method == Request.Method.POST) {
            // Because mGuidMap is static and keyed by URL, two POSTs to the same URL before either
            // response is parsed share one post_token value.
            if (!BaseApplication.mGuidMap.containsKey(url)) {
                BaseApplication.mGuidMap.put(url, BaseApplication.getMyUUID());
            }
            String accessToken = (String) PreferencesUtils.getPreferenceValue(BaseApplication.getInstance().getContext(),
                    "mx.accesstoken", "");
            String tokenSecret = (String) PreferencesUtils.getPreferenceValue(BaseApplication.getInstance().getContext(),
                    "mx.tokensecret", "");
            // The token goes into the caller's own map, and only when that map exists and both
            // stored strings are non-blank.
            if (params != null && StringUtils.isNotBlank(accessToken) && StringUtils.isNotBlank(tokenSecret)) {
                params.put("post_token", BaseApplication.mGuidMap.get(url));
            }
        }

        this.mListener = listener;
        if (params != null) {
            // Called before encryption, so whatever it adds to params is included in what
            // MSOCUtil.matrixRequestEncrypt receives.
            VersionUtils.commitParamRequest(params);
            this.mParamMap = params;
            handleParamsEncrypt();
        }
        this.url = url;
        methodStr = method != Method.GET ? "POST" : "GET";
        setOAuthConsumer(URLConstants.getOauthKey(), URLConstants.getOauthSecret());
        // The stored tokens are read once here; later changes in preferences do not reach this
        // request.
        resetServiceToken();
    }

    /**
     * 对请求参数做加密处理
     */
    private void handleParamsEncrypt() {
        mParamMap = MSOCUtil.matrixRequestEncrypt(mParamMap);
    }

    @Override
    protected void deliverResponse(JSONArray response) {
        // Nothing is delivered when the request was cancelled before delivery.
        if (!isCanceled()) {
            mListener.onResponse(response);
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

        // Headers are requested from RequestAuthUtils on every call, so they follow the current
        // stored state.
        mHeader.putAll(RequestAuthUtils.getHeadersToOAuth2());
        return mHeader;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // Volley form-encodes this map as the body, so each value becomes text: String.valueOf
        // turns a number 5 into "5" and a null value into "null".
        Map<String, String> params = new HashMap<String, String>();
        Iterator<Map.Entry<String, Object>> entries1 = mParamMap.entrySet().iterator();

        while (entries1.hasNext()) {
            Map.Entry<String, Object> entry = entries1.next();
            params.put(entry.getKey(), String.valueOf(entry.getValue()));
        }

        return params;
    }

    @Override
    public void deliverError(final VolleyError error) {
        // Only AuthFailureError starts a refresh. On refresh failure the message comes from
        // ResponseCodeHandler.getMessage(), not from the refresh error.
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
        // Always called, so the caller's error listener receives the original error even when a
        // refresh was started.
        super.deliverError(error);
    }

    @Override
    protected Response<JSONArray> parseNetworkResponse(NetworkResponse response) {
        // Clearing the entry on parse lets the next POST to this URL get a new value from
        // getMyUUID.
        if (BaseApplication.mGuidMap.containsKey(url)) {
            BaseApplication.mGuidMap.remove(url);
        }
        Response<JSONArray> res = ResponseCodeHandler.parseJsonArrayResponse(response);
        // A null parse result is turned into an error whose text is the msg that parseCodeAndMsg
        // reads from the same response.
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

        // Skipped unless both stored values are non-blank, so oauthToken stays null when no login
        // is stored.
        if (!StringUtils.isBlank(accessToken) && !StringUtils.isBlank(tokenSecret)) {

            setToken(accessToken, tokenSecret);
        }
    }
}
