/*
 * Holds one yearly income summary response. An envelope of status fields wraps a DataValueBean
 * pairing a list of SecLevelDeptIncomeBean entries with one YearIncomeBean. YearIncomeBean stores
 * the year's figures as Strings in two sets. The plain set holds completed income, JD, yearly
 * index, yearly plan, remaining plan and index, and the HQ, company and outside amounts; a
 * parallel set has names ending in Remove. Nothing is calculated: each getter returns exactly what
 * its setter or deserialization stored. Callers reach the numbers through getDataValue() then
 * getYearIncome(), and both may be null.
 */
package cn.velvara.activity.operationnews.operationindicator.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 收益完成情况年度
 */
public class BeanOperationIncomeYearIncome implements Serializable {

    /**
     * No serialVersionUID is declared, so the runtime derives one from the class structure.
     * Adding, removing or renaming a field changes it and stops earlier serialized instances from
     * reading back.
     */
    private int Result;
    private DataValueBean DataValue;
    private Object MessageCode;
    private String Message;
    private Object ContentEncoding;
    private Object ContentType;
    /**
     * This is a primitive int, so an unset value reads 0 rather than null.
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
     * This is a static nested class, so it is built and serialized without an outer instance. Its
     * list and YearIncome are set independently, and either may be null.
     */
    public static class DataValueBean implements Serializable {
        /**
         * Stored and returned as the same reference with no copy, so edits through the getter
         * change this bean.
         */
        private List<SecLevelDeptIncomeBean> SecLevelDeptIncome;
        private YearIncomeBean YearIncome;

        public List<SecLevelDeptIncomeBean> getSecLevelDeptIncome() {
            return SecLevelDeptIncome;
        }

        public void setSecLevelDeptIncome(List<SecLevelDeptIncomeBean> SecLevelDeptIncome) {
            this.SecLevelDeptIncome = SecLevelDeptIncome;
        }

        public YearIncomeBean getYearIncome() {
            return YearIncome;
        }

        public void setYearIncome(YearIncomeBean YearIncome) {
            this.YearIncome = YearIncome;
        }


        /**
         * Static nested class. Field order inside it is free, as YearIncomePlan declared near the
         * bottom shows, because Java resolves fields by name wherever they sit in the class.
         */
        public static class YearIncomeBean implements Serializable {

            private String YearComIncome;
            private String JD;
            private String YearIncomeIndex;
            /**
             * RestIncomePlan and RestIndex are independent strings. Nothing here derives them from
             * YearIncomePlan, YearIncomeIndex or YearComIncome, so they stay as delivered even
             * when they disagree.
             */
            private String RestIncomePlan;
            private String RestIndex;
            private String HQIncome;
            private String CompanyIncome;
            private String OutSideIncome;

            /**
             * The eight Remove fields form the second set, each with its own getter and setter.
             * They mirror the plain amounts by name but are stored separately and are never
             * updated when a plain value changes.
             */
            private String YearComIncomeRemove;
            private String YearIncomeIndexRemove;
            private String HQIncomeRemove;
            private String HQIncomeIndexRemove;
            private String CompanyIncomeRemove;
            private String CompanyIncomeIndexRemove;
            private String OutSideIncomeRemove;
            private String OutSideIncomeIndexRemove;

            public String getHQIncomeRemove() {
                return HQIncomeRemove;
            }

            public void setHQIncomeRemove(String HQIncomeRemove) {
                // Parameter and field share a name here, so this. is what makes the assignment
                // reach the field.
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
                // The lower-case parameter lets the bare name address the field. Renaming the
                // parameter to match the field would need this. added.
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

            public String getYearComIncomeRemove() {
                return YearComIncomeRemove;
            }

            public void setYearComIncomeRemove(String yearComIncomeRemove) {
                YearComIncomeRemove = yearComIncomeRemove;
            }

            public String getYearIncomeIndexRemove() {
                return YearIncomeIndexRemove;
            }

            public void setYearIncomeIndexRemove(String yearIncomeIndexRemove) {
                YearIncomeIndexRemove = yearIncomeIndexRemove;
            }

            public String getYearIncomeIndex() {
                return YearIncomeIndex;
            }

            public void setYearIncomeIndex(String yearIncomeIndex) {
                // Assigns without this., which works only because the parameter is spelled with a
                // lower-case y. YearIncomeIndex is separate from YearIncomeIndexRemove.
                YearIncomeIndex = yearIncomeIndex;
            }

            public String getYearComIncome() {
                return YearComIncome;
            }

            public void setYearComIncome(String YearComIncome) {
                this.YearComIncome = YearComIncome;
            }

            public String getJD() {
                return JD;
            }

            public void setJD(String JD) {
                this.JD = JD;
            }

            public String getRestIndex() {
                return RestIndex;
            }

            public void setRestIndex(String RestIndex) {
                this.RestIndex = RestIndex;
            }

            public String getYearIncomePlan() {
                // Reads the YearIncomePlan field declared just below these accessors. That field
                // and YearIncomeIndex are distinct and are set independently.
                return YearIncomePlan;
            }

            public void setYearIncomePlan(String YearIncomePlan) {
                this.YearIncomePlan = YearIncomePlan;
            }

            /**
             * Its late position does not change behaviour: it is a full field like the rest and
             * stays null until set.
             */
            private String YearIncomePlan;


            public String getRestIncomePlan() {
                return RestIncomePlan;
            }

            public void setRestIncomePlan(String RestIncomePlan) {
                this.RestIncomePlan = RestIncomePlan;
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
