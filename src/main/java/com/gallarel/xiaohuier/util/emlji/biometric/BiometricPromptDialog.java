package com.gallarel.xiaohuier.util.emlji.biometric;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The fingerprint prompt: a hint that follows the scan (1 scanning, 2 no match, 3 error,
 * 4 recognised) and a cancel button.
 */
public class BiometricPromptDialog extends DialogFragment {

    public interface OnBiometricPromptDialogActionCallback {
        void onDialogDismiss();

        void onCancel();
    }

    private OnBiometricPromptDialogActionCallback callback;
    private TextView stateTv;

    public static BiometricPromptDialog newInstance() {
        return new BiometricPromptDialog();
    }

    public void setOnBiometricPromptDialogActionCallback(OnBiometricPromptDialogActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        stateTv = new TextView(getActivity());
        stateTv.setGravity(Gravity.CENTER);
        layout.addView(stateTv);
        TextView cancel = new TextView(getActivity());
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setPadding(0, padding / 2, 0, 0);
        cancel.setOnClickListener(v -> {
            if (callback != null) {
                callback.onCancel();
            }
            dismiss();
        });
        layout.addView(cancel);
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(layout);
        setState(1);
        return dialog;
    }

    public void setState(int state) {
        if (stateTv == null) {
            return;
        }
        switch (state) {
            case 2:
                stateTv.setText("指纹不匹配，请再试一次");
                break;
            case 3:
                stateTv.setText("指纹验证失败");
                break;
            case 4:
                stateTv.setText("验证成功");
                dismiss();
                break;
            default:
                stateTv.setText("请验证指纹");
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (callback != null) {
            callback.onDialogDismiss();
        }
    }
}
