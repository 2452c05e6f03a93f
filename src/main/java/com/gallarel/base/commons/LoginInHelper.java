/*
 * Saves a login answer's tokens, expiry, and user and company ids into preferences. The access
 * token and ids are also passed to SocketConfig. Each value is written only when the answer
 * carries one, so absent fields keep what was stored before.
 */
package com.gallarel.base.commons;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.gallarel.base.BaseApplication;
import com.gallarel.base.io.SocketConfig;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.base.utils.PreferencesUtils.SharePreferenceKeyParams;
import com.gallarel.base.utils.StringUtils;

/**
 * Keeps the OAuth token answer of the IM server (access_token, refresh_token, expires_in in
 * seconds, and user_id / company_id when it names them).
 */
public class LoginInHelper {

    public static void loginInUser(JSONObject result) {
        Context context = BaseApplication.getInstance().getContext();
        // fastjson's getString gives null for a missing key.
        String accessToken = result.getString("access_token");
        String refreshToken = result.getString("refresh_token");
        if (StringUtils.isNotBlank(accessToken)) {
            PreferencesUtils.putPreferenceValue(context, SharePreferenceKeyParams.MUXIE_ACCESS_TOKEN, accessToken);
            SocketConfig.putToken(context, accessToken);
        }
        if (StringUtils.isNotBlank(refreshToken)) {
            PreferencesUtils.putPreferenceValue(context, SharePreferenceKeyParams.MUXIE_REFRESH_TOKEN, refreshToken);
        }
        // An explicit expires_in of 0 is still stored, which makes the time-out the current time.
        if (result.containsKey("expires_in")) {
            // expires_in is in seconds, while the time-out is milliseconds since the epoch: 7200
            // gives now plus 7,200,000.
            long expiresIn = result.getLongValue("expires_in");
            PreferencesUtils.putPreferenceValue(context, SharePreferenceKeyParams.MUXIE_TOKEN_EXPIRES_IN, expiresIn);
            // MsgBaseActivity refreshes the token once this time has passed.
            PreferencesUtils.putPreferenceValue(context, SharePreferenceKeyParams.MUXIE_TOKEN_TIME_OUT,
                    System.currentTimeMillis() + expiresIn * 1000L);
        }
        // getLongValue gives 0 for a missing key, so a zero id counts as absent and is neither
        // stored nor sent to SocketConfig.
        if (result.getLongValue("user_id") != 0) {
            PreferencesUtils.putPreferenceValue(context, SharePreferenceKeyParams.MUXIE_USER_ID, result.getLongValue("user_id"));
            SocketConfig.putUserId(context, result.getLongValue("user_id"));
        }
        if (result.getLongValue("company_id") != 0) {
            PreferencesUtils.putPreferenceValue(context, SharePreferenceKeyParams.MUXIE_COMPANY_ID, result.getLongValue("company_id"));
            SocketConfig.putCompanyId(context, result.getLongValue("company_id"));
        }
    }
}
