/*
 * Carries one response as Result, Message and a DataValue list of rows, each with a Title and
 * three amounts, BudgetAmt, StandardCost and ActualCost. All four are strings, so comparing a
 * budget with a cost means parsing both first; for example "1200.50" sorts before "980" as text
 * because '1' precedes '9', though it is the larger number.
 */
package cn.velvara.activity.operationnews.projectkanban.bean;

import java.io.Serializable;
import java.util.List;

public class BeanGetProjectBudgetCostDetail implements Serializable {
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
     * Rows are independent of each other; nothing here totals them or ties one row to another.
     */
    public static class DataBean implements Serializable {
        private String Title;
        private String BudgetAmt;
        private String StandardCost;
        private String ActualCost;

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getBudgetAmt() {
            return BudgetAmt;
        }

        public void setBudgetAmt(String BudgetAmt) {
            this.BudgetAmt = BudgetAmt;
        }

        public String getStandardCost() {
            return StandardCost;
        }

        public void setStandardCost(String StandardCost) {
            this.StandardCost = StandardCost;
        }

        public String getActualCost() {
            return ActualCost;
        }

        public void setActualCost(String ActualCost) {
            this.ActualCost = ActualCost;
        }
    }
}
