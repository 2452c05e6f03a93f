/*
 * Holds a reply whose DataValue is a plain string, next to a result code, a message and Object
 * envelope fields, all with plain accessors and Serializable. The nested BeanHomeDayContent wraps
 * a list of HomeDayContentBean entries, each holding a day count, plan text and log text, all
 * strings. No field of the outer class has the nested type, so the outer accessors never reach it.
 */
package cn.velvara.activity.clockin.bean;

import java.io.Serializable;
import java.util.List;

public class BeanGetHomeDayContent implements Serializable {
    private int Result;
    /**
     * Unlike the sibling replies, where DataValue is an int or a nested object, here it is kept as
     * text, and nothing in this class parses it.
     */
    private String DataValue;
    /**
     * These Object fields are stored and returned as-is, and null when never set.
     */
    private Object MessageCode;
    private String Message;
    private Object ContentEncoding;
    private Object ContentType;
    private int JsonRequestBehavior;
    private Object MaxJsonLength;
    private Object RecursionLimit;

    public int getResult() {
        return Result;
    }

    public void setResult(int Result) {
        this.Result = Result;
    }

    public String getDataValue() {
        return DataValue;
    }

    public void setDataValue(String DataValue) {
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

    public static class BeanHomeDayContent implements Serializable {
        /**
         * Null until set. No empty list is supplied by default.
         */
        private List<HomeDayContentBean> HomeDayContent;

        public List<HomeDayContentBean> getHomeDayContent() {
            return HomeDayContent;
        }

        public void setHomeDayContent(List<HomeDayContentBean> HomeDayContent) {
            this.HomeDayContent = HomeDayContent;
        }

        public static class HomeDayContentBean implements Serializable {
            /**
             * The day count is a string, so a caller needing a number must parse it and handle
             * non-numeric text.
             */
            private String DayCount;
            private String HC_JiHuaContent;
            private String HC_RiZhiContent;

            public String getDayCount() {
                return DayCount;
            }

            public void setDayCount(String DayCount) {
                this.DayCount = DayCount;
            }

            public String getHC_JiHuaContent() {
                return HC_JiHuaContent;
            }

            public void setHC_JiHuaContent(String HC_JiHuaContent) {
                this.HC_JiHuaContent = HC_JiHuaContent;
            }

            public String getHC_RiZhiContent() {
                return HC_RiZhiContent;
            }

            public void setHC_RiZhiContent(String HC_RiZhiContent) {
                this.HC_RiZhiContent = HC_RiZhiContent;
            }
        }
    }

}
