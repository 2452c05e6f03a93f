/*
 * Models the reply to a customer detail request as an envelope: an int Result, a String Message
 * and a BeanDataValue payload. The payload gathers the other beans of this package: base info,
 * contacts, key figures, a customer list and yearly data. Nothing fills any part by default, so
 * each reads null until set and Result reads 0.
 */
package cn.velvara.activity.operationnews.customerkanban.bean;

import java.io.Serializable;
import java.util.List;

public class BeanGetCustomerDetail implements Serializable {

    private int Result;

    private BeanDataValue DataValue;

    private String Message;

    public int getResult() {
        return Result;
    }

    public void setResult(int result) {
        Result = result;
    }

    public BeanDataValue getDataValue() {
        return DataValue;
    }

    public void setDataValue(BeanDataValue dataValue) {
        DataValue = dataValue;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    /**
     * Static, so it can be created on its own, without an outer BeanGetCustomerDetail instance.
     */
    public static class BeanDataValue implements Serializable {

        private BeanCustomerBaseInfo BaseInfo;

        private List<BeanCustomerContact> Contacts;

        private BeanCustomerKeyQuota KeyIndex;

        private List<BeanCustomerSignBody> CustomerList;

        private List<BeanCustomerYearlyData> YearData;

        /**
         * The list getters return the stored list directly, or null when none was set, so check
         * before iterating.
         */
        public List<BeanCustomerContact> getContacts() {
            return Contacts;
        }

        public void setContacts(List<BeanCustomerContact> contacts) {
            Contacts = contacts;
        }

        public BeanCustomerKeyQuota getKeyIndex() {
            return KeyIndex;
        }

        public void setKeyIndex(BeanCustomerKeyQuota keyIndex) {
            KeyIndex = keyIndex;
        }

        public List<BeanCustomerSignBody> getCustomerList() {
            return CustomerList;
        }

        public void setCustomerList(List<BeanCustomerSignBody> customerList) {
            CustomerList = customerList;
        }

        public List<BeanCustomerYearlyData> getYearData() {
            return YearData;
        }

        public void setYearData(List<BeanCustomerYearlyData> yearData) {
            YearData = yearData;
        }

        public BeanCustomerBaseInfo getBaseInfo() {
            return BaseInfo;
        }

        public void setBaseInfo(BeanCustomerBaseInfo baseInfo) {
            BaseInfo = baseInfo;
        }
    }
}
