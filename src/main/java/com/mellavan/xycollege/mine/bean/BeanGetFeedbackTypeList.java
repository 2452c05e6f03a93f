/*
 * Holds the list of feedback categories, each with an id, a display name and the time and person
 * that added it. Every value, including the numeric id and the timestamp, is kept as a string. The
 * accessors only read and write fields, with no conversion or checks.
 */
package com.mellavan.xycollege.mine.bean;

import com.mellavan.lib_common.mvp.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 获取意见反馈分类列表
 *
 */
public class BeanGetFeedbackTypeList extends BaseBean {
    /**
     * Stays null until set; nothing here creates an empty list, so callers must handle null.
     */
    private List<YiJianTypeBean> YiJianType;

    public List<YiJianTypeBean> getYiJianType() {
        return YiJianType;
    }

    public void setYiJianType(List<YiJianTypeBean> YiJianType) {
        this.YiJianType = YiJianType;
    }

    /**
     * Implementing Serializable lets a category be put into a Bundle or an Intent extra.
     */
    public static class YiJianTypeBean implements Serializable {
        /**
         * YT_Id : 10274
         * YT_Name : APP错误反馈
         * YT_AddTime : 0001-01-01T00:00:00
         * YT_AddUserId :
         * YT_AddUserName :
         */

        private String YT_Id;
        private String YT_Name;
        private String YT_AddTime;
        private String YT_AddUserId;
        private String YT_AddUserName;

        public String getYT_Id() {
            return YT_Id;
        }

        public void setYT_Id(String YT_Id) {
            this.YT_Id = YT_Id;
        }

        public String getYT_Name() {
            return YT_Name;
        }

        public void setYT_Name(String YT_Name) {
            this.YT_Name = YT_Name;
        }

        public String getYT_AddTime() {
            return YT_AddTime;
        }

        public void setYT_AddTime(String YT_AddTime) {
            this.YT_AddTime = YT_AddTime;
        }

        public String getYT_AddUserId() {
            return YT_AddUserId;
        }

        public void setYT_AddUserId(String YT_AddUserId) {
            this.YT_AddUserId = YT_AddUserId;
        }

        public String getYT_AddUserName() {
            return YT_AddUserName;
        }

        public void setYT_AddUserName(String YT_AddUserName) {
            this.YT_AddUserName = YT_AddUserName;
        }
    }
}
