/*
 * Carries the detail of one knowledge entry: its name, number, classification, issuing unit,
 * author, uploader, department and upload time as unparsed strings, plus one Attachments object.
 * Setters store values as given, with no validation or trimming.
 */
package cn.velvara.ui.information.knowledge.model;

import java.io.Serializable;

public class DetailRoot implements Serializable {


    /**
     * Kept explicit so streams written before a compatible change still deserialize; renaming a
     * field still breaks them, because default serialization matches fields by name.
     */
    private static final long serialVersionUID = -7734340041229612573L;
    private String Name;
    private String KnowledgeNumber;
    private String Classification;
    private String IssuingUnit;
    private String Author;
    private String UploadPerson;
    private String Department;
    /**
     * Held as text; nothing here parses or orders it.
     */
    private String UploadTime;

    /**
     * Starts as an empty Attachments, so getAttachments returns a non-null object unless
     * setAttachments is called with null.
     */
    private Attachments attachments = new Attachments();

    public Attachments getAttachments() {
        return attachments;
    }

    public void setAttachments(Attachments attachments) {
        this.attachments = attachments;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getKnowledgeNumber() {
        return KnowledgeNumber;
    }

    public void setKnowledgeNumber(String knowledgeNumber) {
        KnowledgeNumber = knowledgeNumber;
    }

    public String getClassification() {
        return Classification;
    }

    public void setClassification(String classification) {
        Classification = classification;
    }

    public String getIssuingUnit() {
        return IssuingUnit;
    }

    public void setIssuingUnit(String issuingUnit) {
        IssuingUnit = issuingUnit;
    }

    public String getAuthor() {
        return Author;
    }

    public void setAuthor(String author) {
        Author = author;
    }

    public String getUploadPerson() {
        return UploadPerson;
    }

    public void setUploadPerson(String uploadPerson) {
        UploadPerson = uploadPerson;
    }

    public String getDepartment() {
        return Department;
    }

    public void setDepartment(String department) {
        Department = department;
    }

    public String getUploadTime() {
        return UploadTime;
    }

    public void setUploadTime(String uploadTime) {
        UploadTime = uploadTime;
    }
}
