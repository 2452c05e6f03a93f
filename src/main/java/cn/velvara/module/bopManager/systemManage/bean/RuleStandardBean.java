/*
 * Holds one rule standard record as twelve string properties, each read and written through its
 * own getter and setter with no checks, conversion or defaults. Instances of it make up the
 * RuleStandardList of SystemDetailBean.DataValueBean. A setter replaces the stored reference, and
 * a getter returns it unchanged.
 */
package cn.velvara.module.bopManager.systemManage.bean;

public class RuleStandardBean {

    /**
     * The time fields are kept as text, so no parsing, time zone handling or ordering check
     * happens here, and their format is whatever the caller stores.
     */
    private String CreaterTime;
    private String CreaterUser;
    private String EditTime;
    private String EditUser;
    private String FID;
    /**
     * IsDel and IsPublish hold flag values as strings rather than booleans, so callers must
     * compare the text themselves; an unset flag reads back as null.
     */
    private String IsDel;
    private String IsPublish;
    private String StandardCode;
    private String StandardInfo;
    private String StandardText;
    private String T_F_FID;
    /**
     * getPeta_rn capitalises only the first letter of peta_rn, while getT_F_FID repeats the field
     * name unchanged.
     */
    private String peta_rn;

    public String getCreaterTime() {
        return CreaterTime;
    }

    public void setCreaterTime(String CreaterTime) {
        this.CreaterTime = CreaterTime;
    }

    public String getCreaterUser() {
        return CreaterUser;
    }

    public void setCreaterUser(String CreaterUser) {
        this.CreaterUser = CreaterUser;
    }

    public String getEditTime() {
        return EditTime;
    }

    public void setEditTime(String EditTime) {
        this.EditTime = EditTime;
    }

    public String getEditUser() {
        return EditUser;
    }

    public void setEditUser(String EditUser) {
        this.EditUser = EditUser;
    }

    public String getFID() {
        return FID;
    }

    public void setFID(String FID) {
        this.FID = FID;
    }

    public String getIsDel() {
        return IsDel;
    }

    public void setIsDel(String IsDel) {
        this.IsDel = IsDel;
    }

    public String getIsPublish() {
        return IsPublish;
    }

    public void setIsPublish(String IsPublish) {
        this.IsPublish = IsPublish;
    }

    public String getStandardCode() {
        return StandardCode;
    }

    public void setStandardCode(String StandardCode) {
        this.StandardCode = StandardCode;
    }

    public String getStandardInfo() {
        return StandardInfo;
    }

    public void setStandardInfo(String StandardInfo) {
        this.StandardInfo = StandardInfo;
    }

    public String getStandardText() {
        return StandardText;
    }

    public void setStandardText(String StandardText) {
        this.StandardText = StandardText;
    }

    public String getT_F_FID() {
        return T_F_FID;
    }

    public void setT_F_FID(String T_F_FID) {
        this.T_F_FID = T_F_FID;
    }

    public String getPeta_rn() {
        return peta_rn;
    }

    public void setPeta_rn(String peta_rn) {
        this.peta_rn = peta_rn;
    }
}
