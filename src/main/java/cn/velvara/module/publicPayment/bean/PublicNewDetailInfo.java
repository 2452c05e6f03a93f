/*
 * Holds the detail of one public payment application: who applied, the payee, the organisation and
 * accounting object, the amount, and three lists for payment modes, attached files and approval
 * records. The outer class and both nested classes have getters only and no setters or
 * constructors. Their values can therefore only be filled by code that writes the fields directly,
 * such as reflective deserialization. Everything implements Serializable, so the whole object,
 * including its nested rows and FileInfo attachments, can be serialized as one graph.
 */
package cn.velvara.module.publicPayment.bean;

import java.io.Serializable;
import java.util.List;

import cn.velvara.module.reimbursement.bean.FileInfo;

public class PublicNewDetailInfo implements Serializable {
    private String applierCode;
    private String applierName;
    private String planProBigName;
    private String currency;
    private String applyNo;
    private String payeeCode;
    private String payeeName;
    private String applyDate;
    private String memo;
    /**
     * The amount is kept as text exactly as received, with no parsing or rounding here, so any
     * arithmetic must first convert it.
     */
    private String applyMoney;
    private String applyOrgName;
    private String applyOrgCode;
    private String profCentCode;
    private String profCentName;
    private String accoObjCode;
    private String accoObjName;
    private String accoObjValue;
    private String accoObjText;
    /**
     * The three list fields stay null until filled, so callers must check for null as well as for
     * empty. The getters return the stored list itself, so changes a caller makes to it also
     * change this object.
     */
    private List<PayApplyPayModeListBean> payApplyPayModeList;
    private List<FileInfo> imsFileInfo;
    private List<PayApplyApproves> payApplyApproves;

    public String getApplierCode() {
        return applierCode;
    }

    public String getApplierName() {
        return applierName;
    }

    public String getPlanProBigName() {
        return planProBigName;
    }

    public String getCurrency() {
        return currency;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public String getPayeeCode() {
        return payeeCode;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public String getMemo() {
        return memo;
    }

    public String getApplyMoney() {
        return applyMoney;
    }

    public String getApplyOrgName() {
        return applyOrgName;
    }

    public String getApplyOrgCode() {
        return applyOrgCode;
    }

    public String getProfCentCode() {
        return profCentCode;
    }

    public String getProfCentName() {
        return profCentName;
    }

    public String getAccoObjCode() {
        return accoObjCode;
    }

    public String getAccoObjName() {
        return accoObjName;
    }

    public String getAccoObjValue() {
        return accoObjValue;
    }

    public String getAccoObjText() {
        return accoObjText;
    }

    public List<PayApplyPayModeListBean> getPayApplyPayModeList() {
        return payApplyPayModeList;
    }

    public List<FileInfo> getImsFileInfo() {
        return imsFileInfo;
    }

    public List<PayApplyApproves> getPayApplyApproves() {
        return payApplyApproves;
    }

    /**
     * One approval step: who acted, the result, the memo and the date, all held as text.
     */
    public static class PayApplyApproves implements Serializable {
        private String creatorName;
        private String approveResult;
        private String approveMemo;
        private String approveDate;

        public String getCreatorName() {
            return creatorName;
        }

        public String getApproveResult() {
            return approveResult;
        }

        public String getApproveMemo() {
            return approveMemo;
        }

        public String getApproveDate() {
            return approveDate;
        }
    }

    /**
     * One payment-mode row: mode name, account, subject and the amount paid, with the amount as
     * text.
     */
    public static class PayApplyPayModeListBean implements Serializable {
        private String payModeName;
        private String accountName;
        private String subjectName;
        private String payMoney;

        public String getPayModeName() {
            return payModeName;
        }

        public String getAccountName() {
            return accountName;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getPayMoney() {
            return payMoney;
        }
    }
}
