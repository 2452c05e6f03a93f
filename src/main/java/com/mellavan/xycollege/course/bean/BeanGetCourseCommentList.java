/*
 * A response bean carrying PingLunList, a list of comment rows. Each row is a PingLunListBean with
 * one string field for each key in the sample row described above the field. The nested class
 * implements Serializable, so single rows can be passed on with Java serialization.
 */
package com.mellavan.xycollege.course.bean;

import com.mellavan.lib_common.mvp.BaseBean;

import java.io.Serializable;
import java.util.List;

public class BeanGetCourseCommentList extends BaseBean{

    /**
     * RowNumber : 1
     * P_Id : c21e371c-c3da-4272-8b64-2a088f8081b5
     * P_UserName :
     * P_NeiRong : 你这项目做的太好了，质量很高，全球很少有，估计是全宇宙也没有，注重细节，这点做得好
     * P_AddTime : 2018-09-19 17:20:40
     * U_Photo : ../../Content/Images/MaleIcon.png
     */

    private List<PingLunListBean> PingLunList;

    public List<PingLunListBean> getPingLunList() {
        return PingLunList;
    }

    public void setPingLunList(List<PingLunListBean> PingLunList) {
        this.PingLunList = PingLunList;
    }

    /**
     * The class is static, so rows can be created without an outer BeanGetCourseCommentList
     * instance.
     */
    public static class PingLunListBean implements Serializable{

        /**
         * RowNumber is held as a String even though the sample shows a number, so ordering by it
         * needs parsing first.
         */
        private String RowNumber;
        private String P_Id;
        private String P_UserName;
        private String P_NeiRong;
        private String P_AddTime;
        /**
         * The photo value is stored exactly as received; in the sample it is a relative path, not
         * a full address.
         */
        private String U_Photo;

        public String getRowNumber() {
            return RowNumber;
        }

        public void setRowNumber(String RowNumber) {
            this.RowNumber = RowNumber;
        }

        public String getP_Id() {
            return P_Id;
        }

        public void setP_Id(String P_Id) {
            this.P_Id = P_Id;
        }

        public String getP_UserName() {
            return P_UserName;
        }

        public void setP_UserName(String P_UserName) {
            this.P_UserName = P_UserName;
        }

        public String getP_NeiRong() {
            return P_NeiRong;
        }

        public void setP_NeiRong(String P_NeiRong) {
            this.P_NeiRong = P_NeiRong;
        }

        public String getP_AddTime() {
            return P_AddTime;
        }

        public void setP_AddTime(String P_AddTime) {
            this.P_AddTime = P_AddTime;
        }

        public String getU_Photo() {
            return U_Photo;
        }

        public void setU_Photo(String U_Photo) {
            this.U_Photo = U_Photo;
        }
    }
}
