/*
 * Write-only parameter object for an approval request, filled through setters for result, userID,
 * taskId and approInfo. There are no getters, so nothing in this class exposes the values once
 * set.
 */
package cn.velvara.activity.schoolrecruit.bean;

import java.io.Serializable;

public class BeanParamsSchoolRecruitApproval implements Serializable {
    private String result;
    private String userID;
    private String taskId;
    private String approInfo;

    public void setResult(String result) {
        this.result = result;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setApproInfo(String approInfo) {
        this.approInfo = approInfo;
    }
}
