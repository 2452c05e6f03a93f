package com.mellavan.lib_common.mmkv;

import android.text.TextUtils;

import java.util.HashMap;

public class MMKVHelper {
    public static final String MMAP_ID_COMMON = "mmapId_common";
    public static final String MMAP_ID_XYBG = "mmapId_xybg";
    public static final String MMAP_ID_XYXY = "mmapId_xyxy";
    private  String mmapId;

    private static HashMap<String ,MMKVHelper> map = new HashMap<>();

    public static MMKVHelper getInstance(String mmapId){
        if (TextUtils.isEmpty(mmapId)){
            throw  new NullPointerException("在这里的mmapId 不能为空，想获取默认的MMKV实例，需要通过MMKVUtils.getMMKVInstance(null)");
        }
        MMKVHelper mmkvHelper = map.get(mmapId);
        if (mmkvHelper == null){
            mmkvHelper = new MMKVHelper(mmapId);
            map.put(mmapId,mmkvHelper);
        }
        return mmkvHelper;
    }

    private MMKVHelper(String mmapId){
        this.mmapId = mmapId;
    }

       /**
     * 保存数据
     *
     * @param key   the name of the preference to save
     * @param value the name of the preference to modify
     */
    public void putString(String key, String value) {
        MMKVUtils.putString(MMKVUtils.getMMKVInstance(mmapId), key, value);
    }

    /**
     * 保存数据
     *
     * @param key   the name of the preference to save
     * @param value the name of the preference to modify
     */
    public void putBoolean(String key, boolean value) {
        MMKVUtils.putBoolean(MMKVUtils.getMMKVInstance(mmapId), key, value);
    }

    /**
     * 获取保存的数据
     *
     * @param key the name of the preference to retrieve
     * @return 获取到的value 默认为null
     */
    public String getString(String key) {
        return getString(key, null);
    }

    /**
     * 获取保存的数据
     *
     * @param key          the name of the preference to retrieve
     * @param defaultValue Value to return if this preference does not exist.
     * @return Returns the preference value if it exists, or defValue.
     */
    public String getString(String key, String defaultValue) {
        return MMKVUtils.getString(MMKVUtils.getMMKVInstance(mmapId), key, defaultValue);
    }
    /**
     * 获取保存的数据
     *
     * @param key the name of the preference to retrieve
     * @return 获取到的value 默认为false
     */
    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    /**
     * 获取保存的数据
     *
     * @param key          the name of the preference to retrieve
     * @param defaultValue Value to return if this preference does not exist.
     * @return Returns the preference value if it exists, or defValue.
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        return MMKVUtils.getBoolean(MMKVUtils.getMMKVInstance(mmapId), key, defaultValue);
    }

 }
