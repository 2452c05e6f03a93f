/*
 * Serializable holder for a result whose payload pairs a CashReturnInfoBean with a list of
 * SecLevelDeptIncomeBean rows, matching the outer shape of the day and month beans. Its
 * CashReturnInfoBean holds CashReturnAmt, JD, YearCashReturnIndex, RestIndex, three cash-return
 * amounts and a set of fields ending in Remove, all Strings. Some of those fields are declared
 * after the accessors that use them. Each method only reads or assigns one field, so nothing is
 * computed or checked here.
 */
package cn.velvara.activity.operationnews.operationindicator.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Without an explicit serialVersionUID, Java derives one from the class structure. Changing the
 * fields makes previously serialized instances unreadable.
 */
public class BeanProjectPaymentYear implements Serializable {

    /**
     * Result is a primitive int and therefore reads 0 rather than null when unset.
     */
    private int Result;
    private DataValueBean DataValue;
    private Object MessageCode;
    private String Message;
    /**
     * Object-typed fields take any value. Each non-null one must be Serializable, or writing the
     * outer bean throws NotSerializableException.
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
     * DataValueBean and its nested bean implement Serializable so serialization of the outer
     * result can reach them without failing.
     */
    public static class DataValueBean implements Serializable{

        private CashReturnInfoBean CashReturnInfo;
        /**
         * The list passed to the setter is stored by reference, not copied, so the caller and this
         * bean share it.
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

        /**
         * All amounts and indexes are Strings, so callers parse them before any arithmetic and
         * must cope with null or non-numeric text.
         */
        public static class CashReturnInfoBean implements Serializable{

            private String CashReturnAmt;
            private String JD;
            private String YearCashReturnIndex;
            private String RestIndex;
            private String HQ_CashReturn;
            private String Company_CashReturn;
            private String OutSide_CashReturn;

            /**
             * These accessors appear before the HQ_CashReturnRemove declaration further down. Java
             * lets methods refer to fields declared later in the class body, so this order has no
             * effect on behaviour.
             */
            public String getHQ_CashReturnRemove() {
                return HQ_CashReturnRemove;
            }

            public void setHQ_CashReturnRemove(String HQ_CashReturnRemove) {
                this.HQ_CashReturnRemove = HQ_CashReturnRemove;
            }

            private String HQ_CashReturnRemove;


            public String getHQ_CashReturnIndexRemove() {
                return HQ_CashReturnIndexRemove;
            }

            public void setHQ_CashReturnIndexRemove(String HQ_CashReturnIndexRemove) {
                this.HQ_CashReturnIndexRemove = HQ_CashReturnIndexRemove;
            }

            public String getCompany_CashReturnRemove() {
                return Company_CashReturnRemove;
            }

            /**
             * This setter assigns without this. and relies on the parameter name differing in case
             * from the field. Giving the parameter the field's exact name would turn the line into
             * a self-assignment and leave the field null.
             */
            public void setCompany_CashReturnRemove(String company_CashReturnRemove) {
                Company_CashReturnRemove = company_CashReturnRemove;
            }

            public String getCompany_CashReturnIndexRemove() {
                return Company_CashReturnIndexRemove;
            }

            public void setCompany_CashReturnIndexRemove(String company_CashReturnIndexRemove) {
                Company_CashReturnIndexRemove = company_CashReturnIndexRemove;
            }

            public String getOutSide_CashReturnRemove() {
                return OutSide_CashReturnRemove;
            }

            public void setOutSide_CashReturnRemove(String outSide_CashReturnRemove) {
                OutSide_CashReturnRemove = outSide_CashReturnRemove;
            }

            public String getOutSide_CashReturnIndexRemove() {
                return OutSide_CashReturnIndexRemove;
            }

            public void setOutSide_CashReturnIndexRemove(String outSide_CashReturnIndexRemove) {
                OutSide_CashReturnIndexRemove = outSide_CashReturnIndexRemove;
            }

            /**
             * These Remove fields change only through their own setters. None is computed from
             * YearCashReturnIndex, CashReturnAmt or the other unsuffixed fields.
             */
            private String HQ_CashReturnIndexRemove;
            private String Company_CashReturnRemove;
            private String Company_CashReturnIndexRemove;
            private String OutSide_CashReturnRemove;
            /**
             * The outside index field here is named OutSide_CashReturnIndexRemove. The monthly
             * bean uses OutSide_CashReturnReoveIndexRemove, so code handling both beans calls
             * differently named accessors.
             */
            private String OutSide_CashReturnIndexRemove;

            public String getCashReturnAmtRemove() {
                return CashReturnAmtRemove;
            }

            public void setCashReturnAmtRemove(String cashReturnAmtRemove) {
                CashReturnAmtRemove = cashReturnAmtRemove;
            }

            public String getYearCashReturnIndexRemove() {
                return YearCashReturnIndexRemove;
            }

            public void setYearCashReturnIndexRemove(String yearCashReturnIndexRemove) {
                YearCashReturnIndexRemove = yearCashReturnIndexRemove;
            }

            /**
             * Java permits the accessors above to refer to these fields, so moving the
             * declarations does not change what those methods return.
             */
            private String CashReturnAmtRemove;
            private String YearCashReturnIndexRemove;


            public String getCashReturnAmt() {
                return CashReturnAmt;
            }

            public void setCashReturnAmt(String CashReturnAmt) {
                this.CashReturnAmt = CashReturnAmt;
            }

            public String getJD() {
                return JD;
            }

            public void setJD(String JD) {
                this.JD = JD;
            }

            public String getYearCashReturnIndex() {
                return YearCashReturnIndex;
            }

            public void setYearCashReturnIndex(String YearCashReturnIndex) {
                this.YearCashReturnIndex = YearCashReturnIndex;
            }

            /**
             * YearCashReturnIndex and RestIndex are stored independently. Neither is derived from
             * the other or from CashReturnAmt.
             */
            public String getRestIndex() {
                return RestIndex;
            }

            public void setRestIndex(String RestIndex) {
                this.RestIndex = RestIndex;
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
