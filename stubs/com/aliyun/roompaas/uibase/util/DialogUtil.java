// Stand-in for Aliyun RoomPaaS uibase.util.DialogUtil: a confirm/cancel dialog running the given actions.
package com.aliyun.roompaas.uibase.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogUtil {

    public static void showCustomDialog(Context context, String message, final Runnable confirm, final Runnable cancel) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (confirm != null) {
                            confirm.run();
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (cancel != null) {
                            cancel.run();
                        }
                    }
                })
                .show();
    }
}
