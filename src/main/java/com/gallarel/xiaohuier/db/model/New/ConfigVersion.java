/*
 * A Realm row per company holding one since_time double. Each of its two fields has a snake_case
 * and a camelCase accessor pair, and both pairs read and write the same value.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The time of the last configuration download of a company.
 */
public class ConfigVersion extends RealmObject {
    /**
     * company_id is the primary key, so a company has at most one stored row and one since_time.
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

    public long getCompanyId() {
        return company_id;
    }

    public void setCompanyId(long company_id) {
        this.company_id = company_id;
    }

    public double getSince_time() {
        return since_time;
    }

    public void setSince_time(double since_time) {
        this.since_time = since_time;
    }

    public double getSinceTime() {
        return since_time;
    }

    public void setSinceTime(double since_time) {
        this.since_time = since_time;
    }
}
