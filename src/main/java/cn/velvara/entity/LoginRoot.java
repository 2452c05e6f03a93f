/*
 * Plain holder for the login response. It carries the result and message, the auth value, several
 * employee and user names, per-system login flags with their messages, a uid, access and refresh
 * tokens with their expiry, and the sign and lite switches. Unlike LoginMsg, it does not implement
 * Serializable.
 */
package cn.velvara.entity;

/**
 * 登录接口的返回：结果、提示、身份信息、令牌及各子系统的登录状态
 */
public class LoginRoot {

    /**
     * The result is a string, not a boolean or an int, so callers compare its text.
     */
    private String result;
    private String message;
    private String auth;
    private String employeecode;
    private String employeeCode_Honest;
    private String crmusername;
    private String portalname;
    private String CRMToERSCode;
    private String versionNumber;
    private String fileUrl;
    /**
     * Each subsystem has its own login flag and message pair, so one may succeed while another
     * fails.
     */
    private String BOPLogin;
    private String BOPMessage;
    private String ERSLogin;
    private String ERSMessage;
    private String voiceAssistant;
    private String uid;
    private String access_token;
    private String refresh_token;
    /**
     * An Integer can be null when no expiry was set, unlike the primitive fields; unboxing it
     * without a check would throw.
     */
    private Integer expires_in;
    /**
     * isForceSign and isNeedSign default to false, and their getters are named isIsForceSign and
     * isIsNeedSign, built from the field names.
     */
    private boolean isForceSign;
    private boolean isNeedSign;
    private boolean lite;
    private boolean viewLeadingcockpit;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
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

    /**
     * Getter only; no setter exists for this field.
     */
    public String getEmployeeCode_Honest() {
        return employeeCode_Honest;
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

    public String getCRMToERSCode() {
        return CRMToERSCode;
    }

    /**
     * versionNumber and fileUrl have setters but no getters in this class.
     */
    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getBOPLogin() {
        return BOPLogin;
    }

    public String getBOPMessage() {
        return BOPMessage;
    }

    public String getERSLogin() {
        return ERSLogin;
    }

    public String getERSMessage() {
        return ERSMessage;
    }

    public String getVoiceAssistant() {
        return voiceAssistant;
    }

    public String getUid() {
        return uid;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public Integer getExpires_in() {
        return expires_in;
    }

    public boolean isIsForceSign() {
        return isForceSign;
    }

    public boolean isIsNeedSign() {
        return isNeedSign;
    }

    /**
     * false unless setLite is called.
     */
    public boolean isLite() {
        return lite;
    }

    public void setLite(boolean lite) {
        this.lite = lite;
    }

    public boolean isViewLeadingcockpit() {
        return viewLeadingcockpit;
    }
}
