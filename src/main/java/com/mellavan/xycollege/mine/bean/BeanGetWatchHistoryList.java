/*
 * Holds the user's watch history as BeanHomeCourse items, the type WatchHistoryListAdapter binds,
 * plus a total count kept as a string.
 */
package com.mellavan.xycollege.mine.bean;

import com.mellavan.lib_common.mvp.BaseBean;
import com.mellavan.xycollege.home.bean.BeanHomeCourse;

import java.util.List;

/**
 * 获取我的用户继续学习
 *
 */
public class BeanGetWatchHistoryList extends BaseBean {

    /**
     * WatchCount : 1
     */

    private String WatchCount;
    /**
     * Stays null until set; callers must check before passing it to an adapter.
     */
    private List<BeanHomeCourse> VideoListByUser;

    public String getWatchCount() {
        return WatchCount;
    }

    public void setWatchCount(String WatchCount) {
        this.WatchCount = WatchCount;
    }

    public List<BeanHomeCourse> getVideoListByUser() {
        return VideoListByUser;
    }

    public void setVideoListByUser(List<BeanHomeCourse> VideoListByUser) {
        this.VideoListByUser = VideoListByUser;
    }
}
