/*
 * Wraps an item click handler so any Exception from onItemClickWithException is logged under
 * "FMain" instead of leaving onItemClick; the four arguments are passed on unchanged.
 */
package cn.velvara.util;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

public abstract class MyItemClickListenerWithException implements AdapterView.OnItemClickListener {
	
	// 会抛出异常的重写方法
	public abstract void onItemClickWithException(AdapterView<?> arg0, View view,
			int position, long id);

	// 不会抛出异常
	@Override
	public void onItemClick(AdapterView<?> arg0, final View view,
			final int position, final long id) {
		try {
			onItemClickWithException(arg0, view, position, id);
		} catch (Exception e) {
			Log.e("FMain", "MyItemClickListener.OnItemClick.Exception = " + e);
		}
	}
}
