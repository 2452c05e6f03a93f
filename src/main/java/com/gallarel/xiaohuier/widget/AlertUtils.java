/*
 * Shows a light-themed confirm dialog through the MaterialDialog builder and passes the button
 * press to an optional listener. Back presses and outside taps cannot close it, so only its two
 * buttons end it. Each button dismisses the dialog before the listener is called.
 */
package com.gallarel.xiaohuier.widget;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;

public class AlertUtils {


    public static void showConfirm(Context context, String title, String content, OnAlertConfirmListener listener){
        new MaterialDialog.Builder(context)
                .title(title)
                .content(content)
                .positiveText("确定")
                .theme(Theme.LIGHT)
                .negativeText("取消")
                .cancelable(false)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        super.onPositive(dialog);
                        dialog.dismiss();
                        // A null listener is allowed; the button then only closes the dialog.
                        if(listener!=null){
                            listener.onPositive();
                        }
                    }

                    @Override
                    public void onNegative(MaterialDialog dialog) {
                        dialog.dismiss();
                        if(listener!=null){
                            listener.onNegative();
                        }
                    }
                }).show();
    }


    /**
     * Callback for showConfirm; one of its methods runs after the dialog has been dismissed.
     */
    public interface OnAlertConfirmListener{

        public void onPositive();

        public void onNegative();

    }
}
