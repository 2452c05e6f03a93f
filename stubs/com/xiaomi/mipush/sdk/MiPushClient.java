// Stand-in for Xiaomi push (com.xiaomi.mipush.sdk.MiPushClient). registerPush() registers locally: it
// keeps a registration id and sends the "register" result to the app's PushMessageReceiver (broadcast
// com.xiaomi.mipush.RECEIVE_MESSAGE within the app). The app id and key are not checked and no message
// is ever pushed.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.UUID;

public class MiPushClient {
    private static final String PREFS = "mipush_stand_in";
    private static final String KEY_REG_ID = "reg_id";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void registerPush(Context context, String appId, String appKey) {
        SharedPreferences sp = prefs(context);
        String regId = sp.getString(KEY_REG_ID, "");
        if (regId.isEmpty()) {
            regId = UUID.randomUUID().toString();
            sp.edit().putString(KEY_REG_ID, regId).apply();
        }
        Intent intent = new Intent(PushMessageReceiver.ACTION_RECEIVE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(PushMessageReceiver.KEY_COMMAND,
                new MiPushCommandMessage("register", 0L, Collections.singletonList(regId)));
        context.sendBroadcast(intent);
    }

    public static void unregisterPush(Context context) {
        prefs(context).edit().remove(KEY_REG_ID).apply();
    }

    /** The id given by registerPush(), or null when not registered. */
    public static String getRegId(Context context) {
        String regId = prefs(context).getString(KEY_REG_ID, "");
        return regId.isEmpty() ? null : regId;
    }

    /** The stand-in posts no notifications, so there are none of its own to clear. */
    public static void clearNotification(Context context) {
    }
}
