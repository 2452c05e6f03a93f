/*
 * Wraps the login, token, password, QR-code, update-check and announcement endpoints as static
 * calls that pass parameter maps to BaseRequestHandler and adapt the Volley callbacks.
 * Token-bearing responses go through OauthTokenParse.parse before the caller's success listener
 * runs, and both login calls also record the submitted username through BaseExternalUtil. Token
 * refresh shares the static MySingletonQueue.isRefreshToken flag with the queue, so only one
 * refresh is in flight at a time. When the refresh ends, the queue's restartRequest runs on
 * success and its clearTempList runs on failure.
 */
package com.gallarel.base.io;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gallarel.base.BaseApplication;
import com.gallarel.base.commons.URLConstants;
import com.gallarel.base.entity.CodeBean;
import com.gallarel.base.utils.BaseExternalUtil;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.base.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class BaseNetworkLayerApi {

	private static final String TAG = "NetworkLayerApi";

	private static FragmentActivity mFragmentActivity;

    /**
     * Sends the token request as a GET, so params become the query string. Because the URL
     * contains /auth/oauth/token, BaseRequestHandler adds nothing to the query from VersionUtils.
     * Both listeners are called without null checks, so callers must supply them.
     */
    public static void requestToken(final Map<String, Object> params,
                                    final CodeBean bean, final Response.Listener successListener,
                                    final Response.ErrorListener errorListener) {
        BaseRequestHandler.getJsonObjectRequest(URLConstants.getUrlWithNoAPIVersion("/auth/oauth/token"), params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    OauthTokenParse.parse(response);
                    // String.valueOf turns a missing username into the text "null", and that text
                    // is then stored as the account.
                    BaseExternalUtil.setUserAccount(String.valueOf(params.get("username")));
                    successListener.onResponse(response);
                } else {
                    // A null body is reported as a failure with a null VolleyError, so error
                    // listeners must accept null.
                    errorListener.onErrorResponse(null);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                errorListener.onErrorResponse(error);
            }
        });

    }

    /**
     * Follows the same flow as requestToken but sends a POST, whose params go to
     * JsonObjectBodyRequest instead of the URL. The trailing 0 makes postJsonObjectBodyRequest use
     * DEFAULT_TIME_OUT.
     */
    public static void  oauthToken(final Map<String, Object> params,
            final Response.Listener successListener,
            final Response.ErrorListener errorListener){
        BaseRequestHandler.postJsonObjectBodyRequest(URLConstants.getUrlWithNoAPIVersion("/auth/oauth/foreign/login"), params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    OauthTokenParse.parse(response);
					BaseExternalUtil.setUserAccount(String.valueOf(params.get("username")));
                    successListener.onResponse(response);
                } else {
                    errorListener.onErrorResponse(null);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                errorListener.onErrorResponse(error);
            }
        },0);
    }

    //H5

    public static void postWebLogin(String url, final Map<String, Object> params,
                                 final Response.Listener<JSONObject> successListener,
                                 final Response.ErrorListener errorListener) {
        // Sends a GET to a caller-supplied URL and passes the listeners straight through. Unless
        // the URL contains /auth/oauth/token, VersionUtils.commitParamRequest also receives params
        // before they are encoded into the query.
        BaseRequestHandler.getJsonObjectRequest(url, params, successListener, errorListener);

    }

    /**
     * 修改密码
     * @param params
     * @param successListener
     * @param errorListener
     */
    public static void modifyPassword(final Map<String, Object> params,
            final Response.Listener<JSONObject> successListener,
            final Response.ErrorListener errorListener) {
        // Either listener may be null. A missing success listener drops the response, and a
        // missing error listener falls back to a generic network-error toast. When offline with a
        // null error listener, the request is still queued, because the connectivity checks only
        // short-circuit when a listener is present.
        BaseRequestHandler.postJsonObjectRequest(URLConstants
                .getUrl("account/modify_password"), params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (successListener != null) {
                    successListener.onResponse(response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (errorListener != null) {
                    errorListener.onErrorResponse(error);
                } else {
                    ToastUtils.showNetErrorToast();
                }
            }
        });

    }

    /**
     * 二维码登入
     * @param params
     * @param successListener
     * @param errorListener
     */
    public static void requestPadCode(final Map<String, Object> params,
            final Response.Listener successListener,
            final Response.ErrorListener errorListener) {
        // Parses the response through OauthTokenParse as the login calls do, but records no user
        // account.
        BaseRequestHandler.postJsonObjectRequest(URLConstants.getUrlWithNoAPIVersion("/cloud/xqrcode"), params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    OauthTokenParse.parse(response);
                    successListener.onResponse(response);
                } else {
                    errorListener.onErrorResponse(null);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                errorListener.onErrorResponse(error);
            }
        });

    }

    /**
     * 使用保存的 refresh token 刷新登录令牌，同一时间只进行一次刷新
     *
     * @param errorListener
     * @param successListener
     */
    public static synchronized void requestRefreshToken(Response.ErrorListener errorListener, Response.Listener successListener) {
        // The synchronized keyword makes the check-and-set of the shared flag atomic among callers
        // of this method. A caller arriving while a refresh is pending returns here, and none of
        // its listeners is ever called.
        if (MySingletonQueue.isRefreshToken) {
            return;
        }
        MySingletonQueue.isRefreshToken = true;

        // When offline, the wrapper reports through the anonymous error listener below, so the
        // flag is still reset and the queue's temp list is still cleared.
        BaseRequestHandler.getJsonObjectRequest(URLConstants.getUrlWithNoAPIVersion("/auth/oauth/token"), refreshPrepareParams(),
                new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						// The flag is reset before any listener runs, so that code triggered from
						// a listener or a restarted request can start a new refresh.
						MySingletonQueue.isRefreshToken = false;
						if (response != null) {
							OauthTokenParse.parse(response);
							successListener.onResponse(response);
							// On success, the queue's restartRequest runs after the caller's
							// listener. On a null body, clearTempList runs instead and the failure
							// is reported with a null error.
							MySingletonQueue.getRequestQueue(BaseApplication.getInstance().getContext()).restartRequest();
						} else {
							MySingletonQueue.getRequestQueue(BaseApplication.getInstance()
									.getContext()).clearTempList();
							errorListener.onErrorResponse(null);
						}
					}
				}, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        MySingletonQueue.isRefreshToken = false;
                        MySingletonQueue.getRequestQueue(BaseApplication.getInstance().getContext()).clearTempList();
						// Network and server errors alike show the login-timeout notice before the
						// caller's error listener is told.
						ResponseCodeHandler.notifyWithAccountLandedElseWhere("登录超时，请重新登录...");
                        errorListener.onErrorResponse(error);
                    }
                });

    }

    /**
     * Builds the refresh_token grant from the client credentials in URLConstants and the token
     * stored under the "mx.refreshtoken" preference. If nothing is stored, an empty string is
     * sent.
     */
    private static Map<String, Object> refreshPrepareParams() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("grant_type", "refresh_token");
        map.put("client_id", URLConstants.CLIENT_ID);
        map.put("client_secret", URLConstants.CLIENT_SECRET);
        map.put("refresh_token", PreferencesUtils.getPreferenceValue(BaseApplication.getInstance().getContext(),
                "mx.refreshtoken", ""));
        map.put("scope", "server");
        return map;
    }
    /**
     * 检测更新
     */
	public static void checkAppUpdate(final Response.Listener<JSONObject> successListener, final Response.ErrorListener errorListener){
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("client","android");
		// Uses the NoHeader path, so the URL gets nothing from VersionUtils. With null params,
		// getRequest returns SOFTWARE_VERSION_URL unchanged. Both listeners are required.
		BaseRequestHandler.getJsonObjectRequestNoHeader(URLConstants.SOFTWARE_VERSION_URL, null, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				successListener.onResponse(response);
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				errorListener.onErrorResponse(error);
			}
		});
	}

    public static void register(final FragmentActivity fragmentActivity,final Map<String,Object> params,final Response.Listener successListener){
    }

    public static void requestRegisterCode(final FragmentActivity fragmentActivity, final Map<String,Object> params, final Response.Listener successListener){
    }

	public static void checkRegisterCode(final FragmentActivity fragmentActivity, final Map<String,Object> params, final Response.Listener successListener){
    }

	public static void resetPassword(final FragmentActivity fragmentActivity, final Map<String,Object> params, final Response.Listener successListener){

    }

    public static void requestTokenCode(final Map<String, Object> params,
                                    final CodeBean bean, final Response.Listener successListener,
                                    final Response.ErrorListener errorListener) {

    }

	public static void getAnnouncement(final Map<String,Object> params, final Response.Listener<JSONObject> successListener,final Response.ErrorListener errorListener){
		// Uses getUrl instead of getUrlWithNoAPIVersion and sends params as a GET query, which
		// commitParamRequest also receives.
		BaseRequestHandler.getJsonObjectRequest(URLConstants.getUrl("notice/list"), params, successListener, errorListener);
	}

}
