/*
 * Builds a Volley request that sends its parameters as a JSON body and expects a JSON array back.
 * The constructor prepares the parameter map once. For a POST it adds a post_token taken from the
 * shared BaseApplication.mGuidMap entry for its URL, when login tokens are stored. It then passes
 * the map through VersionUtils.commitParamRequest and MSOCUtil.matrixRequestEncrypt. Volley later
 * takes headers from RequestAuthUtils and the body from getBody, which adds the stored user id.
 * parseNetworkResponse clears the URL's mGuidMap entry and converts the reply through
 * ResponseCodeHandler, and an AuthFailureError starts a token refresh before the error reaches the
 * caller.
 */
package com.gallarel.base.io;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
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
import com.gallarel.base.utils.Logger;
import com.gallarel.base.utils.MSOCUtil;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.utils.VersionUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class JsonArrayBodyRequest extends Request<JSONArray> {
    /**
     * 回调接口
     */
    private Listener<JSONArray> mListener;

    /**
     * getHeaders merges into this same map on every call, so entries pile up across calls and
     * later values replace earlier ones with the same key.
     */
    private Map<String, String> mHeader = new HashMap<String, String>();
    /**
     * Holds the map returned by MSOCUtil once params were given; it stays empty when params is
     * null, so getBody then sends only userId.
     */
    private Map<String, Object> mParamMap = new HashMap<String, Object>();
    /**
     * Any method other than GET is recorded as "POST", so PUT or DELETE also read "POST".
     */
    String methodStr = "GET";
    String url = null;

    //oAuth网络认证管理器
    private OAuth oauth = null;
    //oAuth认证对象
    private OAuthToken oauthToken = null;

    public JsonArrayBodyRequest(final int method, String url, Map<String, Object> params, Listener<JSONArray> listener,
                                ErrorListener errorListener) {
        super(method, url, errorListener);
        if (method == Request.Method.POST) {
            // mGuidMap is static and keyed by URL, so every POST to the same URL made before a
            // response is parsed reuses the same value. The entry is created even when no login
            // tokens are stored.
            if (!BaseApplication.mGuidMap.containsKey(url)) {
                BaseApplication.mGuidMap.put(url, BaseApplication.getMyUUID());
            }
            String accessToken = (String) PreferencesUtils.getPreferenceValue(BaseApplication.getInstance().getContext(),
                    "mx.accesstoken", "");
            String tokenSecret = (String) PreferencesUtils.getPreferenceValue(BaseApplication.getInstance().getContext(),
                    "mx.tokensecret", "");
            // post_token is added only when a map was passed and both stored token strings are
            // non-blank; the caller's own map is changed.
            if (params != null && StringUtils.isNotBlank(accessToken) && StringUtils.isNotBlank(tokenSecret)) {
                params.put("post_token", BaseApplication.mGuidMap.get(url));
            }
        }

        this.mListener = listener;
        if (params != null) {
            // Runs before handleParamsEncrypt, so any change it makes to params is part of the
            // input MSOCUtil receives.
            VersionUtils.commitParamRequest(params);
            this.mParamMap = params;
            handleParamsEncrypt();
        }
        this.url = url;
        methodStr = method != Method.GET ? "POST" : "GET";
        setOAuthConsumer(URLConstants.getOauthKey(), URLConstants.getOauthSecret());
        // Tokens are read at construction time; a login that happens after this point is not seen
        // by this request.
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
        // A request cancelled after parsing delivers nothing to the listener.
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

        // OAuth2 headers are fetched on each call rather than once in the constructor, so they
        // reflect the stored state at send time.
        mHeader.putAll(RequestAuthUtils.getHeadersToOAuth2());
        return mHeader;
    }

    public byte[] getBody() throws AuthFailureError {
        // Copies into a new map so that adding userId below leaves mParamMap unchanged, and
        // repeated calls do not pile up keys.
        Map<String, Object> params = new HashMap<String, Object>();
        Iterator<Map.Entry<String, Object>> entries1 = mParamMap.entrySet().iterator();
        while (entries1.hasNext()) {
            Map.Entry<String, Object> entry = entries1.next();
            params.put(entry.getKey(), entry.getValue());
        }

        // userId is read from preferences at send time and defaults to 0L when none is stored. It
        // is added after the constructor's processing, as a Long.
        params.put("userId", (Long) PreferencesUtils.getPreferenceValue(BaseApplication.getInstance().getContext(), "mx.userid", 0L));
        JSONObject jsonObject = new JSONObject(params);
        Logger.d("请求参数Body :", jsonObject.toJSONString());
        return jsonObject.toJSONString().getBytes();
    }

    @Override
    public void deliverError(final VolleyError error) {
        // Only AuthFailureError starts a refresh. Its success callback does nothing, and a failed
        // refresh passes the refresh error's own message to notifyWithAccountLandedElseWhere.
        if (error instanceof AuthFailureError) {
            BaseNetworkLayerApi.requestRefreshToken(new ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    ResponseCodeHandler.notifyWithAccountLandedElseWhere(error.getMessage());
                }
            }, new Listener() {
                @Override
                public void onResponse(Object response) {
                }
            });
        }
        // Runs for every error, so the caller's error listener gets the original error whether or
        // not a refresh was started.
        super.deliverError(error);
    }

    @Override
    protected Response<JSONArray> parseNetworkResponse(NetworkResponse response) {
        // Removing the entry once a response is parsed means the next POST to this URL gets a
        // fresh value from getMyUUID.
        if (BaseApplication.mGuidMap.containsKey(url)) {
            BaseApplication.mGuidMap.remove(url);
        }
        Response<JSONArray> res = ResponseCodeHandler.parseJsonArrayResponse(response);
        // A null result means ResponseCodeHandler did not accept the reply. The error then carries
        // the message that parseCodeAndMsg reads from the same response.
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
        // The token is only set when both values are non-blank, so with no stored login oauthToken
        // stays null.
        if (!StringUtils.isBlank(accessToken) && !StringUtils.isBlank(tokenSecret)) {
            setToken(accessToken, tokenSecret);
        }
    }

    @Override
    public String getBodyContentType() {
        // Matches getBody, which writes a JSON object.
        return "application/json;charset=utf-8";
    }
}
