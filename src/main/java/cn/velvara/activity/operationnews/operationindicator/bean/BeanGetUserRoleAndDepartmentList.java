/*
 * Holds a reply giving the user's role and department list inside the same envelope fields as the
 * other replies. No field has @SerializedName, so the capitalised field names serve as the JSON
 * keys. DataValue holds a Role string and a Dept list of BeanOperationNewsDepartment, the same
 * item type the second-department reply uses. The outer class and DataValueBean are Serializable,
 * so the tree can go through Java serialization.
 */
package cn.velvara.activity.operationnews.operationindicator.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Describe:用户权限
 */

public class BeanGetUserRoleAndDepartmentList implements Serializable {

    /**
     * The Object fields take whatever JSON value arrives: a String, number, map, list or null.
     */
    private Object ContentEncoding;
    private Object ContentType;
    private DataValueBean DataValue;
    private int JsonRequestBehavior;
    private Object MaxJsonLength;
    private String Message;
    private Object MessageCode;
    private Object RecursionLimit;
    /**
     * Primitive int, so an absent Result reads as 0 and cannot be told apart from a real 0.
     */
    private int Result;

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

    public static class DataValueBean implements Serializable {

        private String Role;
        /**
         * May be null when the reply has no Dept key, so callers should check it before iterating.
         */
        private List<BeanOperationNewsDepartment> Dept;

        public String getRole() {
            return Role;
        }

        public void setRole(String Role) {
            this.Role = Role;
        }

        public List<BeanOperationNewsDepartment> getDept() {
            return Dept;
        }

        public void setDept(List<BeanOperationNewsDepartment> Dept) {
            this.Dept = Dept;
        }

    }
}
