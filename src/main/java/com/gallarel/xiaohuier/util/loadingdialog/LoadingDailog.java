/*
 * Builds a simple loading dialog in code. The Builder collects a message and two cancel flags, and
 * create lays out a spinner above the message text and applies the flags to a new dialog.
 */
package com.gallarel.xiaohuier.util.loadingdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Loading dialog: a spinner with a message under it.
 */
public class LoadingDailog extends Dialog {

    public LoadingDailog(Context context) {
        super(context);
    }

    /**
     * Collects settings before the dialog exists. Each setter returns the builder so calls can be
     * chained; nothing exists until create is called, and the caller shows the result.
     */
    public static class Builder {
        private final Context context;
        private String message;
        /**
         * By default neither the back key nor a touch outside dismisses the dialog, so the caller
         * has to dismiss it.
         */
        private boolean isCancelable = false;
        private boolean isCancelOutside = false;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }

        public Builder setCancelOutside(boolean isCancelOutside) {
            this.isCancelOutside = isCancelOutside;
            return this;
        }

        public LoadingDailog create() {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            layout.addView(new ProgressBar(context));
            TextView text = new TextView(context);
            text.setText(message);
            layout.addView(text);
            LoadingDailog dialog = new LoadingDailog(context);
            dialog.setContentView(layout);
            dialog.setCancelable(isCancelable);
            dialog.setCanceledOnTouchOutside(isCancelOutside);
            return dialog;
        }
    }
}
