/*
 * A Realm object of four int counts for late, leave-early, sign and sign-out. It has no primary
 * key, so each stored copy is a separate row, and only sign has a getter.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.RealmObject;

/**
 * Attendance rule counts.
 */
public class AttendRules extends RealmObject {
    private int late;
    private int leave_early;
    private int sign;
    private int sign_out;

    public void setLate(int late) {
        this.late = late;
    }

    public void setLeave_early(int leave_early) {
        this.leave_early = leave_early;
    }

    public int getSign() {
        return sign;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }

    public void setSign_out(int sign_out) {
        this.sign_out = sign_out;
    }
}
