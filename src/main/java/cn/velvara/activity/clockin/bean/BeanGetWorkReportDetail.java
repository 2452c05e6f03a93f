/*
 * Holds a work-report detail reply in the same envelope shape as the month sign-status reply:
 * Result, Message, a String DataValue and Object-typed extras. The report rows belong in
 * DataValueBean.DayContentList. Because DataValue is only text, a caller parses it into a
 * DataValueBean before reading any DayContentListBean. Each row keeps every value as a String,
 * including times and hours.
 */
package cn.velvara.activity.clockin.bean;

import java.io.Serializable;
import java.util.List;

public class BeanGetWorkReportDetail implements Serializable{

    /**
     * An int status code. The class attaches no meaning to particular values, so callers decide
     * which code counts as success.
     */
    private int Result;
    /**
     * The payload kept as text. It must be parsed before DayContentList can be used, and a null
     * value leaves no rows to read.
     */
    private String DataValue;
    /**
     * These Object-typed envelope fields accept any value or null and need a runtime type check
     * before use.
     */
    private Object MessageCode;
    private String Message;
    private Object ContentEncoding;
    private Object ContentType;
    /**
     * An int, so a value that is never set reads as 0.
     */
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



    /**
     * The parsed form of DataValue. DayContentList is not initialised, so it is null until a
     * setter or a mapper fills it.
     */
    public static class DataValueBean implements Serializable{
        private List<DayContentListBean> DayContentList;

        public List<DayContentListBean> getDayContentList() {
            return DayContentList;
        }

        public void setDayContentList(List<DayContentListBean> DayContentList) {
            this.DayContentList = DayContentList;
        }

        /**
         * One report row. The ids, the user and department fields, and both times are Strings,
         * with no parsing or checks here.
         */
        public static class DayContentListBean implements Serializable{

            private String HC_Id;
            /**
             * HC_JiHuaContent and HC_RiZhiContent hold free text and may be null. The setters
             * store whatever they are given without trimming.
             */
            private String HC_JiHuaContent;
            private String HC_RiZhiContent;
            /**
             * Hours are kept as text, so summing or comparing them needs parsing first. A
             * non-numeric value fails only at that point.
             */
            private String HC_Hour;
            private String HC_UserId;
            private String HC_UserName;
            private String HC_DepartmentCode;
            private String HC_DepartmentName;
            private String HC_UserType;
            /**
             * HC_DayTime and HC_AddTime are unparsed strings, and their format is whatever the
             * source sent.
             */
            private String HC_DayTime;
            private String HC_AddTime;

            public String getHC_Id() {
                return HC_Id;
            }

            public void setHC_Id(String HC_Id) {
                this.HC_Id = HC_Id;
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

            public String getHC_Hour() {
                return HC_Hour;
            }

            public void setHC_Hour(String HC_Hour) {
                this.HC_Hour = HC_Hour;
            }

            public String getHC_UserId() {
                return HC_UserId;
            }

            public void setHC_UserId(String HC_UserId) {
                this.HC_UserId = HC_UserId;
            }

            public String getHC_UserName() {
                return HC_UserName;
            }

            public void setHC_UserName(String HC_UserName) {
                this.HC_UserName = HC_UserName;
            }

            public String getHC_DepartmentCode() {
                return HC_DepartmentCode;
            }

            public void setHC_DepartmentCode(String HC_DepartmentCode) {
                this.HC_DepartmentCode = HC_DepartmentCode;
            }

            public String getHC_DepartmentName() {
                return HC_DepartmentName;
            }

            public void setHC_DepartmentName(String HC_DepartmentName) {
                this.HC_DepartmentName = HC_DepartmentName;
            }

            public String getHC_UserType() {
                return HC_UserType;
            }

            public void setHC_UserType(String HC_UserType) {
                this.HC_UserType = HC_UserType;
            }

            public String getHC_DayTime() {
                return HC_DayTime;
            }

            public void setHC_DayTime(String HC_DayTime) {
                this.HC_DayTime = HC_DayTime;
            }

            public String getHC_AddTime() {
                return HC_AddTime;
            }

            public void setHC_AddTime(String HC_AddTime) {
                this.HC_AddTime = HC_AddTime;
            }
        }
    }
}
