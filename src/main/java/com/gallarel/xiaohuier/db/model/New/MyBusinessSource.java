/*
 * Keeps one business-source option as a Realm object keyed by id and tied to a company through
 * company_id. Callers read and write it through plain getters and setters on the fields, and
 * company_id and default_value can each be written by two setter spellings.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A business source option of a company.
 */
public class MyBusinessSource extends RealmObject {
    /**
     * Realm keeps this primary key unique among stored MyBusinessSource objects, so each option
     * needs its own id before it is saved.
     */
    @PrimaryKey
    private long id;
    private long company_id;
    private String default_value;
    private int grade;
    /**
     * is_used can be set through setIs_used, but this class gives it no getter.
     */
    private int is_used;
    private String name;
    private int state;
    private String type;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCompany_id() {
        return company_id;
    }

    public void setCompany_id(long company_id) {
        this.company_id = company_id;
    }

    public long getCompanyId() {
        return company_id;
    }

    /**
     * Writes the same field as setCompany_id, so whichever of the two runs last decides the stored
     * value.
     */
    public void setCompanyId(long company_id) {
        this.company_id = company_id;
    }

    public void setDefault_value(String default_value) {
        this.default_value = default_value;
    }

    public String getDefaultValue() {
        return default_value;
    }

    public void setDefaultValue(String default_value) {
        this.default_value = default_value;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setIs_used(int is_used) {
        this.is_used = is_used;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
