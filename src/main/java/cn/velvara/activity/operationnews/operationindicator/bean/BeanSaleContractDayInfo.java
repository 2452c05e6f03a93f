/*
 * Mutable holder for a response that carries a result code, a message and several Object-typed
 * metadata fields, plus a DataValueBean payload. The payload pairs a single ContractInfoBean of
 * String totals with a list of SecLevelDeptIncomeBean entries. Callers reach the totals through
 * getDataValue().getContractInfo(), and every step may be null until set. Nothing is computed or
 * checked; values are stored and returned unchanged.
 */
package cn.velvara.activity.operationnews.operationindicator.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @日销售合同金额及笔数
 */
public class BeanSaleContractDayInfo implements Serializable {

    /**
     * int defaults to 0, so an absent code reads as 0.
     */
    private int Result;
    private DataValueBean DataValue;
    /**
     * Typed Object, so it accepts any value and returns it with no type. A caller must test
     * instanceof before casting, or risk a ClassCastException.
     */
    private Object MessageCode;
    private String Message;
    private Object ContentEncoding;
    private Object ContentType;
    /**
     * Primitive int, unlike the Object-typed neighbours, so it reads 0 rather than null when
     * unset.
     */
    private int JsonRequestBehavior;
    private Object MaxJsonLength;
    private Object RecursionLimit;

    public int getResult() {
        return Result;
    }

    /**
     * The parameter shares the field's name, so this. is needed to reach the field.
     */
    public void setResult(int Result) {
        this.Result = Result;
    }

    public DataValueBean getDataValue() {
        return DataValue;
    }

    public void setDataValue(DataValueBean DataValue) {
        this.DataValue = DataValue;
    }

    public Object getMessageCode() {
        return MessageCode;
    }

    public void setMessageCode(Object MessageCode) {
        this.MessageCode = MessageCode;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public Object getContentEncoding() {
        return ContentEncoding;
    }

    public void setContentEncoding(Object ContentEncoding) {
        this.ContentEncoding = ContentEncoding;
    }

    public Object getContentType() {
        return ContentType;
    }

    public void setContentType(Object ContentType) {
        this.ContentType = ContentType;
    }

    public int getJsonRequestBehavior() {
        return JsonRequestBehavior;
    }

    public void setJsonRequestBehavior(int JsonRequestBehavior) {
        this.JsonRequestBehavior = JsonRequestBehavior;
    }

    public Object getMaxJsonLength() {
        return MaxJsonLength;
    }

    public void setMaxJsonLength(Object MaxJsonLength) {
        this.MaxJsonLength = MaxJsonLength;
    }

    public Object getRecursionLimit() {
        return RecursionLimit;
    }

    public void setRecursionLimit(Object RecursionLimit) {
        this.RecursionLimit = RecursionLimit;
    }

    /**
     * Static nested payload with two independent parts. Either part may be null without affecting
     * the other.
     */
    public static class DataValueBean implements Serializable {

        private ContractInfoBean ContractInfo;
        /**
         * The list reference is stored and returned as is, with no copy and no null replacement.
         */
        private List<SecLevelDeptIncomeBean> SecLevelDeptIncome;

        public List<SecLevelDeptIncomeBean> getSecLevelDeptIncome() {
            return SecLevelDeptIncome;
        }

        public void setSecLevelDeptIncome(List<SecLevelDeptIncomeBean> SecLevelDeptIncome) {
            this.SecLevelDeptIncome = SecLevelDeptIncome;
        }

        public ContractInfoBean getContractInfo() {
            return ContractInfo;
        }

        public void setContractInfo(ContractInfoBean ContractInfo) {
            this.ContractInfo = ContractInfo;
        }

        /**
         * All nine fields are Strings, including the counts, so any sum or comparison requires the
         * caller to parse them first.
         */
        public static class ContractInfoBean implements Serializable {

            /**
             * A count held as text. A null or non-numeric value passes through unchanged.
             */
            private String ContractCount;
            private String ContractAmt;
            private String ZtContractCount;
            private String ZtContractAmt;
            private String InApprovalContractAmt;
            private String VerifiedContractAmt;
            /**
             * The three split amounts are stored separately from ContractAmt. Nothing here checks
             * that they add up to it.
             */
            private String HQ_Contract;
            private String Company_Contract;
            private String OutSide_Contract;

            /**
             * The getters and setters for the three split fields come first, but their order has
             * no effect on behaviour.
             */
            public String getHQ_Contract() {
                return HQ_Contract;
            }

            public void setHQ_Contract(String HQ_Contract) {
                this.HQ_Contract = HQ_Contract;
            }

            public String getCompany_Contract() {
                return Company_Contract;
            }

            public void setCompany_Contract(String Company_Contract) {
                this.Company_Contract = Company_Contract;
            }

            public String getOutSide_Contract() {
                return OutSide_Contract;
            }

            public void setOutSide_Contract(String OutSide_Contract) {
                this.OutSide_Contract = OutSide_Contract;
            }

            public String getContractCount() {
                return ContractCount;
            }

            public void setContractCount(String ContractCount) {
                this.ContractCount = ContractCount;
            }

            public String getContractAmt() {
                return ContractAmt;
            }

            public void setContractAmt(String ContractAmt) {
                this.ContractAmt = ContractAmt;
            }

            public String getZtContractCount() {
                return ZtContractCount;
            }

            public void setZtContractCount(String ZtContractCount) {
                this.ZtContractCount = ZtContractCount;
            }

            public String getZtContractAmt() {
                return ZtContractAmt;
            }

            public void setZtContractAmt(String ZtContractAmt) {
                this.ZtContractAmt = ZtContractAmt;
            }

            public String getInApprovalContractAmt() {
                return InApprovalContractAmt;
            }

            public void setInApprovalContractAmt(String InApprovalContractAmt) {
                this.InApprovalContractAmt = InApprovalContractAmt;
            }

            /**
             * Final accessor pair. Like all the others, it only moves the String in and out.
             */
            public String getVerifiedContractAmt() {
                return VerifiedContractAmt;
            }

            public void setVerifiedContractAmt(String VerifiedContractAmt) {
                this.VerifiedContractAmt = VerifiedContractAmt;
            }
        }
    }
}
