package com.gallarel.xiaohuier.util.emlji.utils;

import android.content.Context;
import android.net.Uri;
import android.webkit.CookieManager;

import com.gallarel.base.commons.URLConstants;
import com.gallarel.xiaohuier.util.GlobalVariableUtils;

/**
 * Login cookie of the web pages the platform messages link to: setSinglePlatformHost gives the
 * server's host the user's access token, so those pages open signed in.
 */
public class CookieRequest {
    public static CookieRequest install(Context context) {
        return new CookieRequest();
    }

    public void setSinglePlatformHost() {
        String host = Uri.parse(URLConstants.SERVER_URL).getHost();
        String token = GlobalVariableUtils.getAccessToken();
        if (host == null || token == null || token.isEmpty()) {
            return;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(host, "access_token=" + token);
        cookieManager.flush();
    }
}
