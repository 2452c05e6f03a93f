package com.gallarel.xiaohuier.util.wheel;

/**
 * Wheel scrolled listener interface.
 */
public interface OnWheelScrollListener {

	/**
	 * Callback method to be invoked when scrolling ended.
	 * @param wheel the JW_WheelView that was scrolled.
	 */
	void onScrollingFinished(JW_WheelView wheel);
}
