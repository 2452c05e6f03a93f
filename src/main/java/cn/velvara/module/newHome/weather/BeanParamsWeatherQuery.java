/*
 * Holds the two inputs of a weather lookup: the city to query and whether to ask for live
 * conditions or a forecast. The type defaults to live weather, and WeatherInfoUtils reads both
 * values when it builds the map-service query.
 */
package cn.velvara.module.newHome.weather;

public class BeanParamsWeatherQuery {
    //实况天气预报
    public static final int WEATHER_TYPE_LIVE = 1;
    //天气预报
    public static final int WEATHER_TYPE_FORECAST = 2;

    //设置查询的天气预报类型，默认为实况天气
    private int weatherType = WEATHER_TYPE_LIVE;
    //查询的城市名称
    private String queryCity;

    public BeanParamsWeatherQuery(String queryCity) {
        this.queryCity = queryCity;
    }

    /**
     * The type should be one of the two constants above; it is passed to the weather query
     * unchecked.
     */
    public BeanParamsWeatherQuery(String queryCity, int weatherType) {
        this.queryCity = queryCity;
        this.weatherType = weatherType;
    }

    public int getWeatherType() {
        return weatherType;
    }

    public String getQueryCity() {
        return queryCity;
    }
}
