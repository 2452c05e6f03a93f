/*
 * Holds the daily income reply: an envelope with Result, Message and Object-typed fields around
 * DataValue. DataValue pairs one TodayIncomeBean of five income figures, all Strings, with a list
 * of SecLevelDeptIncomeBean entries. No field has @SerializedName, so the capitalised field names
 * double as the JSON keys, and the two ints read 0 when their keys are missing. Every nested class
 * is Serializable, so the whole reply can go through Java serialization.
 */
package cn.velvara.activity.operationnews.operationindicator.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Describe:日收入
 */

public class BeanOperationIncomeDayIncome  implements Serializable {

    /**
     * Object type accepts whatever JSON value arrives: a String, number, boolean, map, list or
     * null.
     */
    private Object ContentEncoding;
    private Object ContentType;
    /**
     * Null when the reply has no DataValue key, so check it before reading TodayIncome or
     * SecLevelDeptIncome.
     */
    private DataValueBean DataValue;
    private int JsonRequestBehavior;
    private Object MaxJsonLength;
    private String Message;
    private Object MessageCode;
    private Object RecursionLimit;
    /**
     * int, not Integer, so an absent key gives 0, which cannot be told apart from a real 0 result.
     */
    private int Result;

    public int getResult() {
        return Result;
    }

    public void setResult(int Result) {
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

    public static class DataValueBean implements Serializable{

        /**
         * Either member may be null, since no defaults are set, and SecLevelDeptIncome may also be
         * empty.
         */
        private TodayIncomeBean TodayIncome;
        /**
         * Serializing DataValueBean also needs this list and its element type to be serializable.
         */
        private List<SecLevelDeptIncomeBean> SecLevelDeptIncome;

        public TodayIncomeBean getTodayIncome() {
            return TodayIncome;
        }

        public void setTodayIncome(TodayIncomeBean TodayIncome) {
            this.TodayIncome = TodayIncome;
        }

        public List<SecLevelDeptIncomeBean> getSecLevelDeptIncome() {
            return SecLevelDeptIncome;
        }

        public void setSecLevelDeptIncome(List<SecLevelDeptIncomeBean> SecLevelDeptIncome) {
            this.SecLevelDeptIncome = SecLevelDeptIncome;
        }

        /**
         * Amounts are kept as the server's Strings with no parsing, so blank or non-numeric text
         * passes straight to callers.
         */
        public static class TodayIncomeBean implements Serializable{

            private String YwcIncome;
            private String ZtIncome;
            private String HQIncome;
            private String CompanyIncome;
            private String OutSideIncome;

            public String getYwcIncome() {
                return YwcIncome;
            }

            public void setYwcIncome(String YwcIncome) {
                this.YwcIncome = YwcIncome;
            }

            public String getZtIncome() {
                return ZtIncome;
            }

            public void setZtIncome(String ZtIncome) {
                this.ZtIncome = ZtIncome;
            }

            public String getHQIncome() {
                return HQIncome;
            }

            public void setHQIncome(String HQIncome) {
                this.HQIncome = HQIncome;
            }

            public String getCompanyIncome() {
                return CompanyIncome;
            }

            public void setCompanyIncome(String CompanyIncome) {
                this.CompanyIncome = CompanyIncome;
            }

            public String getOutSideIncome() {
                return OutSideIncome;
            }

            public void setOutSideIncome(String OutSideIncome) {
                this.OutSideIncome = OutSideIncome;
            }
        }

    }
}
