/*
 * Holds one monthly income summary response. An envelope of status fields wraps a DataValueBean
 * that pairs a single MonthIncomeBean with a list of SecLevelDeptIncomeBean entries.
 * MonthIncomeBean carries the month's amounts as Strings in two parallel sets. The plain set holds
 * completed income, JD, plan, remaining plan and the HQ, company and outside figures. The second
 * set has eight fields ending in Remove, paired as an amount and an index value for the month and
 * for HQ, company and outside income. No method derives one value from another, and callers reach
 * the figures through getDataValue() then getMonthIncome(), either of which may be null.
 */
package cn.velvara.activity.operationnews.operationindicator.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class structure. Adding,
 * removing or renaming a field here changes it, and instances serialized earlier then fail to read
 * back.
 */
public class BeanOperationIncomeMonthIncome implements Serializable {

    private int Result;
    private DataValueBean DataValue;
    private Object MessageCode;
    private String Message;
    private Object ContentEncoding;
    private Object ContentType;
    /**
     * This is a primitive int, so it reads 0 if never set, never null.
     */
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
     * This is a static nested class, so it needs no outer instance to be built or serialized. Its
     * two members are independent, and either may be null.
     */
    public static class DataValueBean implements Serializable {
        private MonthIncomeBean MonthIncome;
        /**
         * Stored and returned as the same reference, so changes through the getter alter this
         * bean. Null until set.
         */
        private List<SecLevelDeptIncomeBean> SecLevelDeptIncome;

        public MonthIncomeBean getMonthIncome() {
            return MonthIncome;
        }

        public void setMonthIncome(MonthIncomeBean MonthIncome) {
            this.MonthIncome = MonthIncome;
        }

        public List<SecLevelDeptIncomeBean> getSecLevelDeptIncome() {
            return SecLevelDeptIncome;
        }

        public void setSecLevelDeptIncome(List<SecLevelDeptIncomeBean> SecLevelDeptIncome) {
            this.SecLevelDeptIncome = SecLevelDeptIncome;
        }

        /**
         * Static nested class holding the month figures. Every amount is a String, so comparisons
         * and sums need parsing by the caller.
         */
        public static class MonthIncomeBean implements Serializable {

            /**
             * These plain figures are kept as delivered. The Remove set below is stored
             * separately, and nothing here keeps the two sets consistent with each other.
             */
            private String MonthComIncome;
            private String JD;
            private String MonthIncomePlan;
            private String RestMonthIncomePlan;
            private String HQIncome;
            private String CompanyIncome;
            /**
             * OutSideIncome closes the plain set. HQIncome, CompanyIncome and OutSideIncome each
             * have a Remove and an IndexRemove counterpart below.
             */
            private String OutSideIncome;

            /**
             * Each field here has its own getter and setter. The month amount is paired with
             * MonthIncomePlanIndexRemove rather than a MonthComIncomeIndexRemove, so code that
             * refers to these fields must use the exact spellings.
             */
            private String MonthComIncomeRemove;
            private String MonthIncomePlanIndexRemove;
            private String HQIncomeRemove;
            private String HQIncomeIndexRemove;
            private String CompanyIncomeRemove;
            private String CompanyIncomeIndexRemove;
            private String OutSideIncomeRemove;
            private String OutSideIncomeIndexRemove;

            public String getMonthComIncomeRemove() {
                return MonthComIncomeRemove;
            }

            public void setMonthComIncomeRemove(String monthComIncomeRemove) {
                // The parameter starts lower-case, so the bare assignment reaches the field. If
                // this setter is edited, keep the names distinct or add this.
                MonthComIncomeRemove = monthComIncomeRemove;
            }

            public String getMonthIncomePlanIndexRemove() {
                return MonthIncomePlanIndexRemove;
            }

            public void setMonthIncomePlanIndexRemove(String monthIncomePlanIndexRemove) {
                MonthIncomePlanIndexRemove = monthIncomePlanIndexRemove;
            }

            public String getHQIncomeRemove() {
                return HQIncomeRemove;
            }

            public void setHQIncomeRemove(String HQIncomeRemove) {
                // Here the parameter has the field's own name, so this. is what sends the value to
                // the field rather than back to the parameter.
                this.HQIncomeRemove = HQIncomeRemove;
            }

            public String getHQIncomeIndexRemove() {
                return HQIncomeIndexRemove;
            }

            public void setHQIncomeIndexRemove(String HQIncomeIndexRemove) {
                this.HQIncomeIndexRemove = HQIncomeIndexRemove;
            }

            public String getCompanyIncomeRemove() {
                return CompanyIncomeRemove;
            }

            public void setCompanyIncomeRemove(String companyIncomeRemove) {
                CompanyIncomeRemove = companyIncomeRemove;
            }

            public String getCompanyIncomeIndexRemove() {
                return CompanyIncomeIndexRemove;
            }

            public void setCompanyIncomeIndexRemove(String companyIncomeIndexRemove) {
                CompanyIncomeIndexRemove = companyIncomeIndexRemove;
            }

            public String getOutSideIncomeRemove() {
                return OutSideIncomeRemove;
            }

            public void setOutSideIncomeRemove(String outSideIncomeRemove) {
                OutSideIncomeRemove = outSideIncomeRemove;
            }

            public String getOutSideIncomeIndexRemove() {
                return OutSideIncomeIndexRemove;
            }

            public void setOutSideIncomeIndexRemove(String outSideIncomeIndexRemove) {
                OutSideIncomeIndexRemove = outSideIncomeIndexRemove;
            }

            public String getMonthComIncome() {
                return MonthComIncome;
            }

            public void setMonthComIncome(String MonthComIncome) {
                this.MonthComIncome = MonthComIncome;
            }

            public String getJD() {
                return JD;
            }

            public void setJD(String JD) {
                this.JD = JD;
            }

            public String getMonthIncomePlan() {
                return MonthIncomePlan;
            }

            public void setMonthIncomePlan(String MonthIncomePlan) {
                this.MonthIncomePlan = MonthIncomePlan;
            }

            public String getRestMonthIncomePlan() {
                return RestMonthIncomePlan;
            }

            public void setRestMonthIncomePlan(String RestMonthIncomePlan) {
                this.RestMonthIncomePlan = RestMonthIncomePlan;
            }

            public String getHQIncome() {
                return HQIncome;
            }

            public void setHQIncome(String HQIncome) {
                this.HQIncome = HQIncome;
            }

            public String getCompanyIncome() {
                return CompanyIncome;
            }

            public void setCompanyIncome(String CompanyIncome) {
                this.CompanyIncome = CompanyIncome;
            }

            public String getOutSideIncome() {
                return OutSideIncome;
            }

            public void setOutSideIncome(String OutSideIncome) {
                this.OutSideIncome = OutSideIncome;
            }
        }

    }
}
