/*
 * Handler that passes each message to handleMessageCatchException and sends any Exception it
 * throws to handleExceptionAtThread on the activity's UI thread, through a Runnable kept in
 * uiRunnable. If the activity is finishing, the exception is only logged. The activity passed in
 * must not be null, since every failure calls isFinishing on it.
 */
package cn.velvara.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public abstract class MyHandlerWithException extends Handler {
	
	private Activity mActivity = null;
	private Runnable uiRunnable = null;
	
	public MyHandlerWithException(Activity activity) {
		mActivity = activity;
	}

	// 自定义对消息的处理函数
	public abstract void handleMessageCatchException(Message msg);

	// 会抛异常的处理函数,处理uiRunnable
	public abstract void handleExceptionAtThread(Exception e);
	
	// 自动处理异常
	@Override
	public void handleMessage(final Message msg) {
		super.handleMessage(msg);
		// 处理Message
		try {
			handleMessageCatchException(msg);
		} catch (final Exception e) {
			// 处理异常
			if (!mActivity.isFinishing()) {
				// 将可能的异常在主线程中抛出
	            instantiateUiRunnable(e);
	            mActivity.runOnUiThread(uiRunnable);
			} else {
				Log.e("FMain", "Activity Is Destroyed!!!");
			}
		}
	}
	
	private void instantiateUiRunnable(final Exception e) {
		uiRunnable = new Runnable(){
			public void run() {
				handleExceptionAtThread(e);
			}
		};
	}
}
