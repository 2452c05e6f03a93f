/*
 * Serializable weather snapshot kept entirely as strings. It covers day and night temperatures,
 * day and night weather, a general weather text, humidity, report time, wind direction and wind
 * power. Every field has a setter, and getters exist for dayTemp, nightTemp and dayWeather. Values
 * are stored as given with no unit or format parsing, so a temperature keeps whatever text the
 * setter received.
 */
package cn.velvara.module.newHome.weather;

import java.io.Serializable;

public class BeanWeatherLiveInfo implements Serializable {
    private String dayTemp;
    private String nightTemp;
    private String dayWeather;
    private String weather;
    private String humidity;
    private String reportTime;
    private String windDirection;
    private String windPower;
    private String nightWeather;

    public String getDayTemp() {
        return dayTemp;
    }

    public void setDayTemp(String dayTemp) {
        this.dayTemp = dayTemp;
    }

    public String getNightTemp() {
        return nightTemp;
    }

    public void setNightTemp(String nightTemp) {
        this.nightTemp = nightTemp;
    }

    public String getDayWeather() {
        return dayWeather;
    }

    public void setDayWeather(String dayWeather) {
        this.dayWeather = dayWeather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public void setWindDirection(String windDirection) {
        this.windDirection = windDirection;
    }

    public void setWindPower(String windPower) {
        this.windPower = windPower;
    }

    public void setNightWeather(String nightWeather) {
        this.nightWeather = nightWeather;
    }
}
