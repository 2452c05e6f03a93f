/*
 * Shows long toasts through the application context and skips null or empty text.
 * showToastSafeLong compares thread ids to see whether it is on the main thread. If it is not, it
 * posts the toast to a Handler on the main looper.
 */
package cn.velvara.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import cn.velvara.base.MyApplication;

/**
 * 吐司的工具类，为了方便
 */
public class ToastUtils {
	/**
	 * Holds the last toast made by show; each call replaces it.
	 */
	private static Toast toast;

	public static void show(String title) {
		if (TextUtils.isEmpty(title)) {
			return;
		}
		toast = Toast.makeText(MyApplication.getContext(), title,
				Toast.LENGTH_LONG);
		toast.show();
	}

	public static void showToastLong(String str) {
		if (TextUtils.isEmpty(str)) {
			return;
		}
		Toast.makeText(MyApplication.getContext(), str, Toast.LENGTH_LONG)
				.show();
	}

	public static void showToastSafeLong(final Object str) {
		if (str == null) {
			return;
		}

		if (isRunInMainThread()) {
			// 当前线程:主线程,直接展示
			showToastLong(str.toString());
		} else {
			// 其他线程,使用handler
			post(new Runnable() {
				@Override
				public void run() {
					showToastLong(str.toString());
				}
			});
		}
	}

	public static boolean post(Runnable runnable) {
		return getHandler().post(runnable);
	}

	public static Handler getHandler() {
		Looper mainLooper = MyApplication.getMainThreadLooper();
		// A new Handler is built on every call. Its post returns false if the main looper no
		// longer accepts messages.
		Handler handler = new Handler(mainLooper);
		return handler;
	}

	/**
	 * Process.myTid() is a kernel thread id, so MyApplication.getMainThreadId() must hold the main
	 * thread's tid for this check to work.
	 */
	public static boolean isRunInMainThread() {
		// true:主线程
		return (android.os.Process.myTid()) == getMainThreadId();
	}

	public static long getMainThreadId() {
		return MyApplication.getMainThreadId();
	}
}
