/*
 * Carries one response as Result, Message and a DataValue list of rows, each row holding PlanNo,
 * PlanIncome, Poc and IncomeConfirmDate as strings. The getters return the stored references
 * directly, so a caller that changes the returned list changes this object too.
 */
package cn.velvara.activity.operationnews.projectkanban.bean;

import java.io.Serializable;
import java.util.List;

public class BeanGetContractIncomeDetail implements Serializable {
    private List<DataBean> DataValue;
    private int Result;
    private String Message;

    public List<DataBean> getDataValue() {
        return DataValue;
    }

    public void setDataValue(List<DataBean> DataValue) {
        this.DataValue = DataValue;
    }

    public int getResult() {
        return Result;
    }

    public void setResult(int Result) {
        this.Result = Result;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    /**
     * Declared static so rows can be created without an outer instance, and Serializable because
     * serializing the outer object also writes every row in DataValue; a row type without it would
     * make that throw NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private String PlanNo;
        private String PlanIncome;
        private String Poc;
        private String IncomeConfirmDate;

        public String getPlanNo() {
            return PlanNo;
        }

        public void setPlanNo(String PlanNo) {
            this.PlanNo = PlanNo;
        }

        public String getPlanIncome() {
            return PlanIncome;
        }

        public void setPlanIncome(String PlanIncome) {
            this.PlanIncome = PlanIncome;
        }

        public String getPoc() {
            return Poc;
        }

        public void setPoc(String Poc) {
            this.Poc = Poc;
        }

        public String getIncomeConfirmDate() {
            return IncomeConfirmDate;
        }

        public void setIncomeConfirmDate(String IncomeConfirmDate) {
            this.IncomeConfirmDate = IncomeConfirmDate;
        }
    }
}
