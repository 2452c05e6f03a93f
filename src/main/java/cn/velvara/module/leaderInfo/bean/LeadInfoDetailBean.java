/*
 * Holds one detail response as plain data: an outer object with two status strings and a
 * ResultBean, which carries flat string fields plus three lists of nested record types. There is
 * no logic anywhere; each accessor reads or writes exactly one field, so unset fields stay null (0
 * for the single int field) and no value is checked, trimmed or converted. Nested objects and
 * lists are stored and handed back by reference, so a caller that changes a returned object or
 * list changes this bean's state. Accessor names mirror the field names exactly, underscores and
 * capitals included.
 */
package cn.velvara.module.leaderInfo.bean;

import java.util.List;

/**
 * No equals or hashCode is defined here or in the nested classes, so two beans with identical
 * field values are unequal and collection lookups go by identity.
 */
public class LeadInfoDetailBean {

    /**
     * Kept as a String, not a number, so callers must compare its text; it stays null until
     * setErrcode is called.
     */
    private String errcode;
    /**
     * Also a String; nothing here turns it into a boolean, so any value, null included, is just
     * text to this class.
     */
    private String has_val;
    /**
     * Null until setResult is called, so a chain such as getResult().getV_STATE() throws
     * NullPointerException on a bean whose result was never set.
     */
    private ResultBean result;

    /**
     * Returns the stored value unchanged, null if it was never set.
     */
    public String getErrcode() {
        return errcode;
    }

    public void setErrcode(String errcode) {
        this.errcode = errcode;
    }

    public String getHas_val() {
        return has_val;
    }

    public void setHas_val(String has_val) {
        this.has_val = has_val;
    }

    /**
     * Returns the same ResultBean instance that was stored, so edits made through it change this
     * bean.
     */
    public ResultBean getResult() {
        return result;
    }

    /**
     * Stores the reference as given, null included; the previous ResultBean is simply dropped.
     */
    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static, so a ResultBean can be created and filled without any outer instance and attached
     * afterwards through setResult.
     */
    public static class ResultBean {

        /**
         * Every V_ field of this class is a String, the time fields included, so no date format is
         * checked or parsed; comparing two time values compares text, not instants.
         */
        private String V_APPLYAFFIRMNAME;
        private String V_APPLYAFFIRMTIME;
        private String V_APPLYATTIME;
        private String V_APPLYREASON;
        private String V_APPLYUSERCODE;
        private String V_APPLYUSERNAME;
        private String V_ARETURNSTATE;
        private String V_ARETURNTIME;
        private String V_ARETURNUSERCODE;
        private String V_ARETURNUSERNAME;
        private String V_BORROWREASON;
        private String V_BORROWTIME;
        private String V_DEPARTCODE;
        private String V_DEPARTNAME;
        private String V_HISTORYSTATE;
        /**
         * A String like the state fields rather than a boolean, so any test on it must compare
         * text, and null is a separate case from any text value.
         */
        private String V_ISBORROW;
        private String V_LEADERSHIPMESSAGE;
        private String V_LEADERSHIPNAME;
        private String V_MATERIALS;
        private String V_REMARK;
        private String V_RETURNTIME;
        /**
         * The same field name appears in ApprovalRecordListBean; nothing in these classes copies
         * between them or requires the values to match.
         */
        private String V_COMPANYLEADERSHIPID;
        private String V_STATE;
        private String V_STORAGEAFFIRMTIME;
        private String V_STORAGEBORROWSTATE;
        private String V_STORAGEMESSAGE;
        private String V_STORAGEUSERCODE;
        private String V_STORAGEUSERNAME;
        private String V_WFLINSTANCEID;
        /**
         * The three list fields default to null, not to empty lists, so a caller that iterates one
         * without a null check throws NullPointerException when it was never set.
         */
        private List<ApprovalRecordListBean> approvalRecordList;
        private List<ComRejectApplyListBean> comRejectApplyList;
        private List<DfListBean> dfList;

        public String getV_APPLYAFFIRMNAME() {
            return V_APPLYAFFIRMNAME;
        }

        public void setV_APPLYAFFIRMNAME(String V_APPLYAFFIRMNAME) {
            this.V_APPLYAFFIRMNAME = V_APPLYAFFIRMNAME;
        }

        public String getV_APPLYAFFIRMTIME() {
            return V_APPLYAFFIRMTIME;
        }

        public void setV_APPLYAFFIRMTIME(String V_APPLYAFFIRMTIME) {
            this.V_APPLYAFFIRMTIME = V_APPLYAFFIRMTIME;
        }

        public String getV_APPLYATTIME() {
            return V_APPLYATTIME;
        }

        public void setV_APPLYATTIME(String V_APPLYATTIME) {
            this.V_APPLYATTIME = V_APPLYATTIME;
        }

        public String getV_APPLYREASON() {
            return V_APPLYREASON;
        }

        public void setV_APPLYREASON(String V_APPLYREASON) {
            this.V_APPLYREASON = V_APPLYREASON;
        }

        public String getV_APPLYUSERCODE() {
            return V_APPLYUSERCODE;
        }

        public void setV_APPLYUSERCODE(String V_APPLYUSERCODE) {
            this.V_APPLYUSERCODE = V_APPLYUSERCODE;
        }

        public String getV_APPLYUSERNAME() {
            return V_APPLYUSERNAME;
        }

        public void setV_APPLYUSERNAME(String V_APPLYUSERNAME) {
            this.V_APPLYUSERNAME = V_APPLYUSERNAME;
        }

        public String getV_ARETURNSTATE() {
            return V_ARETURNSTATE;
        }

        public void setV_ARETURNSTATE(String V_ARETURNSTATE) {
            this.V_ARETURNSTATE = V_ARETURNSTATE;
        }

        public String getV_ARETURNTIME() {
            return V_ARETURNTIME;
        }

        public void setV_ARETURNTIME(String V_ARETURNTIME) {
            this.V_ARETURNTIME = V_ARETURNTIME;
        }

        public String getV_ARETURNUSERCODE() {
            return V_ARETURNUSERCODE;
        }

        public void setV_ARETURNUSERCODE(String V_ARETURNUSERCODE) {
            this.V_ARETURNUSERCODE = V_ARETURNUSERCODE;
        }

        public String getV_ARETURNUSERNAME() {
            return V_ARETURNUSERNAME;
        }

        public void setV_ARETURNUSERNAME(String V_ARETURNUSERNAME) {
            this.V_ARETURNUSERNAME = V_ARETURNUSERNAME;
        }

        public String getV_BORROWREASON() {
            return V_BORROWREASON;
        }

        public void setV_BORROWREASON(String V_BORROWREASON) {
            this.V_BORROWREASON = V_BORROWREASON;
        }

        public String getV_BORROWTIME() {
            return V_BORROWTIME;
        }

        public void setV_BORROWTIME(String V_BORROWTIME) {
            this.V_BORROWTIME = V_BORROWTIME;
        }

        public String getV_DEPARTCODE() {
            return V_DEPARTCODE;
        }

        public void setV_DEPARTCODE(String V_DEPARTCODE) {
            this.V_DEPARTCODE = V_DEPARTCODE;
        }

        public String getV_DEPARTNAME() {
            return V_DEPARTNAME;
        }

        public void setV_DEPARTNAME(String V_DEPARTNAME) {
            this.V_DEPARTNAME = V_DEPARTNAME;
        }

        public String getV_HISTORYSTATE() {
            return V_HISTORYSTATE;
        }

        public void setV_HISTORYSTATE(String V_HISTORYSTATE) {
            this.V_HISTORYSTATE = V_HISTORYSTATE;
        }

        public String getV_ISBORROW() {
            return V_ISBORROW;
        }

        public void setV_ISBORROW(String V_ISBORROW) {
            this.V_ISBORROW = V_ISBORROW;
        }

        public String getV_LEADERSHIPMESSAGE() {
            return V_LEADERSHIPMESSAGE;
        }

        public void setV_LEADERSHIPMESSAGE(String V_LEADERSHIPMESSAGE) {
            this.V_LEADERSHIPMESSAGE = V_LEADERSHIPMESSAGE;
        }

        public String getV_LEADERSHIPNAME() {
            return V_LEADERSHIPNAME;
        }

        public void setV_LEADERSHIPNAME(String V_LEADERSHIPNAME) {
            this.V_LEADERSHIPNAME = V_LEADERSHIPNAME;
        }

        public String getV_MATERIALS() {
            return V_MATERIALS;
        }

        public void setV_MATERIALS(String V_MATERIALS) {
            this.V_MATERIALS = V_MATERIALS;
        }

        public String getV_REMARK() {
            return V_REMARK;
        }

        public void setV_REMARK(String V_REMARK) {
            this.V_REMARK = V_REMARK;
        }

        public String getV_RETURNTIME() {
            return V_RETURNTIME;
        }

        public void setV_RETURNTIME(String V_RETURNTIME) {
            this.V_RETURNTIME = V_RETURNTIME;
        }

        public String getV_COMPANYLEADERSHIPID() {
            return V_COMPANYLEADERSHIPID;
        }

        public void setV_COMPANYLEADERSHIPID(String V_COMPANYLEADERSHIPID) {
            this.V_COMPANYLEADERSHIPID = V_COMPANYLEADERSHIPID;
        }

        public String getV_STATE() {
            return V_STATE;
        }

        public void setV_STATE(String V_STATE) {
            this.V_STATE = V_STATE;
        }

        public String getV_STORAGEAFFIRMTIME() {
            return V_STORAGEAFFIRMTIME;
        }

        public void setV_STORAGEAFFIRMTIME(String V_STORAGEAFFIRMTIME) {
            this.V_STORAGEAFFIRMTIME = V_STORAGEAFFIRMTIME;
        }

        public String getV_STORAGEBORROWSTATE() {
            return V_STORAGEBORROWSTATE;
        }

        public void setV_STORAGEBORROWSTATE(String V_STORAGEBORROWSTATE) {
            this.V_STORAGEBORROWSTATE = V_STORAGEBORROWSTATE;
        }

        public String getV_STORAGEMESSAGE() {
            return V_STORAGEMESSAGE;
        }

        public void setV_STORAGEMESSAGE(String V_STORAGEMESSAGE) {
            this.V_STORAGEMESSAGE = V_STORAGEMESSAGE;
        }

        public String getV_STORAGEUSERCODE() {
            return V_STORAGEUSERCODE;
        }

        public void setV_STORAGEUSERCODE(String V_STORAGEUSERCODE) {
            this.V_STORAGEUSERCODE = V_STORAGEUSERCODE;
        }

        public String getV_STORAGEUSERNAME() {
            return V_STORAGEUSERNAME;
        }

        public void setV_STORAGEUSERNAME(String V_STORAGEUSERNAME) {
            this.V_STORAGEUSERNAME = V_STORAGEUSERNAME;
        }

        public String getV_WFLINSTANCEID() {
            return V_WFLINSTANCEID;
        }

        public void setV_WFLINSTANCEID(String V_WFLINSTANCEID) {
            this.V_WFLINSTANCEID = V_WFLINSTANCEID;
        }

        /**
         * Returns the stored list itself, not a copy; adding or removing entries through it
         * changes this bean.
         */
        public List<ApprovalRecordListBean> getApprovalRecordList() {
            return approvalRecordList;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * through this bean too.
         */
        public void setApprovalRecordList(List<ApprovalRecordListBean> approvalRecordList) {
            this.approvalRecordList = approvalRecordList;
        }

        public List<ComRejectApplyListBean> getComRejectApplyList() {
            return comRejectApplyList;
        }

        public void setComRejectApplyList(List<ComRejectApplyListBean> comRejectApplyList) {
            this.comRejectApplyList = comRejectApplyList;
        }

        /**
         * Null if setDfList was never called; an empty list and a missing list are different cases
         * to callers.
         */
        public List<DfListBean> getDfList() {
            return dfList;
        }

        public void setDfList(List<DfListBean> dfList) {
            this.dfList = dfList;
        }

        /**
         * Static nested type with one numeric and one text field; instances live only in the
         * dfList list of a ResultBean.
         */
        public static class DfListBean {

            /**
             * The only int field in the file: unset it reads 0 rather than null, so a missing
             * value and a real 0 cannot be told apart.
             */
            private int V_COMPANYLEADERSHIPFILEID;
            private String V_NAME;

            public int getV_COMPANYLEADERSHIPFILEID() {
                return V_COMPANYLEADERSHIPFILEID;
            }

            /**
             * Takes a primitive, so passing a null Integer throws NullPointerException during
             * auto-unboxing before this method runs.
             */
            public void setV_COMPANYLEADERSHIPFILEID(int V_COMPANYLEADERSHIPFILEID) {
                this.V_COMPANYLEADERSHIPFILEID = V_COMPANYLEADERSHIPFILEID;
            }


            /**
             * Null until set, like every String field in this file.
             */
            public String getV_NAME() {
                return V_NAME;
            }

            public void setV_NAME(String V_NAME) {
                this.V_NAME = V_NAME;
            }


        }

        /**
         * Unlike its sibling classes, its fields use mixed case with no V_ prefix, and the
         * accessors follow them, for example getApplyDate for ApplyDate.
         */
        public static class ComRejectApplyListBean {

            private String ApplyDate;
            /**
             * Named differently from V_COMPANYLEADERSHIPID in the other classes; nothing here
             * keeps the two in step.
             */
            private String CompanyLeadershipID;
            private String RejectCause;
            /**
             * Both dates are Strings, so sorting records by them orders by text, which matches
             * time order only if every value uses one fixed-width format.
             */
            private String RejectDate;
            private String RejectUsername;

            public String getApplyDate() {
                return ApplyDate;
            }

            public void setApplyDate(String ApplyDate) {
                this.ApplyDate = ApplyDate;
            }

            public String getCompanyLeadershipID() {
                return CompanyLeadershipID;
            }

            public void setCompanyLeadershipID(String CompanyLeadershipID) {
                this.CompanyLeadershipID = CompanyLeadershipID;
            }

            public String getRejectCause() {
                return RejectCause;
            }

            public void setRejectCause(String RejectCause) {
                this.RejectCause = RejectCause;
            }

            public String getRejectDate() {
                return RejectDate;
            }

            public void setRejectDate(String RejectDate) {
                this.RejectDate = RejectDate;
            }

            public String getRejectUsername() {
                return RejectUsername;
            }

            public void setRejectUsername(String RejectUsername) {
                this.RejectUsername = RejectUsername;
            }
        }

        /**
         * One entry of approvalRecordList; entries keep whatever order the list was given, since
         * nothing here sorts them.
         */
        public static class ApprovalRecordListBean {

            private String V_CHECKATTIME;
            private String V_CHECKBYUSERCODE;
            private String V_CHECKBYUSERNAME;
            /**
             * Set independently of V_CHECKSTATENAME; nothing keeps the two consistent, so updating
             * one leaves the other as it was.
             */
            private String V_CHECKSTATE;
            private String V_CHECKSTATENAME;
            private String V_COMPANYLEADERSHIPID;
            /**
             * Separate from V_COMPANYLEADERSHIPID; both are plain Strings and neither is checked
             * for uniqueness within the list.
             */
            private String V_COMPANYLEADERSHIPRECORDID;
            private String V_OPINION;
            private String V_ROLENAME;


            public String getV_CHECKATTIME() {
                return V_CHECKATTIME;
            }

            public void setV_CHECKATTIME(String V_CHECKATTIME) {
                this.V_CHECKATTIME = V_CHECKATTIME;
            }

            public String getV_CHECKBYUSERCODE() {
                return V_CHECKBYUSERCODE;
            }

            public void setV_CHECKBYUSERCODE(String V_CHECKBYUSERCODE) {
                this.V_CHECKBYUSERCODE = V_CHECKBYUSERCODE;
            }

            public String getV_CHECKBYUSERNAME() {
                return V_CHECKBYUSERNAME;
            }

            public void setV_CHECKBYUSERNAME(String V_CHECKBYUSERNAME) {
                this.V_CHECKBYUSERNAME = V_CHECKBYUSERNAME;
            }

            public String getV_CHECKSTATE() {
                return V_CHECKSTATE;
            }

            public void setV_CHECKSTATE(String V_CHECKSTATE) {
                this.V_CHECKSTATE = V_CHECKSTATE;
            }

            public String getV_CHECKSTATENAME() {
                return V_CHECKSTATENAME;
            }

            public void setV_CHECKSTATENAME(String V_CHECKSTATENAME) {
                this.V_CHECKSTATENAME = V_CHECKSTATENAME;
            }

            public String getV_COMPANYLEADERSHIPID() {
                return V_COMPANYLEADERSHIPID;
            }

            public void setV_COMPANYLEADERSHIPID(String V_COMPANYLEADERSHIPID) {
                this.V_COMPANYLEADERSHIPID = V_COMPANYLEADERSHIPID;
            }

            public String getV_COMPANYLEADERSHIPRECORDID() {
                return V_COMPANYLEADERSHIPRECORDID;
            }

            public void setV_COMPANYLEADERSHIPRECORDID(String V_COMPANYLEADERSHIPRECORDID) {
                this.V_COMPANYLEADERSHIPRECORDID = V_COMPANYLEADERSHIPRECORDID;
            }

            /**
             * Returned exactly as stored, so null, empty and blank values all reach the caller
             * unchanged.
             */
            public String getV_OPINION() {
                return V_OPINION;
            }

            public void setV_OPINION(String V_OPINION) {
                this.V_OPINION = V_OPINION;
            }

            public String getV_ROLENAME() {
                return V_ROLENAME;
            }

            /**
             * Like every setter in this file, it overwrites the field with no check, null
             * included.
             */
            public void setV_ROLENAME(String V_ROLENAME) {
                this.V_ROLENAME = V_ROLENAME;
            }


        }
    }
}
