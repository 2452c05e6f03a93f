/*
 * A Realm row for one attendance place: id, street address, coordinates and name, each with a
 * plain getter and setter.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One place where attendance can be signed.
 */
public class AttendAddressListModel extends RealmObject {
    /**
     * Primary key: no two stored places can share an id in one Realm.
     */
    @PrimaryKey
    private long id;
    private String address;
    /**
     * Latitude and longitude are separate doubles, and nothing here checks their range.
     */
    private double lat;
    private double lng;
    private String name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
