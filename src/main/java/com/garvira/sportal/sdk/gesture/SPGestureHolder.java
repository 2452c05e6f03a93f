/*
 * Builds the gesture-password screen used both to unlock and to set or change the gesture. The
 * constructor inflates the layout, picks the starting step from whether a password is stored, and
 * wires SPGestureWidget so that each finished gesture arrives in OnGestureCode. OnGestureCode
 * moves between steps: verify or old gesture, then in setup mode a first and a second new entry,
 * then save. In verify mode, popup() shows the root view full screen and locks orientation; the
 * static _popupInstance tracks one popup at a time, and dismissPopup restores the orientation.
 * Results reach the caller through OnGestureListener.
 */
package com.garvira.sportal.sdk.gesture;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.garvira.PLog;
import com.garvira.comm.utils.SPViewUtil;
import com.garvira.comm.view.SPPopup;

/**
 * 手势密码设置或者校验的界面容器
 */
public class SPGestureHolder implements
        SPGestureWidget.GPCallback, View.OnClickListener {

    /**
     * Steps of OnGestureCode: VERIFY and OLD both check the stored gesture, NEW_FIRST takes a new
     * gesture, and NEW_SECOND must repeat it.
     */
    private static final int STEP_INPUT_VERIFY = 0;
    private static final int STEP_INPUT_OLD = 1;
    private static final int STEP_INPUT_NEW_FIRST = 2;
    private static final int STEP_INPUT_NEW_SECOND = 3;

    private int mFailTimes;
    private boolean mIsVerify;
    private int mStep;
    private String mFirstPassw;

    private OnGestureListener mListener;

    private Activity mActivity;
    private PopupWindow mPopup;
    private AlertDialog mDialog;
    /**
     * -2 marks that no orientation is saved; it differs from every requested-orientation constant,
     * including SCREEN_ORIENTATION_UNSPECIFIED (-1).
     */
    private int mOrientation = -2;

    /**
     * 构建手势密码容器UI
     * @param context   UI窗口上下文Activity
     * @param isVerify  手势校验标识
     * @param listener  校验回调
     */
    public static SPGestureHolder build(Context context, boolean isVerify, OnGestureListener listener) {
        return new SPGestureHolder(context, isVerify, listener);
    }
    private View mBackView;
    private Toast mToast;
    private View mRootView;
    private TextView mHintText;
    private SPGestureWidget mGPWidget;
    private SPGestureHolder(Context context, boolean isVerify, OnGestureListener l) {
        mPopup = null;
        mDialog = null;
        mListener = l;
        mIsVerify = isVerify;
        // Example: with a stored password, verify mode starts at VERIFY and setup mode at OLD;
        // with none, both modes start at NEW_FIRST.
        mStep = SPGestureData.hasPassword(context) ? (mIsVerify ? STEP_INPUT_VERIFY : STEP_INPUT_OLD) : STEP_INPUT_NEW_FIRST;
        mFirstPassw = "";
        mFailTimes = 0;
        // layout
        mRootView = SPViewUtil.inflateByName(context, "sportal_gesture");
        View titleView = SPViewUtil.findViewByName(mRootView, "sportal_guesture_title_bar");
        // Only setup mode shows the title bar, whose back button reports a failed close through
        // onClick.
        if (!mIsVerify) {
            titleView.setVisibility(View.VISIBLE);
            mBackView = SPViewUtil.findViewByName(titleView, "sportal_guesture_btn_back");
            mBackView.setOnClickListener(this);

        } else {
            titleView.setVisibility(View.GONE);
        }
        mToast = null;

        mGPWidget = new SPGestureWidget(context, this);
        mGPWidget.setParentViewGroup((ViewGroup)SPViewUtil.findViewByName(mRootView, "sportal_guesture_container"));

        mHintText = (TextView) SPViewUtil.findViewByName(mRootView, "sportal_guesture_hint");
        updateHintText();
    }

    /** 获取对外展示的UI容器 */
    public View rootView() {
        return mRootView;
    }

    public interface OnGestureListener {
        void OnGestureClose(boolean success);
    }

    ////////////////////////////////////////////////////////////
    ///////////////////////// [popup ]///////////////////////////
    ////////////////////////////////////////////////////////////
    private static SPGestureHolder _popupInstance = null;
    /**
     * Dismissing goes through dismissPopup, which also nulls _popupInstance, so popup() can assign
     * the new instance afterwards.
     */
    public static void clearPopup() {
        if (null != _popupInstance) {
            _popupInstance.dismissPopup();
        }
    }
    public void popup(Activity parentActivity) {
        // Setup mode is never popped up; its view is used through rootView() instead.
        if (!mIsVerify) {
            return;
        }
        // clear the exists
        clearPopup();
        // new popup
        _popupInstance = this;
        mActivity = parentActivity;

        // force landscape or portrait
        mOrientation = mActivity.getRequestedOrientation();
        // SCREEN_ORIENTATION_LOCKED exists only from API 18, so older systems are pinned to the
        // current landscape or portrait.
        if (Build.VERSION.SDK_INT < 18) { // 4.3.0 API 18
            int displayMode = SPViewUtil.isLandscape(mActivity) ?
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE :
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            mActivity.setRequestedOrientation(displayMode);
        } else {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        }
        Window dialogWindow = mActivity.getWindow();

        Point screenSize = SPViewUtil.screenSize(mActivity);
        Rect statusbarMargin = new Rect(0,0,0,0);
        // Outside full screen, the top of the visible display frame is the status bar height,
        // which is taken off the usable height and used as the popup's vertical offset.
        final boolean isFullscreen = (dialogWindow.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
        if (!isFullscreen) {
            View v = dialogWindow.getDecorView();
            v.getWindowVisibleDisplayFrame(statusbarMargin);
        }
        screenSize.y -= statusbarMargin.top;

        // layout the rootV
        int margin_y = 0;
        // Example: portrait 1080x1920 after the status bar, with 48dp at 144px, gives
        // (1920-1080-144)/2 = 348px of padding above and below; landscape uses 12dp.
        if (screenSize.y > screenSize.x) {
            margin_y = (screenSize.y - screenSize.x - (int)SPViewUtil.dp2px(mActivity, 48)) / 2;
        } else {
            margin_y = (int)SPViewUtil.dp2px(mActivity, 12);
        }
        mRootView.setPadding(0, margin_y, 0, margin_y);

        // popup full screen
        if (Build.VERSION.SDK_INT < 23) {
            View contentV = dialogWindow.getDecorView().findViewById(android.R.id.content);
            mPopup = new PopupWindow(mRootView, screenSize.x, screenSize.y, true);
            mPopup.showAtLocation(contentV, Gravity.TOP|Gravity.START, 0, statusbarMargin.top);
        } else {
            Context ctx = mRootView.getContext();
            final AlertDialog.Builder builder = new AlertDialog.Builder(ctx, SPPopup.themeFS());
            builder.setView(mRootView);
            builder.setCancelable(false);
            mDialog = builder.create();
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setCanceledOnTouchOutside(false);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(mDialog.getWindow().getAttributes());
            params.width = screenSize.x;
            params.height = screenSize.y;
            mDialog.show();
            mDialog.getWindow().setAttributes(params);
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }

    }

    @Override
    public void onClick(View v) {
        if (v == mBackView && null != mListener) {
            mListener.OnGestureClose(false);
        }
    }
    private void updateHintText() {
        if (mStep == STEP_INPUT_NEW_SECOND) {
            mHintText.setText("请再次输入新手势");
        } else if (mStep == STEP_INPUT_NEW_FIRST) {
            mHintText.setText("请输入新手势");
        } else {
            mHintText.setText(mIsVerify ? "请输入解锁手势" : "请输入旧手势");
        }
    }
    @Override
    public void OnGestureCode(String passwd, SPGestureWidget view) {
        // A matching second entry saves the gesture; in setup mode onVerified returns false, so
        // the listener is told of success, or the hosting activity backs out if there is none.
        if (mStep == STEP_INPUT_NEW_SECOND) {
            if (passwd.equals(mFirstPassw)) {
                view.clearWithState(3, 200, new Runnable() {
                    @Override
                    public void run() {
                        // success
                        SPGestureData.setPassword(mRootView.getContext(), mFirstPassw);
                        toastMsg("设置手势成功");
                        if (!onVerified(true)) {
                            if (null != mListener) {
                                mListener.OnGestureClose(true);
                            } else if (mRootView.getContext() instanceof Activity) {
                                ((Activity)mRootView.getContext()).onBackPressed();
                            }
                        }
                    }
                });
            } else {
                // fail
                mStep = STEP_INPUT_NEW_FIRST;
                toastMsg("两次手势不匹配");
                view.clearWithState(SPGestureControl.POINT_STATE_WRONG, 500, null);
            }
        } else if (mStep == STEP_INPUT_NEW_FIRST) {
            // Gestures of 3 characters or fewer are rejected and the step stays NEW_FIRST.
            if (passwd.length() > 3) {
                // success
                mFirstPassw = passwd;
                mStep = STEP_INPUT_NEW_SECOND;
                view.clearWithState(3, 200, null);
            } else {
                // fail
                toastMsg("手势至少需要4个点");
                view.clearWithState(SPGestureControl.POINT_STATE_WRONG, 500, null);
            }
        } else {
            // In setup mode a correct old gesture moves on to a new entry, and onVerified then has
            // no effect; in verify mode it closes the popup.
            if (SPGestureData.validatePassword(mRootView.getContext(), passwd)) {
                // success
                if (!mIsVerify) {
                    mStep = STEP_INPUT_NEW_FIRST;
                }
                view.clearWithState(3, 200, new Runnable() {
                    @Override
                    public void run() {
                        onVerified(true);
                    }
                });
            } else {
                // fail
                toastMsg("手势验证失败");
                // A failed verify leaves the popup open for another try and increments mFailTimes.
                view.clearWithState(SPGestureControl.POINT_STATE_WRONG, 500, new Runnable() {
                    @Override
                    public void run() {
                        onVerified(false);
                    }
                });
            }
        }
        // The hint shows the new step at once, before the delayed runnables above run.
        updateHintText();
    }

    /**
     * Returns whether verify-mode handling applied. Success resets the last time to 0, so
     * onAppActive stays quiet until the app goes to the background again.
     */
    private boolean onVerified(boolean success) {
        if (mIsVerify) {
            if (success) {
                SPGestureData.setLastTime(0);
                dismissPopup();
                if (null != mListener) {
                    // Empty text cancels any visible toast before the listener is called.
                    toastMsg("");
                    mListener.OnGestureClose(true);
                }
            } else {
                mFailTimes ++;
            }
        }
        return mIsVerify;
    }
    /**
     * Exceptions from dismissing are only logged, so the orientation restore and static reset
     * below still run.
     */
    private void dismissPopup() {
        if (null != mPopup) {
            try {
                mPopup.dismiss();
            } catch (Exception e) { PLog.v(e); }
        } else if (mDialog != null) {
            try {
                mDialog.dismiss();
            } catch (Exception e) { PLog.v(e); }
        }
        if (null != mActivity && -2 != mOrientation) {
            mActivity.setRequestedOrientation(mOrientation);
        }
        mActivity = null;
        mOrientation = -2;
        _popupInstance = null;
    }
    /**
     * One Toast is reused, so a new message replaces the one on screen instead of queueing.
     */
    private void toastMsg(String text) {
        if (null == mToast) {
            mToast = Toast.makeText(mRootView.getContext(), "", Toast.LENGTH_SHORT);
        }
        if (TextUtils.isEmpty(text)) {
            mToast.cancel();
        } else {
            mToast.setText(text);
            mToast.setDuration(Toast.LENGTH_SHORT);
            mToast.show();
        }
    }

}
