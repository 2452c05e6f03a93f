/*
 * Response envelope for the resource plan list: Message text, an int Result, and a nested
 * DataValueBean. The nested bean carries the row list of DataBean, a total, and option lists for
 * projects, months and employee types. Unlike ResourceWaitBean and ResourceApproval, Result and
 * JsonRequestBehavior are ints here. All getters hand back the stored objects directly, so unset
 * lists come back as null.
 */
package cn.velvara.module.resourcePlanning.bean;

import java.util.List;

public class ResourceListBean {

    private String Message;
    private DataValueBean DataValue;
    private int Result;
    private int JsonRequestBehavior;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public DataValueBean getDataValue() {
        return DataValue;
    }

    public void setDataValue(DataValueBean DataValue) {
        this.DataValue = DataValue;
    }

    public int getResult() {
        return Result;
    }

    public void setResult(int Result) {
        this.Result = Result;
    }

    public int getJsonRequestBehavior() {
        return JsonRequestBehavior;
    }

    public void setJsonRequestBehavior(int JsonRequestBehavior) {
        this.JsonRequestBehavior = JsonRequestBehavior;
    }

    /**
     * Payload of the list response. It pairs the displayable rows with the option lists that can
     * be used to build filters.
     */
    public static class DataValueBean {

        /**
         * Stored apart from data, so nothing here makes it equal data.size().
         */
        private int total;
        private List<ProjectBean> Project;
        /**
         * Rows of the type ResourcePlanAdapter binds. This may be null when the response has no
         * rows.
         */
        private List<DataBean> data;
        private List<MonthBean> Month;
        private List<EmployeeTypeBean> EmployeeType;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ProjectBean> getProject() {
            return Project;
        }

        public void setProject(List<ProjectBean> Project) {
            this.Project = Project;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public List<MonthBean> getMonth() {
            return Month;
        }

        public void setMonth(List<MonthBean> Month) {
            this.Month = Month;
        }

        public List<EmployeeTypeBean> getEmployeeType() {
            return EmployeeType;
        }

        public void setEmployeeType(List<EmployeeTypeBean> EmployeeType) {
            this.EmployeeType = EmployeeType;
        }

        /**
         * Name and code pair for one sub-project. The code shares its field name with
         * DataBean.SubProjectCode and ResourcePlanParams.SubProjectCode.
         */
        public static class ProjectBean {

            private String SubProjectName;
            private String SubProjectCode;

            public String getSubProjectName() {
                return SubProjectName;
            }

            public void setSubProjectName(String SubProjectName) {
                this.SubProjectName = SubProjectName;
            }

            public String getSubProjectCode() {
                return SubProjectCode;
            }

            public void setSubProjectCode(String SubProjectCode) {
                this.SubProjectCode = SubProjectCode;
            }
        }


        /**
         * Wraps a single WorkMonth string, the same field name DataBean and ResourcePlanParams
         * use.
         */
        public static class MonthBean {

            private String WorkMonth;

            public String getWorkMonth() {
                return WorkMonth;
            }

            public void setWorkMonth(String WorkMonth) {
                this.WorkMonth = WorkMonth;
            }
        }

        /**
         * Code and display-name pair, held the same way as DataBean's EmployeeType and
         * EmployeeTypeText strings.
         */
        public static class EmployeeTypeBean {

            private String Code;
            private String Name;

            public String getCode() {
                return Code;
            }

            public void setCode(String Code) {
                this.Code = Code;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }
        }
    }
}
