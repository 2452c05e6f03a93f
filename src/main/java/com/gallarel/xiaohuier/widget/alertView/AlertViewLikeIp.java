/*
 * Builds a title-less dialog anchored to the bottom of the window, holding a vertical list of text
 * rows: one per item plus a final cancel row. Every row tap and every dialog cancel goes through
 * click(), which passes the row's index, or -1, to the listener. Nothing here dismisses the
 * dialog, so the caller must close it with dismiss().
 */
package com.gallarel.xiaohuier.widget.alertView;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * An iOS-like action sheet at the bottom of the screen: one row per item and a cancel row.
 * A tap on an item reports (this, index); cancel, or closing the sheet by back/outside when
 * cancelable, reports (this, -1). The sheet stays open until dismissed by the listener.
 */
public class AlertViewLikeIp {

    /**
     * o is the AlertViewLikeIp the tap came from; position is the item index, or -1 for cancel.
     */
    public interface OnItemClickListener {
        void onItemClick(Object o, int position);
    }

    private final Dialog dialog;
    private final OnItemClickListener listener;

    public AlertViewLikeIp(String[] items, Context context, OnItemClickListener listener) {
        this.listener = listener;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // 14 dp converted to pixels, for example 28 px at density 2, used as padding on all four
        // sides of every row.
        int padding = (int) (14 * context.getResources().getDisplayMetrics().density);
        // items must not be null; row i reports index i.
        for (int i = 0; i < items.length; i++) {
            layout.addView(row(context, items[i], i, padding));
        }
        layout.addView(row(context, "取消", -1, padding));
        dialog.setContentView(layout);
        // Not cancelable by default, so back and outside taps do nothing until
        // setCancelable(true).
        dialog.setCancelable(false);
        // Runs when the dialog is cancelled by back or an outside tap, once it is cancelable, and
        // reports the same -1 that the cancel row gives.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                click(-1);
            }
        });
        // getWindow() may return null; the check keeps the gravity call from throwing.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    private TextView row(Context context, String text, final int position, int padding) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(padding, padding, padding, padding);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click(position);
            }
        });
        return tv;
    }

    private void click(int position) {
        // With no listener, taps do nothing and the sheet stays open.
        if (listener != null) {
            listener.onItemClick(this, position);
        }
    }

    public AlertViewLikeIp setCancelable(boolean cancelable) {
        // Back and outside-touch cancelling both follow the one flag; returns this so calls can be
        // chained.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
