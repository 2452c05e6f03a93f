/*
 * Mutable holder for the signed-in user: the account name and password as entered, plus identity
 * strings and boolean flags from the login reply. Each field is read or written through its own
 * accessor with no checks or conversion.
 */
package cn.velvara.entity;

/**
 * 当前登录用户：账号、密码及登录接口返回的身份信息
 */
public class User {

    /**
     * String fields stay null until set; getters then return null rather than an empty string.
     */
    private String userName;
    private String passWord;
    /**
     * The accessors keep this field's leading capitals: getCRMToERSCode and setCRMToERSCode.
     */
    private String CRMToERSCode;
    private String crmusername;
    private String portalname;
    private String auth;
    private String employeecode;
    private String employeeCode_Honest;
    /**
     * The three boolean flags start false, as Java defaults them, until their setters run.
     */
    private boolean viewLeadingcockpit;
    /**
     * Unlike the other fields this one is public, so code can set it directly as well as through
     * setVoiceAssistant.
     */
    public boolean voiceAssistant;
    private boolean ersSuccess;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public String getCRMToERSCode() {
        return CRMToERSCode;
    }

    public void setCRMToERSCode(String CRMToERSCode) {
        this.CRMToERSCode = CRMToERSCode;
    }

    public String getCrmusername() {
        return crmusername;
    }

    public void setCrmusername(String crmusername) {
        this.crmusername = crmusername;
    }

    public String getPortalname() {
        return portalname;
    }

    public void setPortalname(String portalname) {
        this.portalname = portalname;
    }

    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public String getEmployeecode() {
        return employeecode;
    }

    public void setEmployeecode(String employeecode) {
        this.employeecode = employeecode;
    }

    public void setEmployeeCode_Honest(String employeeCode_Honest) {
        this.employeeCode_Honest = employeeCode_Honest;
    }

    public void setViewLeadingcockpit(boolean viewLeadingcockpit) {
        this.viewLeadingcockpit = viewLeadingcockpit;
    }

    public void setVoiceAssistant(boolean voiceAssistant) {
        this.voiceAssistant = voiceAssistant;
    }

    /**
     * Returns false for any User whose setErsSuccess was never called.
     */
    public boolean isErsSuccess() {
        return ersSuccess;
    }

    public void setErsSuccess(boolean ersSuccess) {
        this.ersSuccess = ersSuccess;
    }
}
