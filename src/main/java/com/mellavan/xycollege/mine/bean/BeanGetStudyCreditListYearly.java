/*
 * Holds a year's credit-earning courses as BeanHomeCourse items, plus DeFenAll records carrying
 * score and study time. All values are strings.
 */
package com.mellavan.xycollege.mine.bean;

import com.mellavan.lib_common.mvp.BaseBean;
import com.mellavan.xycollege.home.bean.BeanHomeCourse;

import java.io.Serializable;
import java.util.List;

/**
 * 学分获取课程列表（按年）
 *
 */
public class BeanGetStudyCreditListYearly extends BaseBean {
    private List<BeanHomeCourse> VideoListByDeFen;
    /**
     * A list type even though it carries totals; nothing here says how many entries it holds.
     */
    private List<DeFenAll> VideoListByDeFenAll;

    public List<BeanHomeCourse> getVideoListByDeFen() {
        return VideoListByDeFen;
    }

    public void setVideoListByDeFen(List<BeanHomeCourse> videoListByDeFen) {
        VideoListByDeFen = videoListByDeFen;
    }

    public List<DeFenAll> getVideoListByDeFenAll() {
        return VideoListByDeFenAll;
    }

    public void setVideoListByDeFenAll(List<DeFenAll> videoListByDeFenAll) {
        VideoListByDeFenAll = videoListByDeFenAll;
    }

    /**
     * A different type from the nested DeFenAll in BeanGetStudyCreditListMonth, so values from one
     * cannot be assigned to the other.
     */
    public static class DeFenAll implements Serializable {
        private String DF_DeFen;
        private String DF_XueXiTime;

        public String getDF_DeFen() {
            return DF_DeFen;
        }

        public void setDF_DeFen(String DF_DeFen) {
            this.DF_DeFen = DF_DeFen;
        }

        public String getDF_XueXiTime() {
            return DF_XueXiTime;
        }

        public void setDF_XueXiTime(String DF_XueXiTime) {
            this.DF_XueXiTime = DF_XueXiTime;
        }
    }
}
