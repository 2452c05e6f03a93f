/*
 * A Button with three preset looks: init shows it with its batch label, setDisable greys and
 * disables it, and the no-argument setEnabled re-enables it with white text.
 */
package cn.velvara.project.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import cn.velvara.R;
import cn.velvara.util.ResourcesUtils;

public class BatchButton extends Button {

	public BatchButton(Context context) {
		super(context);
	}

	public BatchButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BatchButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void init() {
		setText("批审");
		setVisibility(View.VISIBLE);
	}

	public void setDisable() {
		setTextColor(ResourcesUtils.getColor(R.color.batch_approval_disable));
		setEnabled(false);
	}

	/**
	 * This overload is separate from setEnabled(boolean). Calling setEnabled(true) or
	 * setEnabled(false) directly changes only the enabled state, not the text colour.
	 */
	public void setEnabled() {
		setEnabled(true);
		setTextColor(ResourcesUtils.getColor(R.color.white));
	}
}
