// Stand-in for Huawei HMS push (com.huawei.hms.aaid.HmsInstanceId): getToken() registers locally and hands
// back a token kept per app id; deleteToken() forgets it. No HMS Core and no push server behind it.
package com.huawei.hms.aaid;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.hms.common.ApiException;

import java.util.UUID;

public class HmsInstanceId {
    private static final String PREFS = "hms_push_stand_in";

    private final SharedPreferences prefs;

    private HmsInstanceId(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    public String getToken(String appId, String scope) throws ApiException {
        if (appId == null || appId.isEmpty()) {
            throw new ApiException("app id is empty");
        }
        String token = prefs.getString(appId, "");
        if (token.isEmpty()) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(appId, token).apply();
        }
        return token;
    }

    public void deleteToken(String appId, String scope) throws ApiException {
        if (appId == null || appId.isEmpty()) {
            throw new ApiException("app id is empty");
        }
        prefs.edit().remove(appId).apply();
    }
}
