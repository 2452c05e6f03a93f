/*
 * Serializable holder for one result: an int Result, a String Message, a DataValue payload and
 * several untyped Object fields. The nested DataValueBean carries a CashReturnInfoBean of four
 * amount strings and a list of SecLevelDeptIncomeBean rows. Every accessor only reads or assigns
 * its field, with no checks or conversion. A getter therefore returns the same reference a setter
 * stored, and a change made through one holder is seen by every other holder.
 */
package cn.velvara.activity.operationnews.operationindicator.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure. Adding, removing
 * or renaming a field changes that value, and instances serialized earlier can then no longer be
 * read back.
 */
public class BeanProjectPaymentDay implements Serializable {

    /**
     * Result is a primitive int, so it reads 0 when it was never set rather than null.
     */
    private int Result;
    private DataValueBean DataValue;
    private Object MessageCode;
    private String Message;
    /**
     * The Object-typed fields accept any value. When the outer object is serialized, each non-null
     * value must itself be Serializable, or writeObject throws NotSerializableException.
     */
    private Object ContentEncoding;
    private Object ContentType;
    private int JsonRequestBehavior;
    private Object MaxJsonLength;
    private Object RecursionLimit;

    public int getResult() {
        return Result;
    }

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
     * Nested types also implement Serializable because serializing the outer object walks into
     * DataValue. A non-serializable member anywhere in that graph makes the whole write fail.
     */
    public static class DataValueBean implements Serializable {

        private CashReturnInfoBean CashReturnInfo;
        /**
         * SecLevelDeptIncomeBean is used without an import, so it belongs to this same package.
         * The setter keeps the caller's list object itself, not a copy.
         */
        private List<SecLevelDeptIncomeBean> SecLevelDeptIncome;

        public List<SecLevelDeptIncomeBean> getSecLevelDeptIncome() {
            return SecLevelDeptIncome;
        }

        public void setSecLevelDeptIncome(List<SecLevelDeptIncomeBean> SecLevelDeptIncome) {
            this.SecLevelDeptIncome = SecLevelDeptIncome;
        }

        public CashReturnInfoBean getCashReturnInfo() {
            return CashReturnInfo;
        }

        public void setCashReturnInfo(CashReturnInfoBean CashReturnInfo) {
            this.CashReturnInfo = CashReturnInfo;
        }

        public static class CashReturnInfoBean implements Serializable {

            /**
             * Amounts are kept as Strings exactly as supplied. Any arithmetic needs the caller to
             * parse them and to handle null or non-numeric text.
             */
            private String CashReturnAmt;
            private String HQ_CashReturn;
            private String Company_CashReturn;
            private String OutSide_CashReturn;

            public String getCashReturnAmt() {
                return CashReturnAmt;
            }

            public void setCashReturnAmt(String CashReturnAmt) {
                this.CashReturnAmt = CashReturnAmt;
            }

            public String getHQ_CashReturn() {
                return HQ_CashReturn;
            }

            public void setHQ_CashReturn(String HQ_CashReturn) {
                this.HQ_CashReturn = HQ_CashReturn;
            }

            public String getCompany_CashReturn() {
                return Company_CashReturn;
            }

            public void setCompany_CashReturn(String Company_CashReturn) {
                this.Company_CashReturn = Company_CashReturn;
            }

            public String getOutSide_CashReturn() {
                return OutSide_CashReturn;
            }

            public void setOutSide_CashReturn(String OutSide_CashReturn) {
                this.OutSide_CashReturn = OutSide_CashReturn;
            }
        }
    }
}
