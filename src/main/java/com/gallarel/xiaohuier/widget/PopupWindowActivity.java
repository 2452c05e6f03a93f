/*
 * Builds a full-screen page-style popup with a title bar (back icon, title, confirm text) and a
 * content area that callers fill. The class extends PopupWindow, but everything is shown on an
 * inner PopupWindow that the constructor creates and styles. Call addViews and setTitle, then one
 * of the show methods, which puts the inflated layout into the inner popup. The back icon runs the
 * back listener and then closes the popup. The confirm text only notifies the selected listener
 * and leaves the popup open.
 */
package com.gallarel.xiaohuier.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gallarel.base.utils.DeviceUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;

public class PopupWindowActivity extends PopupWindow {
    protected Context context = null;
    private ImageView mBackIv;
    private TextView mConfirmTv;
    private LinearLayout mContentLayout;
    /**
     * The popup that is actually displayed and dismissed; the inherited PopupWindow state is never
     * shown.
     */
    private PopupWindow popupWindow = null;
    private View parentView = null;
    private TextView mTitlieTv;
    private View mView = null;
    private OnSelectedListener mSelectedListener;
    private OnBackListener mOnBackListener;

    public PopupWindowActivity(Context context, View parentView) {
        this.context = context;
        this.parentView = parentView;
        popupWindow = new PopupWindow(context);
        initView();
    }

    /**
     * Overridden so callers holding this object close the inner popup, which is the one on screen.
     */
    public void dismiss() {
        popupWindow.dismiss();
    }

    private void initView() {
        // Inflated without a parent, so the root's layout params are not applied; the view is
        // attached to the popup only when a show method runs.
        mView = LayoutInflater.from(context).inflate(R.layout.popup_window_activity_layout, null);
        mTitlieTv = (TextView) mView.findViewById(R.id.title_tv);
        mBackIv = (ImageView) mView.findViewById(R.id.left_iv);
        mConfirmTv = (TextView) mView.findViewById(R.id.right_text_tv);
        mContentLayout = (LinearLayout) mView.findViewById(R.id.content_layout);
        mBackIv.setVisibility(View.VISIBLE);
        mBackIv.setImageResource(R.drawable.title_back_select);
        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back listener runs before dismiss, so it still sees the popup showing.
                if (mOnBackListener != null)
                    mOnBackListener.onBack();
                dismiss();
            }
        });

        mConfirmTv.setVisibility(View.VISIBLE);
        mConfirmTv.setText(context.getString(R.string.is_ensure));
        mConfirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does not dismiss; the listener must call dismiss itself if the popup
                // should close.
                if (mSelectedListener != null)
                    mSelectedListener.onResult();
            }
        });
        setWindowStyle();
    }

    private void setWindowStyle() {
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(Color.WHITE);
        popupWindow.setBackgroundDrawable(dw);
        // Placeholder content until show replaces it with the inflated layout.
        popupWindow.setContentView(new TextView(context));
        popupWindow.setAnimationStyle(R.style.menu_animation);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
    }

    public void addViews(View view) {
        mContentLayout.removeAllViews();
        mContentLayout.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void setTitle(String title) {
        // The filter is replaced on each call, and setText passes text through it, so a
        // 15-character title shows only its first 12 characters.
        mTitlieTv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
        mTitlieTv.setText(title);
    }

    public void show(OnSelectedListener resultListener) {
        this.mSelectedListener = resultListener;
        popupWindow.setContentView(mView);
        // FILL gravity with zero offsets places the match-parent popup over the whole window of
        // parentView.
        popupWindow.showAtLocation(parentView, Gravity.FILL, 0, 0);
    }

    public void setOnSelectedListener(OnSelectedListener resultListener) {
        this.mSelectedListener = resultListener;

    }

    public void setOnBackListener(OnBackListener listener) {
        this.mOnBackListener = listener;
    }

    public void show() {
        Rect rect = new Rect();
        // When the context is not an AppCompatActivity, rect stays all zero, so the popup gets the
        // full device height at y = 0.
        if (context instanceof AppCompatActivity) {
            View decorView = ((AppCompatActivity) context).getWindow().getDecorView();
            decorView.getWindowVisibleDisplayFrame(rect);
        }
        int screenHeight = DeviceUtils.getDeviceHeight(MessageApplication.getInstance().getContext());
        // This keeps the popup below the status bar; for example, a 1920 px device with a visible
        // frame top of 72 gives a 1848 px popup shown at y = 72.
        popupWindow.setHeight(screenHeight - rect.top);
        // update applies the new height if the popup is already showing.
        popupWindow.update();
        popupWindow.setContentView(mView);
        popupWindow.showAtLocation(parentView, Gravity.NO_GRAVITY, 0, rect.top);
    }

    public interface OnSelectedListener {
        void onResult();
    }

    public interface OnBackListener {
        void onBack();
    }

}
