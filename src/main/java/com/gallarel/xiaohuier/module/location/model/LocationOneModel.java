/*
 * A plain Serializable holder of one signed location: position, address, date, the signing user
 * and contact, customer name, task and outing post ids, and three picture addresses. It has no
 * logic of its own. node, userId, userName, the contact fields, mCustomerName and both post ids
 * have only getters, so nothing in this class sets them.
 */
package com.gallarel.xiaohuier.module.location.model;

import java.io.Serializable;

/**
 * One signed location (attendance, visit or a location message) shown on the detail map; passed between screens as the "data" extra.
 */
public class LocationOneModel implements Serializable {
    private long id;
    private double lat;
    private double lng;
    private String address;
    private int address_id;
    private double date;
    private String node;
    private long userId;
    private String userName;
    private String contactName;
    private String contactPhone;
    private String mCustomerName;
    private long task_post_id;
    private long outing_post_id;
    private String thumbnail_pic;
    private String bmiddle_pic;
    private String original_pic;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * address_id can be set, but this class has no getter for it.
     */
    public void setAddress_id(int address_id) {
        this.address_id = address_id;
    }

    public double getDate() {
        return date;
    }

    public void setDate(double date) {
        this.date = date;
    }

    public String getNode() {
        return node;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getmCustomerName() {
        return mCustomerName;
    }

    public long getTask_post_id() {
        return task_post_id;
    }

    public long getOuting_post_id() {
        return outing_post_id;
    }

    public String getThumbnail_pic() {
        return thumbnail_pic;
    }

    public void setThumbnail_pic(String thumbnail_pic) {
        this.thumbnail_pic = thumbnail_pic;
    }

    public String getBmiddle_pic() {
        return bmiddle_pic;
    }

    /**
     * original_pic has a setter but no getter here, while bmiddle_pic has only a getter; each of
     * the three picture fields is stored on its own.
     */
    public void setOriginal_pic(String original_pic) {
        this.original_pic = original_pic;
    }
}
