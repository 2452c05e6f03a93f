/*
 * Declares a styling method for an array of TextViews; its body is empty.
 */
package cn.velvara.util;

import android.widget.TextView;

public class StyleUtil {

	public void setTextColor(TextView[] tvs) {
	}
}
