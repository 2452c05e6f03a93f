/*
 * Holds one department income response for a day as plain data. An envelope of status fields wraps
 * a DataValueBean, which holds a list of DeptIncomeListBean rows; each row is a department code, a
 * name and a YwcIncome string. No method computes anything: values enter through setters or Java
 * serialization and come back unchanged through getters. A reader walks getDataValue(), then
 * getDeptIncomeList(), then each row, and every link stays null until something sets it, because
 * no constructor fills it.
 */
package cn.velvara.activity.operationnews.operationindicator.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 部门日收益情况
 */
public class BeanOperationIncomeDepartmentDetailDay implements Serializable {

    /**
     * No serialVersionUID is declared, so Java derives one from each class's shape. Adding,
     * removing or renaming a field of any class in this file changes that class's value, and
     * instances serialized earlier then fail to read back.
     */
    private int Result;
    private DataValueBean DataValue;
    private Object MessageCode;
    private String Message;
    private Object ContentEncoding;
    private Object ContentType;
    /**
     * Like Result, this is a primitive int, so an unset value reads as 0 rather than null.
     */
    private int JsonRequestBehavior;
    private Object MaxJsonLength;
    private Object RecursionLimit;

    public int getResult() {
        return Result;
    }

    public void setResult(int result) {
        Result = result;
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

    /**
     * This is a static nested class, so it is built and serialized without any reference to an
     * outer instance.
     */
    public static class DataValueBean implements Serializable {
        private List<DeptIncomeListBean> DeptIncomeList;

        public List<DeptIncomeListBean> getDeptIncomeList() {
            // Returns the stored list itself, not a copy, so changes made through it show up in
            // this bean.
            return DeptIncomeList;
        }

        public void setDeptIncomeList(List<DeptIncomeListBean> DeptIncomeList) {
            this.DeptIncomeList = DeptIncomeList;
        }

        public static class DeptIncomeListBean implements Serializable {

            private String DepartCode;
            private String DepartName;
            private String YwcIncome;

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

            public String getYwcIncome() {
                return YwcIncome;
            }

            public void setYwcIncome(String YwcIncome) {
                this.YwcIncome = YwcIncome;
            }
        }
    }
}
