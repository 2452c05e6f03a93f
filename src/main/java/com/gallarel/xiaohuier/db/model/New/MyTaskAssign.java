/*
 * Holds one entry of MyTask.assigns as a Realm object: a linked MyUser, an int state, an assign_id
 * and an update_date string. getUser, getState and their setters forward to realmGet$/realmSet$,
 * so a Realm proxy subclass uses the stored row. assign_id and update_date are reached only
 * through their realmGet$/realmSet$ pairs.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.MyTaskAssignRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class MyTaskAssign extends RealmObject implements MyTaskAssignRealmProxyInterface {
    /**
     * No field here is a primary key, so Realm does not merge two entries with the same assign_id;
     * each saved entry is its own object.
     */
    private long assign_id;
    private MyUser user;
    private int state;
    private String update_date;

    /**
     * Only a Realm proxy subclass passes this check and attaches its object context; new
     * MyTaskAssign() keeps its data in the fields.
     */
    public MyTaskAssign() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public MyUser getUser() {
        return realmGet$user();
    }

    public void setUser(MyUser user) {
        realmSet$user(user);
    }

    public int getState() {
        return realmGet$state();
    }

    public void setState(int state) {
        realmSet$state(state);
    }

    @Override
    public long realmGet$assign_id() {
        return assign_id;
    }

    @Override
    public void realmSet$assign_id(long assign_id) {
        this.assign_id = assign_id;
    }

    @Override
    public MyUser realmGet$user() {
        return user;
    }

    @Override
    public void realmSet$user(MyUser user) {
        this.user = user;
    }

    @Override
    public int realmGet$state() {
        return state;
    }

    @Override
    public void realmSet$state(int state) {
        this.state = state;
    }

    @Override
    public String realmGet$update_date() {
        return update_date;
    }

    @Override
    public void realmSet$update_date(String update_date) {
        this.update_date = update_date;
    }
}
