/*
 * A Realm row for one sign-in or sign-out, keyed by id. It links to the signing MyUser and to an
 * IMImage picture, and it stores the position as lat/lng with address text, a place id, the time,
 * remarks, state, and post and customer fields. Customer name has both snake_case and camelCase
 * accessors over the one field.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One attendance sign-in or sign-out record.
 */
public class AttendSignDetailModel extends RealmObject {
    /**
     * Primary key, so each id identifies at most one stored record.
     */
    @PrimaryKey
    private long id;
    /**
     * A link to a MyUser row. It is null when no user is set, and UserManager.getName then gives
     * "".
     */
    private MyUser user;
    private int attend_type;
    private double lng;
    private double lat;
    private String address;
    /**
     * The time is a double whose unit this class does not fix; AttendState.date uses the same
     * type.
     */
    private double date;
    private String task_post_id;
    private String post_comment_id;
    private int address_id;
    private String remarks;
    private int state;
    /**
     * A link to an IMImage row, which may itself link to a preview image and a thumbnail image.
     */
    private IMImage picture;
    private String customer_name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public MyUser getUser() {
        return user;
    }

    public void setUser(MyUser user) {
        this.user = user;
    }

    public int getAttend_type() {
        return attend_type;
    }

    public void setAttend_type(int attend_type) {
        this.attend_type = attend_type;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getDate() {
        return date;
    }

    public void setDate(double date) {
        this.date = date;
    }

    public String getTask_post_id() {
        return task_post_id;
    }

    public void setTask_post_id(String task_post_id) {
        this.task_post_id = task_post_id;
    }

    public void setPost_comment_id(String post_comment_id) {
        this.post_comment_id = post_comment_id;
    }

    public int getAddress_id() {
        return address_id;
    }

    public void setAddress_id(int address_id) {
        this.address_id = address_id;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public IMImage getPicture() {
        return picture;
    }

    public void setPicture(IMImage picture) {
        this.picture = picture;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    /**
     * Same field as getCustomer_name; both accessor pairs read and write customer_name.
     */
    public String getCustomerName() {
        return customer_name;
    }

    public void setCustomerName(String customer_name) {
        this.customer_name = customer_name;
    }
}
