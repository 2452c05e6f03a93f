/*
 * Mutable holder for a second query response with the same three-level shape: result code and
 * message, then a DataValueBean with total, count and summed amount, then a list of DataBean rows.
 * Only the row fields differ, and they mix String amounts with one double ratio. Values only pass
 * in through setters and out through getters, with no checks or computation.
 */
package cn.velvara.activity.operationnews.operationindicator.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Its nested classes are separate types from the similarly named ones in BeanQueryIncomeList, so
 * the two cannot be assigned to each other even though their summary fields match.
 */
public class BeanQueryPaymentList implements Serializable {

    /**
     * 0 by default, so an unset result cannot be told apart from a stored 0.
     */
    private int Result;
    private DataValueBean DataValue;
    private String Message;

    public int getResult() {
        return Result;
    }

    /**
     * The names differ only by case, so the bare name on the left resolves to the field.
     */
    public void setResult(int result) {
        Result = result;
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
         * Primitive int, so it is never null and reads 0 when absent.
         */
        private int total;
        private String count;
        private String summoney;
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getSummoney() {
            return summoney;
        }

        public void setSummoney(String summoney) {
            this.summoney = summoney;
        }

        /**
         * The live list is handed out, not a copy.
         */
        public List<DataBean> getData() {
            return data;
        }

        /**
         * The caller's list is kept by reference. The list object must itself be serializable for
         * the outer bean to serialize.
         */
        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One row. peta_rn is an int, RemittanceRatio is a double, and the other eleven fields are
         * Strings.
         */
        public static class DataBean implements Serializable {

            private int peta_rn;
            private String ItemProjName;
            private String ItemProjNo;
            /**
             * Amount kept as text, with no numeric validation.
             */
            private String PartContractAmt;
            private String ItemProjDept;
            private String ItemProjDeptName;
            private String ItemProjManager;
            private String FullName;
            private String MarketCate;
            private String MarketTypeName;
            /**
             * Held as a String under this exact upper-case name, and its accessor pair keeps the
             * same spelling.
             */
            private String MONEY;
            /**
             * The only fractional numeric field in the row, defaulting to 0.0. Being a double, it
             * cannot hold every decimal exactly; for example, 0.1 is stored as a nearby binary
             * value.
             */
            private double RemittanceRatio;
            /**
             * Stored as a plain String, with no date parsing.
             */
            private String RDDATE;

            public int getPeta_rn() {
                return peta_rn;
            }

            public void setPeta_rn(int peta_rn) {
                this.peta_rn = peta_rn;
            }

            public String getItemProjName() {
                return ItemProjName;
            }

            public void setItemProjName(String ItemProjName) {
                this.ItemProjName = ItemProjName;
            }

            public String getItemProjNo() {
                return ItemProjNo;
            }

            public void setItemProjNo(String ItemProjNo) {
                this.ItemProjNo = ItemProjNo;
            }

            public String getPartContractAmt() {
                return PartContractAmt;
            }

            public void setPartContractAmt(String PartContractAmt) {
                this.PartContractAmt = PartContractAmt;
            }

            public String getItemProjDept() {
                return ItemProjDept;
            }

            public void setItemProjDept(String ItemProjDept) {
                this.ItemProjDept = ItemProjDept;
            }

            public String getItemProjDeptName() {
                return ItemProjDeptName;
            }

            public void setItemProjDeptName(String ItemProjDeptName) {
                this.ItemProjDeptName = ItemProjDeptName;
            }

            public String getItemProjManager() {
                return ItemProjManager;
            }

            public void setItemProjManager(String ItemProjManager) {
                this.ItemProjManager = ItemProjManager;
            }

            public String getFullName() {
                return FullName;
            }

            public void setFullName(String FullName) {
                this.FullName = FullName;
            }

            public String getMarketCate() {
                return MarketCate;
            }

            public void setMarketCate(String MarketCate) {
                this.MarketCate = MarketCate;
            }

            public String getMarketTypeName() {
                return MarketTypeName;
            }

            public void setMarketTypeName(String MarketTypeName) {
                this.MarketTypeName = MarketTypeName;
            }

            public String getMONEY() {
                return MONEY;
            }

            public void setMONEY(String MONEY) {
                this.MONEY = MONEY;
            }

            public double getRemittanceRatio() {
                return RemittanceRatio;
            }

            public void setRemittanceRatio(double RemittanceRatio) {
                this.RemittanceRatio = RemittanceRatio;
            }

            /**
             * Accessor pair for the last row field. Both ends use the upper-case name as declared.
             */
            public String getRDDATE() {
                return RDDATE;
            }

            public void setRDDATE(String RDDATE) {
                this.RDDATE = RDDATE;
            }
        }
    }
}
