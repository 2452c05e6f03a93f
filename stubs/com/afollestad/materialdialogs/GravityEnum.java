// Stand-in for material-dialogs GravityEnum: horizontal alignment of dialog text.
package com.afollestad.materialdialogs;

import android.view.Gravity;

public enum GravityEnum {
    START, CENTER, END;

    public int getGravityInt() {
        return this == START ? Gravity.START : this == CENTER ? Gravity.CENTER_HORIZONTAL : Gravity.END;
    }
}
