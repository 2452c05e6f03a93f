/*
 * Serializable holder for filter values: a document title, a document number, a document type name
 * and a department. The department is kept as a whole ResultBean object from the seal model rather
 * than as separate strings. All members are plain accessors, and unset values stay null.
 */
package cn.velvara.ui.business.receivedocmanage.bean;

import cn.velvara.ui.business.seal.model.BeanFilterDepartmentList;

import java.io.Serializable;

public class BeanOfficeDocumentManagementSendFilter implements Serializable {

    private String officeDocumentTitle;
    private String officeDocumentNumber;
    /**
     * Held by reference, so toString reads the department name and code at the time it is called.
     * Default serialization writes this object too, so a non-null value must itself be
     * Serializable.
     */
    private BeanFilterDepartmentList.ResultBean departmentInfo;
    private String documentTypeName;

    public String getOfficeDocumentTitle() {
        return officeDocumentTitle;
    }

    public void setOfficeDocumentTitle(String officeDocumentTitle) {
        this.officeDocumentTitle = officeDocumentTitle;
    }

    public String getOfficeDocumentNumber() {
        return officeDocumentNumber;
    }

    public void setOfficeDocumentNumber(String officeDocumentNumber) {
        this.officeDocumentNumber = officeDocumentNumber;
    }

    public BeanFilterDepartmentList.ResultBean getDepartmentInfo() {
        return departmentInfo;
    }

    public void setDepartmentInfo(BeanFilterDepartmentList.ResultBean departmentInfo) {
        this.departmentInfo = departmentInfo;
    }

    public String getDocumentTypeName() {
        return documentTypeName;
    }

    public void setDocumentTypeName(String documentTypeName) {
        this.documentTypeName = documentTypeName;
    }

    /**
     * A null departmentInfo skips both getters and prints as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        // When departmentInfo is set, its name and code are read
        // directly. The two are joined with no separator between them.
        return "BeanOfficeDocumentManagementSendFilter{" +
                "officeDocumentTitle='" + officeDocumentTitle + '\'' +
                ", officeDocumentNumber='" + officeDocumentNumber + '\'' +
                ", departmentInfo='" + (departmentInfo == null ? null : departmentInfo.getDptName()+departmentInfo.getDptCode()) + '\'' +
                ", documentTypeName='" + documentTypeName + '\'' +
                '}';
    }
}
