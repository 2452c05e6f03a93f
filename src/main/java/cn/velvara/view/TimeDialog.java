/*
 * Passes a theme, a date-set listener and the starting year, zero-based month and day straight to
 * DatePickerDialog.
 */
package cn.velvara.view;

import android.app.DatePickerDialog;
import android.content.Context;

public class TimeDialog extends DatePickerDialog {

    public TimeDialog(Context context, int theme, OnDateSetListener listener,
                      int year, int monthOfYear, int dayOfMonth) {
        super(context, theme, listener, year, monthOfYear, dayOfMonth);
    }
}
