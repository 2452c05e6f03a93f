/*
 * Shows a text in a dialog as wide as the screen and as tall as the screen minus the status bar,
 * and closes it when the text or the top or bottom space is tapped. One shared instance holds at
 * most one Dialog, so a call while it is open reuses that Dialog and swaps in new content with the
 * new text.
 */
package com.gallarel.xiaohuier.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.gallarel.base.utils.DeviceUtils;
import com.gallarel.modules.R;

/**
 * Desc   :全屏展示大段文字
 *
 */
public class ShowBigTextDialog {

    private static ShowBigTextDialog showBigTextDialog;
    private Dialog bigDialog;


    public static ShowBigTextDialog getInstance() {
        if (showBigTextDialog == null) {
            showBigTextDialog = new ShowBigTextDialog();

        }
        return showBigTextDialog;
    }


    public void showBigTextDialog(Context mContext, String name) {
        // The Dialog keeps the context of the call that created it until it is closed. The
        // content view is inflated again on every call.
        if (bigDialog == null) {
            bigDialog = new Dialog(mContext, R.style.dialog);
            final Dialog created = bigDialog;
            // Clears the field only while it still points to this Dialog, so a late dismiss of an
            // older Dialog cannot drop a newer one.
            bigDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (bigDialog == created) {
                        bigDialog = null;
                    }
                }
            });
        }

        bigDialog.setCancelable(true);

        View bigView = LayoutInflater.from(mContext).inflate(R.layout.poptext,
                null);
        bigDialog.setContentView(bigView);
        WindowManager.LayoutParams datailLayout = bigDialog.getWindow()
                .getAttributes();
        // The window sits below the status bar: for a 1920 px screen and a 72 px status bar the
        // height is 1848 px.
        datailLayout.height = DeviceUtils
                .getDeviceHeight(mContext)
                - DeviceUtils
                .getStatusBarHeight(mContext);

        datailLayout.width = DeviceUtils.getDeviceWidth(mContext);
        bigDialog.getWindow().setAttributes(datailLayout);
        TextView nameTv = bigView.findViewById(R.id.poptext);
        nameTv.setText(name);
        TextView buttomspaceText = bigView.findViewById(R.id.bottom_textview);
        TextView topspaceText = bigView.findViewById(R.id.top_textview);
        // The listeners below are attached to the views inflated in this call, so each call wires
        // only its own content.
        bigDialog.show();
        nameTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Dismissing also fires the dismiss listener, which clears the field too; either
                // way the next call builds a new Dialog.
                if (bigDialog.isShowing()) {
                    bigDialog.dismiss();
                    bigDialog = null;
                }
            }
        });
        topspaceText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (bigDialog.isShowing()) {
                    bigDialog.dismiss();
                    bigDialog = null;
                }
            }
        });
        buttomspaceText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (bigDialog.isShowing()) {
                    bigDialog.dismiss();
                    bigDialog = null;
                }
            }
        });
    }
}
