/*
 * Base for modal alert popups: a subclass calls build to create an AlertDialog whose buttons all
 * report to this object, then shows dialog(). A click goes through onClick to close, which runs
 * the subclass hook onClosePopup, tells the optional listener which button was pressed and
 * dismisses the dialog if it is still showing. mDialog stays null until build runs, so the setters
 * do nothing before then.
 */
package com.garvira.comm.view;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

public abstract class SPPopup implements DialogInterface.OnClickListener, DialogInterface.OnShowListener {

    protected AlertDialog mDialog = null;
    protected SPPopupClosedListener mListener = null;

    protected SPPopup(SPPopupClosedListener listener) {
        mListener = listener;
    }

    /**
     * Concatenates the text into an HTML font tag and parses it with Html.fromHtml, so any markup
     * inside the text is interpreted as HTML too.
     */
    public static CharSequence tintMessage(CharSequence message) {
        return Html.fromHtml("<font color='#ff7900'>" + message + "</font>");
    }

    public static CharSequence tintButtonText(CharSequence text) {
        return Html.fromHtml("<font color='#13a0d6'>" + text + "</font>");
    }

    /**
     * Below API 21 the Holo light theme is used; from 21 on, a Material theme is read through the
     * annotated helpers, as themeFS does for full screen.
     */
    public static int theme() {
        return Build.VERSION.SDK_INT < 21 ? AlertDialog.THEME_HOLO_LIGHT : themeL();
    }

    public static int themeFS() {
        return Build.VERSION.SDK_INT < 21 ? android.R.style.Theme_Holo_Light_NoActionBar_Fullscreen : themeFSL();
    }

    @SuppressLint("NewApi")
    private static int themeL() {
        return android.R.style.Theme_Material_Light_Dialog_Alert;
    }

    @SuppressLint("NewApi")
    private static int themeFSL() {
        return android.R.style.Theme_Material_Light_NoActionBar_Fullscreen;
    }

    protected abstract void onClosePopup();

    /**
     * Each part is added only when given: null or empty title, message and labels are skipped, as
     * is a null view. Every button uses this object as its listener, so every click ends in
     * close(which).
     */
    protected AlertDialog.Builder build(Context context, CharSequence title, CharSequence message, View view, CharSequence positive, CharSequence negative, CharSequence neutral) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, theme());

        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(tintMessage(message));
        }

        // With setCanceledOnTouchOutside(false) below, back key and outside touches cannot close
        // the dialog, so onClosePopup and the listener are never bypassed.
        builder.setCancelable(false);

        if (view != null) {
            builder.setView(view);
        }

        if (!TextUtils.isEmpty(positive)) {
            builder.setPositiveButton(tintButtonText(positive), this);
        }
        if (!TextUtils.isEmpty(negative)) {
            builder.setNegativeButton(tintButtonText(negative), this);
        }
        if (!TextUtils.isEmpty(neutral)) {
            builder.setNeutralButton(tintButtonText(neutral), this);
        }

        mDialog = builder.create();
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setOnShowListener(this);
        return builder;
    }

    public AlertDialog dialog() {
        return mDialog;
    }

    /**
     * Cleanup runs first, then the listener, then dismissal. which holds the DialogInterface
     * button codes, so the neutral button (-3) reaches the default branch.
     */
    public void close(int which) {
        onClosePopup();
        if (mListener != null) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    mListener.onDismissPositive(mDialog);
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    mListener.onDismissNegative(mDialog);
                    break;
                // Passing 0 closes the popup without any listener callback.
                case 0:
                    break;
                default:
                    mListener.onDismissNeutral(mDialog);
                    break;
            }
        }
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        close(which);
    }

    @Override
    public void onShow(DialogInterface dialog) {
    }

    /**
     * Like setMessage, does nothing before build and returns this for chaining.
     */
    public SPPopup setTitle(CharSequence title) {
        if (mDialog != null) {
            mDialog.setTitle(title);
        }
        return this;
    }

    public SPPopup setMessage(CharSequence message) {
        if (mDialog != null) {
            mDialog.setMessage(tintMessage(message));
        }
        return this;
    }

}
