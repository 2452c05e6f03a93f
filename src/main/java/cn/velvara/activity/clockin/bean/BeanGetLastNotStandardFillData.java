/*
 * Holds a reply with a result code, a message and a DataValueBean carrying a place-type string and
 * a list of BeanHistoryProjectList entries, the element type SpinnerListPopupWindowAdapter
 * displays. Unlike the sibling replies it has no JsonRequestBehavior field.
 */
package cn.velvara.activity.clockin.bean;

import java.io.Serializable;
import java.util.List;

public class BeanGetLastNotStandardFillData implements Serializable {

    private int Result;
    /**
     * Null until set, so reading the place type or the project list means checking it first.
     */
    private DataValueBean DataValue;
    private String Message;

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

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public static class DataValueBean implements Serializable {
        private String HS_InPlaceType;
        private List<BeanHistoryProjectList> MyHistoryWbsList;

        public String getHS_InPlaceType() {
            return HS_InPlaceType;
        }

        public void setHS_InPlaceType(String HS_InPlaceType) {
            this.HS_InPlaceType = HS_InPlaceType;
        }

        /**
         * The accessor names carry an HS_ prefix the field lacks, but they read and write
         * MyHistoryWbsList directly, returning the stored list or null.
         */
        public List<BeanHistoryProjectList> getHS_MyHistoryWbsList() {
            return MyHistoryWbsList;
        }

        public void setHS_MyHistoryWbsList(List<BeanHistoryProjectList> MyHistoryWbsList) {
            this.MyHistoryWbsList = MyHistoryWbsList;
        }
    }


}
