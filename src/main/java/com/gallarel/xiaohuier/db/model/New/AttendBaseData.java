/*
 * A Realm object bundling the company's attendance data: one AttendRules link, sign-in and
 * sign-out AttendSetting links, a ProjectType list and a distance value. Only companyAddresses has
 * a getter here; the other members are only set and stored.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * The attendance rules, settings and places of the company.
 */
public class AttendBaseData extends RealmObject {
    private AttendRules attendRules;
    private int attend_distance;
    private RealmList<ProjectType> companyAddresses;
    /**
     * Both settings are AttendSetting rows, and AttendSetting is keyed by id, so the two need
     * different ids to be stored as two rows.
     */
    private AttendSetting signSetting;
    private AttendSetting signOutSetting;

    public void setAttendRules(AttendRules attendRules) {
        this.attendRules = attendRules;
    }

    public void setAttend_distance(int attend_distance) {
        this.attend_distance = attend_distance;
    }

    public RealmList<ProjectType> getCompanyAddresses() {
        return companyAddresses;
    }

    public void setCompanyAddresses(RealmList<ProjectType> companyAddresses) {
        this.companyAddresses = companyAddresses;
    }

    public void setSignSetting(AttendSetting signSetting) {
        this.signSetting = signSetting;
    }

    public void setSignOutSetting(AttendSetting signOutSetting) {
        this.signOutSetting = signOutSetting;
    }
}
