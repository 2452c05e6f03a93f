/*
 * Records a since_time value for each company in Realm.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class UserChange extends RealmObject {
    /**
     * company_id is the key, so there is one row per company, and another write for the same id
     * must update it.
     */
    @PrimaryKey
    private long company_id;
    private double since_time;

    public long getCompany_id() {
        return company_id;
    }

    public void setCompany_id(long company_id) {
        this.company_id = company_id;
    }

    public double getSince_time() {
        return since_time;
    }

    public void setSince_time(double since_time) {
        this.since_time = since_time;
    }
}
