/*
 * Carries the values for adding or editing a work report: plan and log content, hours, day, the
 * HC_RiZhiWay string and an int HC_Id. It can be built empty and filled through setters, or built
 * in one step with the six-argument constructor.
 */
package cn.velvara.activity.clockin.bean;

import java.io.Serializable;

public class BeanParamsAddEditWorkReport implements Serializable {

    private String HC_JiHuaContent;
    private String HC_Hour;
    private String HC_RiZhiContent;
    private String HC_DayTime;
    private String HC_RiZhiWay;
    /**
     * HC_Id is an int here, while the report rows in BeanGetWorkReportDetail keep HC_Id as a
     * String. Copying from a row into this class needs a parse.
     */
    private int HC_Id;


    /**
     * Leaves the strings null and HC_Id at 0, which lets reflective mappers create an instance.
     */
    public BeanParamsAddEditWorkReport() {
    }

    /**
     * The arguments go content, hours, log content, day, way, id. The first five are all Strings,
     * so swapping two of them still compiles.
     */
    public BeanParamsAddEditWorkReport(String HC_JiHuaContent, String HC_Hour, String HC_RiZhiContent, String HC_DayTime, String HC_RiZhiWay, int HC_Id) {
        this.HC_JiHuaContent = HC_JiHuaContent;
        this.HC_Hour = HC_Hour;
        this.HC_RiZhiContent = HC_RiZhiContent;
        this.HC_DayTime = HC_DayTime;
        this.HC_RiZhiWay = HC_RiZhiWay;
        this.HC_Id = HC_Id;
    }

    public String getHC_JiHuaContent() {
        return HC_JiHuaContent;
    }

    public void setHC_JiHuaContent(String HC_JiHuaContent) {
        this.HC_JiHuaContent = HC_JiHuaContent;
    }

    public String getHC_Hour() {
        return HC_Hour;
    }

    public void setHC_Hour(String HC_Hour) {
        this.HC_Hour = HC_Hour;
    }

    public String getHC_RiZhiContent() {
        return HC_RiZhiContent;
    }

    public void setHC_RiZhiContent(String HC_RiZhiContent) {
        this.HC_RiZhiContent = HC_RiZhiContent;
    }

    public String getHC_DayTime() {
        return HC_DayTime;
    }

    public void setHC_DayTime(String HC_DayTime) {
        this.HC_DayTime = HC_DayTime;
    }

    public String getHC_RiZhiWay() {
        return HC_RiZhiWay;
    }

    public void setHC_RiZhiWay(String HC_RiZhiWay) {
        this.HC_RiZhiWay = HC_RiZhiWay;
    }

    public int getHC_Id() {
        return HC_Id;
    }

    public void setHC_Id(int HC_Id) {
        this.HC_Id = HC_Id;
    }
}
