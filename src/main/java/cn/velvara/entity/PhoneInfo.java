/*
 * Collects four strings describing a device and the account signed in on it; each field stays null
 * until its setter is called.
 */
package cn.velvara.entity;

/**
 * 设备信息：设备编号、品牌、型号及登录账号
 */
public class PhoneInfo {

    private String deviceCode;
    private String deviceName;
    private String deviceModel;
    private String loginName;

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }
}
