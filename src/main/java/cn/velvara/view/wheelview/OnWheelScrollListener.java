/*
 * WheelView calls these on ACTION_DOWN and on ACTION_UP or ACTION_CANCEL.
 */
package cn.velvara.view.wheelview;

/**
 * 滚轮拖动开始、结束的监听
 */
public interface OnWheelScrollListener {

    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
