/*
 * Carries one response as Result, Message and a DataValue list of rows holding ItemProjNo, MONEY,
 * RDDATE and Poc as strings. MONEY and RDDATE share their names with fields of the row type in
 * BeanGetContractPaybackDateDetail, but the two row classes are separate and not interchangeable.
 */
package cn.velvara.activity.operationnews.projectkanban.bean;

import java.io.Serializable;
import java.util.List;

public class BeanGetContractPaybackDetail implements Serializable {
    private List<DataBean> DataValue;
    private int Result;
    private String Message;

    public List<DataBean> getDataValue() {
        return DataValue;
    }

    public void setDataValue(List<DataBean> DataValue) {
        this.DataValue = DataValue;
    }

    public int getResult() {
        return Result;
    }

    public void setResult(int Result) {
        this.Result = Result;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    /**
     * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing
     * or renaming a field here makes previously serialized rows fail to deserialize.
     */
    public static class DataBean implements Serializable {

        private String ItemProjNo;
        private String MONEY;
        private String RDDATE;
        private String Poc;

        public String getItemProjNo() {
            return ItemProjNo;
        }

        public void setItemProjNo(String ItemProjNo) {
            this.ItemProjNo = ItemProjNo;
        }

        public String getMONEY() {
            return MONEY;
        }

        public void setMONEY(String MONEY) {
            this.MONEY = MONEY;
        }

        public String getRDDATE() {
            return RDDATE;
        }

        public void setRDDATE(String RDDATE) {
            this.RDDATE = RDDATE;
        }

        public String getPoc() {
            return Poc;
        }

        public void setPoc(String Poc) {
            this.Poc = Poc;
        }
    }
}
