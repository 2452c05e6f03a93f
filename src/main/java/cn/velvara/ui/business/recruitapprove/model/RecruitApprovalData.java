/*
 * Gathers four text values for one approval (UserID, ApproInfo, Result and TaskId) through setters
 * only. Nothing in the class reads them back or checks them.
 */
package cn.velvara.ui.business.recruitapprove.model;

import java.io.Serializable;

/**
 * One recruitment approval record, sent as JSON (jsonValue).
 */
public class RecruitApprovalData implements Serializable {

    private String UserID;
    private String ApproInfo;
    private String Result;
    private String TaskId;

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    public void setApproInfo(String ApproInfo) {
        this.ApproInfo = ApproInfo;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public void setTaskId(String TaskId) {
        this.TaskId = TaskId;
    }
}
