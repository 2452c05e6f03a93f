/*
 * Two fixed map coordinates, latitude first and longitude second, used by the map samples.
 */
package com.mellavan.js.library.test;

import com.amap.api.maps2d.model.LatLng;

/**
 * 地图示例用到的坐标
 */
public class Constants {
    public static final LatLng BEIJING = new LatLng(39.90403, 116.407525);
    public static final LatLng SHANGHAI = new LatLng(31.238068, 121.501654);
}
