/*
 * A Dialog configured through its Builder; the dialog keeps the Builder and reads it in onCreate,
 * so builder changes made before the first show still apply. A given content view is shown as is,
 * otherwise a title and up to two equal-width buttons are built in code. createApprovalDialog only
 * adds a full-width window that resizes for the keyboard.
 */
package cn.velvara.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;

/**
 * 通用对话框：显示调用方给的内容View，或者标题加“取消/确定”按钮
 */
public class CurrencyCustomDialog extends Dialog {

    private final Builder builder;
    private final boolean isApproval;

    private CurrencyCustomDialog(Builder builder, boolean isApproval) {
        super(builder.context, builder.theme);
        this.builder = builder;
        this.isApproval = isApproval;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; requesting a window feature after content is added
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (builder.contentView != null) {
            // A view can have only one parent, so a content view still attached elsewhere, for
            // example to an earlier dialog from the same Builder, is detached first or
            // setContentView would throw.
            if (builder.contentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) builder.contentView.getParent()).removeView(builder.contentView);
            }
            setContentView(builder.contentView);
        } else {
            // Title and button settings are used only when there is no content view.
            setContentView(createButtonView());
        }
        Window window = getWindow();
        if (window != null && isApproval) {
            // 审批意见框：横向铺满，键盘弹出时上移
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    private View createButtonView() {
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // Padding values are raw pixels, not dp.
        root.setPadding(40, 40, 40, 20);
        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setText(builder.title);
        root.addView(title);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        // Negative is added first, so it sits on the left; a button with null text is left out.
        addButton(buttons, builder.negativeText, builder.negativeListener, BUTTON_NEGATIVE);
        addButton(buttons, builder.positiveText, builder.positiveListener, BUTTON_POSITIVE);
        root.addView(buttons);
        return root;
    }

    private void addButton(LinearLayout parent, CharSequence text, final DialogInterface.OnClickListener listener, final int which) {
        if (text == null) {
            return;
        }
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a listener, the listener decides whether to dismiss; without one, the
                // button just closes the dialog.
                if (listener != null) {
                    listener.onClick(CurrencyCustomDialog.this, which);
                } else {
                    dismiss();
                }
            }
        });
        // Width 0 with weight 1 splits the row equally: two buttons get half each, a single button
        // the full width.
        parent.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    @Override
    public void onBackPressed() {
        // super cancels the dialog only if it is cancelable; the finish below runs either way.
        super.onBackPressed();
        // 设置了返回键关闭页面时，连同所在的Activity一起关闭
        if (builder.activityBack && builder.context instanceof Activity) {
            ((Activity) builder.context).finish();
        }
    }

    /**
     * Setters return this for chaining; changes after the dialog's first show have no effect,
     * since onCreate has already run.
     */
    public static class Builder {
        private final Context context;
        /**
         * Read in the dialog constructor, so setTheme must be called before createDialog or
         * createApprovalDialog.
         */
        private int theme = R.style.dialog;
        private View contentView;
        private CharSequence title;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
        private boolean activityBack;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder setTheme(int theme) {
            this.theme = theme;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        /**
         * @param activityBack 按返回键时是否同时关闭所在的Activity
         */
        public Builder setActivityBack(boolean activityBack) {
            this.activityBack = activityBack;
            return this;
        }

        public CurrencyCustomDialog createDialog() {
            // Each call makes a new dialog that shares this Builder and its content view.
            return new CurrencyCustomDialog(this, false);
        }

        public CurrencyCustomDialog createApprovalDialog() {
            return new CurrencyCustomDialog(this, true);
        }
    }
}
