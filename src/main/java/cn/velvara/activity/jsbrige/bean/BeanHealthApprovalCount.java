/*
 * Wraps one nested value that holds a total. The outer field can be replaced through its setter,
 * but the nested total can only be read.
 */
package cn.velvara.activity.jsbrige.bean;

import java.io.Serializable;

public class BeanHealthApprovalCount implements Serializable {
    private DataValueBean dataValue;

    public DataValueBean getDataValue() {
        return dataValue;
    }

    public void setDataValue(DataValueBean dataValue) {
        this.dataValue = dataValue;
    }

    public static class DataValueBean implements Serializable {
        /**
         * total is a String, so it may be null or non-numeric and must be parsed before use.
         */
        private String total;

        public String getTotal() {
            return total;
        }
    }
}
