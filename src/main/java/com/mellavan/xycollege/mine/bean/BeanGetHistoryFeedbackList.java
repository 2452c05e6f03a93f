/*
 * Carries past feedback entries together with a total count. Each entry holds its category name,
 * text, time and a nested list of attached photos. Alongside the sampled response fields, each
 * entry also has a boolean isExpand flag, which is not among the sample keys. It starts false and
 * changes only through setExpand.
 */
package com.mellavan.xycollege.mine.bean;

import com.mellavan.lib_common.mvp.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 意见反馈 相关实体
 *
 */
public class BeanGetHistoryFeedbackList extends BaseBean {

    /**
     * YiJianCount : 0
     */

    private String YiJianCount;
    /**
     * Kept separate from YiJianCount; nothing here checks that the count matches the list size.
     */
    private List<YiJianListBean> YiJianList;

    public String getYiJianCount() {
        return YiJianCount;
    }

    public void setYiJianCount(String YiJianCount) {
        this.YiJianCount = YiJianCount;
    }

    public List<YiJianListBean> getYiJianList() {
        return YiJianList;
    }

    public void setYiJianList(List<YiJianListBean> YiJianList) {
        this.YiJianList = YiJianList;
    }

    /**
     * RowNumber and YJ_Id are strings even though the sample holds numbers, so callers must parse
     * them.
     */
    public static class YiJianListBean implements Serializable {
        /**
         * RowNumber : 1
         * YJ_Id : 8615
         * YT_Name : APP错误反馈
         * YJ_NeiRong : dfsdfsdfsfsfsfsdffsdf
         * YJ_AddTime : 2019-05-14T00:00:00
         */

        private String RowNumber;
        private String YJ_Id;
        private String YT_Name;
        private String YJ_NeiRong;
        private String YJ_AddTime;
        /**
         * Null when an entry carries no photo list. Each element wraps a single photo string.
         */
        private List<YiJianPhotoListBean> YiJianPhotoList;
        private boolean isExpand;

        public boolean isExpand() {
            return isExpand;
        }

        /**
         * Bean introspection sees this pair as a property named expand, not isExpand.
         */
        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public String getRowNumber() {
            return RowNumber;
        }

        public void setRowNumber(String RowNumber) {
            this.RowNumber = RowNumber;
        }

        public String getYJ_Id() {
            return YJ_Id;
        }

        public void setYJ_Id(String YJ_Id) {
            this.YJ_Id = YJ_Id;
        }

        public String getYT_Name() {
            return YT_Name;
        }

        public void setYT_Name(String YT_Name) {
            this.YT_Name = YT_Name;
        }

        public String getYJ_NeiRong() {
            return YJ_NeiRong;
        }

        public void setYJ_NeiRong(String YJ_NeiRong) {
            this.YJ_NeiRong = YJ_NeiRong;
        }

        public String getYJ_AddTime() {
            return YJ_AddTime;
        }

        public void setYJ_AddTime(String YJ_AddTime) {
            this.YJ_AddTime = YJ_AddTime;
        }

        public List<YiJianPhotoListBean> getYiJianPhotoList() {
            return YiJianPhotoList;
        }

        public void setYiJianPhotoList(List<YiJianPhotoListBean> YiJianPhotoList) {
            this.YiJianPhotoList = YiJianPhotoList;
        }

        /**
         * Wraps one photo value. It is Serializable like its parent, so the nested list can be
         * serialized along with the entry.
         */
        public static class YiJianPhotoListBean implements Serializable {

            private String YP_Photo;

            public String getYP_Photo() {
                return YP_Photo;
            }

            public void setYP_Photo(String YP_Photo) {
                this.YP_Photo = YP_Photo;
            }
        }
    }
}
