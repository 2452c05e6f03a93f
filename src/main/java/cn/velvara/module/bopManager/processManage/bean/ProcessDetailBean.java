/*
 * Models a status-plus-payload record as a tree of plain data holders. The top level holds Result,
 * Message and Count strings, an untyped List, a WorkFlowDataBean and a DataValueBean. The
 * DataValueBean in turn carries one FlowInfoManageBean and six lists of small entry beans. No
 * method computes anything: every accessor only reads or assigns its field, so whatever fills the
 * tree decides what each value holds. With no constructors, every field starts null and callers
 * must expect nulls at any level. Lists are stored and returned by reference, so edits made
 * through a getter change the bean itself.
 */
package cn.velvara.module.bopManager.processManage.bean;

import java.util.List;

/**
 * Unlike ProcessListBean in the same package, this class does not implement Serializable, so Java
 * object serialization rejects it as it stands. Accessor-based tools such as
 * java.beans.Introspector derive property names from these getters with the first letter lowered.
 * For example, getResult gives result and getDataValue gives dataValue, while the fields are
 * spelled Result and DataValue. Code that maps by field name and code that maps by accessor
 * therefore see different keys.
 */
public class ProcessDetailBean {

    /**
     * Result and Message are free strings: no setter validates or trims them, and both stay null
     * until set.
     */
    private String Result;
    private String Message;
    /**
     * Count is text, not a number, so a caller needing a count must parse it. For example,
     * Integer.parseInt("3") yields 3, while a null or empty Count makes parseInt throw
     * NumberFormatException.
     */
    private String Count;
    private DataValueBean DataValue;
    private WorkFlowDataBean WorkFlowData;
    /**
     * The field's simple name is the same as the java.util.List type, but Java looks up variable
     * and type names separately, so List still resolves as the type in the declarations here and
     * in DataValueBean. The wildcard lets any list be stored, but readers get elements only as
     * Object and can add nothing except null.
     */
    private List<?> List;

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

    public String getCount() {
        return Count;
    }

    public void setCount(String Count) {
        this.Count = Count;
    }

    public DataValueBean getDataValue() {
        return DataValue;
    }

    public void setDataValue(DataValueBean DataValue) {
        this.DataValue = DataValue;
    }

    public WorkFlowDataBean getWorkFlowData() {
        return WorkFlowData;
    }

    public void setWorkFlowData(WorkFlowDataBean WorkFlowData) {
        this.WorkFlowData = WorkFlowData;
    }

    /**
     * Returns the stored reference itself, or null if setList was never called.
     */
    public List<?> getList() {
        return List;
    }

    /**
     * Accepts a list of any element type and keeps that reference, so later changes the caller
     * makes to the list show up here.
     */
    public void setList(List<?> List) {
        this.List = List;
    }

    /**
     * Payload section holding one FlowInfoManageBean plus six lists. Each list is held by
     * reference and is null until its setter runs, so callers should check for null before
     * iterating.
     */
    public static class DataValueBean {

        private FlowInfoManageBean FlowInfoManage;
        private List<RelevantDepartmentBean> RelevantDepartment;
        private List<RelevantRuleBean> RelevantRule;
        private List<PreFlowBean> PreFlow;
        /**
         * This is the only field in the class whose name starts in lower case. Introspection
         * derives the property name file from getFile/setFile, which matches the field exactly.
         * For every other field here, the derived name differs from the field name by the case of
         * its first letter, e.g. getPreFlow gives preFlow against the field PreFlow.
         */
        private List<FileBean> file;
        private List<RelevantAbolishBean> RelevantAbolish;
        private List<BehindFlowBean> BehindFlow;

        public FlowInfoManageBean getFlowInfoManage() {
            return FlowInfoManage;
        }

        public void setFlowInfoManage(FlowInfoManageBean FlowInfoManage) {
            this.FlowInfoManage = FlowInfoManage;
        }

        public List<RelevantDepartmentBean> getRelevantDepartment() {
            return RelevantDepartment;
        }

        public void setRelevantDepartment(List<RelevantDepartmentBean> RelevantDepartment) {
            this.RelevantDepartment = RelevantDepartment;
        }

        public List<RelevantRuleBean> getRelevantRule() {
            return RelevantRule;
        }

        public void setRelevantRule(List<RelevantRuleBean> RelevantRule) {
            this.RelevantRule = RelevantRule;
        }

        public List<PreFlowBean> getPreFlow() {
            return PreFlow;
        }

        public void setPreFlow(List<PreFlowBean> PreFlow) {
            this.PreFlow = PreFlow;
        }

        public List<FileBean> getFile() {
            return file;
        }

        public void setFile(List<FileBean> file) {
            this.file = file;
        }

        public List<RelevantAbolishBean> getRelevantAbolish() {
            return RelevantAbolish;
        }

        public void setRelevantAbolish(List<RelevantAbolishBean> RelevantAbolish) {
            this.RelevantAbolish = RelevantAbolish;
        }

        public List<BehindFlowBean> getBehindFlow() {
            return BehindFlow;
        }

        public void setBehindFlow(List<BehindFlowBean> BehindFlow) {
            this.BehindFlow = BehindFlow;
        }

        /**
         * Flat record of forty-four fields: four are typed Object (Ext1, Ext2, Ext3 and
         * AppEndTime) and the rest are String. Each field has a getter and setter that only read
         * or assign it, and the accessors do not follow field order. Name/code pairs such as
         * ApplyDepartment and ApplyDepartmentCode, or MakerUser and MakerUserCode, are stored
         * separately. Setting one never touches the other, so whoever fills the bean must keep
         * each pair consistent.
         */
        public static class FlowInfoManageBean {

            private String BusinessAreas;
            private String SubmitUser;
            private String EffectTime;
            private String RelatedSystem;
            private String CreaterUser;
            private String Version;
            private String CreaterTime;
            private String EditTime;
            private String ApplyState;
            private String Instruction;
            private String MakerUser;
            private String EditUser;
            private String Level2Areas;
            private String ApplyTime;
            private String ApplyUser;
            private String MainDepartment;
            private String ApplyCodeText;
            private String ApplyUserCode;
            private String ApplyDepartment;
            /**
             * IsDel and IsSeniorExecutiveSign are Strings, not booleans. Nothing here maps them to
             * true or false, so callers compare the text themselves.
             */
            private String IsDel;
            private String FlowType;
            private String FlowInfoCode;
            private String FlowName;
            private String WFInstanceID;
            private String MakerUserCode;
            private String Revision;
            private String IsSeniorExecutiveSign;
            private String RelatedSystemCode;
            private String ApplyDepartmentCode;
            private String FlowInfoStatus;
            /**
             * Ext1 to Ext3 and AppEndTime are declared Object, so they can hold any value type.
             * Readers should check with instanceof before casting, or risk a ClassCastException.
             * The other time fields, such as SubmitTime and EffectTime, are plain Strings.
             */
            private Object Ext2;
            private Object Ext3;
            private String FID;
            private String PublishID;
            private String SubmitTime;
            private Object AppEndTime;
            private String BusinessAreasCode;
            private String AppProcStatus;
            private String MainDepartmentCode;
            private Object Ext1;
            private String Level2AreasCode;
            /**
             * AppStatusText, FlowInfoStatusText and FlowTypeText are never derived from any other
             * field. For example, calling setFlowType leaves FlowTypeText as it was, so both must
             * be set to stay in step.
             */
            private String AppStatusText;
            private String FlowInfoStatusText;
            private String FlowTypeText;

            public String getFID() {
                return FID;
            }

            public void setFID(String FID) {
                this.FID = FID;
            }

            public String getApplyState() {
                return ApplyState;
            }

            public void setApplyState(String ApplyState) {
                this.ApplyState = ApplyState;
            }

            public String getIsSeniorExecutiveSign() {
                return IsSeniorExecutiveSign;
            }

            public void setIsSeniorExecutiveSign(String IsSeniorExecutiveSign) {
                this.IsSeniorExecutiveSign = IsSeniorExecutiveSign;
            }

            /**
             * Assigns without "this." because the parameter isDel differs in case from the field
             * IsDel. Setters that spell their parameter exactly like the field need "this.".
             * Renaming this parameter to IsDel without adding "this." would only reassign the
             * parameter and leave the field unchanged.
             */
            public void setIsDel(String isDel) {
                IsDel = isDel;
            }

            public String getApplyUser() {
                return ApplyUser;
            }

            public void setApplyUser(String ApplyUser) {
                this.ApplyUser = ApplyUser;
            }

            public String getApplyUserCode() {
                return ApplyUserCode;
            }

            public void setApplyUserCode(String ApplyUserCode) {
                this.ApplyUserCode = ApplyUserCode;
            }

            public String getApplyDepartment() {
                return ApplyDepartment;
            }

            public void setApplyDepartment(String ApplyDepartment) {
                this.ApplyDepartment = ApplyDepartment;
            }

            public String getApplyDepartmentCode() {
                return ApplyDepartmentCode;
            }

            public void setApplyDepartmentCode(String ApplyDepartmentCode) {
                this.ApplyDepartmentCode = ApplyDepartmentCode;
            }

            /**
             * Introspection leaves a name unchanged when its first two letters are both uppercase.
             * So getWFInstanceID yields the property WFInstanceID, and getFID likewise yields FID,
             * not fID.
             */
            public String getWFInstanceID() {
                return WFInstanceID;
            }

            public void setWFInstanceID(String WFInstanceID) {
                this.WFInstanceID = WFInstanceID;
            }

            public String getSubmitTime() {
                return SubmitTime;
            }

            public void setSubmitTime(String SubmitTime) {
                this.SubmitTime = SubmitTime;
            }

            public String getSubmitUser() {
                return SubmitUser;
            }

            public void setSubmitUser(String SubmitUser) {
                this.SubmitUser = SubmitUser;
            }


            public String getApplyCodeText() {
                return ApplyCodeText;
            }

            public void setApplyCodeText(String ApplyCodeText) {
                this.ApplyCodeText = ApplyCodeText;
            }

            public String getAppProcStatus() {
                return AppProcStatus;
            }

            public void setAppProcStatus(String AppProcStatus) {
                this.AppProcStatus = AppProcStatus;
            }

            public Object getAppEndTime() {
                return AppEndTime;
            }

            public void setAppEndTime(Object AppEndTime) {
                this.AppEndTime = AppEndTime;
            }

            public String getFlowType() {
                return FlowType;
            }

            public void setFlowType(String FlowType) {
                this.FlowType = FlowType;
            }

            public String getApplyTime() {
                return ApplyTime;
            }

            public void setApplyTime(String ApplyTime) {
                this.ApplyTime = ApplyTime;
            }

            public String getFlowName() {
                return FlowName;
            }

            public void setFlowName(String FlowName) {
                this.FlowName = FlowName;
            }

            public String getVersion() {
                return Version;
            }

            public void setVersion(String Version) {
                this.Version = Version;
            }

            public String getMainDepartment() {
                return MainDepartment;
            }

            public void setMainDepartment(String MainDepartment) {
                this.MainDepartment = MainDepartment;
            }

            public String getMainDepartmentCode() {
                return MainDepartmentCode;
            }

            public void setMainDepartmentCode(String MainDepartmentCode) {
                this.MainDepartmentCode = MainDepartmentCode;
            }

            public String getMakerUser() {
                return MakerUser;
            }

            public void setMakerUser(String MakerUser) {
                this.MakerUser = MakerUser;
            }

            public String getMakerUserCode() {
                return MakerUserCode;
            }

            public void setMakerUserCode(String MakerUserCode) {
                this.MakerUserCode = MakerUserCode;
            }

            public String getBusinessAreas() {
                return BusinessAreas;
            }

            public void setBusinessAreas(String BusinessAreas) {
                this.BusinessAreas = BusinessAreas;
            }

            public String getBusinessAreasCode() {
                return BusinessAreasCode;
            }

            public void setBusinessAreasCode(String BusinessAreasCode) {
                this.BusinessAreasCode = BusinessAreasCode;
            }

            public String getLevel2Areas() {
                return Level2Areas;
            }

            public void setLevel2Areas(String Level2Areas) {
                this.Level2Areas = Level2Areas;
            }

            public String getLevel2AreasCode() {
                return Level2AreasCode;
            }

            public void setLevel2AreasCode(String Level2AreasCode) {
                this.Level2AreasCode = Level2AreasCode;
            }

            public String getRelatedSystem() {
                return RelatedSystem;
            }

            public void setRelatedSystem(String RelatedSystem) {
                this.RelatedSystem = RelatedSystem;
            }

            public String getRelatedSystemCode() {
                return RelatedSystemCode;
            }

            public void setRelatedSystemCode(String RelatedSystemCode) {
                this.RelatedSystemCode = RelatedSystemCode;
            }

            public String getFlowInfoStatus() {
                return FlowInfoStatus;
            }

            public void setFlowInfoStatus(String FlowInfoStatus) {
                this.FlowInfoStatus = FlowInfoStatus;
            }

            public String getFlowInfoCode() {
                return FlowInfoCode;
            }

            public void setFlowInfoCode(String FlowInfoCode) {
                this.FlowInfoCode = FlowInfoCode;
            }

            public String getEffectTime() {
                return EffectTime;
            }

            public void setEffectTime(String EffectTime) {
                this.EffectTime = EffectTime;
            }

            public String getInstruction() {
                return Instruction;
            }

            public void setInstruction(String Instruction) {
                this.Instruction = Instruction;
            }

            public String getRevision() {
                return Revision;
            }

            public void setRevision(String Revision) {
                this.Revision = Revision;
            }

            /**
             * getIsDel sits apart from setIsDel, but the two still form one property because
             * pairing goes by name, not position. As a get method returning String, it yields the
             * property isDel; it is not read as a boolean is-accessor.
             */
            public String getIsDel() {
                return IsDel;
            }

            /**
             * setPublishID is separated from getPublishID further down. The two still make one
             * read-write PublishID property.
             */
            public void setPublishID(String PublishID) {
                this.PublishID = PublishID;
            }

            public String getCreaterTime() {
                return CreaterTime;
            }

            public void setCreaterTime(String CreaterTime) {
                this.CreaterTime = CreaterTime;
            }

            public String getCreaterUser() {
                return CreaterUser;
            }

            public void setCreaterUser(String CreaterUser) {
                this.CreaterUser = CreaterUser;
            }

            public String getEditTime() {
                return EditTime;
            }

            public void setEditTime(String EditTime) {
                this.EditTime = EditTime;
            }

            public String getEditUser() {
                return EditUser;
            }

            public void setEditUser(String EditUser) {
                this.EditUser = EditUser;
            }

            public Object getExt1() {
                return Ext1;
            }

            public void setExt1(Object Ext1) {
                this.Ext1 = Ext1;
            }

            public Object getExt2() {
                return Ext2;
            }

            public void setExt2(Object Ext2) {
                this.Ext2 = Ext2;
            }

            public Object getExt3() {
                return Ext3;
            }

            public void setExt3(Object Ext3) {
                this.Ext3 = Ext3;
            }

            public String getPublishID() {
                return PublishID;
            }

            public String getAppStatusText() {
                return AppStatusText;
            }

            /**
             * Assigns the unqualified field AppStatusText; this works because the parameter is
             * spelled appStatusText with a lower-case first letter.
             */
            public void setAppStatusText(String appStatusText) {
                AppStatusText = appStatusText;
            }

            public String getFlowTypeText() {
                return FlowTypeText;
            }

            public void setFlowTypeText(String flowTypeText) {
                FlowTypeText = flowTypeText;
            }

            public String getFlowInfoStatusText() {
                return FlowInfoStatusText;
            }

            public void setFlowInfoStatusText(String flowInfoStatusText) {
                FlowInfoStatusText = flowInfoStatusText;
            }

        }

        /**
         * Department entry that, like RelevantRuleBean and RelevantAbolishBean, carries
         * BusinessID, IsPublish and FlowOrRule. The three classes share no supertype or interface,
         * so code that treats them alike must handle each type separately.
         */
        public static class RelevantDepartmentBean {

            private String FID;
            private String BusinessID;
            private String IsPublish;
            private String DepartmentName;
            private String DepartmentCode;

            /**
             * FlowOrRule is free text; nothing here limits it to particular values.
             */
            private String FlowOrRule;

            public String getDepartmentCode() {
                return DepartmentCode;
            }

            public void setDepartmentCode(String DepartmentCode) {
                this.DepartmentCode = DepartmentCode;
            }

            public String getDepartmentName() {
                return DepartmentName;
            }

            public void setDepartmentName(String DepartmentName) {
                this.DepartmentName = DepartmentName;
            }

            public String getFID() {
                return FID;
            }

            public void setFID(String FID) {
                this.FID = FID;
            }

            public String getBusinessID() {
                return BusinessID;
            }

            public void setBusinessID(String BusinessID) {
                this.BusinessID = BusinessID;
            }

            public String getIsPublish() {
                return IsPublish;
            }

            public void setIsPublish(String IsPublish) {
                this.IsPublish = IsPublish;
            }

            public String getFlowOrRule() {
                return FlowOrRule;
            }

            public void setFlowOrRule(String FlowOrRule) {
                this.FlowOrRule = FlowOrRule;
            }

        }

        /**
         * Has the same fields as RelevantAbolishBean except RelatedID in place of AbolishID. Its
         * setters use lower-camel parameter names and assign the fields unqualified.
         */
        public static class RelevantRuleBean {

            private String ApplyCodeText;
            private String FlowName;
            private String RelatedID;
            private String BusinessID;
            private String IsPublish;
            private String FlowOrRule;

            public String getApplyCodeText() {
                return ApplyCodeText;
            }

            public void setApplyCodeText(String applyCodeText) {
                ApplyCodeText = applyCodeText;
            }

            public String getFlowName() {
                return FlowName;
            }

            public void setFlowName(String flowName) {
                FlowName = flowName;
            }

            public String getRelatedID() {
                return RelatedID;
            }

            public void setRelatedID(String relatedID) {
                RelatedID = relatedID;
            }

            public String getBusinessID() {
                return BusinessID;
            }

            public void setBusinessID(String businessID) {
                BusinessID = businessID;
            }

            public String getIsPublish() {
                return IsPublish;
            }

            public void setIsPublish(String isPublish) {
                IsPublish = isPublish;
            }

            public String getFlowOrRule() {
                return FlowOrRule;
            }

            public void setFlowOrRule(String flowOrRule) {
                FlowOrRule = flowOrRule;
            }
        }

        /**
         * Has the same shape as BehindFlowBean (FlowName, ApplyCodeText, IsPublish, T_R_FID), with
         * PreFlowID where that class has BehindFlowID. The two classes share no supertype.
         */
        public static class PreFlowBean {

            private String FlowName;
            private String ApplyCodeText;
            private String PreFlowID;
            private String IsPublish;
            /**
             * Introspection lowers the first letter here because the second character is an
             * underscore rather than an uppercase letter. As a result, getT_R_FID yields the
             * property name t_R_FID, not T_R_FID.
             */
            private String T_R_FID;

            public String getFlowName() {
                return FlowName;
            }

            public void setFlowName(String FlowName) {
                this.FlowName = FlowName;
            }

            public String getApplyCodeText() {
                return ApplyCodeText;
            }

            public void setApplyCodeText(String ApplyCodeText) {
                this.ApplyCodeText = ApplyCodeText;
            }

            public String getPreFlowID() {
                return PreFlowID;
            }

            public void setPreFlowID(String PreFlowID) {
                this.PreFlowID = PreFlowID;
            }

            public String getT_R_FID() {
                return T_R_FID;
            }

            public void setT_R_FID(String T_R_FID) {
                this.T_R_FID = T_R_FID;
            }

            public String getIsPublish() {
                return IsPublish;
            }

            public void setIsPublish(String isPublish) {
                IsPublish = isPublish;
            }
        }


        /**
         * Matches RelevantRuleBean field for field except AbolishID in place of RelatedID. The two
         * are linked only by shared names, not by any common type.
         */
        public static class RelevantAbolishBean {

            private String FlowName;
            private String ApplyCodeText;
            private String AbolishID;
            private String BusinessID;
            private String IsPublish;
            private String FlowOrRule;

            public String getFlowName() {
                return FlowName;
            }

            public void setFlowName(String FlowName) {
                this.FlowName = FlowName;
            }

            public String getApplyCodeText() {
                return ApplyCodeText;
            }

            public void setApplyCodeText(String ApplyCodeText) {
                this.ApplyCodeText = ApplyCodeText;
            }

            public String getAbolishID() {
                return AbolishID;
            }

            public void setAbolishID(String AbolishID) {
                this.AbolishID = AbolishID;
            }

            public String getBusinessID() {
                return BusinessID;
            }

            public void setBusinessID(String BusinessID) {
                this.BusinessID = BusinessID;
            }

            public String getIsPublish() {
                return IsPublish;
            }

            public void setIsPublish(String IsPublish) {
                this.IsPublish = IsPublish;
            }

            public String getFlowOrRule() {
                return FlowOrRule;
            }

            public void setFlowOrRule(String FlowOrRule) {
                this.FlowOrRule = FlowOrRule;
            }
        }

        /**
         * Its setters use parameter names such as flowName and t_r_fid and assign fields
         * unqualified. This works only because each parameter differs from its field in case.
         */
        public static class BehindFlowBean {

            private String FlowName;
            private String ApplyCodeText;
            private String BehindFlowID;
            private String T_R_FID;
            private String IsPublish;

            public String getFlowName() {
                return FlowName;
            }

            public void setFlowName(String flowName) {
                FlowName = flowName;
            }

            public String getApplyCodeText() {
                return ApplyCodeText;
            }

            public void setApplyCodeText(String applyCodeText) {
                ApplyCodeText = applyCodeText;
            }

            public String getBehindFlowID() {
                return BehindFlowID;
            }

            public void setBehindFlowID(String behindFlowID) {
                BehindFlowID = behindFlowID;
            }

            public String getT_R_FID() {
                return T_R_FID;
            }

            public void setT_R_FID(String t_r_fid) {
                T_R_FID = t_r_fid;
            }

            public String getIsPublish() {
                return IsPublish;
            }

            public void setIsPublish(String isPublish) {
                IsPublish = isPublish;
            }
        }
    }

}
