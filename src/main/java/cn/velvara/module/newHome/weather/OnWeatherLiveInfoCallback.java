/*
 * Receives results from WeatherInfoUtils; both methods default to doing nothing, so an implementer
 * overrides only the kind it asked for.
 */
package cn.velvara.module.newHome.weather;

import java.util.List;

public interface OnWeatherLiveInfoCallback {
    /*实况天气预报*/
    default void onWeatherLiveInfoCallback(BeanWeatherLiveInfo weatherLiveInfo) {
    }

    /*天气预报数据*/
    default void onWeatherForecastInfoCallback(List<BeanWeatherLiveInfo> weatherForecastInfos) {
    }
}
