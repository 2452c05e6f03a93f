/*
 * Holds one location result, and the same type also serves as each entry of its own
 * standardPlaceList. The static converter is the shown way to build one from a location result: it
 * always copies the error code, and copies coordinates and address parts only when that code is 0.
 * Project number and name, place type, custom id and the standard coordinates are never set by the
 * converter, so they stay at defaults until the public setters are called.
 */
package cn.velvara.activity.jsbrige.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.amap.api.location.AMapLocation;

/**
 * 定位结果（回传给 H5，也用于考勤打卡）；standardPlaceList 为附近的标准打卡地
 */
public class BeanLocationCallback extends BaseBeanH5Callback implements Serializable {



    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public void setPlaceType(String placeType) {
        this.placeType = placeType;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProjectNo(String projectNo) {
        this.projectNo = projectNo;
    }

    /**
     * lat and lon stay 0.0 whenever the converter sees a null or failed result, so check the error
     * code before trusting them.
     */
    private double lat;
    private double lon;
    /**
     * The converter never sets distance; it stays 0.0 unless setDistance is called.
     */
    private double distance;
    private String poiname;
    private String adcode;
    private String province;
    private String city;
    private String district;
    /**
     * street has no setter, so the converter writes the field directly, and no other shown code
     * assigns it.
     */
    private String street;
    private String address;
    private String weiLanAddress;
    private boolean notWaiQin;
    /**
     * accuracy is stored as text, produced by String.valueOf on the float accuracy from the
     * location result.
     */
    private String accuracy;
    private String citycode;
    /**
     * The list starts empty rather than null, and getStandardPlaceList returns this same list, so
     * callers fill it in place.
     */
    private List<BeanLocationCallback> standardPlaceList = new ArrayList<>();
    private String placeType;
    private String projectNo;
    private String projectName;
    /**
     * lonStandard and latStandard are separate from lon and lat and are set only through their own
     * setters.
     */
    private double lonStandard;
    private double latStandard;
    private String customId;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getPoiname() {
        return poiname;
    }

    public void setPoiname(String poiname) {
        this.poiname = poiname;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getWeiLanAddress() {
        return weiLanAddress;
    }

    public boolean isNotWaiQin() {
        return notWaiQin;
    }

    public void setNotWaiQin(boolean notWaiQin) {
        this.notWaiQin = notWaiQin;
    }

    public void setWeiLanAddress(String weiLanAddress) {
        this.weiLanAddress = weiLanAddress;
    }

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    public String getAccuracy() {
        return accuracy;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public List<BeanLocationCallback> getStandardPlaceList() {
        return standardPlaceList;
    }

    public String getPlaceType() {
        return placeType;
    }

    public String getProjectNo() {
        return projectNo;
    }

    public String getProjectName() {
        return projectName;
    }

    public double getLonStandard() {
        return lonStandard;
    }

    public void setLonStandard(double lonStandard) {
        this.lonStandard = lonStandard;
    }

    public double getLatStandard() {
        return latStandard;
    }

    public void setLatStandard(double latStandard) {
        this.latStandard = latStandard;
    }

    public String getCustomId() {
        return customId;
    }

    /**
     * 取定位结果中的坐标、行政区与地址；定位失败时只带错误码
     */
    public static BeanLocationCallback convertAMapLocationToBeanLocationCallBack(AMapLocation aMapLocation) {
        // Starts from a fresh bean, so any field not copied below keeps its default: 0.0 for
        // numbers, false for notWaiQin and null for strings.
        BeanLocationCallback bean = new BeanLocationCallback();
        // A null input is reported as error code -1 through the inherited setter, with no location
        // fields filled.
        if (aMapLocation == null) {
            bean.setErrorCode(-1);
            return bean;
        }
        // The error code is copied even on failure, so a nonzero code reaches the receiver alone,
        // with no location fields filled.
        bean.setErrorCode(aMapLocation.getErrorCode());
        if (aMapLocation.getErrorCode() == 0) {
            bean.setLat(aMapLocation.getLatitude());
            bean.setLon(aMapLocation.getLongitude());
            bean.setProvince(aMapLocation.getProvince());
            bean.setCity(aMapLocation.getCity());
            bean.setCitycode(aMapLocation.getCityCode());
            bean.setAdcode(aMapLocation.getAdCode());
            bean.setDistrict(aMapLocation.getDistrict());
            // Assigned directly because the class has no street setter.
            bean.street = aMapLocation.getStreet();
            bean.setPoiname(aMapLocation.getPoiName());
            bean.setAddress(aMapLocation.getAddress());
            // The float accuracy becomes text, for example 25.0f becomes "25.0".
            bean.setAccuracy(String.valueOf(aMapLocation.getAccuracy()));
        }
        return bean;
    }
}
