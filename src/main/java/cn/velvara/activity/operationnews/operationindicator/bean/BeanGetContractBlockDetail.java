/*
 * Models the JSON reply for contract-signing status per plate, which Gson reads through the
 * @SerializedName keys. The outer object is a response envelope with Result, Message and several
 * Object-typed fields around DataValue. DataValue's PlateList holds one entry per plate, each with
 * a total and three contract amounts. Callers reach the rows through
 * getDataValue().getPlateList(), and either step can be null when its key is absent, since Gson
 * leaves unmatched fields at their default. All three classes are Serializable, so the whole tree
 * can go through Java serialization.
 */
package cn.velvara.activity.operationnews.operationindicator.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Describe:签约状态详情实体类
 */

public class BeanGetContractBlockDetail  implements Serializable {

    /**
     * Gson binds by the key in the annotation, not by the field name. The field can be renamed
     * freely, but the quoted key must match the server's JSON exactly.
     */
    @SerializedName("DataValue")
    private DataValueDTO dataValue;
    /**
     * Declared as Object, so Gson fills it with whatever JSON shape arrives: a String, Double,
     * Boolean, list, map or null.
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
     * Integer rather than int, so a reply without a Result key yields null, and unboxing it in an
     * int comparison would throw NullPointerException.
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
     * Also Serializable; if a nested type were not, serializing the outer bean would throw
     * NotSerializableException.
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

        public static class PlateListDTO  implements Serializable {
            /**
             * All amounts stay the Strings that were sent and nothing here parses them, so callers
             * must handle empty, null or non-numeric text themselves.
             */
            @SerializedName("OutSide_Contract")
            private String outSide_Contract;
            @SerializedName("Company_Contract")
            private String company_Contract;
            @SerializedName("Plate")
            private String plate;
            @SerializedName("HQ_Contract")
            private String hQ_Contract;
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

            public String getHQ_Contract() {
                return hQ_Contract;
            }

            public void setHQ_Contract(String hQ_Contract) {
                this.hQ_Contract = hQ_Contract;
            }

            public String getCompany_Contract() {
                return company_Contract;
            }

            public void setCompany_Contract(String company_Contract) {
                this.company_Contract = company_Contract;
            }

            public String getOutSide_Contract() {
                return outSide_Contract;
            }

            public void setOutSide_Contract(String outSide_Contract) {
                this.outSide_Contract = outSide_Contract;
            }
        }
    }
}
