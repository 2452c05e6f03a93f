/*
 * Wraps a click handler so any Exception thrown by onClickWithException is logged under "FMain"
 * and goes no further than onClick.
 */
package cn.velvara.util;

import android.util.Log;
import android.view.View;

public abstract class MyClickListenerWithException implements View.OnClickListener {
	
	// 会抛出异常的重写方法
	public abstract void onClickWithException(View v);

	// 不会抛出异常
	@Override
	public void onClick(final View v) {
		try {
			onClickWithException(v);
		} catch (Exception e) {
			Log.e("FMain", "MyClickListener.OnClick.Exception = " + e);
		}
	}
}
