/*
 * Serializable holder for a result whose payload pairs a CashReturnInfoBean with a list of
 * SecLevelDeptIncomeBean rows, the same outer shape as BeanProjectPaymentDay. The
 * CashReturnInfoBean here carries more String fields. These are the four amounts of the day
 * version plus MonthCashReturnPlan, RestPlan, JD, and a group of fields ending in Remove. Every
 * method is a direct getter or setter, so no value is derived, validated or copied in this file.
 * Callers fill the fields and read them back unchanged.
 */
package cn.velvara.activity.operationnews.operationindicator.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the computed default shifts whenever a field or method is
 * added, removed or renamed. Previously serialized instances then fail to deserialize.
 */
public class BeanProjectPaymentMonth implements Serializable {

    /**
     * Result defaults to 0 when never set, since it is a primitive int.
     */
    private int Result;
    private DataValueBean DataValue;
    private Object MessageCode;
    private String Message;
    /**
     * Any object may be assigned to these Object fields. Serializing the outer bean requires each
     * non-null one to be Serializable.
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
     * DataValueBean is Serializable so that writing the outer bean can continue into its payload.
     * Without it, NotSerializableException would be thrown as soon as DataValue is non-null.
     */
    public static class DataValueBean  implements Serializable {

        private CashReturnInfoBean CashReturnInfo;
        /**
         * The list setter keeps the exact list passed in, so later changes to that list are
         * visible through getSecLevelDeptIncome.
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
         * Every field in this bean is a String, so numbers arrive and leave as text. Parsing,
         * rounding and null handling belong to whichever code reads them.
         */
        public static class CashReturnInfoBean implements Serializable {

            private String MonthCashReturnPlan;
            private String CashReturnAmt;
            private String HQ_CashReturn;
            private String Company_CashReturn;
            private String OutSide_CashReturn;
            private String RestPlan;
            private String JD;
            /**
             * Each field ending in Remove is independent of its unsuffixed counterpart. For
             * example, setting CashReturnAmtRemove leaves CashReturnAmt untouched, and no code
             * here keeps the two in step.
             */
            private String MonthCashReturnPlanIndexRemove;
            private String CashReturnAmtRemove;
            private String HQ_CashReturnRemove;
            private String HQ_CashReturnIndexRemove;
            private String Company_CashReturnRemove;
            private String Company_CashReturnIndexRemove;
            private String OutSide_CashReturnRemove;
            /**
             * OutSide_CashReturnReoveIndexRemove is paired with
             * getOutSide_CashReturnReoveIndexRemove and setOutSide_CashReturnReoveIndexRemove.
             * Renaming only one of the three breaks the match between the field name and the
             * property name derived from its accessors.
             */
            private String OutSide_CashReturnReoveIndexRemove;

            public String getCashReturnAmtRemove() {
                return CashReturnAmtRemove;
            }

            /**
             * Setters whose parameter starts lower-case assign without this. That works only
             * because the parameter name differs from the capitalised field name. If the parameter
             * were renamed to match the field, the line would assign the parameter to itself and
             * the field would stay null.
             */
            public void setCashReturnAmtRemove(String cashReturnAmtRemove) {
                CashReturnAmtRemove = cashReturnAmtRemove;
            }

            public String getMonthCashReturnPlanIndexRemove() {
                return MonthCashReturnPlanIndexRemove;
            }

            public void setMonthCashReturnPlanIndexRemove(String monthCashReturnPlanIndexRemove) {
                MonthCashReturnPlanIndexRemove = monthCashReturnPlanIndexRemove;
            }

            public String getHQ_CashReturnRemove() {
                return HQ_CashReturnRemove;
            }

            /**
             * Setters whose parameter has the same name as the field must keep this., for the same
             * reason as the lower-case setters above.
             */
            public void setHQ_CashReturnRemove(String HQ_CashReturnRemove) {
                this.HQ_CashReturnRemove = HQ_CashReturnRemove;
            }

            public String getHQ_CashReturnIndexRemove() {
                return HQ_CashReturnIndexRemove;
            }

            public void setHQ_CashReturnIndexRemove(String HQ_CashReturnIndexRemove) {
                this.HQ_CashReturnIndexRemove = HQ_CashReturnIndexRemove;
            }

            public String getCompany_CashReturnRemove() {
                return Company_CashReturnRemove;
            }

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

            public String getOutSide_CashReturnReoveIndexRemove() {
                return OutSide_CashReturnReoveIndexRemove;
            }

            public void setOutSide_CashReturnReoveIndexRemove(String outSide_CashReturnReoveIndexRemove) {
                OutSide_CashReturnReoveIndexRemove = outSide_CashReturnReoveIndexRemove;
            }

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

            public String getMonthCashReturnPlan() {
                return MonthCashReturnPlan;
            }

            /**
             * MonthCashReturnPlan and RestPlan are separate fields. Setting one never recalculates
             * the other.
             */
            public void setMonthCashReturnPlan(String MonthCashReturnPlan) {
                this.MonthCashReturnPlan = MonthCashReturnPlan;
            }

            public String getRestPlan() {
                return RestPlan;
            }

            public void setRestPlan(String RestPlan) {
                this.RestPlan = RestPlan;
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
