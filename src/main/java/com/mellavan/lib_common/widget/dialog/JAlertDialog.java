/*
 * Dialog built from a layout resource through a Builder. The Builder writes its settings into
 * AlertParams, and setContentView inflates the layout at once into a DialogViewHelper, so setText
 * edits that view before the dialog exists. create makes the dialog with the selectorDialog style,
 * and apply attaches the view, cancelability, click listeners and window gravity, size and
 * animation. setContentView must therefore come before setText and before create.
 */
package com.mellavan.lib_common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.mellavan.lib_common.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义布局的对话框，由Builder设置布局、文字和需要监听点击的控件
 */
public class JAlertDialog extends Dialog {

    private JAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * 持有对话框的布局
     */
    public static class DialogViewHelper {
        private final View mContentView;

        DialogViewHelper(Context context, int layoutId) {
            // Inflated with no parent, so the view can be set directly as the dialog's content.
            mContentView = LayoutInflater.from(context).inflate(layoutId, null);
        }

        public View getContentView() {
            return mContentView;
        }

        void setText(int viewId, CharSequence text) {
            TextView textView = mContentView.findViewById(viewId);
            // An id not found in the layout is ignored.
            if (textView != null) {
                textView.setText(text);
            }
        }
    }

    /**
     * Builder设置的参数
     */
    public static class AlertParams {
        final Context mContext;
        boolean mCancelable = true;
        boolean mHasAnimation = true;
        int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        DialogViewHelper mViewHelper;
        /**
         * Kept in call order; a duplicate id just sets an equivalent listener again.
         */
        final List<Integer> mClickIds = new ArrayList<>();
        OnJAlertDialogClickListener mListener;

        AlertParams(Context context) {
            mContext = context;
        }

        public DialogViewHelper getViewHelper() {
            return mViewHelper;
        }

        void apply(final JAlertDialog dialog) {
            if (mViewHelper == null) {
                // Thrown from create when setContentView was never called.
                throw new IllegalArgumentException("请先调用setContentView设置布局");
            }
            dialog.setContentView(mViewHelper.getContentView());
            dialog.setCancelable(mCancelable);
            for (final Integer id : mClickIds) {
                View view = mViewHelper.getContentView().findViewById(id);
                if (view != null) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener is read at click time from these params, so one set
                            // through the Builder after create still receives clicks.
                            if (mListener != null) {
                                // The registered id is passed along with the view, so one listener
                                // can tell the controls apart.
                                mListener.onClick(v, id);
                            }
                        }
                    });
                }
            }
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.CENTER);
                if (!mHasAnimation) {
                    // Zero clears the window animation style, so the dialog shows and hides
                    // without animation.
                    window.setWindowAnimations(0);
                }
                WindowManager.LayoutParams params = window.getAttributes();
                // WRAP_CONTENT unless setWidthAndHeight supplied pixel sizes or layout constants.
                params.width = mWidth;
                params.height = mHeight;
                window.setAttributes(params);
            }
        }
    }

    public static class Builder {
        /**
         * Public, so callers can reach the params and the inflated view through getViewHelper.
         */
        public final AlertParams mAlertParams;

        public Builder(Context context) {
            mAlertParams = new AlertParams(context);
        }

        public Builder setContentView(int layoutId) {
            mAlertParams.mViewHelper = new DialogViewHelper(mAlertParams.mContext, layoutId);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mAlertParams.mCancelable = cancelable;
            return this;
        }

        public Builder setHasAnimation(boolean hasAnimation) {
            mAlertParams.mHasAnimation = hasAnimation;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            mAlertParams.mWidth = width;
            mAlertParams.mHeight = height;
            return this;
        }

        /** 需先调用setContentView */
        public Builder setText(int viewId, CharSequence text) {
            // mViewHelper is null until setContentView runs, so calling this earlier throws
            // NullPointerException.
            mAlertParams.mViewHelper.setText(viewId, text);
            return this;
        }

        /** 登记需要监听点击的控件 */
        public Builder setOnClick(int viewId) {
            mAlertParams.mClickIds.add(viewId);
            return this;
        }

        public Builder setOnJAlertDialogCLickListener(OnJAlertDialogClickListener listener) {
            mAlertParams.mListener = listener;
            return this;
        }

        public JAlertDialog create() {
            // Each create builds a new dialog but reuses the single view inflated by
            // setContentView.
            JAlertDialog dialog = new JAlertDialog(mAlertParams.mContext, R.style.selectorDialog);
            mAlertParams.apply(dialog);
            return dialog;
        }
    }
}
