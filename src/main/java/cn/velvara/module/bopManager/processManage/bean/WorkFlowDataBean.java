/*
 * Holds one workflow's data as plain records: lists of approval records, action records and
 * template nodes, where each template node carries its own list of approval records. Nothing is
 * computed. Every getter returns the stored reference and every setter replaces it, so a caller
 * that edits a returned list changes this bean, and a list never set reads as null. Two different
 * approval shapes share the name ApprovalInfo: the top-level list holds ApprovalInfoBeanX, while
 * each TemplateBean holds ApprovalInfoBean. Only TemplateBean and its nested ApprovalInfoBean
 * implement Serializable.
 */
package cn.velvara.module.bopManager.processManage.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Not Serializable, unlike TemplateBean, so Java serialization of a whole WorkFlowDataBean throws
 * NotSerializableException even though its template nodes could be written alone.
 */
public class WorkFlowDataBean {

    /**
     * Field names are capitalised and differ from the usual lower-case form of their accessor
     * names, so code that binds values by field name rather than by accessor depends on this exact
     * spelling.
     */
    private List<ApprovalInfoBeanX> ApprovalInfo;
    private List<ActionInfosBean> ActionInfos;
    private List<TemplateBean> Template;

    /**
     * Returns the live list, not a copy, and null until setTemplate has stored one.
     */
    public List<TemplateBean> getTemplate() {
        return Template;
    }

    public void setTemplate(List<TemplateBean> Template) {
        this.Template = Template;
    }

    public List<ApprovalInfoBeanX> getApprovalInfo() {
        return ApprovalInfo;
    }

    public void setApprovalInfo(List<ApprovalInfoBeanX> ApprovalInfo) {
        this.ApprovalInfo = ApprovalInfo;
    }

    public List<ActionInfosBean> getActionInfos() {
        return ActionInfos;
    }

    public void setActionInfos(List<ActionInfosBean> ActionInfos) {
        this.ActionInfos = ActionInfos;
    }

    /**
     * One node of the flow template. The sample below shows that values such as peta_rn and
     * IsAudit arrive as text, and that ApprovalInfo can be an empty list, so callers must handle
     * both [] and null.
     */
    public static class TemplateBean implements Serializable {
        /**
         * peta_rn : 0
         * NodeName : 发起人
         * NodeUsers : 测试;
         * NodeAppProcStatus
         * ReposonBility : 发起审批
         * IsAudit : N
         * ApprovalInfo : []
         */

        private String NodeName;
        /**
         * Kept as one unparsed string. The sample value ends with a semicolon, and
         * String.split(";") drops the trailing empty piece, so the sample yields one name.
         */
        private String NodeUsers;
        private String NodeAppProcStatus;
        private String ReposonBility;
        /**
         * A text flag such as "N" from the sample, not a boolean, so checks should compare
         * strings, for example "N".equals(getIsAudit()), which also copes with null.
         */
        private String IsAudit;
        /**
         * Row number held as text. The sample "0" must be parsed before arithmetic, and
         * Integer.parseInt throws NumberFormatException on null or non-numeric text.
         */
        private String peta_rn;
        private List<ApprovalInfoBean> ApprovalInfo;

        public String getPeta_rn() {
            return peta_rn;
        }

        public void setPeta_rn(String peta_rn) {
            this.peta_rn = peta_rn;
        }

        public String getNodeAppProcStatus() {
            return NodeAppProcStatus;
        }

        public void setNodeAppProcStatus(String nodeAppProcStatus) {
            NodeAppProcStatus = nodeAppProcStatus;
        }

        public void setIsAudit(String isAudit) {
            IsAudit = isAudit;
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

        public String getIsAudit() {
            return IsAudit;
        }

        public List<ApprovalInfoBean> getApprovalInfo() {
            return ApprovalInfo;
        }

        public void setApprovalInfo(List<ApprovalInfoBean> ApprovalInfo) {
            this.ApprovalInfo = ApprovalInfo;
        }



        /**
         * Serializable, but serializing a record succeeds only when the value in ApprovalText is
         * itself serializable or null. The List that holds these records must also be a
         * serializable implementation.
         */
        public static class ApprovalInfoBean implements Serializable {
            private String CreateUser;

            private String NodeUsers;
            private String RoleName;

            public String getWFInstanceID() {
                return WFInstanceID;
            }

            public void setWFInstanceID(String WFInstanceID) {
                this.WFInstanceID = WFInstanceID;
            }

            /**
             * Spelled WFInstanceID here but WFInstanceId in ApprovalInfoBeanX, so code that moves
             * an instance id between the two shapes must use the matching accessor on each side.
             */
            private String WFInstanceID;

            public String getBusinessTableName() {
                return BusinessTableName;
            }

            public void setBusinessTableName(String businessTableName) {
                BusinessTableName = businessTableName;
            }

            private String BusinessTableName;

            public String getNodeName() {
                return NodeName;
            }

            public void setNodeName(String nodeName) {
                NodeName = nodeName;
            }

            private String NodeName;//步骤名称

            public String getApprovalType() {
                return ApprovalType;
            }

            public void setApprovalType(String approvalType) {
                ApprovalType = approvalType;
            }

            private String ApprovalType;

            public String getApprovalTime() {
                return ApprovalTime;
            }

            public void setApprovalTime(String approvalTime) {
                ApprovalTime = approvalTime;
            }

            private String ApprovalTime;//流程审批时间

            public Object getApprovalText() {
                return ApprovalText;
            }

            public void setApprovalText(Object approvalText) {
                ApprovalText = approvalText;
            }

            /**
             * Typed Object rather than String, so callers must check the runtime type before
             * casting. A blind (String) cast throws ClassCastException if anything else was
             * stored.
             */
            private Object ApprovalText;

            public String getApprovalUser() {
                return ApprovalUser;
            }

            public void setApprovalUser(String approvalUser) {
                ApprovalUser = approvalUser;
            }

            private String ApprovalUser;

            public String getNodeUsers() {
                return NodeUsers;
            }

            public void setNodeUsers(String nodeUsers) {
                NodeUsers = nodeUsers;
            }

            public String getRoleName() {
                return RoleName;
            }

            public void setRoleName(String roleName) {
                RoleName = roleName;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String createTime) {
                CreateTime = createTime;
            }

            public String getCreateUser() {
                return CreateUser;
            }

            public void setCreateUser(String createUser) {
                CreateUser = createUser;
            }


            public String getReposonBility() {
                return ReposonBility;
            }

            public void setReposonBility(String reposonBility) {
                ReposonBility = reposonBility;
            }

            private String ReposonBility;

            public String getDisplayName() {
                return DisplayName;
            }

            public void setDisplayName(String displayName) {
                DisplayName = displayName;
            }

            private String CreateTime;

            private String DisplayName;

            public String getPeta_rn() {
                return peta_rn;
            }

            public void setPeta_rn(String peta_rn) {
                this.peta_rn = peta_rn;
            }

            private String peta_rn;

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            private String ID;

            public String getBusinessID() {
                return BusinessID;
            }

            public void setBusinessID(String businessID) {
                BusinessID = businessID;
            }

            private String BusinessID;

            public String getNodeAppProcStatus() {
                return NodeAppProcStatus;
            }

            public void setNodeAppProcStatus(String nodeAppProcStatus) {
                NodeAppProcStatus = nodeAppProcStatus;
            }

            private String NodeAppProcStatus;//节点审批状态

            public String getIsDel() {
                return IsDel;
            }

            public void setIsDel(String IsDel) {
                this.IsDel = IsDel;
            }

            private String IsDel;//节点状态
            public String getOrderNo() {
                return OrderNo;
            }

            public void setOrderNo(String OrderNo) {
                this.OrderNo = OrderNo;
            }

            /**
             * Sequence number as text, so a string sort puts "10" before "2". Parse it to an int
             * first when nodes must follow their numeric order.
             */
            private String OrderNo;//节点序号
        }
    }

    /**
     * Task-level approval record for the top-level list. It carries task id, completion flag and
     * opinion fields that ApprovalInfoBean lacks, and it does not implement Serializable.
     */
    public static class ApprovalInfoBeanX {
        private String Email;
        private String FirstlevelDepartmentName;

        private String UserId;
        private String UserName;

        private String WFTaskName;
        private String WFTaskProperty;
        private String ApproveResult;
        private String ApproveOpinion;
        /**
         * Held as raw text like every other field here, so ordering records by time depends on the
         * string's own format unless it is parsed first.
         */
        private String DateCreated;
        private String WFInstanceId;
        private String WFTaskId;
        private String Id;
        /**
         * Text, not boolean. Compare it with equals against the expected value, because
         * Boolean.parseBoolean returns false for anything except "true" in any letter case.
         */
        private String IsCompleted;

        public String getEmail() {
            return Email;
        }

        public void setEmail(String email) {
            Email = email;
        }

        public String getFirstlevelDepartmentName() {
            return FirstlevelDepartmentName;
        }

        public void setFirstlevelDepartmentName(String firstlevelDepartmentName) {
            FirstlevelDepartmentName = firstlevelDepartmentName;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String userId) {
            UserId = userId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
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

        public String getApproveResult() {
            return ApproveResult;
        }

        public void setApproveResult(String ApproveResult) {
            this.ApproveResult = ApproveResult;
        }

        public String getApproveOpinion() {
            return ApproveOpinion;
        }

        public void setApproveOpinion(String ApproveOpinion) {
            this.ApproveOpinion = ApproveOpinion;
        }

        public String getDateCreated() {
            return DateCreated;
        }

        public void setDateCreated(String DateCreated) {
            this.DateCreated = DateCreated;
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

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getIsCompleted() {
            return IsCompleted;
        }

        public void setIsCompleted(String IsCompleted) {
            this.IsCompleted = IsCompleted;
        }
    }
}
