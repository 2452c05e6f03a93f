/*
 * A Realm object for the user's attendance on one day. It holds two flags for whether sign-in and
 * sign-out are allowed, a text state for each, and a link to the AttendSignDetailModel of each. It
 * has no primary key, and only date has a getter.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.RealmObject;

/**
 * Today's attendance state of the user.
 */
public class AttendState extends RealmObject {
    private double date;
    private boolean canSign;
    private boolean canSignOut;
    private String signState;
    private String signOutState;
    /**
     * Either link stays null until a record is set; both point at rows keyed by
     * AttendSignDetailModel.id.
     */
    private AttendSignDetailModel signDetailModel;
    private AttendSignDetailModel signOutDetailModel;

    public double getDate() {
        return date;
    }

    public void setDate(double date) {
        this.date = date;
    }

    public void setCanSign(boolean canSign) {
        this.canSign = canSign;
    }

    public void setCanSignOut(boolean canSignOut) {
        this.canSignOut = canSignOut;
    }

    public void setSignState(String signState) {
        this.signState = signState;
    }

    public void setSignOutState(String signOutState) {
        this.signOutState = signOutState;
    }

    public void setSignDetailModel(AttendSignDetailModel signDetailModel) {
        this.signDetailModel = signDetailModel;
    }

    public void setSignOutDetailModel(AttendSignDetailModel signOutDetailModel) {
        this.signOutDetailModel = signOutDetailModel;
    }
}
