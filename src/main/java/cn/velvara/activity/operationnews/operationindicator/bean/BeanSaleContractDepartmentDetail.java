/*
 * Mutable holder for a response with a result code, a message and Object-typed metadata, whose
 * payload is a list of per-department rows. Each row pairs a department code and name with a total
 * amount and three split amounts, all as Strings. The data path runs from getDataValue() through
 * getDeptList() to each row, and any of those may be null until set.
 */
package cn.velvara.activity.operationnews.operationindicator.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @各部门当日合同额
 */
public class BeanSaleContractDepartmentDetail implements Serializable {

    /**
     * Defaults to 0 when no value was set.
     */
    private int Result;
    private DataValueBean DataValue;
    /**
     * Object-typed fields hand back whatever was stored, with no type, so callers must check the
     * type before casting.
     */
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

    /**
     * The payload has a single field, the department list.
     */
    public static class DataValueBean implements Serializable {

        private List<DeptListBean> DeptList;

        /**
         * Returns the live list reference, so edits made by a caller change this bean.
         */
        public List<DeptListBean> getDeptList() {
            return DeptList;
        }

        /**
         * Stores the given list by reference. An empty list and null are kept as given and not
         * normalised.
         */
        public void setDeptList(List<DeptListBean> DeptList) {
            this.DeptList = DeptList;
        }

        /**
         * One department row with six String fields. Nothing prevents the same DepartCode from
         * appearing in two rows.
         */
        public static class DeptListBean implements Serializable {

            /**
             * Code and display name are stored separately, and nothing here keeps them consistent
             * with each other.
             */
            private String DepartCode;
            private String DepartName;
            /**
             * TotalAmt is stored alongside the three split amounts below it. Nothing here adds
             * those splits up or compares them with the total.
             */
            private String TotalAmt;
            private String HQ_Contract;
            private String Company_Contract;
            private String OutSide_Contract;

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

            public String getHQ_Contract() {
                return HQ_Contract;
            }

            public void setHQ_Contract(String HQ_Contract) {
                this.HQ_Contract = HQ_Contract;
            }

            public String getCompany_Contract() {
                return Company_Contract;
            }

            public void setCompany_Contract(String Company_Contract) {
                this.Company_Contract = Company_Contract;
            }

            public String getOutSide_Contract() {
                return OutSide_Contract;
            }

            /**
             * Last accessor in the row. It overwrites the stored value with no validation.
             */
            public void setOutSide_Contract(String OutSide_Contract) {
                this.OutSide_Contract = OutSide_Contract;
            }
        }
    }
}
