// Stand-in for Honor push (com.hihonor.push.sdk.HonorInstanceId): getPushToken() registers locally and
// hands back a kept token (an ApiException where Honor's push service is missing); deletePushToken()
// forgets it.
package com.hihonor.push.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.hihonor.push.sdk.common.data.ApiException;
import com.hihonor.push.sdk.ipc.HonorApiAvailability;

import java.util.UUID;

public class HonorInstanceId {
    private static final String PREFS = "honor_push_stand_in";
    private static final String KEY_TOKEN = "token";

    private final Context context;

    private HonorInstanceId(Context context) {
        this.context = context.getApplicationContext();
    }

    public static HonorInstanceId getInstance(Context context) {
        return new HonorInstanceId(context);
    }

    private SharedPreferences prefs() throws ApiException {
        int status = HonorApiAvailability.isHonorMobileServicesAvailable(context);
        if (status != HonorApiAvailability.SUCCESS) {
            throw new ApiException("Honor push service not available");
        }
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public String getPushToken() throws ApiException {
        SharedPreferences sp = prefs();
        String token = sp.getString(KEY_TOKEN, "");
        if (token.isEmpty()) {
            // The token is a random UUID made on the device with its dashes removed and kept in
            // shared preferences, unlike Honor's SDK, whose token is issued by Honor's push
            // server.
            token = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString(KEY_TOKEN, token).apply();
        }
        return token;
    }

    public void deletePushToken() throws ApiException {
        prefs().edit().remove(KEY_TOKEN).apply();
    }
}
