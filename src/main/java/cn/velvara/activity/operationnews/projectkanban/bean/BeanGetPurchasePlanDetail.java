/*
 * Carries one response as Result, Message and a DataValue list of rows with six string fields: No,
 * Content, Amt, Time, PlanStatus and PurPlanStatusText. Both status fields are stored side by side
 * and nothing here derives one from the other, so a caller that shows one must not assume the
 * other was filled in.
 */
package cn.velvara.activity.operationnews.projectkanban.bean;

import java.io.Serializable;
import java.util.List;

public class BeanGetPurchasePlanDetail implements Serializable {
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
        /**
         * No : 编号
         * Content : 品名/型号及描述
         * Amt : 预估金额
         * Time : 预期签订时间
         * PlanStatus : 采购状态
         */

        private String No;
        private String Content;
        private String Amt;
        /**
         * A string, not a date type, so sorting rows by it compares characters unless the caller
         * parses it first.
         */
        private String Time;
        private String PlanStatus;
        private String PurPlanStatusText;

        public String getNo() {
            return No;
        }

        public void setNo(String No) {
            this.No = No;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getAmt() {
            return Amt;
        }

        public void setAmt(String Amt) {
            this.Amt = Amt;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String Time) {
            this.Time = Time;
        }

        public String getPlanStatus() {
            return PlanStatus;
        }

        public void setPlanStatus(String PlanStatus) {
            this.PlanStatus = PlanStatus;
        }

        public String getPurPlanStatusText() {
            return PurPlanStatusText;
        }

        /**
         * Unlike the other setters in this class, this one assigns without the this qualifier,
         * which works because the parameter name differs in case from the field.
         */
        public void setPurPlanStatusText(String purPlanStatusText) {
            PurPlanStatusText = purPlanStatusText;
        }
    }
}
