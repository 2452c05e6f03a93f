/*
 * Plain mutable holder for a query response. The outer object carries a numeric result code, a
 * message text and one DataValueBean. That DataValueBean carries a total, a count, a summed amount
 * and a list of DataBean rows. Data only travels downward through these three levels: outer
 * object, then DataValueBean, then each DataBean. There is no logic and no required call order.
 * Each getter returns its field as stored, and each setter overwrites it.
 */
package cn.velvara.activity.operationnews.operationindicator.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable is declared on the outer class and on both nested classes because serializing the
 * outer object writes its whole object graph, and a non-serializable member would make writeObject
 * throw NotSerializableException. No serialVersionUID is declared, so the JVM derives one from the
 * class shape, and adding or removing a field makes older serialized copies fail to load.
 */
public class BeanQueryIncomeList implements Serializable {

    /**
     * Defaults to 0 when never set, so a stored 0 and a missing value look the same to callers.
     */
    private int Result;
    /**
     * Stays null until setDataValue is called, so a chain such as getDataValue().getData() needs a
     * null check at each step.
     */
    private DataValueBean DataValue;
    private String Message;

    public int getResult() {
        return Result;
    }

    /**
     * The parameter differs from the field only by case, and Java names are case-sensitive, so
     * this assignment writes the field without needing this.
     */
    public void setResult(int result) {
        Result = result;
    }

    public DataValueBean getDataValue() {
        return DataValue;
    }

    /**
     * Here the parameter has the same name as the field, so this. is required. Without it the
     * parameter would be assigned to itself and the field would keep its old value.
     */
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
     * Declared static, so it holds no hidden reference to an outer instance and can be created or
     * serialized on its own.
     */
    public static class DataValueBean implements Serializable {

        /**
         * An int, while count beside it is a String. Nothing here relates the two or checks that
         * either matches the size of data.
         */
        private int total;
        private String count;
        /**
         * Kept as text. No parsing or format check happens here, so any numeric work is left to
         * the caller.
         */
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
         * Returns the stored list reference itself, so a caller that adds or removes rows changes
         * this bean's contents.
         */
        public List<DataBean> getData() {
            return data;
        }

        /**
         * Keeps the caller's list without copying it, so later changes to that list show through
         * getData.
         */
        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One row of the list. peta_rn is its only int field, and the remaining seventeen fields
         * are Strings.
         */
        public static class DataBean implements Serializable {

            /**
             * Defaults to 0 when absent, like Result above.
             */
            private int peta_rn;
            private String ItemProjName;
            private String ItemProjNo;
            /**
             * An amount held as a String. It is null until set and is not checked to be numeric.
             */
            private String PlanIncome;
            private String ItemProjDept;
            private String ItemProjDeptName;
            private String ItemProjSecLevelDept;
            private String ItemProjSecLevelDeptName;
            private String MarketCate;
            private String MarketTypeName;
            private String Type;
            private String TypeName;
            private String ProjectGrade;
            private String ProjectGradeName;
            /**
             * Stored as free text. No date type is used and no format is enforced.
             */
            private String IncomeConfirmDate;
            private String Milepost;
            private String MilepostName;
            private String ApprovalHis;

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

            public String getPlanIncome() {
                return PlanIncome;
            }

            public void setPlanIncome(String PlanIncome) {
                this.PlanIncome = PlanIncome;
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

            public String getItemProjSecLevelDept() {
                return ItemProjSecLevelDept;
            }

            public void setItemProjSecLevelDept(String ItemProjSecLevelDept) {
                this.ItemProjSecLevelDept = ItemProjSecLevelDept;
            }

            public String getItemProjSecLevelDeptName() {
                return ItemProjSecLevelDeptName;
            }

            public void setItemProjSecLevelDeptName(String ItemProjSecLevelDeptName) {
                this.ItemProjSecLevelDeptName = ItemProjSecLevelDeptName;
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

            public String getType() {
                return Type;
            }

            public void setType(String Type) {
                this.Type = Type;
            }

            public String getTypeName() {
                return TypeName;
            }

            public void setTypeName(String TypeName) {
                this.TypeName = TypeName;
            }

            public String getProjectGrade() {
                return ProjectGrade;
            }

            public void setProjectGrade(String ProjectGrade) {
                this.ProjectGrade = ProjectGrade;
            }

            public String getProjectGradeName() {
                return ProjectGradeName;
            }

            public void setProjectGradeName(String ProjectGradeName) {
                this.ProjectGradeName = ProjectGradeName;
            }

            public String getIncomeConfirmDate() {
                return IncomeConfirmDate;
            }

            public void setIncomeConfirmDate(String IncomeConfirmDate) {
                this.IncomeConfirmDate = IncomeConfirmDate;
            }

            public String getMilepost() {
                return Milepost;
            }

            /**
             * The setters for Milepost and MilepostName are written in swapped order, but each one
             * writes only the field it names.
             */
            public void setMilepostName(String MilepostName) {
                this.MilepostName = MilepostName;
            }

            public String getMilepostName() {
                return MilepostName;
            }

            public void setMilepost(String Milepost) {
                this.Milepost = Milepost;
            }

            /**
             * Last field of the row. It is returned exactly as stored, like every other field
             * here.
             */
            public String getApprovalHis() {
                return ApprovalHis;
            }

            public void setApprovalHis(String ApprovalHis) {
                this.ApprovalHis = ApprovalHis;
            }
        }
    }
}
