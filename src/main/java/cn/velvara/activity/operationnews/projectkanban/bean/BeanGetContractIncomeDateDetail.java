/*
 * Carries one response as a status code in Result, a text in Message and a list of rows in
 * DataValue, each row holding PlanIncome, IncomeConfirmDate and IncomeB as strings. No member
 * computes anything, so number or date parsing falls to the reader, and a field left unset stays
 * null, or 0 for Result.
 */
package cn.velvara.activity.operationnews.projectkanban.bean;

import java.io.Serializable;
import java.util.List;

public class BeanGetContractIncomeDateDetail implements Serializable {
    /**
     * Stays null, not empty, until setDataValue is called, so readers check it before iterating.
     */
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

    public static class DataBean implements Serializable {
        private String PlanIncome;
        private String IncomeConfirmDate;
        private String IncomeB;

        public String getPlanIncome() {
            return PlanIncome;
        }

        public void setPlanIncome(String PlanIncome) {
            this.PlanIncome = PlanIncome;
        }

        public String getIncomeConfirmDate() {
            return IncomeConfirmDate;
        }

        public void setIncomeConfirmDate(String IncomeConfirmDate) {
            this.IncomeConfirmDate = IncomeConfirmDate;
        }

        public String getIncomeB() {
            return IncomeB;
        }

        public void setIncomeB(String IncomeB) {
            this.IncomeB = IncomeB;
        }
    }
}
