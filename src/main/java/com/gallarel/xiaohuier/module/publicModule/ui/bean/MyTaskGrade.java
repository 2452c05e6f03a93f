/*
 * Realm-stored, Serializable grade record for one person: a point value kept as text, a user, a
 * description, and a second user, eva_user.
 */
package com.gallarel.xiaohuier.module.publicModule.ui.bean;

import com.gallarel.xiaohuier.db.model.New.MyUser;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * 评分对象（个人）
 */

public class MyTaskGrade extends RealmObject implements Serializable {
    private long id;
    /**
     * Kept as a String, so callers must parse it before doing arithmetic.
     */
    private String point;
    private MyUser user;
    private String desc;
    private MyUser eva_user;

    /**
     * Realm needs this public no-argument constructor to create instances.
     */
    public MyTaskGrade() {
    }

    public String getPoint() {
        return this.point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public MyUser getUser() {
        return this.user;
    }

    public void setUser(MyUser user) {
        this.user = user;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String comment) {
        this.desc = comment;
    }

    public MyUser getEva_user() {
        return eva_user;
    }

    public void setEva_user(MyUser eva_user) {
        this.eva_user = eva_user;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
