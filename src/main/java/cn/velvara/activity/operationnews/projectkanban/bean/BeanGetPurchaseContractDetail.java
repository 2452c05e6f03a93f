/*
 * Carries one response as Result, Message and a DataValue list of rows, each holding supplier,
 * Con_No, Con_TaxAmt and Con_TaxRate as strings. The class only stores and returns these values;
 * it neither parses numbers nor checks that any of them is present.
 */
package cn.velvara.activity.operationnews.projectkanban.bean;

import java.io.Serializable;
import java.util.List;

public class BeanGetPurchaseContractDetail implements Serializable {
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
     * Serializable like the outer class, since writing the outer object writes each row in the
     * list as well.
     */
    public static class DataBean implements Serializable {
        /**
         * supplier : 供应商
         * Con_No : 合同编号
         * Con_TaxAmt : 合同金额
         * Con_TaxRate : 税率
         */

        private String supplier;
        /**
         * Only supplier starts lowercase; the other three keep their capitalised, underscored
         * names, and the accessor names follow each field exactly, such as getCon_No.
         */
        private String Con_No;
        private String Con_TaxAmt;
        private String Con_TaxRate;

        public String getSupplier() {
            return supplier;
        }

        public void setSupplier(String supplier) {
            this.supplier = supplier;
        }

        public String getCon_No() {
            return Con_No;
        }

        public void setCon_No(String Con_No) {
            this.Con_No = Con_No;
        }

        public String getCon_TaxAmt() {
            return Con_TaxAmt;
        }

        public void setCon_TaxAmt(String Con_TaxAmt) {
            this.Con_TaxAmt = Con_TaxAmt;
        }

        public String getCon_TaxRate() {
            return Con_TaxRate;
        }

        public void setCon_TaxRate(String Con_TaxRate) {
            this.Con_TaxRate = Con_TaxRate;
        }
    }
}
