/*
 * A check-change callback shaped like the CompoundButton one, with an extra int position argument.
 */
package cn.velvara.ui.business.recruitapprove.interf;

import android.widget.CompoundButton;

public interface MyCheckSelectListener {
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked,
			int position);
}
