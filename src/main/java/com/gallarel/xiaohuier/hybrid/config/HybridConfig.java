/*
 * Holds the two custom URL schemes the WebView client recognises and the paths where H5 pages
 * live, either packaged in assets or downloaded to internal storage.
 */
package com.gallarel.xiaohuier.hybrid.config;

import com.gallarel.xiaohuier.util.FileUtils;

/**
 *功能描述:配置类
 */
public class HybridConfig {
    /**
     * 自定义协议
     * */
    public final static String SCHEME = "mx";// 自定义协议别名 例如:mx://user?params={}&callback=callback
    public final static String PATH_SCHEME = "mx-path";//自定义协议,本地资源路径,例如:mx-path:///android_asset/webapp/index.html
    public final static String ACTIONPRE = "mx.hybrid.";//自定义action前缀

    /**
     * web 加载路径
     * */
    public final static String LOCAL_ASSETS_WEB_PATH = "file:///android_asset"+ HybridConfig.WEB_PATH;//本地加载assets下面的H5资源
    public final static String WEB_PATH = "/webapp/";//根路径
    /**
     * Unlike the constants above, this path and the next call FileUtils when the class is
     * initialised, so they take the base store path at that moment.
     */
    public final static String LOAD_WEB_PATH =  "file:///" + FileUtils.getInstance().mBaseStorePath() + WEB_PATH;//加载webapp下面的H5资源
    public final static String INTERNAL_STORAGE_WEB_PATH = FileUtils.getInstance().mBaseStorePath() + WEB_PATH;//下载存放H5资源


}
