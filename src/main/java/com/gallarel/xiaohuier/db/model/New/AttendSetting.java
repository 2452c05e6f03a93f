/*
 * A Realm row for one sign-in or sign-out setting, keyed by id, with an address, a location, date
 * text and the ids of its company, organisation and user. Three of the fields each have two
 * accessor pairs, one snake_case and one camelCase, over the same field.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The sign-in or sign-out setting of the attendance rules.
 */
public class AttendSetting extends RealmObject {
    /**
     * Primary key, so each id maps to at most one stored setting.
     */
    @PrimaryKey
    private long id;
    private String address;
    private long company_id;
    private String date;
    private String location;
    private String org_id;
    private int type;
    private String user_id;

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

    public long getCompany_id() {
        return company_id;
    }

    public void setCompany_id(long company_id) {
        this.company_id = company_id;
    }

    /**
     * Reads the same field as getCompany_id, so a value set through setCompany_id is read back
     * here, and the reverse.
     */
    public long getCompanyId() {
        return company_id;
    }

    public void setCompanyId(long company_id) {
        this.company_id = company_id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getOrg_id() {
        return org_id;
    }

    public void setOrg_id(String org_id) {
        this.org_id = org_id;
    }

    /**
     * An alias of getOrg_id over the one org_id field; the organisation id is a String, while
     * company_id is a long.
     */
    public String getOrgId() {
        return org_id;
    }

    public void setOrgId(String org_id) {
        this.org_id = org_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * An alias of getUser_id; both names read and write user_id.
     */
    public String getUserId() {
        return user_id;
    }

    public void setUserId(String user_id) {
        this.user_id = user_id;
    }
}
