/*
 * Holds one department income response for a year and can print itself as text. An envelope of
 * status fields wraps a DataValueBean whose list holds one DeptIncomeListBean per department, with
 * String amounts for a yearly index, completed income, JD, ZBIncome, QYIncome and TotalIncome. The
 * three toString methods chain: the outer one prints the nested DataValueBean, which prints its
 * list, and the list's own formatting calls each row's toString. Only some fields appear in that
 * text, so printed output does not show an instance's full state.
 */
package cn.velvara.activity.operationnews.operationindicator.bean;

import java.io.Serializable;
import java.util.List;

/**
 * With no serialVersionUID declared, the runtime derives one from the class structure, including
 * its fields and non-private methods. Any change to either stops older serialized instances from
 * reading back.
 */
public class BeanOperationIncomeDepartmentDetailYear implements Serializable {

    private int Result;
    private DataValueBean DataValue;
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

    @Override
    public String toString() {
        // Prints only Result, DataValue, MessageCode and Message; the Object-typed settings and
        // JsonRequestBehavior are left out. With Result 1, a null Message and one row named A, the
        // text begins BeanOperationIncomeDepartmentDetailYear{Result=1,
        // DataValue=DataValueBean{DeptIncomeList=[DeptIncomeListBean{DepartName='A', and ends with
        // Message='null'}. A null String is concatenated as the word null inside the quotes.
        return "BeanOperationIncomeDepartmentDetailYear{" +
                "Result=" + Result +
                ", DataValue=" + DataValue +
                ", MessageCode=" + MessageCode +
                ", Message='" + Message + '\'' +
                '}';
    }

    /**
     * This is a static nested class, so it is created and serialized with no reference to an outer
     * instance.
     */
    public static class DataValueBean implements Serializable {
        private List<DeptIncomeListBean> DeptIncomeList;

        public List<DeptIncomeListBean> getDeptIncomeList() {
            return DeptIncomeList;
        }

        public void setDeptIncomeList(List<DeptIncomeListBean> DeptIncomeList) {
            this.DeptIncomeList = DeptIncomeList;
        }

        @Override
        public String toString() {
            // A null list prints as DeptIncomeList=null rather than throwing, because string
            // concatenation turns null into the text null.
            return "DataValueBean{" +
                    "DeptIncomeList=" + DeptIncomeList +
                    '}';
        }

        public static class DeptIncomeListBean implements Serializable {

            private String DepartCode;
            private String DepartName;
            private String YearIncomeIndex;
            private String YearComIncome;
            private String JD;
            private String ZBIncome;
            private String QYIncome;
            /**
             * All amounts here are Strings. Arithmetic on them needs parsing by the caller, and
             * null or non-numeric text is kept as received.
             */
            private String TotalIncome;

            public String getDepartCode() {
                return DepartCode;
            }

            public void setDepartCode(String DepartCode) {
                this.DepartCode = DepartCode;
            }

            public String getDepartName() {
                return DepartName;
            }

            public void setDepartName(String DepartName) {
                this.DepartName = DepartName;
            }

            public String getYearIncomeIndex() {
                return YearIncomeIndex;
            }

            public void setYearIncomeIndex(String YearIncomeIndex) {
                this.YearIncomeIndex = YearIncomeIndex;
            }

            public String getYearComIncome() {
                return YearComIncome;
            }

            public void setYearComIncome(String YearComIncome) {
                this.YearComIncome = YearComIncome;
            }

            public String getJD() {
                return JD;
            }

            public void setJD(String JD) {
                this.JD = JD;
            }

            public String getZBIncome() {
                return ZBIncome;
            }

            public void setZBIncome(String ZBIncome) {
                this.ZBIncome = ZBIncome;
            }

            public String getQYIncome() {
                return QYIncome;
            }

            public void setQYIncome(String QYIncome) {
                this.QYIncome = QYIncome;
            }

            public String getTotalIncome() {
                return TotalIncome;
            }

            public void setTotalIncome(String TotalIncome) {
                this.TotalIncome = TotalIncome;
            }

            @Override
            public String toString() {
                // Shows DepartName and the ZB, QY and Total amounts. DepartCode, YearIncomeIndex,
                // YearComIncome and JD are not printed, so two rows that differ only in those look
                // the same in output.
                return "DeptIncomeListBean{" +
                        "DepartName='" + DepartName + '\'' +
                        ", ZBIncome='" + ZBIncome + '\'' +
                        ", QYIncome='" + QYIncome + '\'' +
                        ", TotalIncome='" + TotalIncome + '\'' +
                        '}';
            }
        }
    }
}
