/*
 * Holds a month sign-status reply: an int Result, a Message, a DataValue payload and several
 * loosely typed envelope fields. DataValue is stored as a plain String, so no field here points at
 * the nested DataValueBean or its MonthSignListBean rows. A caller has to turn that text into them
 * separately. MonthSignListBean mixes the string record fields of a sign entry with year, month,
 * days and two boolean flags. No code here derives those plain values from the record fields.
 */
package cn.velvara.activity.clockin.bean;

import java.io.Serializable;
import java.util.List;

public class BeanGetMonthSignStatus implements Serializable {

    /**
     * The getters and setters imply bean properties named result, dataValue and so on, while the
     * fields keep a leading capital. Whether a serializer matches keys to fields or to properties
     * decides which spelling it expects.
     */
    private int Result;
    /**
     * Kept as text rather than as a DataValueBean, so reading MonthSignList means parsing this
     * string first.
     */
    private String DataValue;
    /**
     * Typed as Object so any value, including null, can be stored here and in the other Object
     * fields. Readers must check the runtime type before casting.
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


    /**
     * This is the shape of the payload once DataValue has been parsed. MonthSignList is never
     * initialised here, so it stays null until a setter or a mapper fills it.
     */
    public static class DataValueBean implements Serializable{

        private List<MonthSignListBean> MonthSignList;

        public List<MonthSignListBean> getMonthSignList() {
            return MonthSignList;
        }

        public void setMonthSignList(List<MonthSignListBean> MonthSignList) {
            this.MonthSignList = MonthSignList;
        }

        /**
         * One entry per sign record. Id through TimeModified carry record data as strings. The
         * remaining fields are plain values that a caller sets itself.
         */
        public static class MonthSignListBean implements Serializable{
            /**
             * The is-prefixed boolean fields get the accessors isCurrentMonth/setCurrentMonth and
             * isSelect/setSelect. Property-based mappers therefore see currentMonth and select,
             * while field-based ones see the field names.
             */
            private boolean isCurrentMonth;
            private int year;
            private boolean isSelect;//是否选中
            private int month;
            private int days;

            public boolean isCurrentMonth() {
                return isCurrentMonth;
            }

            public void setCurrentMonth(boolean currentMonth) {
                isCurrentMonth = currentMonth;
            }

            public int getYear() {
                return year;
            }

            public void setYear(int year) {
                this.year = year;
            }

            private String Id;
            private String HS_UserId;
            /**
             * The date is kept as an unparsed String with no format enforced here, so comparing or
             * sorting entries needs the caller to parse it.
             */
            private String SingDate;
            private String HS_Status;
            private String HS_YiChangType;
            private String TimeModified;

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public int getMonth() {
                return month;
            }

            public void setMonth(int month) {
                this.month = month;
            }

            public int getDays() {
                return days;
            }

            public void setDays(int days) {
                this.days = days;
            }

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getHS_UserId() {
                return HS_UserId;
            }

            public void setHS_UserId(String HS_UserId) {
                this.HS_UserId = HS_UserId;
            }

            public String getSingDate() {
                return SingDate;
            }

            public void setSingDate(String SingDate) {
                this.SingDate = SingDate;
            }

            public String getHS_Status() {
                return HS_Status;
            }

            public void setHS_Status(String HS_Status) {
                this.HS_Status = HS_Status;
            }

            public String getHS_YiChangType() {
                return HS_YiChangType;
            }

            public void setHS_YiChangType(String HS_YiChangType) {
                this.HS_YiChangType = HS_YiChangType;
            }

            public String getTimeModified() {
                return TimeModified;
            }

            public void setTimeModified(String TimeModified) {
                this.TimeModified = TimeModified;
            }

            @Override
            public String toString() {
                // Prints only year, month and days. Two entries with different Ids but the same
                // three numbers therefore give identical text.
                return "MonthSignListBean{" +
                        ", year=" + year +

                        ", month=" + month +
                        ", days=" + days +
                        '}';
            }
        }
    }
}
