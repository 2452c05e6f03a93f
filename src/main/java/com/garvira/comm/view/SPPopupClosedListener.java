package com.garvira.comm.view;

import android.content.DialogInterface;

/** Told which button closed an SPPopup; a listener overrides the buttons it cares about. */
public class SPPopupClosedListener {

    public void onDismissPositive(DialogInterface dialog) {
    }

    public void onDismissNegative(DialogInterface dialog) {
    }

    public void onDismissNeutral(DialogInterface dialog) {
    }
}
