/*
 * Models the JSON reply for cash-return status per plate, which Gson reads through @SerializedName
 * keys. An envelope of Result, Message and Object-typed fields wraps DataValue. DataValue's
 * PlateList holds one row per plate, with a total and three cash-return amounts. Callers walk
 * getDataValue().getPlateList(), and either step may be null when its key is missing. The layout
 * matches the contract bean field for field except for the row amount keys, and every class is
 * Serializable so the tree can go through Java serialization.
 */
package cn.velvara.activity.operationnews.operationindicator.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Describe:回款状态详情实体
 */

public class BeanGetPaymentBlockDetail  implements Serializable {

    /**
     * Bound to the key DataValue by the annotation. Renaming the field is harmless, but changing
     * the quoted key breaks binding.
     */
    @SerializedName("DataValue")
    private DataValueDTO dataValue;
    /**
     * Object type lets Gson put in any JSON value: a String, Double, Boolean, map, list or null.
     */
    @SerializedName("MessageCode")
    private Object messageCode;
    @SerializedName("Message")
    private String message;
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
     * Integer, so an absent Result stays null instead of 0, and unboxing it without a null check
     * throws NullPointerException.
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
     * The list may be null or empty, since nothing here supplies a default.
     */
    public static class DataValueDTO  implements Serializable {
        @SerializedName("PlateList")
        private List<PlateListDTO> plateList;

        public List<PlateListDTO> getPlateList() {
            return plateList;
        }

        public void setPlateList(List<PlateListDTO> plateList) {
            this.plateList = plateList;
        }

        /**
         * Serializable too; otherwise serializing the outer bean would throw
         * NotSerializableException on reaching a row.
         */
        public static class PlateListDTO  implements Serializable {
            /**
             * Amounts arrive and stay as unparsed Strings, so empty, null or non-numeric text
             * reaches callers unchanged.
             */
            @SerializedName("OutSide_CashReturn")
            private String outSide_CashReturn;
            @SerializedName("Company_CashReturn")
            private String company_CashReturn;
            @SerializedName("Plate")
            private String plate;
            @SerializedName("HQ_CashReturn")
            private String hQ_CashReturn;
            @SerializedName("TotalAmt")
            private String totalAmt;

            public String getPlate() {
                return plate;
            }

            public void setPlate(String plate) {
                this.plate = plate;
            }

            public String getTotalAmt() {
                return totalAmt;
            }

            public void setTotalAmt(String totalAmt) {
                this.totalAmt = totalAmt;
            }

            public String getHQ_CashReturn() {
                return hQ_CashReturn;
            }

            public void setHQ_CashReturn(String hQ_CashReturn) {
                this.hQ_CashReturn = hQ_CashReturn;
            }

            public String getCompany_CashReturn() {
                return company_CashReturn;
            }

            public void setCompany_CashReturn(String company_CashReturn) {
                this.company_CashReturn = company_CashReturn;
            }

            public String getOutSide_CashReturn() {
                return outSide_CashReturn;
            }

            public void setOutSide_CashReturn(String outSide_CashReturn) {
                this.outSide_CashReturn = outSide_CashReturn;
            }
        }
    }
}
