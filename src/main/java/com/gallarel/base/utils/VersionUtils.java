/*
 * Adds the common client fields to outgoing request parameter maps: the app version, the client id
 * and secret from URLConstants, a fixed appId of 10000, and the stored tokens. The version name is
 * read from PackageManager once and then kept in a static field.
 */
package com.gallarel.base.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.gallarel.base.BaseApplication;
import com.gallarel.base.commons.URLConstants;

import java.util.Map;

public class VersionUtils {

    public static String versionName="";

    public static  String getRequestVersionFlag() {
        // Looks the version up again only while the cached value is empty. If the lookup fails,
        // the value stays empty and is retried on the next call.
        if (TextUtils.isEmpty(versionName)) {
            try {
                final String packageName = BaseApplication.getInstance().getContext().getPackageName();
                final PackageInfo packInfo = BaseApplication.getInstance().getContext().getPackageManager().getPackageInfo(packageName, 0);
               versionName = packInfo.versionName;
            } catch (final PackageManager.NameNotFoundException e) {
            }
        }
        return versionName;
    }

    public static void commitParamRequest(Map<String, Object> params) {
        params.put("client_version", getRequestVersionFlag());
        params.put("client_id", URLConstants.CLIENT_ID);
        params.put("appId",10000);
        params.put("client_secret",URLConstants.CLIENT_SECRET);
        // The refresh token is added only when the caller gave no access_token. Both checks run
        // before any stored access token is put in, so a request without one receives both stored
        // tokens. A blank stored value adds nothing, and params must be a non-null map that can be
        // changed.
        if (params.get("access_token") == null) {
            String refreshToken = (String) PreferencesUtils.getPreferenceValue(BaseApplication.getInstance().getContext(),
                    PreferencesUtils.SharePreferenceKeyParams.MUXIE_REFRESH_TOKEN, "");
            if (StringUtils.isNotBlank(refreshToken)) {
                params.put("refresh_token", refreshToken);
            }
        }
        if (params.get("access_token") == null) {
            String access_token = (String) PreferencesUtils.getPreferenceValue(BaseApplication.getInstance().getContext(),
                    PreferencesUtils.SharePreferenceKeyParams.MUXIE_ACCESS_TOKEN, "");
            if (StringUtils.isNotBlank(access_token)) {
                params.put("access_token", access_token);
            }
        }
    }
}
