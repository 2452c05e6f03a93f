/*
 * Holds one popup menu entry: a checked flag, its text, an icon resource id, a click listener and
 * an int click key. The fields are public and can also be set through setters, but only the text
 * and the click key have getters. toString prints every field, including the listener object.
 */
package com.gallarel.xiaohuier.module.resourceManage.bean;

import com.gallarel.xiaohuier.module.resourceManage.view.MenuListPop;

public class PopItem {
    /**
     * 菜单项是否被选中
     */
    public boolean mIsChecked;

    /**
     * 菜单项的文字
     */
    public String mContent;

    /**
     * 菜单项的图标资源id，可为空
     */
    public int mIconResId = -1;

    /**
     * 菜单项被点击的监听
     */
    public MenuListPop.PopItemClickListener mItemClickListener;
    /**
     * When setClickKey is never called this defaults to 0, like any int field.
     */
    public int mClickKey;

    public int getClickKey() {
        return mClickKey;
    }

    public void setClickKey(int clickKey) {
        this.mClickKey = clickKey;
    }
    public void setmIsChecked(boolean mIsChecked) {
        this.mIsChecked = mIsChecked;
    }
    public String getmContent() {
        return mContent;
    }

    public void setmContent(String mContent) {
        this.mContent = mContent;
    }

    public void setmIconResId(int mIconResId) {
        this.mIconResId = mIconResId;
    }

    public void setOnItemClickListener(MenuListPop.PopItemClickListener itemClickListener){
        this.mItemClickListener = itemClickListener;
    }

    @Override
    public String toString() {
        return "PopItem{" +
                "mIsChecked=" + mIsChecked +
                ", mContent='" + mContent + '\'' +
                ", mIconResId=" + mIconResId +
                ", mItemClickListener=" + mItemClickListener +
                ", mClickKey=" + mClickKey +
                '}';
    }
}
