/*
 * Contract for vendor badge writers: one method checks whether it fits the device, the other sets
 * the count.
 */
package com.gallarel.xiaohuier.commonModule.badge;

import android.content.Context;

import com.gallarel.xiaohuier.MessageApplication;

/**
 * @desc : Badge 接口
 */
public interface Badge {

    /**
     * Computed once, when the interface is first initialized, from the home page activity.
     */
    String lancherActivityClassName = MessageApplication.getInstance().getHomePageActivity().getClass().getName();

    void setBadgeNum(Context context, int count) throws BadgeException;

    /**
     *  判断是否支持当前launcher
     * @param context
     * @return
     */
    boolean isCurrentSupportLauncher(Context context);
}
