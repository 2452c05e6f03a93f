/*
 * Thin wrapper that forwards calls to a WheelViewHelper built for the given activity and layout,
 * exposing two preset dialogs and a selection callback that passes only a string.
 */
package com.gallarel.xiaohuier.help;

import android.app.Activity;
import android.view.View;

import com.gallarel.base.view.widget.CallBack;
import com.gallarel.xiaohuier.util.wheel.WheelViewHelper;

public class TimeViewHelper {
    protected Activity activity;
    protected View globalLayout;

    protected WheelViewHelper wheelViewHelper;

    public TimeViewHelper(Activity activity, View globalLayout) {
        this.activity = activity;
        this.globalLayout = globalLayout;
        wheelViewHelper = new WheelViewHelper(activity, globalLayout);
    }

    public void setSureLayout(View.OnClickListener sureListener) {
        wheelViewHelper.setSureLayout(sureListener);
    }

    public void setCallBack(final CallBack<String> callBack) {
        // Adapts the callback: only the selected string is passed on, the int argument is dropped
        // and dismissal is ignored. callBack must be non-null when a selection arrives.
        wheelViewHelper.setCallBack(new WheelViewHelper.SelectCallBack() {
            @Override
            public void callback(String s, int i) {
                callBack.callBack(s);
            }

            @Override
            public void dismissCallBack() {

            }
        });
    }

    public void showDocumentDialog(String time) {
        // Any open dialog is closed, the time and preset arguments are applied, and the dialog is
        // shown again. showExpenseDialog does the same with 5 in place of 3.
        wheelViewHelper.disSelectDialog();
        wheelViewHelper.setTime(time, 3, 1);
        wheelViewHelper.showSelectDialog();
    }

    public void showExpenseDialog(String time) {
        wheelViewHelper.disSelectDialog();
        wheelViewHelper.setTime(time, 5, 1);
        wheelViewHelper.showSelectDialog();
    }

    public void showSelectDialog() {
        wheelViewHelper.showSelectDialog();
    }

    public String getSelectCallBackString() {
        return wheelViewHelper.getSelectCallBackString();
    }

    public void disSelectDialog() {
        wheelViewHelper.disSelectDialog();
    }
}
