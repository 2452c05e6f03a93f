/*
 * Holds intent extra keys and the storage and load paths used by the hybrid app screens.
 */
package com.gallarel.xiaohuier.module.application.hybridApp;

import com.gallarel.xiaohuier.util.FileUtils;

public interface HybridAppConstants {


    public static final String IS_CHANGE_APPLICATION_MOUDLE = "is_change_application_moudle";

    /**
     * Extra key whose value HybridAppActivity reads as the page to load; an empty value closes
     * that screen.
     */
    public static final String HYBIRD_PATH = "hybird_path";

    //消息类型
    public static final String MESSAGE_TYPE_APPLICATION = "application";
    //混合应用保存路径
    public static final String WEB_PATH = "/hybridApp/";
    //内部存储web路径
    public static final String INTERNAL_STORAGE_WEB_PATH = FileUtils.getInstance().mBaseStorePath() + WEB_PATH;
    //混合应用加载路径
    public static final String LOAD_WEB_PATH = "file:///" + INTERNAL_STORAGE_WEB_PATH;
    //默认打开页
    public static final String DEFAULT_PAGE = "/index.html";

    /**
     * Extra key for passing an application id.
     */
    public static final String INTENT_APP_ID = "intent_app_id";

}
