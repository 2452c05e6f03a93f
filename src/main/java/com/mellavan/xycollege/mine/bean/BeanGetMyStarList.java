/*
 * Holds the favourited courses as BeanHomeCourse items, plus their total count kept as a string.
 */
package com.mellavan.xycollege.mine.bean;

import com.mellavan.lib_common.mvp.BaseBean;
import com.mellavan.xycollege.home.bean.BeanHomeCourse;

import java.util.List;

/**
 * 我的收藏课程
 *
 */
public class BeanGetMyStarList extends BaseBean {

    /**
     * ShouCangCount : 2
     */

    private String ShouCangCount;
    /**
     * Uses the same BeanHomeCourse element type as the watch history and credit list beans.
     */
    private List<BeanHomeCourse> ShouCangList;

    public String getShouCangCount() {
        return ShouCangCount;
    }

    public void setShouCangCount(String ShouCangCount) {
        this.ShouCangCount = ShouCangCount;
    }

    public List<BeanHomeCourse> getShouCangList() {
        return ShouCangList;
    }

    public void setShouCangList(List<BeanHomeCourse> ShouCangList) {
        this.ShouCangList = ShouCangList;
    }
}
