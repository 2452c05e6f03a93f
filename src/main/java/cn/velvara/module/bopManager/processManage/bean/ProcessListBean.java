/*
 * Models a list-style record as nested data holders. ProcessListBean holds Count, Result and
 * Message strings, a WorkFlowDataBean and a typed list of ListBean rows. Each row may carry a
 * WorkFlowNodesBean whose Template list holds TemplateBean entries, one per node. Every accessor
 * only reads or assigns its field and lists are kept by reference. All fields start null except
 * the int TaskTypeId, which starts at 0. The four classes here implement Serializable, so a row
 * and its node templates can be written by Java serialization as long as the List objects assigned
 * to them are serializable too.
 */
package cn.velvara.module.bopManager.processManage.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike ProcessDetailBean, whose List is untyped, this list is typed as ListBean, so callers get
 * rows without casting.
 */
public class ProcessListBean implements Serializable {

    /**
     * Count is text and is never checked against the size of List, so the two can disagree. For
     * example, Count "20" with a list of 10 rows is accepted as is.
     */
    private String Count;
    private String Result;
    private String Message;
    private WorkFlowDataBean WorkFlowData;
    /**
     * The field shares its simple name with java.util.List, but declarations still read List as
     * the type because Java looks up variable and type names separately. The getter and setter
     * pass the same reference through without copying.
     */
    private List<ListBean> List;

    public String getCount() {
        return Count;
    }

    public void setCount(String Count) {
        this.Count = Count;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public WorkFlowDataBean getWorkFlowData() {
        return WorkFlowData;
    }

    public void setWorkFlowData(WorkFlowDataBean WorkFlowData) {
        this.WorkFlowData = WorkFlowData;
    }

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    /**
     * One row of the list, with every field a String except the int TaskTypeId and the nested
     * WorkFlowNodesBean. Its ApplyState, WFInstanceId, TaskId, BusinessId and TaskTypeId have the
     * same names and types as the fields of ProcessParamsBean, though nothing here copies values
     * between them.
     */
    public static class ListBean implements Serializable {

        private String AppSystemSourceId;
        private String SourceName;
        private String TypeName;
        private String Title;
        private String UrlViewPage;
        private String DateCreated;
        private String Author;
        private String UserName;
        private String TaskId;
        private String WFTaskId;
        private String WFTaskName;
        private String WFTaskProperty;
        /**
         * ApplyState and ApplyStateText are set independently; neither setter updates the other.
         */
        private String ApplyState;
        private String BusinessId;
        /**
         * TaskTypeId is a primitive int, so an unset row reports 0 rather than null, and a missing
         * value cannot be told apart from a real 0. Passing a null Integer to setTaskTypeId fails
         * with NullPointerException when it is unboxed.
         */
        private int TaskTypeId;
        private String TaskTypeName;
        private String UserId;
        private String WFInstanceId;
        /**
         * Width and Height are Strings, so any arithmetic needs parsing first. For example,
         * Integer.parseInt("600") gives 600, while a null or non-numeric value throws
         * NumberFormatException.
         */
        private String Width;
        private String Height;
        private WorkFlowNodesBean WorkFlowNodes;
        /**
         * IsNew, IsCompleted and Overdue are text rather than boolean, so callers compare the
         * strings themselves.
         */
        private String IsNew;
        private String IsCompleted;
        private String CurrentAuditUser;
        private String Overdue;
        private String OrderNum;
        private String ApplyTime;
        private String ApplyUserName;
        private String LastApplyUserName;
        private String ApplyUserDepartment;
        private String UrlApprovePage;
        private String TableName;
        private String WorkFlowName;
        private String ApplyCodeText;
        private String ApplyStateText;

        public String getAppSystemSourceId() {
            return AppSystemSourceId;
        }

        public void setAppSystemSourceId(String AppSystemSourceId) {
            this.AppSystemSourceId = AppSystemSourceId;
        }

        public String getSourceName() {
            return SourceName;
        }

        public void setSourceName(String SourceName) {
            this.SourceName = SourceName;
        }

        public String getTypeName() {
            return TypeName;
        }

        public void setTypeName(String TypeName) {
            this.TypeName = TypeName;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getUrlViewPage() {
            return UrlViewPage;
        }

        public void setUrlViewPage(String UrlViewPage) {
            this.UrlViewPage = UrlViewPage;
        }

        public String getDateCreated() {
            return DateCreated;
        }

        public void setDateCreated(String DateCreated) {
            this.DateCreated = DateCreated;
        }

        public String getAuthor() {
            return Author;
        }

        public void setAuthor(String Author) {
            this.Author = Author;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getTaskId() {
            return TaskId;
        }

        public void setTaskId(String TaskId) {
            this.TaskId = TaskId;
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

        public String getApplyState() {
            return ApplyState;
        }

        public void setApplyState(String ApplyState) {
            this.ApplyState = ApplyState;
        }

        public String getBusinessId() {
            return BusinessId;
        }

        public void setBusinessId(String BusinessId) {
            this.BusinessId = BusinessId;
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

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getWFInstanceId() {
            return WFInstanceId;
        }

        public void setWFInstanceId(String WFInstanceId) {
            this.WFInstanceId = WFInstanceId;
        }

        public String getWidth() {
            return Width;
        }

        public void setWidth(String Width) {
            this.Width = Width;
        }

        public String getHeight() {
            return Height;
        }

        public void setHeight(String Height) {
            this.Height = Height;
        }

        public WorkFlowNodesBean getWorkFlowNodes() {
            return WorkFlowNodes;
        }

        public void setWorkFlowNodes(WorkFlowNodesBean WorkFlowNodes) {
            this.WorkFlowNodes = WorkFlowNodes;
        }

        public String getIsNew() {
            return IsNew;
        }

        public void setIsNew(String IsNew) {
            this.IsNew = IsNew;
        }

        public String getIsCompleted() {
            return IsCompleted;
        }

        public void setIsCompleted(String IsCompleted) {
            this.IsCompleted = IsCompleted;
        }

        public String getCurrentAuditUser() {
            return CurrentAuditUser;
        }

        public void setCurrentAuditUser(String CurrentAuditUser) {
            this.CurrentAuditUser = CurrentAuditUser;
        }

        public String getOverdue() {
            return Overdue;
        }

        public void setOverdue(String Overdue) {
            this.Overdue = Overdue;
        }

        public String getOrderNum() {
            return OrderNum;
        }

        public void setOrderNum(String OrderNum) {
            this.OrderNum = OrderNum;
        }

        public String getApplyTime() {
            return ApplyTime;
        }

        public void setApplyTime(String ApplyTime) {
            this.ApplyTime = ApplyTime;
        }

        public String getApplyUserName() {
            return ApplyUserName;
        }

        public void setApplyUserName(String ApplyUserName) {
            this.ApplyUserName = ApplyUserName;
        }

        public String getLastApplyUserName() {
            return LastApplyUserName;
        }

        public void setLastApplyUserName(String LastApplyUserName) {
            this.LastApplyUserName = LastApplyUserName;
        }

        public String getApplyUserDepartment() {
            return ApplyUserDepartment;
        }

        public void setApplyUserDepartment(String ApplyUserDepartment) {
            this.ApplyUserDepartment = ApplyUserDepartment;
        }

        public String getUrlApprovePage() {
            return UrlApprovePage;
        }

        public void setUrlApprovePage(String UrlApprovePage) {
            this.UrlApprovePage = UrlApprovePage;
        }

        public String getTableName() {
            return TableName;
        }

        public void setTableName(String TableName) {
            this.TableName = TableName;
        }

        public String getWorkFlowName() {
            return WorkFlowName;
        }

        public void setWorkFlowName(String WorkFlowName) {
            this.WorkFlowName = WorkFlowName;
        }

        public String getApplyCodeText() {
            return ApplyCodeText;
        }

        public void setApplyCodeText(String ApplyCodeText) {
            this.ApplyCodeText = ApplyCodeText;
        }

        public String getApplyStateText() {
            return ApplyStateText;
        }

        public void setApplyStateText(String ApplyStateText) {
            this.ApplyStateText = ApplyStateText;
        }

        /**
         * Wraps only the Template list. A row whose WorkFlowNodes is null and a WorkFlowNodesBean
         * whose Template is null are two separate empty cases, and callers must check both.
         */
        public static class WorkFlowNodesBean implements Serializable {
            private List<TemplateBean> Template;

            public List<TemplateBean> getTemplate() {
                return Template;
            }

            public void setTemplate(List<TemplateBean> Template) {
                this.Template = Template;
            }

            /**
             * One node's entry, with all eight fields as Strings, including IsAudit and
             * IsEditable; no true/false conversion happens here.
             */
            public static class TemplateBean implements Serializable {

                private String NodeName;
                private String NodeUsers;
                private String ReposonBility;
                private String NodeAppProcStatus;
                /**
                 * peta_rn is the only field in this class starting in lower case. Its setter and
                 * getter sit far apart but still pair by name, and introspection derives the
                 * property name peta_rn, matching the field.
                 */
                private String peta_rn;
                /**
                 * EditableFields is held as a single String, not a collection.
                 */
                private String EditableFields;
                private String IsAudit;
                private String IsEditable;


                public String getEditableFields() {
                    return EditableFields;
                }

                /**
                 * Assigns the unqualified field; this works because the parameter editableFields
                 * differs from the field EditableFields in the case of its first letter.
                 */
                public void setEditableFields(String editableFields) {
                    EditableFields = editableFields;
                }

                public String getIsAudit() {
                    return IsAudit;
                }

                public void setIsAudit(String isAudit) {
                    IsAudit = isAudit;
                }

                public String getIsEditable() {
                    return IsEditable;
                }

                public void setIsEditable(String isEditable) {
                    IsEditable = isEditable;
                }


                public String getNodeAppProcStatus() {
                    return NodeAppProcStatus;
                }

                public void setNodeAppProcStatus(String nodeAppProcStatus) {
                    NodeAppProcStatus = nodeAppProcStatus;
                }

                public void setPeta_rn(String peta_rn) {
                    this.peta_rn = peta_rn;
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

                public String getReposonBility() {
                    return ReposonBility;
                }

                public void setReposonBility(String ReposonBility) {
                    this.ReposonBility = ReposonBility;
                }

                public String getPeta_rn() {
                    return peta_rn;
                }

            }
        }
    }
}
