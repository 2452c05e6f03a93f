/*
 * Holds one reimbursement form detail in public fields: the form header, its approval history, the
 * receipt lines and the attachments, with no logic of its own. Every field starts null, and all
 * values, including costs and times, are kept as strings.
 */
package cn.velvara.ui.business.reimbursement.modle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NormalDetailBean implements Serializable {
    public FormInfo form_info;
    public ArrayList<Historyrecord> historyrecord_list;
    public ArrayList<ReceiveBean> receiptds_list;
    /**
     * Declared as List rather than ArrayList, so whether serialization succeeds depends on the
     * list implementation actually stored here.
     */
    public List<Extra> attachment_list;

    /**
     * Non-static inner class, as are the other three, so each instance holds a hidden reference to
     * an enclosing NormalDetailBean that is needed to construct it and is serialized along with
     * it.
     */
    public class Extra implements Serializable {
        public String Url;
        public String Name;
    }


    public class FormInfo implements Serializable {
        public String ReimburseCode;
        public String FeeTypeCode;
        public String Reason;
        public String WFLInstanceId;
        public String EmpDepartName;
        public String EmployeeCode;
        public String EmployeeName;
        public String Cost;
        public String BusinessInfo;
        public String CustomerManager;
        public String Reader;
        public String CompanyCode;
        public String FeeTypeName;
        public String OrgName;
        public String CenterName;
        public String IsBorrowing;
        public String AccountAtTime;
    }

    public class ReceiveBean implements Serializable {
        public String ReceiptDate;
        public String FeeTypeName;
        public String Remark;
        public String RmbAmount;
    }

    public class Historyrecord implements Serializable {
        public String CheckAtTime;
        public String ReimburseCode;
        public String Opinion;
        public String CheckByUserName;
        public String ApproveStatusName;
    }
}
