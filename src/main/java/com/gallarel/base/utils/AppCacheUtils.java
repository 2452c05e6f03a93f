package com.gallarel.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.gallarel.base.BaseApplication;

import java.io.File;

/**
 * A small key-value cache kept apart from the app's preferences: get() holds the socket/login
 * values, getOtherPath() a second store for other entries; getStickerPath gives where a sticker
 * copied out of the assets is kept.
 */
public class AppCacheUtils {
    private static final String CACHE_NAME = "app_cache";
    private static final String OTHER_CACHE_NAME = "app_cache_other";
    private final SharedPreferences preferences;

    private AppCacheUtils(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static AppCacheUtils get(Context context) {
        return new AppCacheUtils(context.getSharedPreferences(CACHE_NAME, Context.MODE_PRIVATE));
    }

    public static AppCacheUtils getOtherPath(Context context) {
        return new AppCacheUtils(context.getSharedPreferences(OTHER_CACHE_NAME, Context.MODE_PRIVATE));
    }

    public static String getStickerPath(String key) {
        return new File(BaseApplication.getInstance().getContext().getCacheDir(), key).getAbsolutePath();
    }

    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void put(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public void put(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * null when nothing is stored under key.
     */
    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }
}
