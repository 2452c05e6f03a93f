package com.mellavan.lib_common.mmkv;

import android.app.Application;
import android.text.TextUtils;

import com.mellavan.lib_common.utils.LogUtils;
import com.tencent.mmkv.MMKV;

public class MMKVUtils {
    private static final String TAG = "MMKVUtils";

    /**
     * 初始化 ,一般在Application中进行初始化操作
     */
    public static void init(Application application){
        String rootDir = MMKV.initialize(application);
        LogUtils.e(TAG,"mmkv rootDir: " + rootDir);
    }

    /**
     * 保存数据
     *
     * @param key   the name of the preference to save
     * @param value the name of the preference to modify
     */
    public static void putString(MMKV mmkv, String key, String value) {
        mmkv.encode(key, value);
    }

    /**
     * 保存数据
     *
     * @param key   the name of the preference to save
     * @param value the name of the preference to modify
     */
    public static void putBoolean(MMKV mmkv, String key, boolean value) {
        mmkv.encode(key, value);
    }

    /**
     * 获取保存的数据
     *
     * @param key the name of the preference to retrieve
     * @return 获取到的value 默认为null
     */
    public static String getString(MMKV mmkv, String key) {
        return getString(mmkv, key, null);
    }

    /**
     * 获取保存的数据
     *
     * @param key          the name of the preference to retrieve
     * @param defaultValue Value to return if this preference does not exist.
     * @return Returns the preference value if it exists, or defValue.
     */
    public static String getString(MMKV mmkv, String key, String defaultValue) {
        String result = mmkv.decodeString(key, defaultValue);
        return result;
    }
    /**
     * 获取保存的数据
     *
     * @param key the name of the preference to retrieve
     * @return 获取到的value 默认为false
     */
    public static boolean getBoolean(MMKV mmkv, String key) {
        return getBoolean(mmkv, key, false);
    }

    /**
     * 获取保存的数据
     *
     * @param key          the name of the preference to retrieve
     * @param defaultValue Value to return if this preference does not exist.
     * @return Returns the preference value if it exists, or defValue.
     */
    public static boolean getBoolean(MMKV mmkv, String key, boolean defaultValue) {
        return mmkv.decodeBool(key, defaultValue);
    }

    /**
     * 获取MMKV实例对象，mmapId为空时返回默认实例
     *
     * @return mmkv实例
     */
    static MMKV getMMKVInstance(String mmapId) {
        if (TextUtils.isEmpty(mmapId)) {
            return MMKV.defaultMMKV();
        } else {
            return MMKV.mmkvWithID(mmapId);
        }
    }

}
