/*
 * Holds one entry for the home message list. It can reference a message record, a message group
 * and a platform record, together with a pinned flag and a time value. Only getters and setters
 * are defined, so the entry carries no logic of its own.
 */
package com.gallarel.xiaohuier.module.homepage.ui.fragment;

import com.gallarel.xiaohuier.db.model.New.MyMessageGroup;
import com.gallarel.xiaohuier.db.model.New.MyMessageInfo;
import com.gallarel.xiaohuier.db.model.New.MyPlatformsInfo;

public class HomeMessageBean {
    private boolean isTop;
    /**
     * Starts at 0 until a caller sets a time through setTime.
     */
    private double time=0;
    private MyMessageInfo myMessageInfo;
    private MyMessageGroup myMessageGroup;
    private MyPlatformsInfo myPlatformInfo;

    public MyPlatformsInfo getMyPlatformInfo() {
        return myPlatformInfo;
    }

    public void setMyPlatformInfo(MyPlatformsInfo myPlatformInfo) {
        this.myPlatformInfo = myPlatformInfo;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public MyMessageInfo getMyMessageInfo() {
        return myMessageInfo;
    }

    public void setMyMessageInfo(MyMessageInfo myMessageInfo) {
        this.myMessageInfo = myMessageInfo;
    }

    public MyMessageGroup getMyMessageGroup() {
        return myMessageGroup;
    }

    public void setMyMessageGroup(MyMessageGroup myMessageGroup) {
        this.myMessageGroup = myMessageGroup;
    }

    public double getTime() {
        return time;
    }

    public void setTime(double time) {
        this.time = time;
    }
}
