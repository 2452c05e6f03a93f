/*
 * Bottom-anchored, full-width text entry dialog. Its confirm button trims the input, refuses empty
 * text with a toast, and otherwise hands the text to the registered listener, hides the keyboard
 * and dismisses. The layout is set in the constructor, so the input field exists before setHint or
 * setInputText can be called. The window also asks for the soft keyboard to be shown.
 */
package com.mellavan.xycollege.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.mellavan.lib_common.utils.KeyboardUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.xycollege.R;

/**
 * 底部弹出的文字输入框，点击发送时把输入内容交给OnTextSendListener
 */
public class InputTextMsgDialog extends Dialog {

    public interface OnTextSendListener {
        void onTextSend(String content);
    }

    private final EditText etInputMessage;
    private OnTextSendListener mOnTextSendListener;

    public InputTextMsgDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.xycollege_dialog_input_text_msg);
        etInputMessage = findViewById(R.id.etInputMessage);
        TextView tvConfirm = findViewById(R.id.tvConfirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = etInputMessage.getText().toString().trim();
                // Whitespace-only input trims to empty, so it is refused and the dialog stays
                // open.
                if (TextUtils.isEmpty(content)) {
                    UIUtils.showToast("请输入内容");
                    return;
                }
                // With no listener set, the text is dropped but the dialog still closes.
                if (mOnTextSendListener != null) {
                    mOnTextSendListener.onTextSend(content);
                }
                KeyboardUtils.hideKeyboard(etInputMessage);
                dismiss();
            }
        });
        // Width and gravity are applied only when the dialog has a window, since getWindow is
        // checked for null here.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        this.mOnTextSendListener = onTextSendListener;
    }

    public void setHint(String hint) {
        etInputMessage.setHint(hint);
    }

    public void setInputText(String text) {
        etInputMessage.setText(text);
    }
}
