/*
 * Shows a dialog built from the dialog_commonly layout, with a caller-supplied title and an
 * opinion text field. Cancel only dismisses the dialog. The agreement button dismisses it and then
 * passes code 200 and the trimmed text to the optional OnWindowClick callback.
 */
package cn.velvara.module.window;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.view.dialog.CurrencyCustomDialog;

/**
 * @描述: 通用弹框
 */

public class WindowCommon {

    public static void displayWindow(String title, final Activity activity, final OnWindowClick onWindowClick) {

        View inflate = View.inflate(activity, R.layout.dialog_commonly, null);
        CurrencyCustomDialog.Builder builder = new CurrencyCustomDialog.Builder(activity);
        builder.setContentView(inflate);
        // The dialog and text field are final so that the anonymous click listeners below can
        // capture them.
        final CurrencyCustomDialog customDialog = builder.createApprovalDialog();
        TextView tvTitleName = (TextView) inflate.findViewById(R.id.tv_titleName);
        final EditText etOpinion = (EditText) inflate.findViewById(R.id.et_opinion);

        tvTitleName.setText(title);
        inflate.findViewById(R.id.btn_cancal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });
        inflate.findViewById(R.id.btn_agreement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                customDialog.dismiss();
                // The text is read after dismiss, because the view still holds it; empty input
                // reaches the callback as an empty string.
                String content = etOpinion.getText().toString().trim();
                if (onWindowClick != null) {
                    onWindowClick.onWindowClick(200, content);
                }
            }
        });
        customDialog.show();
    }

    public interface OnWindowClick {
        void onWindowClick(int type, String content);
    }

}
