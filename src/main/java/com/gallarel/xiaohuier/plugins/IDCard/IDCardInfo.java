/*
 * Holds the fields decoded from one reader frame plus a receive time, as a Serializable value
 * object. Getters turn a null string into "", so callers building JSON never see null. toString
 * prints the raw fields and leaves out time.
 */
package com.gallarel.xiaohuier.plugins.IDCard;

import java.io.Serializable;

/**
 * 设备信息
 */
public class IDCardInfo implements Serializable {

    //设备编号
    private String devNo;
    /**
     * Decimal form of the little-endian value at frame offset 8, just as devNo comes from offset
     * 6.
     */
    private String devId;               //设备标识

    //设备名称
    private String devName;

    //设备在线状态
    private String devStatus;

    //所在区域信息
    private String devDistrictInfo;

    /**
     * Seconds since the Unix epoch, set by the plugin when a frame arrives; stays 0 until then.
     */
    private long time;


    public String getDevNo() {
        return devNo == null ? "" : devNo;
    }

    public void setDevNo(String devNo) {
        this.devNo = devNo;
    }

    public String getDevId() {
        return devId == null ? "" : devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public String getDevName() {
        return devName == null ? "" : devName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public String getDevStatus() {
        return devStatus == null ? "" : devStatus;
    }

    public void setDevStatus(String devStatus) {
        this.devStatus = devStatus;
    }

    public String getDevDistrictInfo() {
        return devDistrictInfo == null ? "" : devDistrictInfo;
    }

    public void setDevDistrictInfo(String devDistrictInfo) {
        this.devDistrictInfo = devDistrictInfo;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "IDCardInfo{" +
                "devNo='" + devNo + '\'' +
                ", devId='" + devId + '\'' +
                ", devName='" + devName + '\'' +
                ", devStatus='" + devStatus + '\'' +
                ", devDistrictInfo='" + devDistrictInfo + '\'' +
                '}';
    }
}
