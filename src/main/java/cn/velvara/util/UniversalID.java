/*
 * Returns a per-install device id cached in private SharedPreferences: the first call stores
 * ANDROID_ID, or a random UUID if that is empty, and later calls read the stored value back.
 */
package cn.velvara.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * 设备标识：第一次取时用 ANDROID_ID（取不到时用随机 UUID），存下后每次返回同一个值
 */
public class UniversalID {

    private static final String PREFS_NAME = "universal_id";
    private static final String KEY_ID = "id";

    public static String getUniversalID(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String id = sp.getString(KEY_ID, null);
        if (TextUtils.isEmpty(id)) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString();
            }
            // apply() writes asynchronously, but the in-memory preferences already hold the value
            // for the next call; clearing app data loses it.
            sp.edit().putString(KEY_ID, id).apply();
        }
        return id;
    }
}
