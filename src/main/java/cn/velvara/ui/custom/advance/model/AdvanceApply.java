/*
 * Holds one advance-application record as a mutable bean. It extends CRMBaseDetail for shared
 * detail fields and adds a flat set of String properties, each reached only through a plain getter
 * and setter pair. Nothing here parses, validates or links the values: amounts, dates and flags
 * are kept as the text callers supply, and every field declared here starts as null. AdvanceEntity
 * wraps an instance together with approval and file lists, and toString renders this class's own
 * fields.
 */
package cn.velvara.ui.custom.advance.model;

import cn.velvara.entity.crm.CRMBaseDetail;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the runtime derives one from the class shape.
 * Adding, removing or retyping a field changes that identifier and makes previously serialized
 * instances fail to deserialize. Keep each field, getter and setter named in step, since the
 * accessor names form the bean property names.
 */
public class AdvanceApply extends CRMBaseDetail implements Serializable {
    /**
     * Each property is raw String text with no format enforced here, so a caller that reads
     * numbers or dates must parse them and handle blank or null values itself.
     */
    private String Bill_Project;

    private String Bill_BidNo;
    private String Bill_Dept;
    private String Cstm_ID;
    private String Bill_Bank;
    private String Bill_BankAccount;
    private String Bill_CostType;
    private String Bill_BidUrv;
    private String Bill_Tax;
    /**
     * Amounts such as this one and LoaningMoney are Strings, so a value like "1,200.50" is stored
     * unchanged. Any arithmetic or comparison happens only after the caller parses it.
     */
    private String Bill_PreAmt;

    private String Bill_PlanInvAmt;
    /**
     * Dates are text as well: nothing here checks that Bill_PlanInvDate or Bill_LateDate has any
     * particular format, or that one comes before or after another.
     */
    private String Bill_PlanInvDate;
    private String Bill_ReturnType;
    private String Bill_GPR;
    private String Bill_FSZM;
    private String Bill_LateDate;

    private String UnionPayno;
    private String paynote;
    private String bid_oid;
    //专利资助
    private String FranceGranted;
    //是否成立型号研制组
    private String TypeEstablished;
    //贷款时间
    private String LoaningTime;
    //贷款金额
    private String LoaningMoney;

    //自动审核
    private String AutomaticApproval;

    /**
     * The explicit null initializer changes nothing, since String fields already default to null.
     * Unlike CRM_ADVANCEAPPLY, whose fields start as empty strings, an unset value here stays
     * null.
     */
    private String Is_diff = null;

    public String getBill_Project() {
        return Bill_Project;
    }

    public void setBill_Project(String bill_Project) {
        Bill_Project = bill_Project;
    }

    public String getBill_BidNo() {
        return Bill_BidNo;
    }

    public void setBill_BidNo(String bill_BidNo) {
        Bill_BidNo = bill_BidNo;
    }

    public String getBill_Dept() {
        return Bill_Dept;
    }

    public void setBill_Dept(String bill_Dept) {
        Bill_Dept = bill_Dept;
    }

    public String getCstm_ID() {
        return Cstm_ID;
    }

    public void setCstm_ID(String cstm_ID) {
        Cstm_ID = cstm_ID;
    }

    public String getBill_Bank() {
        return Bill_Bank;
    }

    public void setBill_Bank(String bill_Bank) {
        Bill_Bank = bill_Bank;
    }

    public String getBill_BankAccount() {
        return Bill_BankAccount;
    }

    public void setBill_BankAccount(String bill_BankAccount) {
        Bill_BankAccount = bill_BankAccount;
    }

    public String getBill_CostType() {
        return Bill_CostType;
    }

    public void setBill_CostType(String bill_CostType) {
        Bill_CostType = bill_CostType;
    }

    public String getBill_BidUrv() {
        return Bill_BidUrv;
    }

    public void setBill_BidUrv(String bill_BidUrv) {
        Bill_BidUrv = bill_BidUrv;
    }

    public String getBill_Tax() {
        return Bill_Tax;
    }

    public void setBill_Tax(String bill_Tax) {
        Bill_Tax = bill_Tax;
    }

    public String getBill_PreAmt() {
        return Bill_PreAmt;
    }

    public void setBill_PreAmt(String bill_PreAmt) {
        Bill_PreAmt = bill_PreAmt;
    }

    public String getBill_PlanInvAmt() {
        return Bill_PlanInvAmt;
    }

    public void setBill_PlanInvAmt(String bill_PlanInvAmt) {
        Bill_PlanInvAmt = bill_PlanInvAmt;
    }

    public String getBill_PlanInvDate() {
        return Bill_PlanInvDate;
    }

    public void setBill_PlanInvDate(String bill_PlanInvDate) {
        Bill_PlanInvDate = bill_PlanInvDate;
    }

    public String getBill_ReturnType() {
        return Bill_ReturnType;
    }

    public void setBill_ReturnType(String bill_ReturnType) {
        Bill_ReturnType = bill_ReturnType;
    }

    public String getBill_GPR() {
        return Bill_GPR;
    }

    public void setBill_GPR(String bill_GPR) {
        Bill_GPR = bill_GPR;
    }

    public String getBill_FSZM() {
        return Bill_FSZM;
    }

    public void setBill_FSZM(String bill_FSZM) {
        Bill_FSZM = bill_FSZM;
    }

    public String getBill_LateDate() {
        return Bill_LateDate;
    }

    public void setBill_LateDate(String bill_LateDate) {
        Bill_LateDate = bill_LateDate;
    }

    public String getUnionPayno() {
        return UnionPayno;
    }

    public void setUnionPayno(String unionPayno) {
        UnionPayno = unionPayno;
    }

    public String getPaynote() {
        return paynote;
    }

    /**
     * The lower-case fields paynote and bid_oid need "this." because the parameter shares the
     * field's name, while the capitalised fields are assigned without it.
     */
    public void setPaynote(String paynote) {
        this.paynote = paynote;
    }

    public String getBid_oid() {
        return bid_oid;
    }

    public void setBid_oid(String bid_oid) {
        this.bid_oid = bid_oid;
    }

    public String getFranceGranted() {
        return FranceGranted;
    }

    public void setFranceGranted(String franceGranted) {
        FranceGranted = franceGranted;
    }

    public String getTypeEstablished() {
        return TypeEstablished;
    }

    public void setTypeEstablished(String typeEstablished) {
        TypeEstablished = typeEstablished;
    }

    public String getLoaningTime() {
        return LoaningTime;
    }

    public void setLoaningTime(String loaningTime) {
        LoaningTime = loaningTime;
    }

    public String getLoaningMoney() {
        return LoaningMoney;
    }

    public void setLoaningMoney(String loaningMoney) {
        LoaningMoney = loaningMoney;
    }

    public String getAutomaticApproval() {
        return AutomaticApproval;
    }

    public void setAutomaticApproval(String automaticApproval) {
        AutomaticApproval = automaticApproval;
    }

    public String getIs_diff() {
        return Is_diff;
    }

    public void setIs_diff(String is_diff) {
        Is_diff = is_diff;
    }

    /**
     * Lists only the fields declared in this class, so anything inherited from CRMBaseDetail is
     * absent from the text. Concatenation turns a null field into the word null, so an unset
     * Bill_Tax prints as Bill_Tax='null', the same as a field holding the literal text null.
     */
    @Override
    public String toString() {
        return "AdvanceApply{" +
                "Bill_Project='" + Bill_Project + '\'' +
                ", Bill_BidNo='" + Bill_BidNo + '\'' +
                ", Bill_Dept='" + Bill_Dept + '\'' +
                ", Cstm_ID='" + Cstm_ID + '\'' +
                ", Bill_Bank='" + Bill_Bank + '\'' +
                ", Bill_BankAccount='" + Bill_BankAccount + '\'' +
                ", Bill_CostType='" + Bill_CostType + '\'' +
                ", Bill_BidUrv='" + Bill_BidUrv + '\'' +
                ", Bill_Tax='" + Bill_Tax + '\'' +
                ", Bill_PreAmt='" + Bill_PreAmt + '\'' +
                ", Bill_PlanInvAmt='" + Bill_PlanInvAmt + '\'' +
                ", Bill_PlanInvDate='" + Bill_PlanInvDate + '\'' +
                ", Bill_ReturnType='" + Bill_ReturnType + '\'' +
                ", Bill_GPR='" + Bill_GPR + '\'' +
                ", Bill_FSZM='" + Bill_FSZM + '\'' +
                ", Bill_LateDate='" + Bill_LateDate + '\'' +
                ", UnionPayno='" + UnionPayno + '\'' +
                ", paynote='" + paynote + '\'' +
                ", bid_oid='" + bid_oid + '\'' +
                ", FranceGranted='" + FranceGranted + '\'' +
                ", TypeEstablished='" + TypeEstablished + '\'' +
                ", LoaningTime='" + LoaningTime + '\'' +
                ", LoaningMoney='" + LoaningMoney + '\'' +
                ", AutomaticApproval='" + AutomaticApproval + '\'' +
                ", Is_diff='" + Is_diff + '\'' +
                '}';
    }
}
