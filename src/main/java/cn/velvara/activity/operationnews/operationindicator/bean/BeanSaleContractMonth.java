/*
 * Mutable holder for a plan-tracking response. The outer result, message and Object-typed metadata
 * wrap a DataValueBean, which pairs one ContractInfoBean with a list of SecLevelDeptIncomeBean
 * entries. ContractInfoBean holds sixteen String fields: totals, a plan, a rest value, and for
 * each of three split groups a base value plus two variant values. Nothing is derived here;
 * callers read the stored text and do any arithmetic themselves.
 */
package cn.velvara.activity.operationnews.operationindicator.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @计划完成率监控
 */
public class BeanSaleContractMonth implements Serializable {

    /**
     * 0 by default, so an unset result looks like a stored 0.
     */
    private int Result;
    private DataValueBean DataValue;
    private Object MessageCode;
    private String Message;
    private Object ContentEncoding;
    private Object ContentType;
    private int JsonRequestBehavior;
    private Object MaxJsonLength;
    private Object RecursionLimit;

    public int getResult() {
        return Result;
    }

    /**
     * The outer setters take lower-case parameters and assign the capitalised fields directly.
     * Since Java is case-sensitive, the two names never collide.
     */
    public void setResult(int result) {
        Result = result;
    }

    public DataValueBean getDataValue() {
        return DataValue;
    }

    /**
     * The case difference alone selects the field, so no this. is needed.
     */
    public void setDataValue(DataValueBean dataValue) {
        DataValue = dataValue;
    }

    public Object getMessageCode() {
        return MessageCode;
    }

    public void setMessageCode(Object messageCode) {
        MessageCode = messageCode;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public Object getContentEncoding() {
        return ContentEncoding;
    }

    public void setContentEncoding(Object contentEncoding) {
        ContentEncoding = contentEncoding;
    }

    public Object getContentType() {
        return ContentType;
    }

    public void setContentType(Object contentType) {
        ContentType = contentType;
    }

    public int getJsonRequestBehavior() {
        return JsonRequestBehavior;
    }

    public void setJsonRequestBehavior(int jsonRequestBehavior) {
        JsonRequestBehavior = jsonRequestBehavior;
    }

    public Object getMaxJsonLength() {
        return MaxJsonLength;
    }

    public void setMaxJsonLength(Object maxJsonLength) {
        MaxJsonLength = maxJsonLength;
    }

    public Object getRecursionLimit() {
        return RecursionLimit;
    }

    public void setRecursionLimit(Object recursionLimit) {
        RecursionLimit = recursionLimit;
    }

    public static class DataValueBean implements Serializable {

        private ContractInfoBean ContractInfo;
        private List<SecLevelDeptIncomeBean> SecLevelDeptIncome;

        public List<SecLevelDeptIncomeBean> getSecLevelDeptIncome() {
            return SecLevelDeptIncome;
        }

        /**
         * The given list is kept by reference, not copied.
         */
        public void setSecLevelDeptIncome(List<SecLevelDeptIncomeBean> secLevelDeptIncome) {
            SecLevelDeptIncome = secLevelDeptIncome;
        }

        public ContractInfoBean getContractInfo() {
            return ContractInfo;
        }

        /**
         * Unlike its neighbour, this setter reuses the field name as the parameter, so it relies
         * on this. to reach the field. Both styles store the value the same way.
         */
        public void setContractInfo(ContractInfoBean ContractInfo) {
            this.ContractInfo = ContractInfo;
        }

        /**
         * All sixteen fields are Strings, so plan, amount and split values all arrive as text and
         * need parsing before any math.
         */
        public static class ContractInfoBean implements Serializable {

            private String ContractCount;
            private String ContractAmt;
            /**
             * A separate value beside ContractAmt. The two are stored independently, and neither
             * is derived from the other.
             */
            private String ContractAmtRemove;
            /**
             * The plan value and its IndexRemove variant are separate Strings, and nothing here
             * keeps them in step.
             */
            private String MonthContractPlan;
            private String MonthContractPlanIndexRemove;
            /**
             * A two-letter field used as it stands. It is stored and returned with no processing.
             */
            private String JD;
            /**
             * Stored independently. It is not computed from MonthContractPlan and ContractAmt
             * here.
             */
            private String RestPlan;
            /**
             * Each split group has three fields: the base value, a Reove variant and an
             * IndexRemove variant. The Reove spelling is shared by the field and its accessors, so
             * renaming it would break anything that binds by that exact name.
             */
            private String HQ_Contract;
            private String HQ_ContractReove;
            private String HQ_ContractIndexRemove;
            private String Company_Contract;
            private String Company_ContractReove;
            private String Company_ContractIndexRemove;
            private String OutSide_Contract;
            private String OutSide_ContractReove;
            private String OutSide_ContractIndexRemove;

            /**
             * The accessors for the variant fields are placed first. The ordering changes nothing
             * about how values are stored.
             */
            public String getContractAmtRemove() {
                return ContractAmtRemove;
            }

            public void setContractAmtRemove(String ContractAmtRemove) {
                this.ContractAmtRemove = ContractAmtRemove;
            }

            public String getMonthContractPlanIndexRemove() {
                return MonthContractPlanIndexRemove;
            }

            public void setMonthContractPlanIndexRemove(String MonthContractPlanIndexRemove) {
                this.MonthContractPlanIndexRemove = MonthContractPlanIndexRemove;
            }

            public String getHQ_ContractReove() {
                return HQ_ContractReove;
            }

            public void setHQ_ContractReove(String HQ_ContractReove) {
                this.HQ_ContractReove = HQ_ContractReove;
            }

            public String getHQ_ContractIndexRemove() {
                return HQ_ContractIndexRemove;
            }

            public void setHQ_ContractIndexRemove(String HQ_ContractIndexRemove) {
                this.HQ_ContractIndexRemove = HQ_ContractIndexRemove;
            }

            public String getCompany_ContractReove() {
                return Company_ContractReove;
            }

            public void setCompany_ContractReove(String Company_ContractReove) {
                this.Company_ContractReove = Company_ContractReove;
            }

            public String getCompany_ContractIndexRemove() {
                return Company_ContractIndexRemove;
            }

            public void setCompany_ContractIndexRemove(String Company_ContractIndexRemove) {
                this.Company_ContractIndexRemove = Company_ContractIndexRemove;
            }

            public String getOutSide_ContractReove() {
                return OutSide_ContractReove;
            }

            public void setOutSide_ContractReove(String OutSide_ContractReove) {
                this.OutSide_ContractReove = OutSide_ContractReove;
            }

            public String getOutSide_ContractIndexRemove() {
                return OutSide_ContractIndexRemove;
            }

            public void setOutSide_ContractIndexRemove(String OutSide_ContractIndexRemove) {
                this.OutSide_ContractIndexRemove = OutSide_ContractIndexRemove;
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

            /**
             * Returns the stored text for JD with no conversion.
             */
            public String getJD() {
                return JD;
            }

            public void setJD(String JD) {
                this.JD = JD;
            }

            public String getMonthContractPlan() {
                return MonthContractPlan;
            }

            public void setMonthContractPlan(String MonthContractPlan) {
                this.MonthContractPlan = MonthContractPlan;
            }

            /**
             * Returns the stored text, which is null until setRestPlan is called.
             */
            public String getRestPlan() {
                return RestPlan;
            }

            public void setRestPlan(String RestPlan) {
                this.RestPlan = RestPlan;
            }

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

            /**
             * Last setter. It overwrites OutSide_Contract without touching its two variant fields.
             */
            public void setOutSide_Contract(String OutSide_Contract) {
                this.OutSide_Contract = OutSide_Contract;
            }
        }
    }
}
