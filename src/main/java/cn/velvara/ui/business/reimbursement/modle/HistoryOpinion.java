/*
 * Holds one approval-history entry as public strings for the status name, check time, checker,
 * opinion, reimbursement code and fee type name.
 */
package cn.velvara.ui.business.reimbursement.modle;

import java.io.Serializable;

public class HistoryOpinion implements Serializable {
    public String ApproveStatusName;
    public String CheckAtTime;
    public String CheckByUserName;
    public String Opinion;
    public String ReimburseCode;
    public String FeeTypeName;
}
