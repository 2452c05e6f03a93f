/*
 * Static helpers that configure, show and dismiss PopupWindow menus while dimming the host
 * activity's window. Most show paths set the window alpha and dim to 0.5 before showing at the
 * bottom or top of a parent view, and dismissal sets them back to 1.0. One static PopupWindow is
 * shared by getPopAndStyle, getPopWrapContent(Activity, View), showPopHasAlpha(Activity, View,
 * View) and showPopGridView, so each call replaces the content and dismiss listener left by the
 * previous one. The static ViewFlipper created by showPopGridView is the one the instance methods
 * fill and flip, and it is nulled when that grid popup is dismissed.
 */
package com.gallarel.xiaohuier.help;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.ViewFlipper;

import androidx.fragment.app.FragmentActivity;

import com.gallarel.modules.R;
import com.gallarel.xiaohuier.util.ViewUtils;
import com.sina.weibo.sdk.utils.LogUtil;

public class PopWindowViewHelper {
	/**
	 * Flip interval for the ViewFlipper in milliseconds, so 600000 means ten minutes between
	 * flips.
	 */
	private static final int ANIM_DURING_TIME = 600000;
	/**
	 * Same values as the literals 0.5f and 1.0f that the show and dismiss methods pass to
	 * setLayoutAlpha.
	 */
	public final static float SHOW_POP_ALPHA = 0.5f;
	public final static float DISMISS_POP_ALPHA = 1.0f;

	/**
	 * Shared across callers: each reuse overwrites its content view, layout mode and dismiss
	 * listener, and getPowKeyPadPopWindow replaces the object itself.
	 */
	private static PopupWindow mPopWindow = new PopupWindow();

	private static ViewFlipper mViewFlipper;

	private PopWindowViewHelper(Context mContext) {
	}

	/**
	 * Sizes the window to fill the screen both ways, then setPopupWindowAttribute adds focus,
	 * animation, background and the alpha-restoring dismiss listener.
	 */
	public static PopupWindow getPopAndStyle(Activity activity, View view) {
		mPopWindow.setContentView(view);
		mPopWindow.setWindowLayoutMode(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		return setPopupWindowAttribute(activity, mPopWindow);
	}

	/**
	 * Like getPopAndStyle, but the height wraps the content view.
	 */
	public static PopupWindow getPopWrapContent(Activity activity, View view) {
		mPopWindow.setContentView(view);
		mPopWindow.setWindowLayoutMode(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		return setPopupWindowAttribute(activity, mPopWindow);
	}

	/**
	 * Builds a separate window rather than the shared one and sets no dismiss listener, so
	 * dismissing it leaves the activity alpha unchanged.
	 */
	public static PopupWindow getPopWrapContent(View view) {
		PopupWindow mPopWindow = new PopupWindow(view, LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		mPopWindow.setFocusable(true);
		mPopWindow.setAnimationStyle(R.style.menu_animation);
		mPopWindow.setBackgroundDrawable(new BitmapDrawable());
		mPopWindow.update();
		return mPopWindow;
	}

	/**
	 * Hides the soft keyboard first. The view's context must be an Activity with a focused view;
	 * otherwise the cast or the getCurrentFocus() result throws, the message is logged, and the
	 * popup is still shown.
	 */
	public static void showPop(PopupWindow window, View view) {
		try {
			if (view != null && view.getContext() != null) {
				Activity activity = (Activity) view.getContext();
				InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);
			}
		} catch (Exception e) {
			LogUtil.e("----------PopWindowViewHelper", e.getMessage());
		}

		if (window != null && view != null) {
			window.showAtLocation(view, Gravity.BOTTOM, 0, 0);
		}
	}

	/**
	 * Uses ViewUtils for both steps, while the overload with swapped parameters uses this class's
	 * own dismiss and alpha helpers.
	 */
	public static void dissmissPopHasAlpha(Activity activity, PopupWindow window) {
		ViewUtils.dissmissPopWindow(window);
		ViewUtils.setLayoutAlpha(activity, 1.0f);
	}

	public static void dissmissPopHasAlpha(PopupWindow window, Activity activity) {
		dissmissPopWindow(window);
		setLayoutAlpha(activity, 1.0f);
	}

	/**
	 * On dismiss the listener calls dissmissPopHasAlpha(activity). That dismisses the shared
	 * mPopWindow if it is still showing and sets the activity alpha back to 1.0, whichever window
	 * this listener is attached to.
	 */
	public static PopupWindow setPopupWindowAttribute(final Activity activity, PopupWindow popupWindow) {
		popupWindow.setFocusable(true);
		popupWindow.setAnimationStyle(R.style.menu_animation);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.update();
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				PopWindowViewHelper.dissmissPopHasAlpha(activity);
			}
		});
		return popupWindow;
	}

	/**
	 * Dims first, then reuses the shared window sized full width by wrap height and shows it at
	 * the bottom of parentRootView.
	 */
	public static void showPopHasAlpha(Activity activity, View view, View parentRootView) {
		setLayoutAlpha(activity, 0.5f);
		PopupWindow popupWindow = getPopWrapContent(activity, view);
		popupWindow.showAtLocation(parentRootView, Gravity.BOTTOM, 0, 0);

	}

	/**
	 * Wraps view in a fresh ViewFlipper with the menu in and out animations and shows it through
	 * the shared window.
	 */
	public static void showPopGridView(final FragmentActivity activity, View view, View parentRootView) {
		mViewFlipper = new ViewFlipper(activity);
		mViewFlipper.setInAnimation(AnimationUtils.loadAnimation(activity, R.anim.menu_in));
		mViewFlipper.setOutAnimation(AnimationUtils.loadAnimation(activity, R.anim.menu_out));
		mViewFlipper.setFlipInterval(ANIM_DURING_TIME);
		mViewFlipper.removeAllViews();
		mViewFlipper.addView(view);
		showPopHasAlpha(activity, mViewFlipper, parentRootView);
		// Must come after showPopHasAlpha, because setPopupWindowAttribute in that path installs
		// its own listener. This one also clears the content, itself and the flipper, so later
		// calls start empty.
		mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				PopWindowViewHelper.dissmissPopHasAlpha(activity);
				mPopWindow.setContentView(null);
				mPopWindow.setOnDismissListener(null);
				mViewFlipper = null;
			}
		});
	}

	// 显示带透明度的窗口
	public static void showPopTopHasAlpha(Activity activity, PopupWindow popupWindow, View parentRootView) {
		if (popupWindow != null) {
			setLayoutAlpha(activity, 0.5f);
			popupWindow.showAtLocation(parentRootView, Gravity.TOP, 0, 0);
		}
	}

	// 去掉关闭背景透明度
	public static void dissmissPopHasAlpha(Activity activity) {
		// Always acts on the shared window, not on any window a caller created separately.
		dissmissPopWindow(mPopWindow);
		setLayoutAlpha(activity, 1.0f);
	}

	public static void dissmissPop(PopupWindow popupWindow) {
		dissmissPopWindow(popupWindow);
	}

	public static void dissmissPopWindow(PopupWindow popupWindow) {
		// Checks for null and for a window that is not showing, so calling it on a hidden window
		// does nothing.
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
		}
	}

	// 弹出带透明度的窗口
	public static void showPopHasAlpha(Activity activity, PopupWindow popupWindow, View parentRootView) {
		if (popupWindow != null) {
			ViewUtils.setLayoutAlpha(activity, 0.5f);
			popupWindow.showAtLocation(parentRootView, Gravity.BOTTOM, 0, 0);
		}
	}

	/**
	 * Adds the blur-behind flag and sets the root background alpha to 100 out of 255.
	 * parentRootView must have a background, because getBackground() is dereferenced directly.
	 */
	public static void setddd(Activity activity, View parentRootView) {
		activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND,
				WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
		Drawable d = parentRootView.getBackground();
		d.setAlpha(100);
	}

	/**
	 * A null activity is ignored. The same value goes to window alpha and dimAmount, so 0.5f gives
	 * a half-transparent window dimmed by 0.5, and 1.0f gives full opacity with a dim amount of
	 * 1.0. FLAG_DIM_BEHIND is added on every call.
	 */
	public static void setLayoutAlpha(Activity activity, float alpha) {
		if (activity == null) {
			return;
		}
		WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
		layoutParams.alpha = alpha;
		layoutParams.dimAmount = alpha;
		activity.getWindow().setAttributes(layoutParams);
		activity.getWindow().addFlags(LayoutParams.FLAG_DIM_BEHIND);
	}

	/**
	 * Changes only the dim amount and leaves the window alpha as it was.
	 */
	public static void setLayoutDim(Activity activity) {
		WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		lp.dimAmount = 0.5f;
		activity.getWindow().setAttributes(lp);
		activity.getWindow().addFlags(LayoutParams.FLAG_DIM_BEHIND);
	}

	public static void showCertMessagePop(Activity activity, PopupWindow popupWindow, View parentRootView) {
		if (popupWindow != null) {
			setLayoutAlpha(activity, 0.5f);
			popupWindow.showAtLocation(parentRootView, Gravity.BOTTOM, 0, 0);
		}
	}

	/**
	 * Requires mViewFlipper to have been set by showPopGridView and not yet cleared by its
	 * dismiss. It replaces the shared static window with a new one wrapping the flipper, so later
	 * static calls act on this one.
	 */
	public PopupWindow getPowKeyPadPopWindow(View view) {
		mViewFlipper.removeAllViews();
		mViewFlipper.addView(view);
		mPopWindow = new PopupWindow(mViewFlipper, LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		addPopWindowAttribute();
		return mPopWindow;
	}

	public void dissmissDialog(PopupWindow popupWindow) {
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
		}
	}

	public void isShowPopWindow(PopupWindow popupWindow, View layoutView, int gavity, int x, int y) {
		if (popupWindow != null) {
			popupWindow.showAtLocation(layoutView, gavity, x, y);
			// Also depends on the shared flipper existing; flipping starts once the popup is
			// shown.
			mViewFlipper.startFlipping();
		}
	}

	/**
	 * 添加popWindow的属性
	 */
	@SuppressLint("InlinedApi")
	public void addPopWindowAttribute() {
		mPopWindow.setAnimationStyle(R.style.menu_animation);
		mPopWindow.setFocusable(true);
		// The popup requests the soft keyboard and resizes when the keyboard appears.
		mPopWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		mPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		mPopWindow.setBackgroundDrawable(new BitmapDrawable());
		mPopWindow.update();
	}
}
