/*
 * Response wrapper for a list of inquiry records. It holds a success flag, a numeric code, and
 * CustomData with one CustomDataBean per record. The class has no logic: each getter and setter
 * reads or writes one field directly. Fields keep their capitalised key spellings, and unset
 * fields keep Java defaults: false, 0 or null.
 */
package cn.velvara.ui.business.contract.bean;

import java.util.List;

public class InquiryRecordListBean {

    /**
     * Defaults to false, so an instance whose flag was never set reads as a failed result.
     */
    private boolean BoolResult;
    private int Code;
    /**
     * Null until set; code that walks the records must check for null before iterating.
     */
    private List<CustomDataBean> CustomData;

    public boolean isBoolResult() {
        return BoolResult;
    }

    public void setBoolResult(boolean BoolResult) {
        this.BoolResult = BoolResult;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public List<CustomDataBean> getCustomData() {
        return CustomData;
    }

    public void setCustomData(List<CustomDataBean> CustomData) {
        this.CustomData = CustomData;
    }

    /**
     * One inquiry record. The asker and the answerer each have a name and a user field, and
     * creation time is held twice, as CreateTime and F_CreaterTime.
     */
    public static class CustomDataBean {

        /**
         * Time values are kept as unparsed strings, so any ordering or formatting has to parse
         * them first.
         */
        private String CreateTime;
        private String FK_AskInfoCode;
        private String F_AnswerName;
        private String F_AnswerUser;
        private String F_AskName;
        private String F_AskUser;
        private String F_Code;
        private String F_Content;
        private String F_CreaterName;
        private String F_CreaterTime;
        private String F_CreaterUser;
        /**
         * An int that defaults to 0 when the value was never set.
         */
        private int F_ID;
        /**
         * An int flag that defaults to 0 when never set.
         */
        private int F_IsDel;

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getFK_AskInfoCode() {
            return FK_AskInfoCode;
        }

        public void setFK_AskInfoCode(String FK_AskInfoCode) {
            this.FK_AskInfoCode = FK_AskInfoCode;
        }

        public String getF_AnswerName() {
            return F_AnswerName;
        }

        public void setF_AnswerName(String F_AnswerName) {
            this.F_AnswerName = F_AnswerName;
        }

        public String getF_AnswerUser() {
            return F_AnswerUser;
        }

        public void setF_AnswerUser(String F_AnswerUser) {
            this.F_AnswerUser = F_AnswerUser;
        }

        public String getF_AskName() {
            return F_AskName;
        }

        public void setF_AskName(String F_AskName) {
            this.F_AskName = F_AskName;
        }

        public String getF_AskUser() {
            return F_AskUser;
        }

        public void setF_AskUser(String F_AskUser) {
            this.F_AskUser = F_AskUser;
        }

        public String getF_Code() {
            return F_Code;
        }

        public void setF_Code(String F_Code) {
            this.F_Code = F_Code;
        }

        public String getF_Content() {
            return F_Content;
        }

        public void setF_Content(String F_Content) {
            this.F_Content = F_Content;
        }

        public String getF_CreaterName() {
            return F_CreaterName;
        }

        public void setF_CreaterName(String F_CreaterName) {
            this.F_CreaterName = F_CreaterName;
        }

        public String getF_CreaterTime() {
            return F_CreaterTime;
        }

        public void setF_CreaterTime(String F_CreaterTime) {
            this.F_CreaterTime = F_CreaterTime;
        }

        public String getF_CreaterUser() {
            return F_CreaterUser;
        }

        public void setF_CreaterUser(String F_CreaterUser) {
            this.F_CreaterUser = F_CreaterUser;
        }

        public int getF_ID() {
            return F_ID;
        }

        public void setF_ID(int F_ID) {
            this.F_ID = F_ID;
        }

        public int getF_IsDel() {
            return F_IsDel;
        }

        public void setF_IsDel(int F_IsDel) {
            this.F_IsDel = F_IsDel;
        }
    }
}
