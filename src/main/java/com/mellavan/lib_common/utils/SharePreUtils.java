/*
 * Wraps Android SharedPreferences behind a lazily created singleton: getUtils returns the shared
 * instance, initUtils stores the application, and every get, put, remove and clear call then opens
 * the named preferences file through that application, so initUtils must run before any of them. A
 * null or empty file name is mapped to the common file by dealFileName. Writes go through apply,
 * so they are visible in memory at once and saved to disk in the background.
 */
package com.mellavan.lib_common.utils;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.mellavan.lib_common.BaseApplication;

import java.util.ArrayList;
import java.util.List;

public class SharePreUtils {

    public static final String FILE_NAME_COMMON = "common_data";
    public static final String FILE_NAME_USER = "user_data";
    public static final String FILE_NAME_TOKEN = "token_data";


    public static final String KEY_COMMON_ACCOUNT = "account";

    public static final String KEY_USER_PORTAL_NAME = "portalName";
    public static final String KEY_USER_NUMBER = "userNumber";
    public static final String KEY_USER_PASSWORD = "password";
    public static final String KEY_USER_SAVE_PASSWORD = "savePassword";

    public static final String KEY_TOKEN_TOKEN = "token";

    /**
     * Files opened by initUtils and wiped by clearAllCache; the common file is not listed, so its
     * data survives clearAllCache.
     */
    private static List<String> fileList = new ArrayList<String>() {
        {
            add(FILE_NAME_USER);
            add(FILE_NAME_TOKEN);
        }
    };


    /**
     * Created on the first getUtils call and then kept in this static field for the rest of the
     * process.
     */
    static SharePreUtils utils;

    BaseApplication app;

    private SharePreUtils() {
    }

    /**
     * Same value as Context.MODE_PRIVATE, so the files are private to this app.
     */
    private final int MODE_PRIVATE = 0;

    public static SharePreUtils getUtils() {
        if (utils == null) {
            utils = new SharePreUtils();
        }
        return utils;
    }

    public void initUtils(BaseApplication app) {
        this.app = app;
        for (int i = 0; i < fileList.size(); i++) {
            // Each listed file is opened once during init; later calls open it again by name.
            SharedPreferences sp = app.getSharedPreferences(dealFileName(fileList.get(i)), MODE_PRIVATE);
        }
    }

    /**
     * 获取boolean字段
     * @param fileName 指定Sharepreference文件名
     */
    public boolean getBooleanCache(String fileName, String key) {
        // Missing keys read as false; the get methods use fixed defaults of false, 0, 0L, 0.0f or
        // "", except the three-argument getIntCache.
        return app.getSharedPreferences(dealFileName(fileName), MODE_PRIVATE).getBoolean(key, false);
    }

    /**
     * For example, null or "" becomes common_data, while "user_data" is used as given.
     */
    private String dealFileName(String fileName) {
        if (!TextUtils.isEmpty(fileName)) {
            return fileName;
        } else {
            return FILE_NAME_COMMON;
        }
    }

    public void putBooleanCache(String fileName, String key, boolean value) {

        SharedPreferences.Editor editor = app.getSharedPreferences(dealFileName(fileName), MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        apply(editor);
    }

    public int getIntCache(String fileName, String key) {
        return app.getSharedPreferences(dealFileName(fileName), MODE_PRIVATE).getInt(key, 0);

    }

    public int getIntCache(String fileName, String key, int defaultResult) {
        return app.getSharedPreferences(dealFileName(fileName), MODE_PRIVATE).getInt(key, defaultResult);

    }

    public void putIntCache(String fileName, String key, int value) {

        SharedPreferences.Editor editor = app.getSharedPreferences(dealFileName(fileName), MODE_PRIVATE).edit();
        editor.putInt(key, value);
        apply(editor);

    }

    public long getLongCache(String fileName, String key) {
        return app.getSharedPreferences(dealFileName(fileName), MODE_PRIVATE).getLong(key, 0L);

    }

    public void putLongCache(String fileName, String key, long value) {

        SharedPreferences.Editor editor = app.getSharedPreferences(dealFileName(fileName), MODE_PRIVATE).edit();
        editor.putLong(key, value);
        apply(editor);

    }

    public String getStringCache(String fileName, String key) {
        return app.getSharedPreferences(dealFileName(fileName), MODE_PRIVATE).getString(key, "");

    }

    public void putStringCache(String fileName, String key, String value) {

        SharedPreferences.Editor editor = app.getSharedPreferences(dealFileName(fileName), MODE_PRIVATE).edit();
        editor.putString(key, value);
        apply(editor);

    }

    public float getFloatCache(String fileName, String key) {
        return app.getSharedPreferences(dealFileName(fileName), MODE_PRIVATE).getFloat(key, 0.0f);

    }

    public void putFloatCache(String fileName, String key, float value) {

        SharedPreferences.Editor editor = app.getSharedPreferences(dealFileName(fileName), MODE_PRIVATE).edit();
        editor.putFloat(key, value);
        apply(editor);

    }

    public void removeCache(String fileName, String key) {

        SharedPreferences.Editor editor = app.getSharedPreferences(dealFileName(fileName), MODE_PRIVATE).edit();
        editor.remove(key);
        apply(editor);

    }

    /**
     * The returned editor is not applied here; the caller must call apply or commit for its
     * changes to be saved.
     */
    public SharedPreferences.Editor getSpEditor(String fileName) {
        SharedPreferences.Editor editor = app.getSharedPreferences(dealFileName(fileName), MODE_PRIVATE).edit();
        return editor;
    }

    private void clearAllCache(String fileName) {
        SharedPreferences.Editor editor = app.getSharedPreferences(dealFileName(fileName), MODE_PRIVATE).edit();
        editor.clear();
        apply(editor);
    }

    public void clearAllCache() {
        for (int i = 0; i < fileList.size(); i++) {
            String fileName = fileList.get(i);
            // Guard against wiping the common file; with the current list it never matches.
            if (!TextUtils.equals(FILE_NAME_COMMON, fileName)) {
                clearAllCache(fileName);
            }
        }
    }


    /**
     * Single place every write passes through; apply returns immediately and reports no result,
     * unlike commit.
     */
    private void apply(SharedPreferences.Editor editor) {
        editor.apply();
    }

}
