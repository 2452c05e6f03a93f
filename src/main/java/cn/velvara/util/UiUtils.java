/*
 * Static view helpers. They read screen size and density from the default display's DisplayMetrics
 * and convert dp to pixels with that density. They also show and hide the soft keyboard, send a
 * simulated delete key, and stop a RecyclerView nested in a scroll view from scrolling on its own
 * or taking focus.
 */
package cn.velvara.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

public class UiUtils {

	public static int getScreenWidthPixels(Context context) {

		// 获取手机屏幕宽度的方法
		// 获取windowManager
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);

		// 创建一个DisplayMetrics对象
		DisplayMetrics outMetrics = new DisplayMetrics();

		// 从wm中获取当前显示信息，并封装到DisplayMetrics
		wm.getDefaultDisplay().getMetrics(outMetrics);

		return outMetrics.widthPixels;
	}

	public static int getScreenHeightPixels(Context context) {

		// 获取手机屏幕高度的方法
		// 获取windowManager
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);

		// 创建一个DisplayMetrics对象
		DisplayMetrics outMetrics = new DisplayMetrics();

		// 从wm中获取当前显示信息，并封装到DisplayMetrics
		wm.getDefaultDisplay().getMetrics(outMetrics);

		return outMetrics.heightPixels;
	}


	/**
	 * Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 is 27.5 +
	 * 0.5 = 28.0, which gives 28 px.
	 */
	public static int dipToPx(Context context, int dip) {
		// 1dp = ？px
		// px = dp*(dpi/160)
		return (int) (dip * getScreenDensity(context) + 0.5f);
	}

	/**
	 * Any exception, such as a null WindowManager, falls back to density 1.0, so dipToPx then
	 * returns dip unchanged.
	 */
	public static float getScreenDensity(Context context) {
		try {
			DisplayMetrics dm = new DisplayMetrics();
			WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
			wm.getDefaultDisplay().getMetrics(dm);
			return dm.density;
		} catch (Exception e) {
			return 1.0f;
		}
	}

	/**
	 * 使软键盘出现
	 */
	public static void showKeyboard(View view) {
		InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			// Focus is requested first because the keyboard is shown for the focused view.
			view.requestFocus();
			imm.showSoftInput(view, 0);
		}
	}

	/**
	 * 关闭软键盘
	 */
	public static void hideKeyboard(View view) {
		InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (inputMethodManager != null) {
			// Uses the view's window token. A view that is not attached to a window has no token,
			// so no keyboard is hidden.
			inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	/**
	 * 模仿软键盘的删除动作，触发输入框的删除动作
	 */
	public static void imitateSoftInputDeleteAction(EditText editText) {
		if (editText == null) {
			return;
		}
		KeyEvent downEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
		KeyEvent upEvent = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
		// The down event is sent before the up event, the same order as a real key press, so the
		// EditText deletes as if the key were typed.
		editText.onKeyDown(KeyEvent.KEYCODE_DEL, downEvent);
		editText.onKeyUp(KeyEvent.KEYCODE_DEL, upEvent);
	}

	/**
	 * recyclerView在scrollView中避免视图闪动
	 */
	public static void recyclerViewScrollViewScrollBlock(RecyclerView rv) {
		// A fixed size stops adapter changes from resizing the list. With nested scrolling off,
		// the outer scroll view does all the scrolling, and turning focus off stops the parent
		// from jumping to the list.
		rv.setHasFixedSize(true);
		rv.setNestedScrollingEnabled(false);
		rv.setFocusable(false);
	}

	/**
	 * recyclerView在scrollView中避免视图闪动
	 */
	public static void recyclerViewScrollViewScrollBlock(RecyclerView rv, boolean isHasFixedSize) {
		// Same as the one-argument overload, except the caller sets setHasFixedSize, for lists
		// whose content changes their height.
		rv.setHasFixedSize(isHasFixedSize);
		rv.setNestedScrollingEnabled(false);
		rv.setFocusable(false);
	}
}
