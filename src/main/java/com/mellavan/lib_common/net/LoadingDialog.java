/*
 * Shows a progress dialog that cannot be cancelled and forwards its dismissal to the listener
 * passed to showDialog, which replaces any earlier listener.
 */
package com.mellavan.lib_common.net;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;

import com.mellavan.lib_common.R;

public class LoadingDialog extends Dialog implements DialogInterface.OnDismissListener {

    private OnDismissListener listener;
    private LayoutInflater inflater;

    public LoadingDialog(Context context) {
        super(context);
        this.inflater = LayoutInflater.from(context);
    }

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.inflater = LayoutInflater.from(context);
    }

    public void showDialog(OnDismissListener listener) {
        // If the dialog is already showing, the old listener is notified by hand. Detaching the
        // dismiss listener first stops dismiss from notifying it as well, so it is told exactly
        // once before it is replaced.
        if (isShowing()) {
            setOnDismissListener(null);
            dismiss();
            onDismiss(this);
        }
        setContentView(inflater.inflate(R.layout.item_progress, null));
        // The back key and outside taps cannot close the dialog; only dismiss does.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setOnDismissListener(this);
        this.listener = listener;
        show();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (listener != null) {
            listener.onDismiss(dialog);
        }
    }

}
