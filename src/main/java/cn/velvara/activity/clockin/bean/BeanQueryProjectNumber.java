/*
 * Holds a project-number query reply whose DataValue is a structured object rather than text. It
 * holds a total plus a list of DataBean rows, each with peta_rn, SubProjectNo and ItemProjName.
 * Callers reach the rows through getDataValue().getData() and must check both results for null.
 */
package cn.velvara.activity.clockin.bean;

import java.io.Serializable;
import java.util.List;

public class BeanQueryProjectNumber implements Serializable {

    private int Result;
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

        /**
         * total is a separate int, not derived from data, so it can differ from data.size().
         */
        private int total;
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

    }

    /**
     * Declared beside DataValueBean rather than inside it, so it is referred to as
     * BeanQueryProjectNumber.DataBean.
     */
    public static class DataBean implements Serializable {

        /**
         * peta_rn is an int, so an unset value reads as 0.
         */
        private int peta_rn;
        private String SubProjectNo;
        private String ItemProjName;

        public int getPeta_rn() {
            return peta_rn;
        }

        public void setPeta_rn(int peta_rn) {
            this.peta_rn = peta_rn;
        }

        public String getSubProjectNo() {
            return SubProjectNo;
        }

        public void setSubProjectNo(String SubProjectNo) {
            this.SubProjectNo = SubProjectNo;
        }

        public String getItemProjName() {
            return ItemProjName;
        }

        public void setItemProjName(String ItemProjName) {
            this.ItemProjName = ItemProjName;
        }
    }
}
