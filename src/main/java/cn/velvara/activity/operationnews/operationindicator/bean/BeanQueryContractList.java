/*
 * Serializable holder for a contract query result: an int Result, a String Message, and a
 * DataValueBean carrying total, count, summoney and a list of DataBean rows. Each row keeps
 * contract fields such as Con_No, Con_Name, Con_TaxAmt, dates, department and status as Strings,
 * plus two ints, peta_rn and TypeId. Accessors only read or assign their fields. Counts, sums and
 * rows are therefore not checked against one another.
 */
package cn.velvara.activity.operationnews.operationindicator.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 查询合同列表
 */
public class BeanQueryContractList implements Serializable {

    /**
     * Result reads 0 when absent. Unlike the payment beans, the top level holds no Object-typed
     * fields, only Result, DataValue and Message.
     */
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

    /**
     * DataValueBean and DataBean implement Serializable so writing the outer result can include
     * the payload and its rows.
     */
    public static class DataValueBean implements Serializable{

        /**
         * total is an int while count and summoney are Strings. An unset total reads 0 but an
         * unset count reads null, and nothing here checks that either agrees with data.size().
         */
        private int total;
        private String count;
        private String summoney;
        /**
         * The row list is stored and returned by reference, so a caller that modifies it changes
         * this bean's contents.
         */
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

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean  implements Serializable{

            /**
             * peta_rn and TypeId are primitive ints, so an unset value reads 0 and cannot be told
             * apart from an explicit 0. Every other row field is a String that reads null when
             * unset.
             */
            private int peta_rn;
            /**
             * Con_TaxAmt and PerfMoney are text amounts, so any total has to be parsed and summed
             * by the caller.
             */
            private String Con_TaxAmt;
            private String PerfMoney;
            private String Con_Name;
            private String Con_No;
            private String MarketType;
            private String MarketTypeName;
            private String FullName;
            /**
             * Con_PerfDate and Con_ApprDate are raw Strings. Sorting or comparing them as dates
             * requires the caller to parse them in whatever format they hold.
             */
            private String Con_PerfDate;
            /**
             * Type and TypeId are independent fields, so setting one leaves the other unchanged.
             */
            private String Type;
            private int TypeId;
            /**
             * Con_ExecDeptNo and Con_ExecDept are likewise stored separately, with no lookup from
             * the number to the name.
             */
            private String Con_ExecDeptNo;
            private String Con_ExecDept;
            /**
             * MarketType and MarketTypeName, and ProjectNo and Con_No, are each kept as given. No
             * field here is filled in from another.
             */
            private String ProjectNo;
            private String Con_ApprDate;
            /**
             * Con_Status is a free String, so any set of allowed status values is enforced outside
             * this bean.
             */
            private String Con_Status;

            public int getPeta_rn() {
                return peta_rn;
            }

            public void setPeta_rn(int peta_rn) {
                this.peta_rn = peta_rn;
            }

            public String getCon_TaxAmt() {
                return Con_TaxAmt;
            }

            public void setCon_TaxAmt(String Con_TaxAmt) {
                this.Con_TaxAmt = Con_TaxAmt;
            }

            public String getPerfMoney() {
                return PerfMoney;
            }

            public void setPerfMoney(String PerfMoney) {
                this.PerfMoney = PerfMoney;
            }

            public String getCon_Name() {
                return Con_Name;
            }

            public void setCon_Name(String Con_Name) {
                this.Con_Name = Con_Name;
            }

            public String getCon_No() {
                return Con_No;
            }

            public void setCon_No(String Con_No) {
                this.Con_No = Con_No;
            }

            public String getMarketType() {
                return MarketType;
            }

            public void setMarketType(String MarketType) {
                this.MarketType = MarketType;
            }

            public String getMarketTypeName() {
                return MarketTypeName;
            }

            public void setMarketTypeName(String MarketTypeName) {
                this.MarketTypeName = MarketTypeName;
            }

            public String getFullName() {
                return FullName;
            }

            public void setFullName(String FullName) {
                this.FullName = FullName;
            }

            public String getCon_PerfDate() {
                return Con_PerfDate;
            }

            public void setCon_PerfDate(String Con_PerfDate) {
                this.Con_PerfDate = Con_PerfDate;
            }

            public String getType() {
                return Type;
            }

            public void setType(String Type) {
                this.Type = Type;
            }

            public int getTypeId() {
                return TypeId;
            }

            public void setTypeId(int TypeId) {
                this.TypeId = TypeId;
            }

            public String getCon_ExecDeptNo() {
                return Con_ExecDeptNo;
            }

            public void setCon_ExecDeptNo(String Con_ExecDeptNo) {
                this.Con_ExecDeptNo = Con_ExecDeptNo;
            }

            public String getCon_ExecDept() {
                return Con_ExecDept;
            }

            public void setCon_ExecDept(String Con_ExecDept) {
                this.Con_ExecDept = Con_ExecDept;
            }

            public String getProjectNo() {
                return ProjectNo;
            }

            public void setProjectNo(String ProjectNo) {
                this.ProjectNo = ProjectNo;
            }

            public String getCon_ApprDate() {
                return Con_ApprDate;
            }

            public void setCon_ApprDate(String Con_ApprDate) {
                this.Con_ApprDate = Con_ApprDate;
            }

            public String getCon_Status() {
                return Con_Status;
            }

            public void setCon_Status(String Con_Status) {
                this.Con_Status = Con_Status;
            }
        }
    }
}
