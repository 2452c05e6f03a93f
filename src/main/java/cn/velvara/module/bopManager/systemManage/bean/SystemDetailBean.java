/*
 * Holds a nested data tree describing one rule. An outer SystemDetailBean carries string status
 * fields, an optional WorkFlowDataBean, an untyped list and a DataValueBean. The DataValueBean in
 * turn holds one RuleInfoBean plus lists of related departments, related rules, abolish entries,
 * RuleStandardBean entries and FileBean attachments. Every class only holds data: getters return
 * the stored reference, setters replace it, and nothing validates, copies, defaults or links
 * values across levels. The nested types are static, so a caller can build any level on its own
 * and attach it to its parent through that parent's setter.
 */
package cn.velvara.module.bopManager.systemManage.bean;

import cn.velvara.module.bopManager.processManage.bean.FileBean;
import cn.velvara.module.bopManager.processManage.bean.WorkFlowDataBean;

import java.util.List;

/**
 * No field has an initializer and there is no explicit constructor, so reading any property before
 * its setter is called yields null.
 */
public class SystemDetailBean {

    /**
     * Result and Count are plain strings. Nothing here parses Count or checks it against the size
     * of List, so a caller that needs a number must convert it and handle a null or non-numeric
     * value itself.
     */
    private String Result;
    private String Count;
    /**
     * Message is stored exactly as given and may be null or empty; no method here combines it with
     * Result.
     */
    private String Message;
    /**
     * DataValue and WorkFlowData are independent references: setting one leaves the other
     * untouched, and either may be null when read.
     */
    private DataValueBean DataValue;
    private WorkFlowDataBean WorkFlowData;
    /**
     * The field is named List, the same as its type. Java keeps type names and variable names
     * apart by context, so the declaration and the accessors compile. Inside this class, however,
     * a bare List used as an expression refers to this field, not to java.util.List.
     */
    private List<?> List;

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public String getCount() {
        return Count;
    }

    public void setCount(String Count) {
        this.Count = Count;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    /**
     * Returns null until setDataValue has been called, so callers navigating into the rule payload
     * must check the result first.
     */
    public DataValueBean getDataValue() {
        return DataValue;
    }

    public void setDataValue(DataValueBean DataValue) {
        this.DataValue = DataValue;
    }

    /**
     * Returns the stored WorkFlowDataBean reference as is, or null if none was set.
     */
    public WorkFlowDataBean getWorkFlowData() {
        return WorkFlowData;
    }

    public void setWorkFlowData(WorkFlowDataBean WorkFlowData) {
        this.WorkFlowData = WorkFlowData;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned reference
     * show up in this bean. Because of the wildcard, elements come back as Object, and the caller
     * must cast them to the element type it expects.
     */
    public List<?> getList() {
        return List;
    }

    /**
     * Accepts a list of any element type and keeps that exact reference. Passing null clears the
     * field, and later changes to the caller's list are visible through getList.
     */
    public void setList(List<?> List) {
        this.List = List;
    }

    /**
     * Groups the rule payload. It is static, so its instances hold no reference to an enclosing
     * SystemDetailBean and can be created and filled before being passed to setDataValue.
     */
    public static class DataValueBean {

        /**
         * RuleInfo is the only single-object member; every other member here is a list. Each list
         * may be null or empty depending on what was stored, and nothing here turns one into the
         * other.
         */
        private RuleInfoBean RuleInfo;
        private List<RelevantDepartmentBean> RelevantDepartmentList;
        /**
         * The PDF and Word attachment lists are both typed List<FileBean>. They are separate from
         * the Object-typed RuleFilePDF and RuleFileWord inside RuleInfoBean and from the
         * RuleFilePDFBean and RuleFileWordBean classes declared below, so storing a value in one
         * of these never updates the others.
         */
        private List<FileBean> RuleFilePDF;
        private List<RelevantRuleBean> RelevantRuleList;
        private List<RelevantAbolishBean> RelevantAbolishList;
        /**
         * Elements are RuleStandardBean instances from this same package.
         */
        private List<RuleStandardBean> RuleStandardList;
        private List<FileBean> RuleFileWord;

        public RuleInfoBean getRuleInfo() {
            return RuleInfo;
        }

        /**
         * The parameter name differs from the field only in its first letter, which is why the
         * bare assignment reaches the field. Renaming the parameter to RuleInfo would turn this
         * into a self-assignment that leaves the field unchanged. The same holds for every setter
         * in this class.
         */
        public void setRuleInfo(RuleInfoBean ruleInfo) {
            RuleInfo = ruleInfo;
        }

        /**
         * The getters in this class return the list held by the field, so adding or removing
         * elements through a returned list changes what this bean holds.
         */
        public List<RelevantDepartmentBean> getRelevantDepartmentList() {
            return RelevantDepartmentList;
        }

        /**
         * Keeps the caller's list by reference, without copying it or filtering out null elements.
         */
        public void setRelevantDepartmentList(List<RelevantDepartmentBean> relevantDepartmentList) {
            RelevantDepartmentList = relevantDepartmentList;
        }

        public List<FileBean> getRuleFilePDF() {
            return RuleFilePDF;
        }

        public void setRuleFilePDF(List<FileBean> ruleFilePDF) {
            RuleFilePDF = ruleFilePDF;
        }

        public List<RelevantRuleBean> getRelevantRuleList() {
            return RelevantRuleList;
        }

        public void setRelevantRuleList(List<RelevantRuleBean> relevantRuleList) {
            RelevantRuleList = relevantRuleList;
        }

        public List<RelevantAbolishBean> getRelevantAbolishList() {
            return RelevantAbolishList;
        }

        /**
         * Entries are RelevantAbolishBean objects, which carry an AbolishID where RelevantRuleBean
         * carries a RelatedID.
         */
        public void setRelevantAbolishList(List<RelevantAbolishBean> relevantAbolishList) {
            RelevantAbolishList = relevantAbolishList;
        }

        public List<RuleStandardBean> getRuleStandardList() {
            return RuleStandardList;
        }

        public void setRuleStandardList(List<RuleStandardBean> ruleStandardList) {
            RuleStandardList = ruleStandardList;
        }

        public List<FileBean> getRuleFileWord() {
            return RuleFileWord;
        }

        public void setRuleFileWord(List<FileBean> ruleFileWord) {
            RuleFileWord = ruleFileWord;
        }


        /**
         * Describes one rule in flat form. Most properties are strings, several appear as a code,
         * a name and a separate text field for the same concept, and a few are Object-typed. Each
         * accessor pair reads or writes exactly one field, so keeping related fields in step is up
         * to the caller.
         */
        public static class RuleInfoBean {

            /**
             * MainDepartmentCode, MainDepartment and MainDepartmentID are three independent
             * fields; setting one does not derive or check the others.
             */
            private String MainDepartmentCode;
            private String MainDepartment;
            /**
             * User names and their codes (MakerUser and MakerUserCode, ApplyUser and
             * ApplyUserCode, PublishUser and PublishUserCode) are stored separately, with no
             * lookup between them.
             */
            private String MakerUserCode;
            private String MakerUser;
            private String PublishUser;
            /**
             * BusinessAreas has three forms here: BusinessAreasCode, BusinessAreas and
             * BusinessAreasText. Level2Areas likewise has a code and a text field. Each is set on
             * its own, so a caller changing the code must also change the name and text if they
             * are to stay consistent.
             */
            private String BusinessAreasCode;
            private String BusinessAreas;
            private String Level2Areas;
            private String Level2AreasCode;
            private String FileLevelCode;
            private String FileLevel;
            /**
             * RuleStateCode, RuleState and RuleStateText are three separate strings; nothing maps
             * the code to its text.
             */
            private String RuleStateCode;
            private String RuleCode;
            /**
             * EffectTime, like every other time field in this class, is a string, so no date
             * parsing, time zone handling or ordering check happens when it is set.
             */
            private String EffectTime;
            /**
             * RuleFileWord and RuleFilePDF are declared as Object, so the getter returns whatever
             * object the setter last received, or null. A caller must test the runtime type before
             * casting. These slots are distinct from the typed lists with the same names in
             * DataValueBean.
             */
            private Object RuleFileWord;
            private Object RuleFilePDF;
            /**
             * RulePurpose and UserRange are free text with no length limit or validation here.
             */
            private String RulePurpose;
            private String UserRange;
            /**
             * Revision and Version are separate strings; no method compares or increments them.
             */
            private String Revision;
            private String ApplyUser;
            private String ApplyUserCode;
            private String ApplyDepartment;
            private String ApplyDepartmentCode;
            /**
             * FlowType and RuleFlowState each have a text counterpart further down, FlowTypeText
             * and RuleFlowStateText, which is set separately and not derived from them.
             */
            private String FlowType;
            private String FlowCode;
            private String RuleFlowState;
            private String ApplyTime;
            private String CreaterTime;
            private String CreaterUser;
            private String EditTime;
            private String EditUser;
            /**
             * Ext1, Ext2 and Ext3 are untyped Object slots with no limit on what they hold, so any
             * reader must check the runtime type before use.
             */
            private Object Ext1;
            private Object Ext2;
            private Object Ext3;
            private String PublishUserCode;
            /**
             * RelevantRuleBean and RelevantAbolishBean also have an ApplyCodeText field. Each is a
             * separate field in its own class, with no shared supertype.
             */
            private String ApplyCodeText;
            private String FlowTypeText;
            private String RuleFlowStateText;
            private String BusinessAreasText;
            private String Level2AreasText;
            private String RuleStateText;
            /**
             * AppStatusText sits beside AppProcStatus, ApplyState and AppEndTime as separate
             * strings; none of them is computed from the others.
             */
            private String AppStatusText;
            /**
             * FID, BusinessID, WFInstanceID and PublishID are identifiers stored as strings;
             * nothing here checks that they are non-empty or unique.
             */
            private String FID;
            private String SubmitUser;
            private String SubmitTime;
            private String WFInstanceID;
            private String AppProcStatus;
            private String ApplyState;
            private String AppEndTime;
            private String BusinessAttributionTime;
            private String BusinessID;
            private String RuleName;
            private String Version;
            private String MainDepartmentID;
            /**
             * IsSeniorExecutiveSign and IsDel hold flag values as text, so a caller must compare
             * the string itself; an unset flag is returned as null.
             */
            private String IsSeniorExecutiveSign;
            private String RuleState;
            private String IsDel;
            /**
             * RuleCodeNum is held apart from RuleCode and is not derived from it.
             */
            private String RuleCodeNum;
            private String PublishID;

            public String getMainDepartmentCode() {
                return MainDepartmentCode;
            }

            public void setMainDepartmentCode(String MainDepartmentCode) {
                this.MainDepartmentCode = MainDepartmentCode;
            }

            public String getMainDepartment() {
                return MainDepartment;
            }

            public void setMainDepartment(String MainDepartment) {
                this.MainDepartment = MainDepartment;
            }

            public String getMakerUserCode() {
                return MakerUserCode;
            }

            public void setMakerUserCode(String MakerUserCode) {
                this.MakerUserCode = MakerUserCode;
            }

            public String getMakerUser() {
                return MakerUser;
            }

            public void setMakerUser(String MakerUser) {
                this.MakerUser = MakerUser;
            }

            public String getPublishUser() {
                return PublishUser;
            }

            public void setPublishUser(String PublishUser) {
                this.PublishUser = PublishUser;
            }

            public String getBusinessAreasCode() {
                return BusinessAreasCode;
            }

            public void setBusinessAreasCode(String BusinessAreasCode) {
                this.BusinessAreasCode = BusinessAreasCode;
            }

            public String getBusinessAreas() {
                return BusinessAreas;
            }

            public void setBusinessAreas(String BusinessAreas) {
                this.BusinessAreas = BusinessAreas;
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

            public String getFileLevelCode() {
                return FileLevelCode;
            }

            public void setFileLevelCode(String FileLevelCode) {
                this.FileLevelCode = FileLevelCode;
            }

            public String getFileLevel() {
                return FileLevel;
            }

            public void setFileLevel(String FileLevel) {
                this.FileLevel = FileLevel;
            }

            public String getRuleStateCode() {
                return RuleStateCode;
            }

            public void setRuleStateCode(String RuleStateCode) {
                this.RuleStateCode = RuleStateCode;
            }

            public String getRuleCode() {
                return RuleCode;
            }

            public void setRuleCode(String RuleCode) {
                this.RuleCode = RuleCode;
            }

            public String getEffectTime() {
                return EffectTime;
            }

            public void setEffectTime(String EffectTime) {
                this.EffectTime = EffectTime;
            }

            public Object getRuleFileWord() {
                return RuleFileWord;
            }

            /**
             * Accepts any object, including null, and replaces the previous value without
             * inspecting it.
             */
            public void setRuleFileWord(Object RuleFileWord) {
                this.RuleFileWord = RuleFileWord;
            }

            public Object getRuleFilePDF() {
                return RuleFilePDF;
            }

            public void setRuleFilePDF(Object RuleFilePDF) {
                this.RuleFilePDF = RuleFilePDF;
            }

            public String getRulePurpose() {
                return RulePurpose;
            }

            public void setRulePurpose(String RulePurpose) {
                this.RulePurpose = RulePurpose;
            }

            public String getUserRange() {
                return UserRange;
            }

            public void setUserRange(String UserRange) {
                this.UserRange = UserRange;
            }

            public String getRevision() {
                return Revision;
            }

            public void setRevision(String Revision) {
                this.Revision = Revision;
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

            public String getFlowType() {
                return FlowType;
            }

            public void setFlowType(String FlowType) {
                this.FlowType = FlowType;
            }

            public String getFlowCode() {
                return FlowCode;
            }

            public void setFlowCode(String FlowCode) {
                this.FlowCode = FlowCode;
            }

            public String getRuleFlowState() {
                return RuleFlowState;
            }

            public void setRuleFlowState(String RuleFlowState) {
                this.RuleFlowState = RuleFlowState;
            }

            public String getApplyTime() {
                return ApplyTime;
            }

            public void setApplyTime(String ApplyTime) {
                this.ApplyTime = ApplyTime;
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

            public String getPublishUserCode() {
                return PublishUserCode;
            }

            public void setPublishUserCode(String PublishUserCode) {
                this.PublishUserCode = PublishUserCode;
            }

            public String getApplyCodeText() {
                return ApplyCodeText;
            }

            public void setApplyCodeText(String ApplyCodeText) {
                this.ApplyCodeText = ApplyCodeText;
            }

            public String getFlowTypeText() {
                return FlowTypeText;
            }

            public void setFlowTypeText(String FlowTypeText) {
                this.FlowTypeText = FlowTypeText;
            }

            public String getRuleFlowStateText() {
                return RuleFlowStateText;
            }

            public void setRuleFlowStateText(String RuleFlowStateText) {
                this.RuleFlowStateText = RuleFlowStateText;
            }

            public String getBusinessAreasText() {
                return BusinessAreasText;
            }

            public void setBusinessAreasText(String BusinessAreasText) {
                this.BusinessAreasText = BusinessAreasText;
            }

            public String getLevel2AreasText() {
                return Level2AreasText;
            }

            public void setLevel2AreasText(String Level2AreasText) {
                this.Level2AreasText = Level2AreasText;
            }

            public String getRuleStateText() {
                return RuleStateText;
            }

            public void setRuleStateText(String RuleStateText) {
                this.RuleStateText = RuleStateText;
            }

            public String getAppStatusText() {
                return AppStatusText;
            }

            public void setAppStatusText(String AppStatusText) {
                this.AppStatusText = AppStatusText;
            }

            public String getFID() {
                return FID;
            }

            public void setFID(String FID) {
                this.FID = FID;
            }

            public String getSubmitUser() {
                return SubmitUser;
            }

            public void setSubmitUser(String SubmitUser) {
                this.SubmitUser = SubmitUser;
            }

            public String getSubmitTime() {
                return SubmitTime;
            }

            public void setSubmitTime(String SubmitTime) {
                this.SubmitTime = SubmitTime;
            }

            public String getWFInstanceID() {
                return WFInstanceID;
            }

            public void setWFInstanceID(String WFInstanceID) {
                this.WFInstanceID = WFInstanceID;
            }

            public String getAppProcStatus() {
                return AppProcStatus;
            }

            public void setAppProcStatus(String AppProcStatus) {
                this.AppProcStatus = AppProcStatus;
            }

            public String getApplyState() {
                return ApplyState;
            }

            public void setApplyState(String ApplyState) {
                this.ApplyState = ApplyState;
            }

            public String getAppEndTime() {
                return AppEndTime;
            }

            public void setAppEndTime(String AppEndTime) {
                this.AppEndTime = AppEndTime;
            }

            public String getBusinessAttributionTime() {
                return BusinessAttributionTime;
            }

            public void setBusinessAttributionTime(String BusinessAttributionTime) {
                this.BusinessAttributionTime = BusinessAttributionTime;
            }

            public String getBusinessID() {
                return BusinessID;
            }

            public void setBusinessID(String BusinessID) {
                this.BusinessID = BusinessID;
            }

            public String getRuleName() {
                return RuleName;
            }

            public void setRuleName(String RuleName) {
                this.RuleName = RuleName;
            }

            public String getVersion() {
                return Version;
            }

            public void setVersion(String Version) {
                this.Version = Version;
            }

            public String getMainDepartmentID() {
                return MainDepartmentID;
            }

            public void setMainDepartmentID(String MainDepartmentID) {
                this.MainDepartmentID = MainDepartmentID;
            }

            public String getIsSeniorExecutiveSign() {
                return IsSeniorExecutiveSign;
            }

            public void setIsSeniorExecutiveSign(String IsSeniorExecutiveSign) {
                this.IsSeniorExecutiveSign = IsSeniorExecutiveSign;
            }

            public String getRuleState() {
                return RuleState;
            }

            public void setRuleState(String RuleState) {
                this.RuleState = RuleState;
            }

            public String getIsDel() {
                return IsDel;
            }

            public void setIsDel(String IsDel) {
                this.IsDel = IsDel;
            }

            public String getRuleCodeNum() {
                return RuleCodeNum;
            }

            public void setRuleCodeNum(String RuleCodeNum) {
                this.RuleCodeNum = RuleCodeNum;
            }

            public String getPublishID() {
                return PublishID;
            }

            public void setPublishID(String PublishID) {
                this.PublishID = PublishID;
            }
        }

        /**
         * One entry of RelevantDepartmentList. It shares BusinessID, IsPublish and FlowOrRule with
         * RelevantRuleBean and RelevantAbolishBean, but each class declares its own copies, so
         * code handling all three must treat them as unrelated types.
         */
        public static class RelevantDepartmentBean {

            /**
             * DepartmentCode and DepartmentName are set independently and are not checked against
             * each other.
             */
            private String DepartmentCode;
            private String DepartmentName;
            /**
             * This FID belongs to the department entry and is a separate field from RuleInfoBean's
             * FID; nothing here links the two.
             */
            private String FID;
            private String BusinessID;
            private String IsPublish;
            /**
             * FlowOrRule is a plain string. This class does not restrict its values, so how it is
             * read is left to the code that uses it.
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
         * One entry of RelevantRuleList. It identifies the linked item by RelatedID, alongside a
         * rule name, a flow name and ApplyCodeText, any of which may be null.
         */
        public static class RelevantRuleBean {

            private String RuleName;
            private String ApplyCodeText;
            /**
             * RuleName and FlowName are both present. Nothing here decides which one is filled for
             * a given entry, and both may be set at once.
             */
            private String FlowName;
            private String RelatedID;
            private String BusinessID;
            private String IsPublish;
            private String FlowOrRule;

            public String getRuleName() {
                return RuleName;
            }

            public void setRuleName(String RuleName) {
                this.RuleName = RuleName;
            }

            public String getApplyCodeText() {
                return ApplyCodeText;
            }

            public void setApplyCodeText(String ApplyCodeText) {
                this.ApplyCodeText = ApplyCodeText;
            }

            public String getFlowName() {
                return FlowName;
            }

            public void setFlowName(String FlowName) {
                this.FlowName = FlowName;
            }

            public String getRelatedID() {
                return RelatedID;
            }

            public void setRelatedID(String RelatedID) {
                this.RelatedID = RelatedID;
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
         * One entry of RelevantAbolishList. Its fields match RelevantRuleBean, except that the
         * linked identifier is AbolishID rather than RelatedID.
         */
        public static class RelevantAbolishBean {

            private String RuleName;
            private String FlowName;
            private String ApplyCodeText;
            /**
             * AbolishID is a string identifier with no format or emptiness check.
             */
            private String AbolishID;
            private String BusinessID;
            private String IsPublish;
            private String FlowOrRule;

            public String getRuleName() {
                return RuleName;
            }

            public void setRuleName(String RuleName) {
                this.RuleName = RuleName;
            }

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
         * Describes one stored file with twenty properties. RuleFilePDFBean below declares the
         * same fields with the same types, yet the two are distinct classes, so an instance of one
         * cannot be assigned to the other without copying each field. The file lists in
         * DataValueBean hold FileBean, not this type.
         */
        public static class RuleFileWordBean {

            private String BusinessType;
            /**
             * BusinessId is spelled with a lowercase d here, unlike BusinessID in the other nested
             * classes, and its accessors follow that spelling as getBusinessId and setBusinessId.
             */
            private String BusinessId;
            /**
             * Content and Type are Object-typed, so they return whatever was stored and callers
             * must check the runtime type; every other field in this class is a string.
             */
            private Object Content;
            /**
             * URL, DownloadUrl, LookUrl and ServerPath are four independent strings. None is built
             * from another, so each must be set on its own.
             */
            private String URL;
            private String FileName;
            private String Author;
            private String AuthorId;
            private String CreateTime;
            /**
             * ModefiedTime keeps this spelling in the field and in getModefiedTime and
             * setModefiedTime, so callers must use that exact name.
             */
            private String ModefiedTime;
            /**
             * JsonContent is kept as raw text; nothing here parses it or relates it to Content.
             */
            private String JsonContent;
            private String IdentifyID;
            private String ServerPath;
            private Object Type;
            private String DownloadUrl;
            private String LookUrl;
            private String AttachmentId;
            /**
             * FileLength is a string, so a caller that needs a size must parse it and handle null
             * or non-numeric text.
             */
            private String FileLength;
            /**
             * DownLoadTime and DownLoadTimes are separate fields whose names differ by one letter,
             * each with its own getter and setter; use the intended one.
             */
            private String DownLoadTime;
            private String DownLoadTimes;
            /**
             * IsDel holds a flag as text. Setting it only changes this field and does not remove
             * the entry from any list that holds it.
             */
            private String IsDel;

            public String getBusinessType() {
                return BusinessType;
            }

            public void setBusinessType(String BusinessType) {
                this.BusinessType = BusinessType;
            }

            public String getBusinessId() {
                return BusinessId;
            }

            public void setBusinessId(String BusinessId) {
                this.BusinessId = BusinessId;
            }

            public Object getContent() {
                return Content;
            }

            public void setContent(Object Content) {
                this.Content = Content;
            }

            public String getURL() {
                return URL;
            }

            public void setURL(String URL) {
                this.URL = URL;
            }

            public String getFileName() {
                return FileName;
            }

            public void setFileName(String FileName) {
                this.FileName = FileName;
            }

            public String getAuthor() {
                return Author;
            }

            public void setAuthor(String Author) {
                this.Author = Author;
            }

            public String getAuthorId() {
                return AuthorId;
            }

            public void setAuthorId(String AuthorId) {
                this.AuthorId = AuthorId;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getModefiedTime() {
                return ModefiedTime;
            }

            public void setModefiedTime(String ModefiedTime) {
                this.ModefiedTime = ModefiedTime;
            }

            public String getJsonContent() {
                return JsonContent;
            }

            public void setJsonContent(String JsonContent) {
                this.JsonContent = JsonContent;
            }

            public String getIdentifyID() {
                return IdentifyID;
            }

            public void setIdentifyID(String IdentifyID) {
                this.IdentifyID = IdentifyID;
            }

            public String getServerPath() {
                return ServerPath;
            }

            public void setServerPath(String ServerPath) {
                this.ServerPath = ServerPath;
            }

            public Object getType() {
                return Type;
            }

            public void setType(Object Type) {
                this.Type = Type;
            }

            public String getDownloadUrl() {
                return DownloadUrl;
            }

            public void setDownloadUrl(String DownloadUrl) {
                this.DownloadUrl = DownloadUrl;
            }

            public String getLookUrl() {
                return LookUrl;
            }

            public void setLookUrl(String LookUrl) {
                this.LookUrl = LookUrl;
            }

            public String getAttachmentId() {
                return AttachmentId;
            }

            public void setAttachmentId(String AttachmentId) {
                this.AttachmentId = AttachmentId;
            }

            public String getFileLength() {
                return FileLength;
            }

            public void setFileLength(String FileLength) {
                this.FileLength = FileLength;
            }

            public String getDownLoadTime() {
                return DownLoadTime;
            }

            public void setDownLoadTime(String DownLoadTime) {
                this.DownLoadTime = DownLoadTime;
            }

            public String getDownLoadTimes() {
                return DownLoadTimes;
            }

            public void setDownLoadTimes(String DownLoadTimes) {
                this.DownLoadTimes = DownLoadTimes;
            }

            public String getIsDel() {
                return IsDel;
            }

            public void setIsDel(String IsDel) {
                this.IsDel = IsDel;
            }
        }

        /**
         * Repeats the field set of RuleFileWordBean one for one. A change to either class's fields
         * does not carry over to the other and has to be made in both if they are to keep
         * matching.
         */
        public static class RuleFilePDFBean {

            private String BusinessType;
            /**
             * As in RuleFileWordBean, BusinessId uses a lowercase d, and its accessors match that
             * spelling.
             */
            private String BusinessId;
            /**
             * Content and Type are again Object-typed, so callers must check their runtime types
             * before casting.
             */
            private Object Content;
            private String URL;
            private String FileName;
            private String Author;
            private String AuthorId;
            private String CreateTime;
            private String ModefiedTime;
            private String JsonContent;
            private String IdentifyID;
            private String ServerPath;
            private Object Type;
            private String DownloadUrl;
            private String LookUrl;
            private String AttachmentId;
            /**
             * FileLength and DownLoadTimes are strings, so sizes and counts need parsing by the
             * caller, including handling of null or non-numeric values.
             */
            private String FileLength;
            private String DownLoadTime;
            private String DownLoadTimes;
            /**
             * IsDel is stored as text and is returned unchanged, including null when never set.
             */
            private String IsDel;

            public String getBusinessType() {
                return BusinessType;
            }

            public void setBusinessType(String BusinessType) {
                this.BusinessType = BusinessType;
            }

            public String getBusinessId() {
                return BusinessId;
            }

            public void setBusinessId(String BusinessId) {
                this.BusinessId = BusinessId;
            }

            public Object getContent() {
                return Content;
            }

            public void setContent(Object Content) {
                this.Content = Content;
            }

            public String getURL() {
                return URL;
            }

            public void setURL(String URL) {
                this.URL = URL;
            }

            public String getFileName() {
                return FileName;
            }

            public void setFileName(String FileName) {
                this.FileName = FileName;
            }

            public String getAuthor() {
                return Author;
            }

            public void setAuthor(String Author) {
                this.Author = Author;
            }

            public String getAuthorId() {
                return AuthorId;
            }

            public void setAuthorId(String AuthorId) {
                this.AuthorId = AuthorId;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getModefiedTime() {
                return ModefiedTime;
            }

            public void setModefiedTime(String ModefiedTime) {
                this.ModefiedTime = ModefiedTime;
            }

            public String getJsonContent() {
                return JsonContent;
            }

            public void setJsonContent(String JsonContent) {
                this.JsonContent = JsonContent;
            }

            public String getIdentifyID() {
                return IdentifyID;
            }

            public void setIdentifyID(String IdentifyID) {
                this.IdentifyID = IdentifyID;
            }

            public String getServerPath() {
                return ServerPath;
            }

            public void setServerPath(String ServerPath) {
                this.ServerPath = ServerPath;
            }

            public Object getType() {
                return Type;
            }

            public void setType(Object Type) {
                this.Type = Type;
            }

            public String getDownloadUrl() {
                return DownloadUrl;
            }

            public void setDownloadUrl(String DownloadUrl) {
                this.DownloadUrl = DownloadUrl;
            }

            public String getLookUrl() {
                return LookUrl;
            }

            public void setLookUrl(String LookUrl) {
                this.LookUrl = LookUrl;
            }

            public String getAttachmentId() {
                return AttachmentId;
            }

            public void setAttachmentId(String AttachmentId) {
                this.AttachmentId = AttachmentId;
            }

            public String getFileLength() {
                return FileLength;
            }

            public void setFileLength(String FileLength) {
                this.FileLength = FileLength;
            }

            public String getDownLoadTime() {
                return DownLoadTime;
            }

            public void setDownLoadTime(String DownLoadTime) {
                this.DownLoadTime = DownLoadTime;
            }

            public String getDownLoadTimes() {
                return DownLoadTimes;
            }

            public void setDownLoadTimes(String DownLoadTimes) {
                this.DownLoadTimes = DownLoadTimes;
            }

            public String getIsDel() {
                return IsDel;
            }

            public void setIsDel(String IsDel) {
                this.IsDel = IsDel;
            }
        }
    }
}
