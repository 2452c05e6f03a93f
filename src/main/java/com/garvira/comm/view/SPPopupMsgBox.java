/*
 * Plain message box on top of SPPopup: msgbox builds the dialog without a custom view and without
 * showing it, and the popup overloads build and show in one call. Closing it has nothing to
 * release.
 */
package com.garvira.comm.view;

import android.content.Context;

public class SPPopupMsgBox extends SPPopup {

    /**
     * Uses a fixed positive label and no listener, so closing gives no callback.
     */
    public static SPPopupMsgBox popup(Context context, CharSequence title, CharSequence message) {
        SPPopupMsgBox box = msgbox(context, title, message, null, "确定", null, null);
        box.dialog().show();
        return box;
    }

    public static SPPopupMsgBox popup(Context context, CharSequence title, CharSequence message, SPPopupClosedListener listener, CharSequence positive) {
        SPPopupMsgBox box = msgbox(context, title, message, listener, positive, null, null);
        box.dialog().show();
        return box;
    }

    public static SPPopupMsgBox msgbox(Context context, CharSequence title, CharSequence message, SPPopupClosedListener listener, CharSequence positive, CharSequence negative, CharSequence neutral) {
        SPPopupMsgBox box = new SPPopupMsgBox(listener);
        box.build(context, title, message, null, positive, negative, neutral);
        return box;
    }

    private SPPopupMsgBox(SPPopupClosedListener listener) {
        super(listener);
    }

    @Override
    protected void onClosePopup() {
    }
}
