/*
 * Holds a paged list reply made of an outer envelope of result code, message and several Object
 * fields, a DataValueBean with a total and a list of DataBean rows, and per-row strings for plan
 * and log text, hours, user, department and times. HRManageClockInReportListAdapter is typed on
 * DataBean: it uses the status code to choose between plan and log text and to decide on the edit
 * menu, and it prints sortNumber in the row label. Every accessor is a plain read or write, and
 * the whole tree is Serializable so it can pass through a Bundle.
 */
package cn.velvara.activity.clockin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Result : 1
 * DataValue : {"total":6,"data":[]}
 * MessageCode : null
 * Message : 操作完成。
 * ContentEncoding : null
 * ContentType : null
 * JsonRequestBehavior : 0
 * MaxJsonLength : null
 * RecursionLimit : null
 */
public class BeanGetDayContentList implements Serializable {
    private int Result;
    /**
     * Null until set, so reaching the rows means checking both getDataValue() and its getData()
     * for null.
     */
    private DataValueBean DataValue;
    /**
     * These Object fields arrive as null in the sample above and are only stored and returned,
     * never interpreted.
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

    public static class DataValueBean implements Serializable {
        /**
         * total : 6
         * data : []
         */

        private int total;
        /**
         * No list is created here, so data is null until set. total is a separate field, not
         * derived from data.size(), so the two can disagree, as in the sample with total 6 and an
         * empty data array.
         */
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One day-content row, the element type the HR report list adapter binds.
         */
        public static class DataBean implements Serializable {
            private int peta_rn;
            private int HC_Id;
            private String HC_JiHuaContent;
            private String HC_RiZhiContent;
            /**
             * Hours are held as text, and nothing here parses or range-checks them.
             */
            private String HC_Hour;
            /**
             * The adapter handles 2 as reviewed and 3 as reviewed with log text and editing
             * allowed. Every other value, 1 included, shows plan text, unreviewed and not
             * editable.
             */
            private int HC_Status;
            private String HC_UserId;
            private String HC_UserName;
            private String HC_DepartmentCode;//组织编号
            private String HC_DepartmentName;//组织名称
            private String HC_UserType;
            /**
             * Both times are plain strings, and this class fixes no format for them.
             */
            private String HC_DayTime;//日志时间。
            private String HC_AddTime;//添加时间。
            /**
             * Not one of the HC_ fields. The adapter prints it after the label, so 3 gives "计划3:",
             * and if never set it stays 0 and gives "计划0:".
             */
            private int sortNumber;

            public int getSortNumber() {
                return sortNumber;
            }

            public void setSortNumber(int sortNumber) {
                this.sortNumber = sortNumber;
            }

            public int getPeta_rn() {
                return peta_rn;
            }

            public void setPeta_rn(int peta_rn) {
                this.peta_rn = peta_rn;
            }

            public int getHC_Id() {
                return HC_Id;
            }

            public void setHC_Id(int HC_Id) {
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

            public int getHC_Status() {
                return HC_Status;
            }

            public void setHC_Status(int HC_Status) {
                this.HC_Status = HC_Status;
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
