/*
 * Static versions of the callback interface's two default methods, with the receiver passed as
 * `_this`; both bodies are empty.
 */
package cn.velvara.module.newHome.weather;

import java.util.List;

public abstract class OnWeatherLiveInfoCallback$$CC {
    /*天气预报数据*/
    public static void onWeatherForecastInfoCallback(OnWeatherLiveInfoCallback _this, List list) {
    }

    /*实况天气预报*/
    public static void onWeatherLiveInfoCallback(OnWeatherLiveInfoCallback _this, BeanWeatherLiveInfo weatherLiveInfo) {
    }
}
