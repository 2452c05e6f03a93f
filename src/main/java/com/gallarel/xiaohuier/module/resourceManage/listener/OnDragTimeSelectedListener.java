/*
 * Callback that reports a selected time range as a selection type code with the start and end
 * hours as strings.
 */
package com.gallarel.xiaohuier.module.resourceManage.listener;

public interface OnDragTimeSelectedListener {
    public void onTimeSelected(int selectType, String startHour, String endHour);
}
