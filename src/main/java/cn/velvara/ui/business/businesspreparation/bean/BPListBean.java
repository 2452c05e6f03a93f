/*
 * Holds a paged list result as plain mutable data: an outer object with a count, a message, an
 * integer result and a list of entries. Each entry carries applicant, task and workflow details
 * plus a nested list of node templates. Data moves only through getters and setters, with no
 * validation, conversion or defensive copying, so callers read back exactly what they stored.
 * Every class here implements Serializable, so the whole tree can go through Java serialization as
 * long as each assigned List instance is serializable too.
 */
package cn.velvara.ui.business.businesspreparation.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Unset int fields read as 0 and object fields as null, so a freshly built bean reports Count 0,
 * Result 0 and a null List. Nothing here checks that Count matches the size of List.
 */
public class BPListBean implements Serializable{

    private int Count;
    private FileDataBean FileData;
    private String Message;
    private int Result;
    private WorkFlowDataBean WorkFlowData;
    /**
     * The field has the same name as its type. Java keeps type names and variable names apart, so
     * List<ListBean> here still means java.util.List, while a bare List in an expression means
     * this field.
     */
    private List<ListBean> List;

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

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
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

    /**
     * Returns the stored reference itself, so adding to or removing from the returned list changes
     * this bean. If no list was set, null comes back unchanged.
     */
    public List<ListBean> getList() {
        return List;
    }

    /**
     * Stores the caller's list without copying, so later changes the caller makes to it show
     * through getList. For serialization to succeed, the list must be a serializable
     * implementation such as ArrayList.
     */
    public void setList(List<ListBean> List) {
        this.List = List;
    }

    /**
     * Declares no fields, so an instance carries no data; only whether the reference is null tells
     * anything.
     */
    public static class FileDataBean implements Serializable{
    }

    /**
     * Also field-free, and a distinct type from the WorkFlowDataBean nested in BPWorkFlowBean
     * despite the shared simple name.
     */
    public static class WorkFlowDataBean implements Serializable{
    }

    /**
     * One entry of the list. Each field has its own getter and setter and none depends on another,
     * so setting one never changes the rest.
     */
    public static class ListBean implements Serializable{

        private int AppSystemSourceId;
        private String ApplyCodeText;
        private int ApplyState;
        private String ApplyStateText;
        /**
         * Times and dates are kept as raw strings. Nothing here parses or checks their format, so
         * any ordering or comparison is left to the caller.
         */
        private String ApplyTime;
        private String ApplyUserDepartment;
        private String ApplyUserName;
        private String Author;
        private String BusinessId;
        private String CurrentAuditUser;
        private String DateCreated;
        /**
         * Height and Width are plain ints with no range check: they read 0 when unset, and
         * negative values are stored as given.
         */
        private int Height;
        /**
         * IsCompleted is an int while IsNew is a boolean, so an unset IsCompleted reads 0 and an
         * unset IsNew reads false.
         */
        private int IsCompleted;
        private boolean IsNew;
        private String LastApplyUserName;
        private int OrderNum;
        private String Overdue;
        private String SourceName;
        private String TableName;
        private String TaskId;
        private int TaskTypeId;
        private String TaskTypeName;
        private String Title;
        private String TypeName;
        private String UrlApprovePage;
        private String UrlViewPage;
        private String UserId;
        private String UserName;
        private String WFInstanceId;
        private String WFTaskId;
        private String WFTaskName;
        private String WFTaskProperty;
        private int Width;
        private String WorkFlowName;
        /**
         * Stays null until setWorkFlowNodes is called, so getWorkFlowNodes().getTemplate() needs a
         * null check first.
         */
        private WorkFlowNodesBean WorkFlowNodes;

        public int getAppSystemSourceId() {
            return AppSystemSourceId;
        }

        public void setAppSystemSourceId(int AppSystemSourceId) {
            this.AppSystemSourceId = AppSystemSourceId;
        }

        public String getApplyCodeText() {
            return ApplyCodeText;
        }

        public void setApplyCodeText(String ApplyCodeText) {
            this.ApplyCodeText = ApplyCodeText;
        }

        public int getApplyState() {
            return ApplyState;
        }

        public void setApplyState(int ApplyState) {
            this.ApplyState = ApplyState;
        }

        public String getApplyStateText() {
            return ApplyStateText;
        }

        public void setApplyStateText(String ApplyStateText) {
            this.ApplyStateText = ApplyStateText;
        }

        public String getApplyTime() {
            return ApplyTime;
        }

        public void setApplyTime(String ApplyTime) {
            this.ApplyTime = ApplyTime;
        }

        public String getApplyUserDepartment() {
            return ApplyUserDepartment;
        }

        public void setApplyUserDepartment(String ApplyUserDepartment) {
            this.ApplyUserDepartment = ApplyUserDepartment;
        }

        public String getApplyUserName() {
            return ApplyUserName;
        }

        public void setApplyUserName(String ApplyUserName) {
            this.ApplyUserName = ApplyUserName;
        }

        public String getAuthor() {
            return Author;
        }

        public void setAuthor(String Author) {
            this.Author = Author;
        }

        public String getBusinessId() {
            return BusinessId;
        }

        public void setBusinessId(String BusinessId) {
            this.BusinessId = BusinessId;
        }

        public String getCurrentAuditUser() {
            return CurrentAuditUser;
        }

        public void setCurrentAuditUser(String CurrentAuditUser) {
            this.CurrentAuditUser = CurrentAuditUser;
        }

        public String getDateCreated() {
            return DateCreated;
        }

        public void setDateCreated(String DateCreated) {
            this.DateCreated = DateCreated;
        }

        public int getHeight() {
            return Height;
        }

        public void setHeight(int Height) {
            this.Height = Height;
        }

        public int getIsCompleted() {
            return IsCompleted;
        }

        public void setIsCompleted(int IsCompleted) {
            this.IsCompleted = IsCompleted;
        }

        /**
         * The boolean accessor is built from the capitalized field IsNew, which gives the doubled
         * prefix isIsNew.
         */
        public boolean isIsNew() {
            return IsNew;
        }

        public void setIsNew(boolean IsNew) {
            this.IsNew = IsNew;
        }

        public String getLastApplyUserName() {
            return LastApplyUserName;
        }

        public void setLastApplyUserName(String LastApplyUserName) {
            this.LastApplyUserName = LastApplyUserName;
        }

        public int getOrderNum() {
            return OrderNum;
        }

        public void setOrderNum(int OrderNum) {
            this.OrderNum = OrderNum;
        }

        public String getOverdue() {
            return Overdue;
        }

        public void setOverdue(String Overdue) {
            this.Overdue = Overdue;
        }

        public String getSourceName() {
            return SourceName;
        }

        public void setSourceName(String SourceName) {
            this.SourceName = SourceName;
        }

        public String getTableName() {
            return TableName;
        }

        public void setTableName(String TableName) {
            this.TableName = TableName;
        }

        public String getTaskId() {
            return TaskId;
        }

        public void setTaskId(String TaskId) {
            this.TaskId = TaskId;
        }

        public int getTaskTypeId() {
            return TaskTypeId;
        }

        public void setTaskTypeId(int TaskTypeId) {
            this.TaskTypeId = TaskTypeId;
        }

        public String getTaskTypeName() {
            return TaskTypeName;
        }

        public void setTaskTypeName(String TaskTypeName) {
            this.TaskTypeName = TaskTypeName;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getTypeName() {
            return TypeName;
        }

        public void setTypeName(String TypeName) {
            this.TypeName = TypeName;
        }

        public String getUrlApprovePage() {
            return UrlApprovePage;
        }

        public void setUrlApprovePage(String UrlApprovePage) {
            this.UrlApprovePage = UrlApprovePage;
        }

        public String getUrlViewPage() {
            return UrlViewPage;
        }

        public void setUrlViewPage(String UrlViewPage) {
            this.UrlViewPage = UrlViewPage;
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

        public int getWidth() {
            return Width;
        }

        public void setWidth(int Width) {
            this.Width = Width;
        }

        public String getWorkFlowName() {
            return WorkFlowName;
        }

        public void setWorkFlowName(String WorkFlowName) {
            this.WorkFlowName = WorkFlowName;
        }

        public WorkFlowNodesBean getWorkFlowNodes() {
            return WorkFlowNodes;
        }

        public void setWorkFlowNodes(WorkFlowNodesBean WorkFlowNodes) {
            this.WorkFlowNodes = WorkFlowNodes;
        }

        /**
         * Wraps a single list of templates. Like the outer List, it is stored and returned by
         * reference with no copy.
         */
        public static class WorkFlowNodesBean implements Serializable{
            private List<TemplateBean> Template;

            public List<TemplateBean> getTemplate() {
                return Template;
            }

            public void setTemplate(List<TemplateBean> Template) {
                this.Template = Template;
            }

            /**
             * One node. The audit, editable and status flags are ints rather than booleans, so any
             * value, not just 0 or 1, can be stored and is returned unchanged.
             */
            public static class TemplateBean implements Serializable{
                private int IsAudit;
                private int IsEditable;
                private int NodeAppProcStatus;
                private String NodeName;
                private String NodeUsers;
                private String ReposonBility;
                /**
                 * Kept under its name as given; the accessors getPeta_rn and setPeta_rn keep the
                 * underscore.
                 */
                private int peta_rn;

                public int getIsAudit() {
                    return IsAudit;
                }

                public void setIsAudit(int IsAudit) {
                    this.IsAudit = IsAudit;
                }

                public int getIsEditable() {
                    return IsEditable;
                }

                public void setIsEditable(int IsEditable) {
                    this.IsEditable = IsEditable;
                }

                public int getNodeAppProcStatus() {
                    return NodeAppProcStatus;
                }

                public void setNodeAppProcStatus(int NodeAppProcStatus) {
                    this.NodeAppProcStatus = NodeAppProcStatus;
                }

                public String getNodeName() {
                    return NodeName;
                }

                public void setNodeName(String NodeName) {
                    this.NodeName = NodeName;
                }

                public String getNodeUsers() {
                    return NodeUsers;
                }

                public void setNodeUsers(String NodeUsers) {
                    this.NodeUsers = NodeUsers;
                }

                /**
                 * The accessor names keep the field's spelling ReposonBility, so callers must use
                 * getReposonBility exactly.
                 */
                public String getReposonBility() {
                    return ReposonBility;
                }

                public void setReposonBility(String ReposonBility) {
                    this.ReposonBility = ReposonBility;
                }

                public int getPeta_rn() {
                    return peta_rn;
                }

                public void setPeta_rn(int peta_rn) {
                    this.peta_rn = peta_rn;
                }
            }
        }
    }
}
