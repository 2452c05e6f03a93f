/*
 * Holds one department income response for a month. It uses the same envelope of Result, Message
 * and Object-typed settings as the day and year beans, wrapping a DataValueBean whose list carries
 * one DeptIncomeListBean per department. Each row stores a plan, a completed amount, JD and a
 * remaining plan as Strings, and OtherIncome as a double. Nothing is computed or checked here.
 * Callers read the chain getDataValue(), getDeptIncomeList(), then each row, and must allow for
 * null at every step because no constructor sets any of it.
 */
package cn.velvara.activity.operationnews.operationindicator.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class structure. Changing
 * any field here alters it and stops instances serialized before the change from reading back.
 */
public class BeanOperationIncomeDepartmentDetailMonth implements Serializable {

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

    public void setResult(int Result) {
        // The parameter shadows the field, so this. is required. Without it the parameter would be
        // assigned to itself and Result would keep its old value.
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

    public static class DataValueBean implements Serializable {
        /**
         * Null until set. The getter hands back this same list reference, so edits made through it
         * change the bean.
         */
        private List<DeptIncomeListBean> DeptIncomeList;

        public List<DeptIncomeListBean> getDeptIncomeList() {
            return DeptIncomeList;
        }

        public void setDeptIncomeList(List<DeptIncomeListBean> DeptIncomeList) {
            this.DeptIncomeList = DeptIncomeList;
        }

        public static class DeptIncomeListBean implements Serializable {

            private String DepartCode;
            private String DepartName;
            /**
             * Amounts are kept as text, so any sum or ratio needs the caller to parse them. Null
             * or non-numeric text passes through unchanged.
             */
            private String MonthIncomePlan;
            private String MonthComIncome;
            /**
             * The only numeric field in the row. As a primitive double it reads 0.0 when never
             * set, whereas the String amounts beside it read null, so a missing value looks
             * different depending on the field.
             */
            private double OtherIncome;
            private String JD;
            private String RestMonthIncomePlan;

            public String getDepartCode() {
                return DepartCode;
            }

            public void setDepartCode(String DepartCode) {
                this.DepartCode = DepartCode;
            }

            public String getDepartName() {
                return DepartName;
            }

            public void setDepartName(String DepartName) {
                this.DepartName = DepartName;
            }

            public String getMonthIncomePlan() {
                return MonthIncomePlan;
            }

            public void setMonthIncomePlan(String MonthIncomePlan) {
                this.MonthIncomePlan = MonthIncomePlan;
            }

            public String getMonthComIncome() {
                return MonthComIncome;
            }

            public void setMonthComIncome(String MonthComIncome) {
                this.MonthComIncome = MonthComIncome;
            }

            public double getOtherIncome() {
                return OtherIncome;
            }

            public void setOtherIncome(double OtherIncome) {
                this.OtherIncome = OtherIncome;
            }

            public String getJD() {
                return JD;
            }

            public void setJD(String JD) {
                this.JD = JD;
            }

            public String getRestMonthIncomePlan() {
                return RestMonthIncomePlan;
            }

            public void setRestMonthIncomePlan(String RestMonthIncomePlan) {
                this.RestMonthIncomePlan = RestMonthIncomePlan;
            }
        }
    }
}
