/*
 * Realm record keyed by id, holding an app type number, a business name, a view flag and a
 * customer name. business_name and can_view can only be written through this class. customer_name
 * has both snake_case and camelCase accessors, and both work on the one field.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * An item related to a post.
 */
public class RelationData extends RealmObject {
    @PrimaryKey
    private long id;
    /**
     * Kept as a plain int; its meaning is not defined here.
     */
    private int apptype;
    private String business_name;
    private boolean can_view;
    private String customer_name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getApptype() {
        return apptype;
    }

    public void setApptype(int apptype) {
        this.apptype = apptype;
    }

    public void setBusiness_name(String business_name) {
        this.business_name = business_name;
    }

    public void setCan_view(boolean can_view) {
        this.can_view = can_view;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    /**
     * Same field as getCustomer_name, under the camelCase name.
     */
    public String getCustomerName() {
        return customer_name;
    }

    public void setCustomerName(String customer_name) {
        this.customer_name = customer_name;
    }
}
