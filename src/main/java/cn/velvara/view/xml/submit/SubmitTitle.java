/*
 * Inflates one TextView used as a section heading; getView sets its text and returns the same view
 * on each call.
 */
package cn.velvara.view.xml.submit;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import cn.velvara.R;

public class SubmitTitle {
	
	/** 标题 **/
	private TextView tv;
	
	public SubmitTitle(Context context) {
		tv = (TextView) LayoutInflater.from(context).inflate(
				R.layout.submit_title_layout, null);
	}
	
	public TextView getView(String title) {
		tv.setText(title);
		return tv;
	}

}
