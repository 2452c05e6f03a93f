/*
 * Runs weather lookups through the AMap WeatherSearch service and turns its results into
 * BeanWeatherLiveInfo objects for one shared callback. Callers get the single instance, then call
 * search with a city and query type. The service later calls either onWeatherLiveSearched or
 * onWeatherForecastSearched on this object, which copies the fields and notifies the stored
 * callback. A counter of started searches decides when that callback is dropped. Any result code
 * other than 1000 is sent to the server as an app log, and no callback is made for it.
 */
package cn.velvara.module.newHome.weather;

import cn.velvara.activity.clockin.bean.BeanAddLogMessage;
import cn.velvara.base.MyApplication;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.home.NetRequest;
import cn.velvara.service.bean.BasePlatformBean;
import cn.velvara.util.LogUtil;

import com.amap.api.services.weather.LocalDayWeatherForecast;
import com.amap.api.services.weather.LocalWeatherForecast;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.mellavan.lib_common.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public class WeatherInfoUtils implements WeatherSearch.OnWeatherSearchListener {
    private WeatherSearch weatherSearch;
    private OnWeatherLiveInfoCallback callback;
    /**
     * Number of searches started but not yet answered; it is raised in search and lowered once per
     * result by releaseCallbackIfIdle.
     */
    private int pendingSearches;

    /**
     * The WeatherSearch is created on first use with the application context and reused
     * afterwards. Each call replaces the stored callback, so a result for an earlier search still
     * in flight goes to the newest caller's callback.
     */
    public void search(BeanParamsWeatherQuery paramsWeatherQuery, OnWeatherLiveInfoCallback callback) {
        if (weatherSearch == null) {
            weatherSearch = new WeatherSearch(MyApplication.getContext());
        }
        this.callback = callback;
        pendingSearches++;
        WeatherSearchQuery query = convertQueryParams(paramsWeatherQuery);
        // The query and listener are set before the async search starts, so the result is
        // delivered to this object with the new query.
        weatherSearch.setQuery(query);
        weatherSearch.setOnWeatherSearchListener(this);
        weatherSearch.searchWeatherAsyn(); //异步搜索
    }

    /**
     * A null parameter object gives a WeatherSearchQuery built with no city or type.
     */
    private WeatherSearchQuery convertQueryParams(BeanParamsWeatherQuery paramsWeatherQuery) {
        if (paramsWeatherQuery == null) {
            return new WeatherSearchQuery();
        }
        return new WeatherSearchQuery(paramsWeatherQuery.getQueryCity(), paramsWeatherQuery.getWeatherType());
    }

    private WeatherInfoUtils() {
    }

    /**
     * The holder class is loaded on the first call, which creates the single instance then.
     */
    public static WeatherInfoUtils getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final WeatherInfoUtils instance = new WeatherInfoUtils();
    }

    @Override
    public void onWeatherLiveSearched(LocalWeatherLiveResult weatherLiveResult, int rCode) {
        LogUtil.e("weather", "rCode=" + rCode);
        // The callback runs only when the code is 1000, a callback is stored and a result object
        // exists. In every other case the method still goes on to release the pending count.
        if (isWeatherSuccess(rCode) && callback != null && weatherLiveResult != null) {
            BeanWeatherLiveInfo weatherLiveInfo = new BeanWeatherLiveInfo();
            LocalWeatherLive localWeatherLive = weatherLiveResult.getLiveResult();
            // If the live section is missing, no callback is made, even though the code was a
            // success.
            if (localWeatherLive != null) {
                weatherLiveInfo.setWeather(localWeatherLive.getWeather());
                weatherLiveInfo.setHumidity(localWeatherLive.getHumidity());
                weatherLiveInfo.setReportTime(localWeatherLive.getReportTime());
                weatherLiveInfo.setWindDirection(localWeatherLive.getWindDirection());
                weatherLiveInfo.setWindPower(localWeatherLive.getWindPower());

                callback.onWeatherLiveInfoCallback(weatherLiveInfo);
            }
        }
        releaseCallbackIfIdle();
    }

    /**
     * Drops the stored callback once every started search has returned.
     */
    private void releaseCallbackIfIdle() {
        // Example: two searches give a count of 2. The first result lowers it to 1 and keeps the
        // callback. The second lowers it to 0 and clears the callback. Resetting to 0 stops an
        // extra result from pushing the count below zero.
        if (--pendingSearches <= 0) {
            pendingSearches = 0;
            callback = null;
        }
    }

    @Override
    public void onWeatherForecastSearched(LocalWeatherForecastResult weatherForecastResult, int rCode) {
        if (isWeatherSuccess(rCode) && callback != null && weatherForecastResult != null) {
            List<BeanWeatherLiveInfo> weatherForecastInfoList = new ArrayList<>();

            LocalWeatherForecast localWeatherForecast = weatherForecastResult.getForecastResult();
            List<LocalDayWeatherForecast> dayForecastList = localWeatherForecast.getWeatherForecast();
            // A missing day list becomes an empty one, so the callback still gets an empty list
            // rather than none.
            if (dayForecastList == null) {
                dayForecastList = new ArrayList<>();
            }
            for (LocalDayWeatherForecast dayForecast : dayForecastList) {
                // Only the day and night weather and temperatures are copied for each forecast
                // day; the live-only fields stay unset.
                BeanWeatherLiveInfo weatherLiveInfo = new BeanWeatherLiveInfo();
                weatherLiveInfo.setDayWeather(dayForecast.getDayWeather());
                weatherLiveInfo.setNightWeather(dayForecast.getNightWeather());
                weatherLiveInfo.setDayTemp(dayForecast.getDayTemp());
                weatherLiveInfo.setNightTemp(dayForecast.getNightTemp());
                weatherForecastInfoList.add(weatherLiveInfo);
            }

            callback.onWeatherForecastInfoCallback(weatherForecastInfoList);
        }
        releaseCallbackIfIdle();
    }

    /**
     * 1000 为天气查询成功
     */
    private boolean isWeatherSuccess(int rCode) {
        // Only code 1000 counts as success; any other code is reported to the server before false
        // is returned.
        if (rCode == 1000) {
            return true;
        } else {
            String log = "天气信息获取异常，错误码" + rCode;
            BeanAddLogMessage logMessage = BeanAddLogMessage.generateInstance(log);
            logMessage.setError("错误码" + rCode);
            String text = JsonUtils.toJson(logMessage);
            // The log upload's result is ignored; the empty handler only meets the method's
            // signature.
            NetRequest.addAppLog(MyApplication.getContext(), "接口", "1", text, "天气信息", false, new ICommonHandlerListener<NetResult<BasePlatformBean>>() {
                @Override
                public void handlerResult(NetResult<BasePlatformBean> netResult) {

                }
            });
            return false;
        }
    }
}
