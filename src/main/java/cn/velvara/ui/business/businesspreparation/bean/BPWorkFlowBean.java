/*
 * Holds a workflow detail result as plain mutable data: an outer object with a count, an integer
 * result and a workflow part carrying two lists, one of action entries and one of approval
 * records. Values pass in and out through getters and setters with no checks or copies. Unlike
 * BPListBean, none of these classes implements Serializable, so handing an instance to
 * ObjectOutputStream fails with NotSerializableException.
 */
package cn.velvara.ui.business.businesspreparation.bean;

import java.util.List;

/**
 * An unset Count or Result reads 0 and every object field reads null, so callers need null checks
 * before walking into WorkFlowData or its lists.
 */
public class BPWorkFlowBean {

    private int Count;
    private FileDataBean FileData;
    private int Result;
    private WorkFlowDataBean WorkFlowData;
    /**
     * The element type is left open as List<?>, so elements come out as Object and must be cast by
     * the caller. Nothing other than null can be added through the returned reference.
     */
    private List<?> List;

    public int getCount() {
        return Count;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }

    public FileDataBean getFileData() {
        return FileData;
    }

    public void setFileData(FileDataBean FileData) {
        this.FileData = FileData;
    }

    public int getResult() {
        return Result;
    }

    public void setResult(int Result) {
        this.Result = Result;
    }

    public WorkFlowDataBean getWorkFlowData() {
        return WorkFlowData;
    }

    public void setWorkFlowData(WorkFlowDataBean WorkFlowData) {
        this.WorkFlowData = WorkFlowData;
    }

    public List<?> getList() {
        return List;
    }

    public void setList(List<?> List) {
        this.List = List;
    }

    /**
     * A different class from BPListBean.WorkFlowDataBean. This one carries the two lists, each
     * stored and returned by reference without copying.
     */
    public static class WorkFlowDataBean {
        private List<ActionInfosBean> ActionInfos;
        private List<ApprovalInfoBean> ApprovalInfo;

        public List<ActionInfosBean> getActionInfos() {
            return ActionInfos;
        }

        public void setActionInfos(List<ActionInfosBean> ActionInfos) {
            this.ActionInfos = ActionInfos;
        }

        public List<ApprovalInfoBean> getApprovalInfo() {
            return ApprovalInfo;
        }

        public void setApprovalInfo(List<ApprovalInfoBean> ApprovalInfo) {
            this.ApprovalInfo = ApprovalInfo;
        }

        /**
         * One approval record. All values are held as given, with dates and results kept as
         * strings that nothing here parses or compares.
         */
        public static class ApprovalInfoBean {

            private String Email;
            private String FirstlevelDepartmentName;

            private String ApproveOpinion;
            private String ApproveResult;
            private String DateCreated;
            /**
             * Id and IsCompleted are ints that read 0 when unset, so a stored 0 can't be told
             * apart from a value that was never set.
             */
            private int Id;
            private int IsCompleted;
            private String UserId;
            private String UserName;
            private String WFInstanceId;
            private String WFTaskId;
            private String WFTaskName;
            private String WFTaskProperty;

            public String getEmail() {
                return Email;
            }

            /**
             * The parameter is lowercase and the field is capitalized, so the bare assignment
             * reaches the field without this. The same holds for setFirstlevelDepartmentName.
             */
            public void setEmail(String email) {
                Email = email;
            }

            public String getFirstlevelDepartmentName() {
                return FirstlevelDepartmentName;
            }

            public void setFirstlevelDepartmentName(String firstlevelDepartmentName) {
                FirstlevelDepartmentName = firstlevelDepartmentName;
            }

            public String getApproveOpinion() {
                return ApproveOpinion;
            }

            public void setApproveOpinion(String ApproveOpinion) {
                this.ApproveOpinion = ApproveOpinion;
            }

            public String getApproveResult() {
                return ApproveResult;
            }

            public void setApproveResult(String ApproveResult) {
                this.ApproveResult = ApproveResult;
            }

            public String getDateCreated() {
                return DateCreated;
            }

            public void setDateCreated(String DateCreated) {
                this.DateCreated = DateCreated;
            }

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public int getIsCompleted() {
                return IsCompleted;
            }

            public void setIsCompleted(int IsCompleted) {
                this.IsCompleted = IsCompleted;
            }

            public String getUserId() {
                return UserId;
            }

            public void setUserId(String UserId) {
                this.UserId = UserId;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            public String getWFInstanceId() {
                return WFInstanceId;
            }

            public void setWFInstanceId(String WFInstanceId) {
                this.WFInstanceId = WFInstanceId;
            }

            public String getWFTaskId() {
                return WFTaskId;
            }

            public void setWFTaskId(String WFTaskId) {
                this.WFTaskId = WFTaskId;
            }

            public String getWFTaskName() {
                return WFTaskName;
            }

            public void setWFTaskName(String WFTaskName) {
                this.WFTaskName = WFTaskName;
            }

            public String getWFTaskProperty() {
                return WFTaskProperty;
            }

            public void setWFTaskProperty(String WFTaskProperty) {
                this.WFTaskProperty = WFTaskProperty;
            }
        }

        /**
         * One available action. ActionUserList has elements typed only as a wildcard, like the
         * outer List, and IsMultiselection is read through isIsMultiselection because the accessor
         * keeps the field's capital letter.
         */
        public static class ActionInfosBean {

            private boolean IsMultiselection;
            private String Name;
            private String Title;
            private String WorkflowInstanceId;

            private List<?> ActionUserList;

            public boolean isIsMultiselection() {
                return IsMultiselection;
            }

            public void setIsMultiselection(boolean IsMultiselection) {
                this.IsMultiselection = IsMultiselection;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getWorkflowInstanceId() {
                return WorkflowInstanceId;
            }

            public void setWorkflowInstanceId(String WorkflowInstanceId) {
                this.WorkflowInstanceId = WorkflowInstanceId;
            }

            public List<?> getActionUserList() {
                return ActionUserList;
            }

            public void setActionUserList(List<?> ActionUserList) {
                this.ActionUserList = ActionUserList;
            }
        }
    }

    /**
     * Declares no fields, so an instance holds no data, and it is a separate type from
     * BPListBean.FileDataBean.
     */
    public static class FileDataBean {
    }
}
