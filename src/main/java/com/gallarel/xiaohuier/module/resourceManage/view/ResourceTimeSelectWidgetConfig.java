/*
 * Holds the sizes, colors and time labels shared by the resource time selection views, with
 * defaults used for anything the caller doesn't set. Heights and widths are stored in pixels,
 * converted from dp when the object is built. The time labels are built lazily, so a caller's own
 * list can replace them before first use.
 */
package com.gallarel.xiaohuier.module.resourceManage.view;

import android.graphics.Color;

import com.gallarel.xiaohuier.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *    这是一个资源时间选择器的设置类，
 *    所有的可供设置属性都放到这个类里面
 */
public class ResourceTimeSelectWidgetConfig {

    /**
     * An index into the time labels for the row scrolled to the top when data is shown; with the
     * default labels, 8 is the 8:00 row, and the single layout scrolls to 8 times the item height.
     */
    private int firstVisibleTimeIntervalPos = 8;//首先显示的事件

    private int timeIntervalTitleColor = Color.parseColor("#333333");//时间标题的颜色

    /**
     * Given in dp: the single layout converts it with dip2px before passing it on as the label
     * text size.
     */
    private int timeIntervalTitleSize = 12;//时间标题的大小

    private int timeIntervalScaleColor = Color.parseColor("#cccccc");//时间刻度的颜色

    /**
     * Stored in pixels, and setters take pixels too, because the views multiply this value by the
     * label count directly, e.g. 24 labels at 132 px give a column 3168 px tall.
     */
    private int timeIntervalItemHeight = ViewUtils.dip2px(44.0F);//每个时间段的的高度

    private int timeIntervalItemWidth = ViewUtils.dip2px(71.0F);//每个时间段的的宽度

    private int occupyBlockViewBgColor = Color.parseColor("#deefff");//资源占用Block背景色

    public int getTimeIntervalItemWidth() {
        return timeIntervalItemWidth;
    }

    public void setTimeIntervalItemWidth(int timeIntervalItemWidth) {
        this.timeIntervalItemWidth = timeIntervalItemWidth;
    }

    private int occupyBlockViewTextSize = 14;//资源占用Block文字大小

    private int occupyBlockViewTextColor = Color.parseColor("#333333");//资源占用Block文字颜色

    private int dragBlockViewBgColor = Color.parseColor("#fee0c8");//拖拽Block背景色

    private int resourceBlockViewWidth = ViewUtils.dip2px(103.0F);//资源的宽度

    private List<String> timeIntervalTitles;//时间段的标题

    /**
     * Builds 24 labels, 0:00 through 23:00, on the first call and returns the live list, so edits
     * by the caller change what the views draw. Setting null brings back the default labels on the
     * next call.
     */
    public List<String> getTimeIntervalTitles() {
        if(timeIntervalTitles == null) {
            timeIntervalTitles = new ArrayList<>();
            for(int i=0; i<24; i++) {
                timeIntervalTitles.add(i + ":00");
            }
        }
        return timeIntervalTitles;
    }

    public void setTimeIntervalTitles(List<String> timeIntervalTitles) {
        this.timeIntervalTitles = timeIntervalTitles;
    }

    public int getFirstVisibleTimeIntervalPos() {
        return firstVisibleTimeIntervalPos;
    }

    public void setFirstVisibleTimeIntervalPos(int firstIntervalPos) {
        this.firstVisibleTimeIntervalPos = firstIntervalPos;
    }

    public int getTimeIntervalTitleColor() {
        return timeIntervalTitleColor;
    }

    public void setTimeIntervalTitleColor(int timeIntervalTitleColor) {
        this.timeIntervalTitleColor = timeIntervalTitleColor;
    }

    public int getTimeIntervalTitleSize() {
        return timeIntervalTitleSize;
    }

    public void setTimeIntervalTitleSize(int timeIntervalTitleSize) {
        this.timeIntervalTitleSize = timeIntervalTitleSize;
    }

    public int getTimeIntervalScaleColor() {
        return timeIntervalScaleColor;
    }

    public void setTimeIntervalScaleColor(int timeIntervalScaleColor) {
        this.timeIntervalScaleColor = timeIntervalScaleColor;
    }

    public int getTimeIntervalItemHeight() {
        return timeIntervalItemHeight;
    }

    public void setTimeIntervalItemHeight(int timeIntervalItemHeight) {
        this.timeIntervalItemHeight = timeIntervalItemHeight;
    }

    public int getOccupyBlockViewBgColor() {
        return occupyBlockViewBgColor;
    }

    public void setOccupyBlockViewBgColor(int occupyBlockViewBgColor) {
        this.occupyBlockViewBgColor = occupyBlockViewBgColor;
    }

    public int getOccupyBlockViewTextSize() {
        return occupyBlockViewTextSize;
    }

    public void setOccupyBlockViewTextSize(int occupyBlockViewTextSize) {
        this.occupyBlockViewTextSize = occupyBlockViewTextSize;
    }

    public int getOccupyBlockViewTextColor() {
        return occupyBlockViewTextColor;
    }

    public void setOccupyBlockViewTextColor(int occupyBlockViewTextColor) {
        this.occupyBlockViewTextColor = occupyBlockViewTextColor;
    }

    public int getDragBlockViewBgColor() {
        return dragBlockViewBgColor;
    }

    public void setDragBlockViewBgColor(int dragBlockViewBgColor) {
        this.dragBlockViewBgColor = dragBlockViewBgColor;
    }

    public int getResourceBlockViewWidth() {
        return resourceBlockViewWidth;
    }

    public void setResourceBlockViewWidth(int resourceBlockViewWidth) {
        this.resourceBlockViewWidth = resourceBlockViewWidth;
    }
}
