/*
 * Plain data holder, extending BaseBeanScore, for a list of PingFenListBean rows. Each row is a
 * set of String fields with getters and setters and no logic. Numbers, dates and flags all arrive
 * and stay as raw text, so any parsing, sorting or comparison is left to callers.
 */
package cn.velvara.activity.score.bean;

import java.io.Serializable;
import java.util.List;

public class BeanScoreList extends BaseBeanScore {

    /**
     * Null until setPingFenList is called. getPingFenList returns this same object, not a copy, so
     * a caller that changes the list changes the bean's state.
     */
    private List<PingFenListBean> PingFenList;

    public List<PingFenListBean> getPingFenList() {
        return PingFenList;
    }

    public void setPingFenList(List<PingFenListBean> PingFenList) {
        this.PingFenList = PingFenList;
    }

    /**
     * Static nested and Serializable, so rows can be created and serialized on their own without
     * an outer BeanScoreList.
     */
    public static class PingFenListBean implements Serializable{
        /**
         * RowNumber : 0
         * RecordId :
         * UserId :
         * UserName :
         * FormsName :
         * HQDepartmentName :
         * DepartmentName :
         * PingFenIsNo :
         * PingFenDate :
         * TimeCreated :
         * PingFenZhi :
         * PingFenJieGuo :
         * KouFen :
         */

        private String RowNumber; //第几行
        /**
         * A String, not a number, so two ids are compared with equals. Comparing them with ==
         * checks object identity and can fail for equal text.
         */
        private String RecordId;// 公院主键ID//邮件发送日期也返回接口
        private String UserId; //被评分人
        private String UserName;
        private String FormsName;  // 兹达员工/职能部门/领导
        private String HQDepartmentName;  //集团部门
        private String DepartmentName; //事业部
        /**
         * Only the two values in the comment are documented. A null or any other string matches
         * neither state, so a check such as "1".equals(...) puts those rows on the not-scored
         * side.
         */
        private String PingFenIsNo; //1:已评分，0：未评分
        /**
         * Dates are stored as whatever text arrives. This class does no date parsing or format
         * checks.
         */
        private String PingFenDate;
        private String TimeCreated;
        /**
         * PingFenZhi, PingFenJieGuo and KouFen are all kept as text. Summing or comparing them
         * needs parsing, which fails on null or empty values.
         */
        private String PingFenZhi;
        private String PingFenJieGuo;
        private String KouFen;

        /**
         * Returns text even though the field's doc line shows a number (RowNumber : 0). Ordering
         * rows by it as strings puts "10" before "9".
         */
        public String getRowNumber() {
            return RowNumber;
        }

        public void setRowNumber(String RowNumber) {
            this.RowNumber = RowNumber;
        }

        public String getRecordId() {
            return RecordId;
        }

        public void setRecordId(String RecordId) {
            this.RecordId = RecordId;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getFormsName() {
            return FormsName;
        }

        public void setFormsName(String FormsName) {
            this.FormsName = FormsName;
        }

        public String getHQDepartmentName() {
            return HQDepartmentName;
        }

        public void setHQDepartmentName(String HQDepartmentName) {
            this.HQDepartmentName = HQDepartmentName;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String DepartmentName) {
            this.DepartmentName = DepartmentName;
        }

        public String getPingFenIsNo() {
            return PingFenIsNo;
        }

        public void setPingFenIsNo(String PingFenIsNo) {
            this.PingFenIsNo = PingFenIsNo;
        }

        public String getPingFenDate() {
            return PingFenDate;
        }

        public void setPingFenDate(String PingFenDate) {
            this.PingFenDate = PingFenDate;
        }

        public String getTimeCreated() {
            return TimeCreated;
        }

        public void setTimeCreated(String TimeCreated) {
            this.TimeCreated = TimeCreated;
        }

        public String getPingFenZhi() {
            return PingFenZhi;
        }

        public void setPingFenZhi(String PingFenZhi) {
            this.PingFenZhi = PingFenZhi;
        }

        public String getPingFenJieGuo() {
            return PingFenJieGuo;
        }

        public void setPingFenJieGuo(String PingFenJieGuo) {
            this.PingFenJieGuo = PingFenJieGuo;
        }

        public String getKouFen() {
            return KouFen;
        }

        public void setKouFen(String KouFen) {
            this.KouFen = KouFen;
        }
    }
}
