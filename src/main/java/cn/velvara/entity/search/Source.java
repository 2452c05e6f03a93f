/*
 * Carries one search hit's content as fifteen String fields, read and written through plain
 * accessors with no checks or conversion. Every field is null until its setter runs, so display
 * code must handle null for any field a given hit lacks.
 */
package cn.velvara.entity.search;

import java.io.Serializable;

/**
 * 搜索结果一条的内容（人员、文档、应用等）
 */
public class Source implements Serializable {

    private String id;
    private String type;
    private String title;
    private String url;
    private String linktitle;
    /**
     * created is kept as the raw String received; no date parsing happens here, so formatting is
     * up to the caller.
     */
    private String created;
    private String username;
    /**
     * department and dept are separate fields with separate accessors; setting one leaves the
     * other unchanged.
     */
    private String department;
    private String dept;
    private String pm;
    private String email;
    /**
     * telphone and workphone are independent strings; neither getter falls back to the other when
     * one is null.
     */
    private String telphone;
    private String workphone;
    /**
     * applicationid and applicationname are likewise stored separately, and this class does not
     * keep them in step.
     */
    private String applicationid;
    private String applicationname;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLinktitle() {
        return linktitle;
    }

    public void setLinktitle(String linktitle) {
        this.linktitle = linktitle;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getDept() {
        return dept;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }

    public String getPm() {
        return pm;
    }

    public void setPm(String pm) {
        this.pm = pm;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public String getWorkphone() {
        return workphone;
    }

    public void setWorkphone(String workphone) {
        this.workphone = workphone;
    }

    public String getApplicationid() {
        return applicationid;
    }

    public void setApplicationid(String applicationid) {
        this.applicationid = applicationid;
    }

    public String getApplicationname() {
        return applicationname;
    }

    public void setApplicationname(String applicationname) {
        this.applicationname = applicationname;
    }
}
