/*
 * Builds a Volley request whose result is a fastjson JSONObject. The constructors prepare the
 * body: a POST gets a per-URL post_token from BaseApplication.mGuidMap, and the params go through
 * VersionUtils and MSOCUtil encryption. The constructors also load the stored tokens from
 * preferences. At send time getHeaders adds a bearer Authorization header and getParams turns the
 * encrypted map into strings. parseNetworkResponse frees the URL's post_token and hands unwrapping
 * to ResponseCodeHandler, while deliverError starts a token refresh on an auth failure.
 */
package com.gallarel.base.io;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.gallarel.base.BaseApplication;
import com.gallarel.base.commons.URLConstants;
import com.gallarel.base.entity.CodeBean;
import com.gallarel.base.entity.OAuth;
import com.gallarel.base.entity.OAuthToken;
import com.gallarel.base.utils.Logger;
import com.gallarel.base.utils.MSOCUtil;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.utils.VersionUtils;

import java.util.HashMap;
import java.util.Map;

public class JsonObjectRequest extends Request<JSONObject> {

    private static final String TAG = "JsonObjectRequest";
    /**
     * Set at the end of each constructor to "POST" for every method other than GET.
     */
    String methodStr = "GET";
    String url = null;

    private OAuth oauth = null;
    private OAuthToken oauthToken = null;
    private Map<String, String> mHeader = new HashMap<String, String>();
    private Listener<JSONObject> mListener;
    /**
     * Starts empty; a constructor replaces it with the caller's map after extending it, then with
     * the encrypted map, so getParams sends the encrypted form.
     */
    private Map<String, Object> mParamMap = new HashMap<String, Object>();

    public JsonObjectRequest(int method, String url, Map<String, Object> params,
            Listener<JSONObject> listener, ErrorListener errorListener) {
        super(method, url, errorListener);
        // A POST reuses the GUID already stored for its URL, so every POST to that URL made before
        // a response is parsed carries the same post_token; parseNetworkResponse removes the
        // entry. The token is added only when both the stored access token and token secret are
        // non-blank, and it is put into the caller's own map.
        if (method == Request.Method.POST) {
            if (!BaseApplication.mGuidMap.containsKey(url)) {
                BaseApplication.mGuidMap.put(url, BaseApplication.getMyUUID());
            }
            String mPreperencesAccessToken = (String) PreferencesUtils.getPreferenceValue(
                    BaseApplication.getInstance().getContext(), "mx.accesstoken", "");
            String mPreperencesServerToken = (String) PreferencesUtils.getPreferenceValue(BaseApplication
            .getInstance().getContext(), "mx.tokensecret", "");
            if (params != null && StringUtils.isNotBlank(mPreperencesAccessToken)
                    && StringUtils.isNotBlank(mPreperencesServerToken)) {
                params.put("post_token", BaseApplication.mGuidMap.get(url));
            }
        }
        this.mListener = listener;
        // An empty map skips this block, so no userId or encryption is applied and mParamMap stays
        // the field's own empty map. Requests to /auth/oauth/token skip
        // VersionUtils.commitParamRequest.
        if (params != null && params.size() > 0) {
            if (url.indexOf("/auth/oauth/token") < 0) {
                VersionUtils.commitParamRequest(params);
            }
            mParamMap = params;
            // userId is added before encryption so it is part of the encrypted map; without a
            // stored id it is 0L.
            Long userId = (Long) PreferencesUtils.getPreferenceValue(BaseApplication.getInstance().getContext(),
                    "mx.userid", 0L);
            mParamMap.put("userId", userId);
            handleParamsEncrypt();
        }

        Logger.d("请求url:", url);
        Logger.d("请求参数:", mParamMap.toString());
        this.url = url;
        this.methodStr = method != Method.GET ? "POST" : "GET";

        setOAuthConsumer(URLConstants.getOauthKey(), URLConstants.getOauthSecret());
        // Runs after the previous call, so whenever URLConstants.secret is non-empty the oauth
        // built here replaces the one built from getOauthSecret.
        setOAuthConsumer(URLConstants.getOauthKey(), URLConstants.secret);
        // Loads the stored access token and secret into oauthToken.
        resetServiceToken();
    }

    public JsonObjectRequest(int method, String url, Map<String, Object> params, CodeBean bean,
            Listener<JSONObject> listener, ErrorListener errorListener) {
        super(method, url, errorListener);
        if (method == Request.Method.POST) {
            if (!BaseApplication.mGuidMap.containsKey(url)) {
                BaseApplication.mGuidMap.put(url, BaseApplication.getMyUUID());
            }
            String mPreperencesAccessToken = (String) PreferencesUtils.getPreferenceValue(
                    BaseApplication.getInstance().getContext(), "mx.accesstoken", "");
            String mPreperencesServerToken = (String) PreferencesUtils.getPreferenceValue(BaseApplication
            .getInstance().getContext(), "mx.tokensecret", "");
            if (params != null && StringUtils.isNotBlank(mPreperencesAccessToken)
                    && StringUtils.isNotBlank(mPreperencesServerToken)) {
                params.put("post_token", BaseApplication.mGuidMap.get(url));
            }
        }
        this.mListener = listener;
        // Unlike the first constructor, a non-null empty map is still processed here, and userId
        // is never added.
        if (params != null) {
            if (url.indexOf("/auth/oauth/token") < 0) {
                VersionUtils.commitParamRequest(params);
            }
            mParamMap = params;
            handleParamsEncrypt();
        }

        Logger.d("请求url:", url);
        Logger.d("请求参数:", mParamMap.toString());
        this.url = url;
        this.methodStr = method != Method.GET ? "POST" : "GET";

        // Each call attaches the bean to its oauth; as above, the second call's consumer wins when
        // its secret is non-empty.
        setOAuthConsumer(URLConstants.getOauthKey(), URLConstants.getOauthSecret(), bean);
        setOAuthConsumer(URLConstants.getOauthKey(), URLConstants.secret, bean);
        resetServiceToken();
    }

    public void addHeader(Map<String, String> map) {
        mHeader.putAll(map);
    }

    /**
     * The returned map replaces mParamMap, so getParams later sees only what MSOCUtil produced.
     */
    private void handleParamsEncrypt() {
        mParamMap = MSOCUtil.matrixRequestEncrypt(mParamMap);
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        // Null responses and responses to cancelled requests are dropped without calling the
        // listener.
        if (response != null && !isCanceled()) {
            if (mListener != null) {
                mListener.onResponse(response);
            }
        }
    }

    /**
     * A null or empty key or secret leaves any existing oauth unchanged.
     */
    public void setOAuthConsumer(String consumerKey, String consumerSecret) {
        if (consumerKey == null || consumerSecret == null || consumerKey.length() == 0
                || consumerSecret.length() == 0) {
            return;
        }
        oauth = new OAuth(consumerKey, consumerSecret);
    }

    public void setOAuthConsumer(String consumerKey, String consumerSecret, CodeBean bean) {
        if (consumerKey != null && consumerSecret != null && consumerKey.length() != 0
                && consumerSecret.length() != 0) {
            oauth = new OAuth(consumerKey, consumerSecret);
        }
        if (bean != null) {
            oauth.setCodeBean(bean);
        }

    }

    public OAuthToken setToken(String token, String tokenSecret) {
        oauthToken = new OAuthToken(token, tokenSecret);
        return oauthToken;
    }

    //token过期 访问refreshtoken service
    @Override
    public void deliverError(VolleyError error) {
        // An AuthFailureError starts a token refresh through BaseNetworkLayerApi; if the refresh
        // fails, the token-expired broadcast goes out with ResponseCodeHandler's last message. The
        // success listener does nothing.
        if (error instanceof AuthFailureError) {
            BaseNetworkLayerApi.requestRefreshToken(new ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    //refreshtoken失败时发送token过期广播
                    ResponseCodeHandler.notifyWithAccountLandedElseWhere(ResponseCodeHandler.getMessage());
                }
            }, new Listener() {
                @Override
                public void onResponse(Object response) {
                }

            });
        }
        // The original error still reaches this request's ErrorListener, whether or not a refresh
        // was started.
        super.deliverError(error);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Added on every call, so an Authorization entry supplied through addHeader is overwritten
        // by the current bearer token.
        mHeader.putAll(RequestAuthUtils.getHeadersToOAuth2());
        return mHeader;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> map = new HashMap<String, String>();
        // Each value becomes its String.valueOf form, e.g. a Long 42 becomes "42" and a null value
        // becomes "null".
        for (Map.Entry<String, Object> entry : mParamMap.entrySet()) {
            map.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return map;
    }

    @Override
    protected com.android.volley.Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        // Removing the URL's GUID lets the next POST to this URL get a fresh post_token.
        if (BaseApplication.mGuidMap.containsKey(url)) {
            BaseApplication.mGuidMap.remove(url);
        }
        com.android.volley.Response<JSONObject> result = ResponseCodeHandler.parseJsonObjectResponse(response);
        // A null result from ResponseCodeHandler becomes a Volley error whose message is the msg
        // field read again from the raw body.
        if (result == null)
            return com.android.volley.Response.error(new VolleyError(ResponseCodeHandler.parseCodeAndMsg(response).msg));
        return result;
    }

    public void resetServiceToken() {
        final String accessToken = (String) PreferencesUtils.getPreferenceValue(BaseApplication.getInstance()
                .getContext(), "mx.accesstoken", "");
        final String accessTokenSecret = (String) PreferencesUtils.getPreferenceValue(BaseApplication.getInstance()
                .getContext(), "mx.tokensecret", "");
        setToken(accessToken, accessTokenSecret);
    }

    @Override
    protected String getParamsEncoding() {
        // Parameters are encoded as UTF-8 when Volley builds the form body.
        return "UTF-8";
    }

}
