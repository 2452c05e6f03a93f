/*
 * Stores one organization unit as a Realm object keyed by a long id, with a company id, parent,
 * manager fields, order, status, a share-schedule flag and a name. The name is the only value
 * changed on the way in and out: setName encrypts it with MSOCUtil before storing, and getName
 * decrypts what is stored. The realmGet$ and realmSet$ methods, which a Realm proxy subclass can
 * override, hold the encrypted form. All other accessors pass values through unchanged.
 */
package com.gallarel.xiaohuier.db.model.New;

import com.gallarel.base.utils.MSOCUtil;

import io.realm.MyOrganizationRealmProxyInterface;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class MyOrganization extends RealmObject implements Serializable, RealmModel, MyOrganizationRealmProxyInterface {
    /**
     * Realm primary key. Unset, it reads as 0.
     */
    @PrimaryKey
    private long id;

    private long company_id;

    private boolean share_schedule;

    /**
     * A String, while manager_id is a long; this class does no conversion between the two.
     */
    private String otherManager;

    private long parent;

    // stored encrypted; see getName/setName
    private String name;

    private int order;

    private int status;

    private long manager_id;

    public MyOrganization() {
        // Only injects the Realm context for proxy instances. No defaults are applied, so ids read
        // as 0 and strings as null until set.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getStatus() {
        return realmGet$status();
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    public long getCompany_id() {
        return realmGet$company_id();
    }

    public void setCompany_id(long company_id) {
        realmSet$company_id(company_id);
    }

    public boolean getShare_schedule() {
        return realmGet$share_schedule();
    }

    public void setShare_schedule(boolean share_schedule) {
        realmSet$share_schedule(share_schedule);
    }

    public String getOtherManager() {
        return realmGet$otherManager();
    }

    public void setOtherManager(String otherManager) {
        realmSet$otherManager(otherManager);
    }

    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public long getParent() {
        return realmGet$parent();
    }

    public void setParent(long parent) {
        realmSet$parent(parent);
    }

    public int getOrder() {
        return realmGet$order();
    }

    public void setOrder(int order) {
        realmSet$order(order);
    }

    /**
     * Decrypts the stored text. A value written with realmSet$name directly, without going through
     * setName, would still be passed to decryptString as if it were encrypted.
     */
    public String getName() {
        return MSOCUtil.decryptString(realmGet$name());
    }

    /**
     * Encrypts before storing, so the stored name field, and any Realm query on it, holds the
     * output of encryptString rather than the plain text.
     */
    public void setName(String name) {
        realmSet$name(MSOCUtil.encryptString(name));
    }

    public long getManager_id() {
        return realmGet$manager_id();
    }

    public void setManager_id(long manager_id) {
        realmSet$manager_id(manager_id);
    }

    @Override
    public long realmGet$company_id() {
        return company_id;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public long realmGet$manager_id() {
        return manager_id;
    }

    /**
     * Returns the stored encrypted text; getName is the read that gives the plain name.
     */
    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$order() {
        return order;
    }

    @Override
    public String realmGet$otherManager() {
        return otherManager;
    }

    @Override
    public long realmGet$parent() {
        return parent;
    }

    @Override
    public boolean realmGet$share_schedule() {
        return share_schedule;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$company_id(long company_id) {
        this.company_id = company_id;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$manager_id(long manager_id) {
        this.manager_id = manager_id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$order(int order) {
        this.order = order;
    }

    @Override
    public void realmSet$otherManager(String otherManager) {
        this.otherManager = otherManager;
    }

    @Override
    public void realmSet$parent(long parent) {
        this.parent = parent;
    }

    @Override
    public void realmSet$share_schedule(boolean share_schedule) {
        this.share_schedule = share_schedule;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }
}
