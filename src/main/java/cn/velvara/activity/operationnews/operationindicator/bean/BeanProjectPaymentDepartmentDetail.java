/*
 * Serializable holder for a result whose payload is a list of department rows, each with a code, a
 * name, a total and three cash-return amounts, all as Strings. The outer fields have the same
 * shape as in BeanProjectPaymentDay: an int Result, a String Message and untyped Object fields.
 * Each field is reached only through a getter and setter that read or assign it directly.
 */
package cn.velvara.activity.operationnews.operationindicator.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Without a declared serialVersionUID, the default is derived from the class's fields and methods.
 * Structural edits therefore stop older serialized data from being read back.
 */
public class BeanProjectPaymentDepartmentDetail implements Serializable {

    private int Result;
    private DataValueBean DataValue;
    private Object MessageCode;
    private String Message;
    /**
     * These Object fields hold whatever value is assigned. Each non-null one must be Serializable
     * for the outer object to be written.
     */
    private Object ContentEncoding;
    private Object ContentType;
    /**
     * JsonRequestBehavior is an int, so an unset value reads 0, while the neighbouring Object
     * fields read null.
     */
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

    /**
     * DeptList is the only payload here and reads null until set. Iterating a null list throws
     * NullPointerException, while an empty list simply yields no rows.
     */
    public static class DataValueBean implements Serializable {
        private List<DeptListBean> DeptList;

        public List<DeptListBean> getDeptList() {
            return DeptList;
        }

        /**
         * The caller's list is stored as-is, so adding rows to it afterwards also changes what
         * getDeptList returns.
         */
        public void setDeptList(List<DeptListBean> DeptList) {
            this.DeptList = DeptList;
        }

        /**
         * Each row is Serializable so the list can be written along with its owner. The list
         * implementation itself must be serializable too.
         */
        public static class DeptListBean  implements Serializable{

            private String DepartCode;
            private String DepartName;
            /**
             * TotalAmt and the three cash-return strings are stored verbatim with no parsing. Any
             * sum or comparison between them happens in the caller after converting them.
             */
            private String TotalAmt;
            private String HQ_CashReturn;
            private String Company_CashReturn;
            private String OutSide_CashReturn;

            /**
             * DepartCode is a plain String and no uniqueness is enforced, so duplicate codes in
             * the list are kept as given.
             */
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

            public String getTotalAmt() {
                return TotalAmt;
            }

            public void setTotalAmt(String TotalAmt) {
                this.TotalAmt = TotalAmt;
            }

            public String getHQ_CashReturn() {
                return HQ_CashReturn;
            }

            public void setHQ_CashReturn(String HQ_CashReturn) {
                this.HQ_CashReturn = HQ_CashReturn;
            }

            public String getCompany_CashReturn() {
                return Company_CashReturn;
            }

            public void setCompany_CashReturn(String Company_CashReturn) {
                this.Company_CashReturn = Company_CashReturn;
            }

            public String getOutSide_CashReturn() {
                return OutSide_CashReturn;
            }

            public void setOutSide_CashReturn(String OutSide_CashReturn) {
                this.OutSide_CashReturn = OutSide_CashReturn;
            }
        }
    }
}
