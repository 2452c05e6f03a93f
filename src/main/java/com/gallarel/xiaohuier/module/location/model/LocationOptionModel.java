package com.gallarel.xiaohuier.module.location.model;

/**
 * A place offered in the location picker: its label (address), the street location, the region parts and the kind of place (1 customer, 3 attendance site, 5 store).
 */
public class LocationOptionModel {
    private String address;
    private String location;
    private String province;
    private String city;
    private String area;
    private double lat;
    private double lng;
    private int type;
    private long createdTime;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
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

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    /**
     * The street address shown under the place's label; it is the location the place was set with.
     */
    public String getDetailAddress() {
        return location;
    }
}
