/*
 * Holds flat application header data as Strings, plus a list of attachment strings, with plain
 * getters and setters and no validation or parsing of any value.
 */
package cn.velvara.ui.business.propertyapply.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AssetMaster implements Serializable {

    private String ApplicantDept;
    private String ApplicantName;
    private String ApplyTime;
    private String AttachmentsAddress;
    private String FileNumber;
    private String FormId;
    private String RecordNumber;
    /**
     * Attachments starts as an empty ArrayList, so a fresh instance can be iterated and appended
     * to without a null check. setAttachments can replace it with null or with the caller's own
     * list, which is then stored by reference.
     */
    private List<String> Attachments = new ArrayList<>();

    public String getApplicantDept() {
        return ApplicantDept;
    }

    public void setApplicantDept(String ApplicantDept) {
        this.ApplicantDept = ApplicantDept;
    }

    public String getApplicantName() {
        return ApplicantName;
    }

    public void setApplicantName(String ApplicantName) {
        this.ApplicantName = ApplicantName;
    }

    public String getApplyTime() {
        return ApplyTime;
    }

    public void setApplyTime(String ApplyTime) {
        this.ApplyTime = ApplyTime;
    }

    public String getAttachmentsAddress() {
        return AttachmentsAddress;
    }

    public void setAttachmentsAddress(String AttachmentsAddress) {
        this.AttachmentsAddress = AttachmentsAddress;
    }

    public String getFileNumber() {
        return FileNumber;
    }

    public void setFileNumber(String FileNumber) {
        this.FileNumber = FileNumber;
    }

    public String getFormId() {
        return FormId;
    }

    public void setFormId(String FormId) {
        this.FormId = FormId;
    }

    public String getRecordNumber() {
        return RecordNumber;
    }

    public void setRecordNumber(String RecordNumber) {
        this.RecordNumber = RecordNumber;
    }

    /**
     * Returns the live list, so adding to the result changes this bean's attachments directly.
     */
    public List<String> getAttachments() {
        return Attachments;
    }

    public void setAttachments(List<String> Attachments) {
        this.Attachments = Attachments;
    }
}
