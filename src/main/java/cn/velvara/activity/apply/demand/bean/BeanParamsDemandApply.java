package cn.velvara.activity.apply.demand.bean;

import java.io.Serializable;

public class BeanParamsDemandApply implements Serializable {
    private String formId;
    private String caontactTel;
    private String demandType;
    private String systemIds;
    private String demandName;
    private String keyUsers;
    private String demandDesc;
    private String email;
    private String departname;
    private String departcode;

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public String getCaontactTel() {
        return caontactTel;
    }

    public void setCaontactTel(String caontactTel) {
        this.caontactTel = caontactTel;
    }

    public String getDemandType() {
        return demandType;
    }

    public void setDemandType(String demandType) {
        this.demandType = demandType;
    }

    public String getSystemIds() {
        return systemIds;
    }

    public void setSystemIds(String systemIds) {
        this.systemIds = systemIds;
    }

    public String getDemandName() {
        return demandName;
    }

    public void setDemandName(String demandName) {
        this.demandName = demandName;
    }

    public String getKeyUsers() {
        return keyUsers;
    }

    public void setKeyUsers(String keyUsers) {
        this.keyUsers = keyUsers;
    }

    public String getDemandDesc() {
        return demandDesc;
    }

    public void setDemandDesc(String demandDesc) {
        this.demandDesc = demandDesc;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDepartname() {
        return departname;
    }

    public void setDepartname(String departname) {
        this.departname = departname;
    }

    public String getDepartcode() {
        return departcode;
    }

    public void setDepartcode(String departcode) {
        this.departcode = departcode;
    }
}
