/*
 * Carries the inputs of one purchase-request approval: request and task ids, login name, reason
 * and the agree flag. Each is kept as a String with a plain getter and setter.
 */
package cn.velvara.ui.business.purchase.model;

import java.io.Serializable;

public class PurchaseListApprovalData  implements Serializable {
    /**
     * Fields start as empty strings, so a getter returns "" for anything never set, unless a
     * setter was handed null.
     */
    private String RequestID = "";
    private String TaskID    = "";
    private String LoginName = "";
    private String Reason    = "";
    private String IsAgree   = "";

    public String getRequestID() {
        return RequestID;
    }

    public void setRequestID(String requestID) {
        RequestID = requestID;
    }

    public String getTaskID() {
        return TaskID;
    }

    public void setTaskID(String taskID) {
        TaskID = taskID;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public String getIsAgree() {
        return IsAgree;
    }

    public void setIsAgree(String isAgree) {
        IsAgree = isAgree;
    }

    /**
     * Each value is printed in quotes, so an unset field shows as ''.
     */
    @Override
    public String toString() {
        return "PurchaseListApprovalData{" +
                "RequestID='" + RequestID + '\'' +
                ", TaskID='" + TaskID + '\'' +
                ", LoginName='" + LoginName + '\'' +
                ", Reason='" + Reason + '\'' +
                ", IsAgree='" + IsAgree + '\'' +
                '}';
    }
}
