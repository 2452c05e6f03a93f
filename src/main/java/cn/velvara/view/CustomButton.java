/*
 * Button that switches between a scan label and a cancel-seat label, recording the mode it shows
 * as 1 or 0.
 */
package cn.velvara.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class CustomButton extends Button {

	public static int SCAN_AND_SCAN_SEAT_STATE = 1;
	public static int SCAN_AND_SCAN_SEAT_CANCEL_STATE = 0;

	/**
	 * Static, so every CustomButton shares one state: getCurrentState on any instance returns
	 * whatever any instance last set.
	 */
	public static int CURRENT_STATE = SCAN_AND_SCAN_SEAT_STATE;

	public CustomButton(Context context) {
		this(context, null);
	}

	public CustomButton(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CustomButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

	}

	public void setButtonSeatState() {
		CURRENT_STATE = SCAN_AND_SCAN_SEAT_STATE;
		setText("扫一扫");

	}

	public void setButtonCancelState() {
		CURRENT_STATE = SCAN_AND_SCAN_SEAT_CANCEL_STATE;
		setText("取消占座");
	}

	public int getCurrentState() {
		return CURRENT_STATE;
	}
}
