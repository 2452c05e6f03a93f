/*
 * Carries one response as Result, Message and a DataValue list of rows whose three fields MONEY,
 * RDDATE and HKB are all strings. The uppercase field names are matched by the getter and setter
 * names, such as getMONEY, so renaming a field means renaming its accessors as well.
 */
package cn.velvara.activity.operationnews.projectkanban.bean;

import java.io.Serializable;
import java.util.List;

public class BeanGetContractPaybackDateDetail implements Serializable {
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
         * Held as a string, so summing or comparing amounts needs parsing in the caller.
         */
        private String MONEY;
        private String RDDATE;
        private String HKB;

        public String getMONEY() {
            return MONEY;
        }

        public void setMONEY(String MONEY) {
            this.MONEY = MONEY;
        }

        public String getRDDATE() {
            return RDDATE;
        }

        public void setRDDATE(String RDDATE) {
            this.RDDATE = RDDATE;
        }

        public String getHKB() {
            return HKB;
        }

        public void setHKB(String HKB) {
            this.HKB = HKB;
        }
    }
}
