/*
 * Models the JSON reply for income per plate, which Gson reads through @SerializedName keys. It
 * has the same envelope of Result, Message and Object-typed fields as the contract and payment
 * beans. DataValue wraps PlateIncomeList, one PlateIncomeListDTO per plate. Each row holds a plate
 * name and its monthly and yearly income figures as Strings: eight fields bound through annotated
 * keys, plus three bound by field name. The toString methods chain downward, so printing the outer
 * bean prints every row.
 */
package cn.velvara.activity.operationnews.operationindicator.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BeanGetIncomeBlockDetail  implements Serializable {

    /**
     * Read from the key DataValue and left null when the reply omits it, so check it before
     * calling getPlateIncomeList.
     */
    @SerializedName("DataValue")
    private DataValueDTO dataValue;
    @SerializedName("MessageCode")
    private Object messageCode;
    @SerializedName("Message")
    private String message;
    /**
     * Object-typed, so Gson stores whatever JSON value comes: a String, Double, Boolean, map, list
     * or null.
     */
    @SerializedName("ContentEncoding")
    private Object contentEncoding;
    @SerializedName("ContentType")
    private Object contentType;
    @SerializedName("JsonRequestBehavior")
    private Integer jsonRequestBehavior;
    @SerializedName("MaxJsonLength")
    private Object maxJsonLength;
    @SerializedName("RecursionLimit")
    private Object recursionLimit;
    /**
     * Integer, so a reply without Result leaves it null; compare with equals or check for null
     * before unboxing.
     */
    @SerializedName("Result")
    private Integer result;

    public Integer getResult() {
        return result;
    }

    public void setResult(Integer result) {
        this.result = result;
    }

    public DataValueDTO getDataValue() {
        return dataValue;
    }

    public void setDataValue(DataValueDTO dataValue) {
        this.dataValue = dataValue;
    }

    public Object getMessageCode() {
        return messageCode;
    }

    public void setMessageCode(Object messageCode) {
        this.messageCode = messageCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getContentEncoding() {
        return contentEncoding;
    }

    public void setContentEncoding(Object contentEncoding) {
        this.contentEncoding = contentEncoding;
    }

    public Object getContentType() {
        return contentType;
    }

    public void setContentType(Object contentType) {
        this.contentType = contentType;
    }

    public Integer getJsonRequestBehavior() {
        return jsonRequestBehavior;
    }

    public void setJsonRequestBehavior(Integer jsonRequestBehavior) {
        this.jsonRequestBehavior = jsonRequestBehavior;
    }

    public Object getMaxJsonLength() {
        return maxJsonLength;
    }

    public void setMaxJsonLength(Object maxJsonLength) {
        this.maxJsonLength = maxJsonLength;
    }

    public Object getRecursionLimit() {
        return recursionLimit;
    }

    public void setRecursionLimit(Object recursionLimit) {
        this.recursionLimit = recursionLimit;
    }

    /**
     * Prints only result, dataValue, messageCode and message, leaving the other envelope fields
     * out of the text. dataValue is appended through its own toString, so the output nests down to
     * each row.
     */
    @Override
    public String toString() {
        return "BeanGetIncomeBlockDetail{" +
                "result=" + result +
                ", dataValue=" + dataValue +
                ", messageCode=" + messageCode +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * Serializable like its parent and its rows, which Java serialization of the outer bean
     * requires; a plain class here would throw NotSerializableException.
     */
    public static class DataValueDTO   implements Serializable{
        @SerializedName("PlateIncomeList")
        private List<PlateIncomeListDTO> plateIncomeList;

        public List<PlateIncomeListDTO> getPlateIncomeList() {
            return plateIncomeList;
        }

        public void setPlateIncomeList(List<PlateIncomeListDTO> plateIncomeList) {
            this.plateIncomeList = plateIncomeList;
        }

        /**
         * Appending the list calls each row's toString, and a null list prints as null instead of
         * throwing.
         */
        @Override
        public String toString() {
            return "DataValueDTO{" +
                    "plateIncomeList=" + plateIncomeList +
                    '}';
        }

        /**
         * Every income value is kept as the String the server sent and no arithmetic happens here,
         * so parsing and handling of empty or null text fall to callers.
         */
        public static class PlateIncomeListDTO  implements Serializable {

            @SerializedName("Plate")
            private String plate;
            @SerializedName("MonthIncomePlan")
            private String monthIncomePlan;
            @SerializedName("MonthComIncome")
            private String monthComIncome;
            /**
             * The field is jD, but the JSON key is JD and the accessors are getJD and setJD; keep
             * all three in step when editing.
             */
            @SerializedName("JD")
            private String jD;
            @SerializedName("RestMonthIncomePlan")
            private String restMonthIncomePlan;
            @SerializedName("YwcIncome")
            private String ywcIncome;
            @SerializedName("YearIncomeIndex")
            private String yearIncomeIndex;
            @SerializedName("YearComIncome")
            private String yearComIncome;

            private String ZBIncome;
            private String QYIncome;
            private String TotalIncome;

            public String getPlate() {
                return plate;
            }

            public void setPlate(String plate) {
                this.plate = plate;
            }

            public String getMonthIncomePlan() {
                return monthIncomePlan;
            }

            public void setMonthIncomePlan(String monthIncomePlan) {
                this.monthIncomePlan = monthIncomePlan;
            }

            public String getMonthComIncome() {
                return monthComIncome;
            }

            public void setMonthComIncome(String monthComIncome) {
                this.monthComIncome = monthComIncome;
            }

            public String getJD() {
                return jD;
            }

            public void setJD(String jD) {
                this.jD = jD;
            }

            public String getRestMonthIncomePlan() {
                return restMonthIncomePlan;
            }

            public void setRestMonthIncomePlan(String restMonthIncomePlan) {
                this.restMonthIncomePlan = restMonthIncomePlan;
            }

            public String getYwcIncome() {
                return ywcIncome;
            }

            public void setYwcIncome(String ywcIncome) {
                this.ywcIncome = ywcIncome;
            }

            public String getYearIncomeIndex() {
                return yearIncomeIndex;
            }

            public void setYearIncomeIndex(String yearIncomeIndex) {
                this.yearIncomeIndex = yearIncomeIndex;
            }

            public String getYearComIncome() {
                return yearComIncome;
            }

            public void setYearComIncome(String yearComIncome) {
                this.yearComIncome = yearComIncome;
            }

            public String getZBIncome() {
                return ZBIncome;
            }

            public void setZBIncome(String ZBIncome) {
                this.ZBIncome = ZBIncome;
            }

            public String getQYIncome() {
                return QYIncome;
            }

            public void setQYIncome(String QYIncome) {
                this.QYIncome = QYIncome;
            }

            public String getTotalIncome() {
                return TotalIncome;
            }

            public void setTotalIncome(String TotalIncome) {
                this.TotalIncome = TotalIncome;
            }

            /**
             * Lists all eleven fields with each value in single quotes, so a null shows as 'null'
             * and an empty string as ''.
             */
            @Override
            public String toString() {
                return "PlateIncomeListDTO{" +
                        "plate='" + plate + '\'' +
                        ", monthIncomePlan='" + monthIncomePlan + '\'' +
                        ", monthComIncome='" + monthComIncome + '\'' +
                        ", jD='" + jD + '\'' +
                        ", restMonthIncomePlan='" + restMonthIncomePlan + '\'' +
                        ", ywcIncome='" + ywcIncome + '\'' +
                        ", yearIncomeIndex='" + yearIncomeIndex + '\'' +
                        ", yearComIncome='" + yearComIncome + '\'' +
                        ", ZBIncome='" + ZBIncome + '\'' +
                        ", QYIncome='" + QYIncome + '\'' +
                        ", TotalIncome='" + TotalIncome + '\'' +
                        '}';
            }
        }
    }
}
