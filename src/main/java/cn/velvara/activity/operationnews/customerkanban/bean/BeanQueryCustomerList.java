/*
 * Models a customer list reply: an int Result, a String Message and a DataValueBean holding an int
 * total and a list of BeanQueryCustomer rows.
 */
package cn.velvara.activity.operationnews.customerkanban.bean;

import java.io.Serializable;
import java.util.List;

public class BeanQueryCustomerList implements Serializable {

    private int Result;
    private DataValueBean DataValue;
    private String Message;

    public int getResult() {
        return Result;
    }

    public void setResult(int result) {
        Result = result;
    }

    public DataValueBean getDataValue() {
        return DataValue;
    }

    public void setDataValue(DataValueBean dataValue) {
        DataValue = dataValue;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    /**
     * Static, so it can be built without an outer instance. Its total is set on its own and is not
     * derived from data, so an unset total reads 0 even if data holds rows.
     */
    public static class DataValueBean implements Serializable {

        private int total;
        private List<BeanQueryCustomer> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<BeanQueryCustomer> getData() {
            return data;
        }

        public void setData(List<BeanQueryCustomer> data) {
            this.data = data;
        }
    }
}
