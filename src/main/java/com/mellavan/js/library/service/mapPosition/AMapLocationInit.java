/*
 * Factories for the location client and its default option. The default option uses high-accuracy
 * mode, one-shot location, a 1000 ms interval, address lookup, no location cache and sensors on.
 */
package com.mellavan.js.library.service.mapPosition;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

public class AMapLocationInit {

    /**
     * 初始化 AMapLocationClient
     */
    public static AMapLocationClient getInitAMapLocationClient(Context context) {
        // Each call returns a new client for the given context rather than a shared one.
        return new AMapLocationClient(context);
    }

    /**
     * 初始化 AMapLocationClientOption
     */
    public static AMapLocationClientOption getInitAMapLocationClientOption() {
        // 初始化AMapLocationClientOption对象
        AMapLocationClientOption aMapLocationClientOption = new AMapLocationClientOption();
        // 设置定位模式 设置为高精度模式。
        aMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置为单次定位
        aMapLocationClientOption.setOnceLocation(true);
        // 设置定位间隔,单位毫秒
        aMapLocationClientOption.setInterval(1 * 1000);
        // 设置返回地址信息
        aMapLocationClientOption.setNeedAddress(true);
        // 设置是否开启定位缓存机制
        aMapLocationClientOption.setLocationCacheEnable(false);
        // 设置传感器
        aMapLocationClientOption.setSensorEnable(true);

        // A new option object is built on every call, so one caller can modify it without
        // affecting another.
        return aMapLocationClientOption;
    }
}
