/*
 * Holds one detail record as plain data: a PROCESS_KEY header object plus three lists of approval
 * opinions, countersign departments and category rows, each typed by a static nested class. There
 * is no logic beyond getters and setters, so nothing is checked or copied. Setters store whatever
 * they are given, getters hand back the same references, and anything never set stays null for
 * objects and 0 for int fields. Every class here implements Serializable, so a whole record,
 * nested entries included, can pass through Java serialization as one object graph.
 */
package cn.velvara.ui.business.businessmanagement.model.processreposity;

import java.io.Serializable;
import java.util.List;

/**
 *  
 * <p>Description:流程库详情</p>
 */
public class ProcessReposityDetail implements Serializable {
    
    /**
     * 流程版本表
     */
    private PROCESSKEYEntity PROCESS_KEY;
    /**
     * 审批意见
     */
    private List<ApprinfosEntity> apprinfos;
    /**
     * 会签部门表
     */
    private List<CountDepartcEntity> count_departc;
    /**
     * 流程类型仓库目录表
     */
    private List<LcscEntity> lcsc;

    /**
     * Returns the stored header object itself, or null when it was never set. A caller who changes
     * its fields changes this record too.
     */
    public PROCESSKEYEntity getPROCESS_KEY() {
        return PROCESS_KEY;
    }

    /**
     * Replaces the header by reference. Passing null is accepted, and later getPROCESS_KEY calls
     * then return null.
     */
    public void setPROCESS_KEY(PROCESSKEYEntity PROCESS_KEY) {
        this.PROCESS_KEY = PROCESS_KEY;
    }

    /**
     * Returns the list instance held by this record, not a copy, so adding or removing entries
     * through it edits the record; it is null until set.
     */
    public List<ApprinfosEntity> getApprinfos() {
        return apprinfos;
    }

    /**
     * Stores the caller's list as is, so a later change the caller makes to that list shows up
     * here as well.
     */
    public void setApprinfos(List<ApprinfosEntity> apprinfos) {
        this.apprinfos = apprinfos;
    }

    /**
     * Same reference rules as the other list getters: null when unset, shared with the caller when
     * set.
     */
    public List<CountDepartcEntity> getCount_departc() {
        return count_departc;
    }

    public void setCount_departc(List<CountDepartcEntity> count_departc) {
        this.count_departc = count_departc;
    }

    /**
     * This top-level lcsc is a list of LcscEntity rows, while PROCESSKEYEntity has its own String
     * field of the same name; the two are separate values and setting one does not touch the
     * other.
     */
    public List<LcscEntity> getLcsc() {
        return lcsc;
    }

    public void setLcsc(List<LcscEntity> lcsc) {
        this.lcsc = lcsc;
    }

    /**
     * Static nested, so it can be created and serialized without a ProcessReposityDetail instance.
     * A non-static inner class would hold a hidden reference to its outer object, and that object
     * would have to be serialized with it.
     */
    public static class PROCESSKEYEntity implements Serializable {

        /**
         * App_scope : 适用范围
         * BlueBillID : 启动流程蓝字单据OID
         * BlueBillNo : 启动流程蓝字单据编号
         * CEOSP : [流程库主键OID]+ [客户端级别SP]+ [所属机构级别SP]+ [客户端级别单据状态]
         * CRTime : 创建时间GMT
         * CreateCorp : 所属机构
         * CreateDept : 所属部门
         * Creator : 所属人
         * NEW_OID : 主流程OID
         * No : 代码
         * Note : 说明
         * OID : 主键OID
         * PROCESS_state : 工作流状态
         * ProcState : 最近流转生效的节点ID
         * RedFlag : 单据红蓝标志（1蓝字0红字）
         * Related_forms : 相关流程表单
         * Related_processes : 相关流程名称
         * Relevant_system : 涉及系统改造
         * Rev_description :  版本修订说明
         * State : 单据状态（0制单，2未执行，3执行中，7已执行，9已终止）
         * The_two_stage : 两级范围待下级建单
         * UPTime : GMT更新时间
         * business_domain : 业务域
         * comp_person : 编制人
         * file_name : 流程名称
         * file_no : 文件编号
         * file_version : 文件版本号
         * houzhi : 后置流程
         * issuer : 标准发布负责人
         * lcsc :  流程分类
         * qianzhi : 前置流程
         * re_system_stand : 关联制度标准
         * record_category : 记录分类
         * release_date : 标准发文时间
         * sfldsp : 是否领导审批
         * spo_department : 流程发起部门
         * version_desc : 新增：修订说明
         */

        private String App_scope;
        private String BlueBillID;
        private String BlueBillNo;
        /**
         * CEOSP is described above as several parts joined together, but this class keeps it as
         * one String and does no splitting or joining.
         */
        private String CEOSP;
        /**
         * Times are kept as raw Strings; no date parsing or time zone handling happens in this
         * class, so callers must convert them themselves.
         */
        private String CRTime;
        private String CreateCorp;
        private String CreateDept;
        private String Creator;
        private String NEW_OID;
        private String No;
        private String Note;
        /**
         * OID and NEW_OID are independent Strings; nothing here keeps them in step when one is
         * changed.
         */
        private String OID;
        /**
         * PROCESS_state is a String while State and ProcState are ints, so checks on this field
         * need String equality and checks on the others need numeric comparison.
         */
        private String PROCESS_state;
        /**
         * ProcState is an int, so an absent value reads as 0 and cannot be told apart from a real
         * node ID of 0.
         */
        private int ProcState;
        /**
         * RedFlag is also an int defaulting to 0, which by the legend above means red. An object
         * never given a flag therefore reads as red rather than blue.
         */
        private int RedFlag;
        private String Related_forms;
        private String Related_processes;
        private String Relevant_system;
        private String Rev_description;
        /**
         * State defaults to 0, the same value the legend gives to 制单, so an unset state and a real
         * 制单 state look identical.
         */
        private int State;
        private String The_two_stage;
        private String UPTime;
        private String business_domain;
        private String comp_person;
        private String file_name;
        private String file_no;
        private String file_version;
        private String houzhi;
        private String issuer;
        private String lcsc;
        private String qianzhi;
        private String re_system_stand;
        private String record_category;
        private String release_date;
        private String sfldsp;
        private String spo_department;
        private String version_desc;

        /**
         * Accessor names capitalise the first letter after get or set and keep the rest of the
         * field name, for example App_scope gives getApp_scope and business_domain gives
         * getBusiness_domain.
         */
        public String getApp_scope() {
            return App_scope;
        }

        public void setApp_scope(String App_scope) {
            this.App_scope = App_scope;
        }

        public String getBlueBillID() {
            return BlueBillID;
        }

        public void setBlueBillID(String BlueBillID) {
            this.BlueBillID = BlueBillID;
        }

        public String getBlueBillNo() {
            return BlueBillNo;
        }

        public void setBlueBillNo(String BlueBillNo) {
            this.BlueBillNo = BlueBillNo;
        }

        public String getCEOSP() {
            return CEOSP;
        }

        public void setCEOSP(String CEOSP) {
            this.CEOSP = CEOSP;
        }

        public String getCRTime() {
            return CRTime;
        }

        public void setCRTime(String CRTime) {
            this.CRTime = CRTime;
        }

        public String getCreateCorp() {
            return CreateCorp;
        }

        public void setCreateCorp(String CreateCorp) {
            this.CreateCorp = CreateCorp;
        }

        public String getCreateDept() {
            return CreateDept;
        }

        public void setCreateDept(String CreateDept) {
            this.CreateDept = CreateDept;
        }

        public String getCreator() {
            return Creator;
        }

        public void setCreator(String Creator) {
            this.Creator = Creator;
        }

        public String getNEW_OID() {
            return NEW_OID;
        }

        public void setNEW_OID(String NEW_OID) {
            this.NEW_OID = NEW_OID;
        }

        public String getNo() {
            return No;
        }

        public void setNo(String No) {
            this.No = No;
        }

        public String getNote() {
            return Note;
        }

        public void setNote(String Note) {
            this.Note = Note;
        }

        public String getOID() {
            return OID;
        }

        public void setOID(String OID) {
            this.OID = OID;
        }

        public String getPROCESS_state() {
            return PROCESS_state;
        }

        public void setPROCESS_state(String PROCESS_state) {
            this.PROCESS_state = PROCESS_state;
        }

        /**
         * Returns the primitive value, so there is no null case; callers get 0 when the field was
         * never set.
         */
        public int getProcState() {
            return ProcState;
        }

        public void setProcState(int ProcState) {
            this.ProcState = ProcState;
        }

        public int getRedFlag() {
            return RedFlag;
        }

        public void setRedFlag(int RedFlag) {
            this.RedFlag = RedFlag;
        }

        public String getRelated_forms() {
            return Related_forms;
        }

        public void setRelated_forms(String Related_forms) {
            this.Related_forms = Related_forms;
        }

        public String getRelated_processes() {
            return Related_processes;
        }

        public void setRelated_processes(String Related_processes) {
            this.Related_processes = Related_processes;
        }

        public String getRelevant_system() {
            return Relevant_system;
        }

        public void setRelevant_system(String Relevant_system) {
            this.Relevant_system = Relevant_system;
        }

        public String getRev_description() {
            return Rev_description;
        }

        public void setRev_description(String Rev_description) {
            this.Rev_description = Rev_description;
        }

        public int getState() {
            return State;
        }

        /**
         * No range check is made, so a value such as 5 is stored even though the legend lists only
         * 0, 2, 3, 7 and 9.
         */
        public void setState(int State) {
            this.State = State;
        }

        public String getThe_two_stage() {
            return The_two_stage;
        }

        public void setThe_two_stage(String The_two_stage) {
            this.The_two_stage = The_two_stage;
        }

        public String getUPTime() {
            return UPTime;
        }

        public void setUPTime(String UPTime) {
            this.UPTime = UPTime;
        }

        public String getBusiness_domain() {
            return business_domain;
        }

        public void setBusiness_domain(String business_domain) {
            this.business_domain = business_domain;
        }

        public String getComp_person() {
            return comp_person;
        }

        public void setComp_person(String comp_person) {
            this.comp_person = comp_person;
        }

        public String getFile_name() {
            return file_name;
        }

        public void setFile_name(String file_name) {
            this.file_name = file_name;
        }

        public String getFile_no() {
            return file_no;
        }

        public void setFile_no(String file_no) {
            this.file_no = file_no;
        }

        public String getFile_version() {
            return file_version;
        }

        public void setFile_version(String file_version) {
            this.file_version = file_version;
        }

        public String getHouzhi() {
            return houzhi;
        }

        public void setHouzhi(String houzhi) {
            this.houzhi = houzhi;
        }

        public String getIssuer() {
            return issuer;
        }

        public void setIssuer(String issuer) {
            this.issuer = issuer;
        }

        public String getLcsc() {
            return lcsc;
        }

        public void setLcsc(String lcsc) {
            this.lcsc = lcsc;
        }

        public String getQianzhi() {
            return qianzhi;
        }

        public void setQianzhi(String qianzhi) {
            this.qianzhi = qianzhi;
        }

        public String getRe_system_stand() {
            return re_system_stand;
        }

        public void setRe_system_stand(String re_system_stand) {
            this.re_system_stand = re_system_stand;
        }

        public String getRecord_category() {
            return record_category;
        }

        public void setRecord_category(String record_category) {
            this.record_category = record_category;
        }

        public String getRelease_date() {
            return release_date;
        }

        public void setRelease_date(String release_date) {
            this.release_date = release_date;
        }

        public String getSfldsp() {
            return sfldsp;
        }

        public void setSfldsp(String sfldsp) {
            this.sfldsp = sfldsp;
        }

        public String getSpo_department() {
            return spo_department;
        }

        public void setSpo_department(String spo_department) {
            this.spo_department = spo_department;
        }

        public String getVersion_desc() {
            return version_desc;
        }

        /**
         * Last setter of the header class. version_desc and Rev_description are separate fields,
         * so setting one leaves the other unchanged.
         */
        public void setVersion_desc(String version_desc) {
            this.version_desc = version_desc;
        }


    }

    /**
     * One approval entry made of four Strings. EndTime is kept as text, so any date handling or
     * ordering by time is left to the caller.
     */
    public static class ApprinfosEntity implements Serializable{

        private String ParticipantName;
        private String ApproveResult;
        private String ApproveText;
        private String EndTime;

        public String getParticipantName() {
            return ParticipantName;
        }

        public void setParticipantName(String ParticipantName) {
            this.ParticipantName = ParticipantName;
        }

        public String getApproveResult() {
            return ApproveResult;
        }

        public void setApproveResult(String ApproveResult) {
            this.ApproveResult = ApproveResult;
        }

        public String getApproveText() {
            return ApproveText;
        }

        public void setApproveText(String ApproveText) {
            this.ApproveText = ApproveText;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }
    }

    /**
     * One countersign department row. State and OrderNo are ints and default to 0 when unset; the
     * other eight fields are Strings and default to null.
     */
    public static class CountDepartcEntity implements Serializable{
        private String RedBillNo;
        private int State;
        private String BlueBillItemID;
        private String BillID;
        private String RedBillItemID;
        private String Note;
        private String count_depart_name;
        /**
         * OrderNo is only stored. This class does not sort count_departc by it, so any ordering
         * must be applied by whoever reads the list.
         */
        private int OrderNo;
        private String OID;
        private String RedBillID;

        public String getRedBillNo() {
            return RedBillNo;
        }

        public void setRedBillNo(String RedBillNo) {
            this.RedBillNo = RedBillNo;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public String getBlueBillItemID() {
            return BlueBillItemID;
        }

        public void setBlueBillItemID(String BlueBillItemID) {
            this.BlueBillItemID = BlueBillItemID;
        }

        public String getBillID() {
            return BillID;
        }

        public void setBillID(String BillID) {
            this.BillID = BillID;
        }

        public String getRedBillItemID() {
            return RedBillItemID;
        }

        public void setRedBillItemID(String RedBillItemID) {
            this.RedBillItemID = RedBillItemID;
        }

        public String getNote() {
            return Note;
        }

        public void setNote(String Note) {
            this.Note = Note;
        }

        public String getCount_depart_name() {
            return count_depart_name;
        }

        public void setCount_depart_name(String count_depart_name) {
            this.count_depart_name = count_depart_name;
        }

        public int getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(int OrderNo) {
            this.OrderNo = OrderNo;
        }

        public String getOID() {
            return OID;
        }

        public void setOID(String OID) {
            this.OID = OID;
        }

        public String getRedBillID() {
            return RedBillID;
        }

        public void setRedBillID(String RedBillID) {
            this.RedBillID = RedBillID;
        }
    }

    /**
     * Category row. It is static and Serializable for the same reasons as PROCESSKEYEntity, so it
     * can be serialized on its own or inside the parent list.
     */
    public static class LcscEntity implements Serializable{


        /**
         * Availability : 类别可用性(1现在可用,0永远不可用)
         * BizType : 系统默认业务用类别
         * CRTime : 创建时间GMT
         * Corp : 所属机构
         * Creator : 创建人
         * FileType : 文档类型
         * FullName : 完整名称，即面向最终用户的名称
         * Grade : 级次(0~255)
         * GradeNo : 级次号标准位数(999-块,9999-块,99999-块,999999-块)
         * IsDetail : 是否明细(1是,0不是)
         * IsForder : 是否文档类别(0-普通,1-文档)
         * IsPublic : 是否公共类别(0-私有,1-公有)
         * IsSys : 是否系统默认(1是,0不是)
         * Modifier : 修改人
         * Name : 类别名称
         * NameExp : 名称表达式(用于查找，支持范围，说明参见补充说明)
         * No : 编号(类别从大到小或其他顺序,域长255足够)，<br>支持纯数字及字符。<br>域长不足的对齐方法为：数字向前补0，字符向后补空格。<br>系统仅识别编码中的001~990部分，超出此范围的忽略。991-999用于<br>用户自维护分类。<br>回溯时，系统内部使用按照字符排序的功能，即比较003001007A和<br>131000001A，只会比较0和1，在0<1的情况下，131000001A要排在新<br>的003001007A的前面，会导致组织结构的业务人员显示不正常<br>不允许为空
         * Note : 备注，附注，说明
         * OID : 主键，对象标识
         * OrderNo : 排列号,按照升序排列
         * ParentID : 上级类别
         * State : 0未启用2使用中7无效9停用
         * UPTime : GMT更新时间，变更顺序
         */

        private int Availability;
        /**
         * Flag-like fields such as Availability, IsDetail, IsForder, IsPublic and IsSys are plain
         * ints, not booleans, so 0 is both the unset default and a real value. For Availability, 0
         * means never available by the legend.
         */
        private int BizType;
        private String CRTime;
        private String Corp;
        private String Creator;
        private String FileType;
        private String FullName;
        /**
         * Grade is documented as 0 to 255 but is an int with no bounds check, so setGrade(300) is
         * kept as 300.
         */
        private int Grade;
        /**
         * GradeNo is a String, unlike Grade, so its digit-count patterns are stored as text and
         * not as numbers.
         */
        private String GradeNo;
        private int IsDetail;
        private int IsForder;
        private int IsPublic;
        private int IsSys;
        private String Modifier;
        private String Name;
        private String NameExp;
        /**
         * Kept as a String so leading zeros survive. String compareTo works character by character
         * from the left, so "003001007A" sorts before "131000001A" because '0' is less than '1' at
         * the first position.
         */
        private String No;
        private String Note;
        private String OID;
        /**
         * OrderNo is documented as an ascending sort key, but nothing here sorts the lcsc list;
         * readers must sort it themselves if they need that order.
         */
        private int OrderNo;
        /**
         * ParentID is a String pointing at another category. The class neither resolves nor checks
         * it, so building a category tree is left to the caller.
         */
        private String ParentID;
        /**
         * State defaults to 0, which the legend calls 未启用, so a row whose state was never set
         * reads as not yet enabled.
         */
        private int State;
        private String UPTime;

        public int getAvailability() {
            return Availability;
        }

        public void setAvailability(int Availability) {
            this.Availability = Availability;
        }

        public int getBizType() {
            return BizType;
        }

        public void setBizType(int BizType) {
            this.BizType = BizType;
        }

        public String getCRTime() {
            return CRTime;
        }

        public void setCRTime(String CRTime) {
            this.CRTime = CRTime;
        }

        public String getCorp() {
            return Corp;
        }

        public void setCorp(String Corp) {
            this.Corp = Corp;
        }

        public String getCreator() {
            return Creator;
        }

        public void setCreator(String Creator) {
            this.Creator = Creator;
        }

        public String getFileType() {
            return FileType;
        }

        public void setFileType(String FileType) {
            this.FileType = FileType;
        }

        public String getFullName() {
            return FullName;
        }

        public void setFullName(String FullName) {
            this.FullName = FullName;
        }

        public int getGrade() {
            return Grade;
        }

        public void setGrade(int Grade) {
            this.Grade = Grade;
        }

        public String getGradeNo() {
            return GradeNo;
        }

        public void setGradeNo(String GradeNo) {
            this.GradeNo = GradeNo;
        }

        public int getIsDetail() {
            return IsDetail;
        }

        public void setIsDetail(int IsDetail) {
            this.IsDetail = IsDetail;
        }

        public int getIsForder() {
            return IsForder;
        }

        public void setIsForder(int IsForder) {
            this.IsForder = IsForder;
        }

        public int getIsPublic() {
            return IsPublic;
        }

        public void setIsPublic(int IsPublic) {
            this.IsPublic = IsPublic;
        }

        public int getIsSys() {
            return IsSys;
        }

        public void setIsSys(int IsSys) {
            this.IsSys = IsSys;
        }

        public String getModifier() {
            return Modifier;
        }

        public void setModifier(String Modifier) {
            this.Modifier = Modifier;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getNameExp() {
            return NameExp;
        }

        public void setNameExp(String NameExp) {
            this.NameExp = NameExp;
        }

        public String getNo() {
            return No;
        }

        public void setNo(String No) {
            this.No = No;
        }

        public String getNote() {
            return Note;
        }

        public void setNote(String Note) {
            this.Note = Note;
        }

        public String getOID() {
            return OID;
        }

        public void setOID(String OID) {
            this.OID = OID;
        }

        public int getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(int OrderNo) {
            this.OrderNo = OrderNo;
        }

        public String getParentID() {
            return ParentID;
        }

        public void setParentID(String ParentID) {
            this.ParentID = ParentID;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public String getUPTime() {
            return UPTime;
        }

        /**
         * Last setter. Like the rest, it assigns without validation, so an empty or malformed time
         * string is stored unchanged.
         */
        public void setUPTime(String UPTime) {
            this.UPTime = UPTime;
        }
    }
     


}
