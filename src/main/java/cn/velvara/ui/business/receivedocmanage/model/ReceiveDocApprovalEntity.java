/*
 * Carries one approval record as a flat set of String properties, each exposed through a getter
 * and setter that store and return the value unchanged. No field is derived from another, so
 * related pairs such as a code and its name must be kept consistent by the caller. Every field is
 * null until set. The class declares no serialVersionUID, so Java derives one from the class
 * shape; adding, removing or renaming fields makes earlier serialized forms unreadable.
 */
package cn.velvara.ui.business.receivedocmanage.model;

import java.io.Serializable;

public class ReceiveDocApprovalEntity implements Serializable {

    /**
     * Single and plural spellings sit side by side, demptcode with demptcodes and demptname with
     * demptnames. Each is a separate property, so setting one never updates the other.
     */
    private String comedempt;
    private String comeno;
    private String date;
    private String demptcode;
    private String demptcodes;
    private String demptname;
    private String demptnames;
    private String id;
    private String isff;
    private String reviewer;
    private String remarks;
    private String suggestion;
    private String title;
    private String type;
    private String userCode;
    private String userName;
    private String urgent;

    /**
     * By suffix, usercodes goes with usernames, usercodes2 with usernames2, and so on. The class
     * stores each on its own with nothing linking the pairs.
     */
    private String usercodes;
    private String usercodes2;
    private String usercodes3;
    private String usercodex;
    private String usernames;
    private String usernames2;
    private String usernames3;
    private String usernamex;
    /**
     * The spellings differ, forwardname against forwordcode, and the accessors copy each spelling,
     * so getForwordcode and setForwordcode are the names callers and any bean-based mapper must
     * use.
     */
    private String forwardname;
    private String forwordcode;

    private String partybrance;
    private String partybrancename;
    /**
     * appovaltype keeps this spelling in its field and in its accessors as well.
     */
    private String appovaltype;

    /**
     * leaderbans and leaderbansname, like partybrance and partybrancename above, are a value and
     * name pair with no link between them in this class.
     */
    private String leaderbans;
    private String leaderbansname;

    public String getForwardname() {
        return forwardname;
    }

    public void setForwardname(String forwardname) {
        this.forwardname = forwardname;
    }

    public String getForwordcode() {
        return forwordcode;
    }

    public void setForwordcode(String forwordcode) {
        this.forwordcode = forwordcode;
    }

    public String getReviewer() {
        return reviewer;
    }

    public void setReviewer(String reviewer) {
        this.reviewer = reviewer;
    }

    public String getAppovaltype() {
        return appovaltype;
    }

    public void setAppovaltype(String appovaltype) {
        this.appovaltype = appovaltype;
    }

    public String getComedempt() {
        return comedempt;
    }

    public void setComedempt(String comedempt) {
        this.comedempt = comedempt;
    }

    public String getComeno() {
        return comeno;
    }

    public void setComeno(String comeno) {
        this.comeno = comeno;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDemptcode() {
        return demptcode;
    }

    public void setDemptcode(String demptcode) {
        this.demptcode = demptcode;
    }

    public String getDemptcodes() {
        return demptcodes;
    }

    public void setDemptcodes(String demptcodes) {
        this.demptcodes = demptcodes;
    }

    public String getDemptname() {
        return demptname;
    }

    public void setDemptname(String demptname) {
        this.demptname = demptname;
    }

    public String getDemptnames() {
        return demptnames;
    }

    public void setDemptnames(String demptnames) {
        this.demptnames = demptnames;
    }

    /**
     * id is a String, so any numeric comparison needs parsing by the caller, and an unset id is
     * null rather than 0.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * isff is a String rather than a boolean, so its flag value is whatever text the caller
     * stores, and it is null when never set.
     */
    public String getIsff() {
        return isff;
    }

    public void setIsff(String isff) {
        this.isff = isff;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * urgent is likewise free text, with no check on its value.
     */
    public String getUrgent() {
        return urgent;
    }

    public void setUrgent(String urgent) {
        this.urgent = urgent;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUsercodes() {
        return usercodes;
    }

    public void setUsercodes(String usercodes) {
        this.usercodes = usercodes;
    }

    public String getUsercodes2() {
        return usercodes2;
    }

    public void setUsercodes2(String usercodes2) {
        this.usercodes2 = usercodes2;
    }

    public String getUsercodes3() {
        return usercodes3;
    }

    public void setUsercodes3(String usercodes3) {
        this.usercodes3 = usercodes3;
    }

    public String getUsercodex() {
        return usercodex;
    }

    public void setUsercodex(String usercodex) {
        this.usercodex = usercodex;
    }

    public String getUsernames() {
        return usernames;
    }

    public void setUsernames(String usernames) {
        this.usernames = usernames;
    }

    public String getUsernames2() {
        return usernames2;
    }

    public void setUsernames2(String usernames2) {
        this.usernames2 = usernames2;
    }

    public String getUsernames3() {
        return usernames3;
    }

    public void setUsernames3(String usernames3) {
        this.usernames3 = usernames3;
    }

    public String getUsernamex() {
        return usernamex;
    }

    public void setUsernamex(String usernamex) {
        this.usernamex = usernamex;
    }

    public String getPartybrance() {
        return partybrance;
    }

    public void setPartybrance(String partybrance) {
        this.partybrance = partybrance;
    }

    public String getPartybrancename() {
        return partybrancename;
    }

    public void setPartybrancename(String partybrancename) {
        this.partybrancename = partybrancename;
    }

    public String getLeaderbans() {
        return leaderbans;
    }

    public void setLeaderbans(String leaderbans) {
        this.leaderbans = leaderbans;
    }

    public String getLeaderbansname() {
        return leaderbansname;
    }

    public void setLeaderbansname(String leaderbansname) {
        this.leaderbansname = leaderbansname;
    }
}
