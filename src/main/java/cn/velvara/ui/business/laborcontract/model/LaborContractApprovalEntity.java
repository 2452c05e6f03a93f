/*
 * Holds the fields of one labor contract approval action as plain strings: the content text, a
 * status value, the user, login and r ids. Each getter returns its field exactly as stored, and
 * each field stays null until its setter runs.
 */
package cn.velvara.ui.business.laborcontract.model;

import java.io.Serializable;

public class LaborContractApprovalEntity implements Serializable {

    private String Content;
    private String userId;
    private String rId;
    private String StatusValue;
    private String loginId;

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getrId() {
        return rId;
    }

    public void setrId(String rId) {
        this.rId = rId;
    }

    public String getStatusValue() {
        return StatusValue;
    }

    public void setStatusValue(String statusValue) {
        StatusValue = statusValue;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }
}
