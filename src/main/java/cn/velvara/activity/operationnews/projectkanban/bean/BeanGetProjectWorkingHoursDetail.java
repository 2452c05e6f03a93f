/*
 * Carries one response as Result, Message and a DataValue list of rows, each with a Month and four
 * hour figures split into In and Out pairs, all as strings. The class adds no totals, so any sum
 * across months is computed by the caller after parsing each string.
 */
package cn.velvara.activity.operationnews.projectkanban.bean;

import java.io.Serializable;
import java.util.List;

public class BeanGetProjectWorkingHoursDetail implements Serializable {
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
     * Static nested and Serializable so that serializing the outer response can also write every
     * row held in DataValue.
     */
    public static class DataBean implements Serializable {
        /**
         * Month : 申请月份
         * InMH_Day : 实际工时
         * InMH_Mohth : 不可见
         * OutMH_Day : 外购工时
         * OutMH_Mohth : 不可见
         */

        private String Month;
        private String InMH_Day;
        /**
         * The Mohth spelling is part of the field and accessor names; correcting it renames
         * getInMH_Mohth and getOutMH_Mohth and changes the default serialVersionUID, which breaks
         * reading of earlier serialized forms.
         */
        private String InMH_Mohth;
        private String OutMH_Day;
        private String OutMH_Mohth;

        public String getMonth() {
            return Month;
        }

        public void setMonth(String Month) {
            this.Month = Month;
        }

        public String getInMH_Day() {
            return InMH_Day;
        }

        public void setInMH_Day(String InMH_Day) {
            this.InMH_Day = InMH_Day;
        }

        public String getInMH_Mohth() {
            return InMH_Mohth;
        }

        public void setInMH_Mohth(String InMH_Mohth) {
            this.InMH_Mohth = InMH_Mohth;
        }

        public String getOutMH_Day() {
            return OutMH_Day;
        }

        public void setOutMH_Day(String OutMH_Day) {
            this.OutMH_Day = OutMH_Day;
        }

        public String getOutMH_Mohth() {
            return OutMH_Mohth;
        }

        public void setOutMH_Mohth(String OutMH_Mohth) {
            this.OutMH_Mohth = OutMH_Mohth;
        }
    }


}
