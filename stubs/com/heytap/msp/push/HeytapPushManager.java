// Stand-in for OPPO/HeyTap push (com.heytap.msp.push.HeytapPushManager). Push is supported only on OPPO,
// realme and OnePlus devices. register() registers locally and reports the kept id to the callback on
// the main thread; the key and secret are not checked and nothing is ever pushed.
package com.heytap.msp.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.heytap.msp.push.callback.ICallBackResultService;

import java.util.UUID;

public class HeytapPushManager {
    private static final String PREFS = "heytap_push_stand_in";
    private static final String KEY_REGISTER_ID = "register_id";

    private static SharedPreferences prefs;
    private static ICallBackResultService callback;

    public static void init(Context context, boolean debug) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isSupportPush(Context context) {
        String m = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        return m.equals("oppo") || m.equals("realme") || m.equals("oneplus");
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService cb) {
        init(context, false);
        callback = cb;
        String id = prefs.getString(KEY_REGISTER_ID, "");
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_REGISTER_ID, id).apply();
        }
        final String registerId = id;
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onRegister(0, registerId);
                }
            }
        });
    }

    public static void unRegister() {
        if (prefs != null) {
            prefs.edit().remove(KEY_REGISTER_ID).apply();
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onUnRegister(0);
                }
            }
        });
    }

    /** The id given by register(), or "" when not registered. */
    public static String getRegisterID() {
        return prefs == null ? "" : prefs.getString(KEY_REGISTER_ID, "");
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
