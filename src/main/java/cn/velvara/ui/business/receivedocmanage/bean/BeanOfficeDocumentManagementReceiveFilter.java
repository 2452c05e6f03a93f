/*
 * Serializable holder for three optional text values: a document title, a document number and a
 * receiving department name. Each is read and written only through its accessors, and a field that
 * was never set stays null.
 */
package cn.velvara.ui.business.receivedocmanage.bean;

import java.io.Serializable;

public class BeanOfficeDocumentManagementReceiveFilter implements Serializable {

    private String officeDocumentTitle;
    private String officeDocumentNumber;
    private String receiveDocumentDepartmentName;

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

    public String getReceiveDocumentDepartmentName() {
        return receiveDocumentDepartmentName;
    }

    public void setReceiveDocumentDepartmentName(String receiveDocumentDepartmentName) {
        this.receiveDocumentDepartmentName = receiveDocumentDepartmentName;
    }

    /**
     * Each value is wrapped in single quotes, so an unset field prints as 'null' rather than as an
     * empty string.
     */
    @Override
    public String toString() {
        return "BeanOfficeDocumentManagementReceiveFilter{" +
                "officeDocumentTitle='" + officeDocumentTitle + '\'' +
                ", officeDocumentNumber='" + officeDocumentNumber + '\'' +
                ", receiveDocumentDepartmentName='" + receiveDocumentDepartmentName + '\'' +
                '}';
    }
}
