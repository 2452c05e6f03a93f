package com.gallarel.xiaohuier.module.chat.info;

import com.gallarel.xiaohuier.io.base.FileItem;

/**
 * A location picked for a chat message: the address, the coordinates as text, the place label
 * (status) and the map snapshot to send with it.
 */
public class LocationInfo {
    private String address;
    private String lat;
    private String lng;
    private String status;
    private FileItem mAttendImage;

    public LocationInfo(String address, String lat, String lng, String status, FileItem mAttendImage) {
        this.address = address;
        this.lat = lat;
        this.lng = lng;
        this.status = status;
        this.mAttendImage = mAttendImage;
    }

    public String getAddress() {
        return address;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getStatus() {
        return status;
    }

    public FileItem getmAttendImage() {
        return mAttendImage;
    }
}
