/*
 * Holds the detail response for one received document as a tree of plain serializable beans. A
 * top-level errcode and has_val sit beside a ResultBean, which carries the document's own scalar
 * fields plus many lists of nested record beans. Every field has a getter that returns it directly
 * and a setter that stores the argument with no validation, copying or derived values, so the tree
 * can be filled in any order and stays mutable by whoever holds it. Every nested class is static
 * and Serializable, so the whole tree can pass through Java serialization as long as the List
 * objects put into it are serializable too.
 */
package cn.velvara.ui.business.receivedocmanage.model;

import java.io.Serializable;
import java.util.List;

/**
 * 收文管理列表详情
 */

public class ReceiveDocDetailEntity implements Serializable{

    /**
     * Stored as received, with no meaning checked here. As a primitive int it reads 0 until set,
     * so callers cannot tell a missing value from an explicit 0.
     */
    private int errcode;
    /**
     * A primitive boolean, so it is false until setHas_val runs. Nothing here ties it to whether
     * result is null, so callers should check result itself rather than infer it from this flag.
     */
    private boolean has_val;
    /**
     * Null until setResult is called. Every detail field hangs off this one reference, so reading
     * any of them means null-checking it first or risking a NullPointerException.
     */
    private ResultBean result;

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public boolean isHas_val() {
        return has_val;
    }

    public void setHas_val(boolean has_val) {
        this.has_val = has_val;
    }

    /**
     * Returns the stored ResultBean itself, so changes made through it are seen by everything else
     * holding this entity.
     */
    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Because the class is static, its instances carry no hidden link to an outer
     * ReceiveDocDetailEntity and can be built, passed or serialized on their own. It must stay
     * Serializable: the outer class holds it in a non-transient field, and default serialization
     * throws NotSerializableException for any such field whose object is not serializable.
     */
    public static class ResultBean implements Serializable{
        /**
         * The element type is the singular-named DispatchApprovalList class declared below. Like
         * every list field here, it stays null until set, so an absent list and an empty one
         * differ and loops need a null check.
         */
        private List<DispatchApprovalList> dispatchApprovalList;
        /**
         * This field and the other ints (document_fileid, document_form_id, is_approval_type,
         * is_check_senior, is_urgent and state) hold raw numbers. No range or meaning is enforced
         * here, and each defaults to 0.
         */
        private int datatype;
        private String echo_taskInfo;
        private String belong_department;
        private String belong_department_code;
        private String create_user_code;
        private String create_user_name;
        /**
         * Dates are kept as plain strings in whatever format they were set with. Nothing here
         * parses or validates them, so callers must parse them before sorting or comparing.
         */
        private String document_date;
        private int document_fileid;
        private int document_form_id;
        private String document_text_name;
        private String document_title;
        private String document_type;
        /**
         * The field name is used as it stands. Default Java serialization records fields by name,
         * so renaming this or any other field changes the stream form and stops older serialized
         * instances from reading back in.
         */
        private String documet_no;
        private String from_no;
        private String from_org;
        private int is_approval_type;
        private int is_check_senior;
        /**
         * This is a String, while the neighbouring is_ flags are ints, so compare it as text with
         * equals rather than with ==.
         */
        private String is_distribute;
        private int is_urgent;
        /**
         * This String is kept beside the int is_urgent as a separate field. The setters never
         * derive one from the other, so the two can disagree unless the caller sets both.
         */
        private String is_urgents_tr;
        /**
         * The unsuffixed and 2-suffixed user code and name fields are four independent values.
         * Setting a code never updates its matching name.
         */
        private String need_check_senior_user_code;
        private String need_check_senior_user_code2;
        private String need_check_senior_user_name;
        private String need_check_senior_user_name2;
        private int state;
        private String updates;
        private String wf_instans_id;
        /**
         * Options, OptionsTwo and PBList start with a capital letter, which is legal Java. Their
         * setters therefore assign them without this, relying on lower-case parameter names to
         * avoid shadowing.
         */
        private List<String> Options;
        private List<String> OptionsTwo;
        private List<PBListBean> PBList;
        private List<ApprovalRecordListBean> approvalRecordList;
        /**
         * depList, needcheckseniorlist2 and needcheckseniorlist3 are wildcard lists that accept
         * any element type. Readers get only Object elements and must cast, and nothing here
         * records what those elements are.
         */
        private List<?> depList;
        private List<DepartreadfilelistBean> departreadfilelist;
        private List<DfListBean> dfList;
        private List<DisPachlistBean> disPachlist;
        /**
         * Only this list is typed with NeedcheckseniorlistBean, while its 2 and 3 siblings are
         * wildcard lists. So only this one yields code and name without a cast.
         */
        private List<NeedcheckseniorlistBean> needcheckseniorlist;
        private List<?> needcheckseniorlist2;
        private List<?> needcheckseniorlist3;
        private List<ReadfilelistBean> readfilelist;
        private List<UserreadfilelistBean> userreadfilelist;

        /**
         * Like every list getter here, it hands back the stored reference itself, so adding or
         * removing elements through the result changes this bean directly.
         */
        public List<DispatchApprovalList> getDispatchApprovalList() {
            return dispatchApprovalList;
        }

        /**
         * Stores the caller's list without copying or null-checking it. Later edits the caller
         * makes to that list appear here too, and passing null clears the field.
         */
        public void setDispatchApprovalList(List<DispatchApprovalList> dispatchApprovalList) {
            this.dispatchApprovalList = dispatchApprovalList;
        }


        public int getDatatype() {
            return datatype;
        }

        public void setDatatype(int datatype) {
            this.datatype = datatype;
        }

        public String getEcho_taskInfo() {
            return echo_taskInfo;
        }

        public void setEcho_taskInfo(String echo_taskInfo) {
            this.echo_taskInfo = echo_taskInfo;
        }

        public String getBelong_department() {
            return belong_department;
        }

        public void setBelong_department(String belong_department) {
            this.belong_department = belong_department;
        }

        public String getBelong_department_code() {
            return belong_department_code;
        }

        public void setBelong_department_code(String belong_department_code) {
            this.belong_department_code = belong_department_code;
        }

        public String getCreate_user_code() {
            return create_user_code;
        }

        public void setCreate_user_code(String create_user_code) {
            this.create_user_code = create_user_code;
        }

        public String getCreate_user_name() {
            return create_user_name;
        }

        public void setCreate_user_name(String create_user_name) {
            this.create_user_name = create_user_name;
        }

        public String getDocument_date() {
            return document_date;
        }

        public void setDocument_date(String document_date) {
            this.document_date = document_date;
        }

        public int getDocument_fileid() {
            return document_fileid;
        }

        public void setDocument_fileid(int document_fileid) {
            this.document_fileid = document_fileid;
        }

        public int getDocument_form_id() {
            return document_form_id;
        }

        public void setDocument_form_id(int document_form_id) {
            this.document_form_id = document_form_id;
        }

        public String getDocument_text_name() {
            return document_text_name;
        }

        public void setDocument_text_name(String document_text_name) {
            this.document_text_name = document_text_name;
        }

        public String getDocument_title() {
            return document_title;
        }

        public void setDocument_title(String document_title) {
            this.document_title = document_title;
        }

        public String getDocument_type() {
            return document_type;
        }

        public void setDocument_type(String document_type) {
            this.document_type = document_type;
        }

        public String getDocumet_no() {
            return documet_no;
        }

        public void setDocumet_no(String documet_no) {
            this.documet_no = documet_no;
        }

        public String getFrom_no() {
            return from_no;
        }

        public void setFrom_no(String from_no) {
            this.from_no = from_no;
        }

        public String getFrom_org() {
            return from_org;
        }

        public void setFrom_org(String from_org) {
            this.from_org = from_org;
        }

        public int getIs_approval_type() {
            return is_approval_type;
        }

        public void setIs_approval_type(int is_approval_type) {
            this.is_approval_type = is_approval_type;
        }

        public int getIs_check_senior() {
            return is_check_senior;
        }

        public void setIs_check_senior(int is_check_senior) {
            this.is_check_senior = is_check_senior;
        }

        public String getIs_distribute() {
            return is_distribute;
        }

        public void setIs_distribute(String is_distribute) {
            this.is_distribute = is_distribute;
        }

        public int getIs_urgent() {
            return is_urgent;
        }

        public void setIs_urgent(int is_urgent) {
            this.is_urgent = is_urgent;
        }

        public String getIs_urgents_tr() {
            return is_urgents_tr;
        }

        public void setIs_urgents_tr(String is_urgents_tr) {
            this.is_urgents_tr = is_urgents_tr;
        }

        public String getNeed_check_senior_user_code() {
            return need_check_senior_user_code;
        }

        public void setNeed_check_senior_user_code(String need_check_senior_user_code) {
            this.need_check_senior_user_code = need_check_senior_user_code;
        }

        public String getNeed_check_senior_user_code2() {
            return need_check_senior_user_code2;
        }

        public void setNeed_check_senior_user_code2(String need_check_senior_user_code2) {
            this.need_check_senior_user_code2 = need_check_senior_user_code2;
        }

        public String getNeed_check_senior_user_name() {
            return need_check_senior_user_name;
        }

        public void setNeed_check_senior_user_name(String need_check_senior_user_name) {
            this.need_check_senior_user_name = need_check_senior_user_name;
        }

        public String getNeed_check_senior_user_name2() {
            return need_check_senior_user_name2;
        }

        public void setNeed_check_senior_user_name2(String need_check_senior_user_name2) {
            this.need_check_senior_user_name2 = need_check_senior_user_name2;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getUpdates() {
            return updates;
        }

        public void setUpdates(String updates) {
            this.updates = updates;
        }

        public String getWf_instans_id() {
            return wf_instans_id;
        }

        public void setWf_instans_id(String wf_instans_id) {
            this.wf_instans_id = wf_instans_id;
        }

        public List<String> getOptions() {
            return Options;
        }

        /**
         * The field is Options and the parameter is options, and Java names are case sensitive, so
         * this assigns the field. If the parameter were renamed Options, it would shadow the field
         * and the line would assign the parameter to itself, leaving the field unchanged.
         */
        public void setOptions(List<String> options) {
            Options = options;
        }

        public List<String> getOptionsTwo() {
            return OptionsTwo;
        }

        /**
         * Uses the same case-distinct parameter pattern as setOptions. Keep the parameter
         * lower-case, or add this. before renaming it.
         */
        public void setOptionsTwo(List<String> optionsTwo) {
            OptionsTwo = optionsTwo;
        }

        public List<PBListBean> getPBList() {
            return PBList;
        }

        /**
         * The parameter pbList differs from the field PBList only in case, so the assignment
         * reaches the field. Renaming the parameter to PBList would turn this into a
         * self-assignment.
         */
        public void setPBList(List<PBListBean> pbList) {
            PBList = pbList;
        }

        public List<ApprovalRecordListBean> getApprovalRecordList() {
            return approvalRecordList;
        }

        public void setApprovalRecordList(List<ApprovalRecordListBean> approvalRecordList) {
            this.approvalRecordList = approvalRecordList;
        }

        /**
         * Returns List<?>, so callers can read elements only as Object and cannot add anything
         * except null through this reference.
         */
        public List<?> getDepList() {
            return depList;
        }

        /**
         * Accepts a list of any element type. The compiler cannot check what goes in, so a
         * mismatch shows up only when a reader casts an element.
         */
        public void setDepList(List<?> depList) {
            this.depList = depList;
        }

        public List<DepartreadfilelistBean> getDepartreadfilelist() {
            return departreadfilelist;
        }

        public void setDepartreadfilelist(List<DepartreadfilelistBean> departreadfilelist) {
            this.departreadfilelist = departreadfilelist;
        }

        public List<DfListBean> getDfList() {
            return dfList;
        }

        public void setDfList(List<DfListBean> dfList) {
            this.dfList = dfList;
        }

        public List<DisPachlistBean> getDisPachlist() {
            return disPachlist;
        }

        public void setDisPachlist(List<DisPachlistBean> disPachlist) {
            this.disPachlist = disPachlist;
        }

        public List<NeedcheckseniorlistBean> getNeedcheckseniorlist() {
            return needcheckseniorlist;
        }

        public void setNeedcheckseniorlist(List<NeedcheckseniorlistBean> needcheckseniorlist) {
            this.needcheckseniorlist = needcheckseniorlist;
        }

        public List<?> getNeedcheckseniorlist2() {
            return needcheckseniorlist2;
        }

        public void setNeedcheckseniorlist2(List<?> needcheckseniorlist2) {
            this.needcheckseniorlist2 = needcheckseniorlist2;
        }

        public List<?> getNeedcheckseniorlist3() {
            return needcheckseniorlist3;
        }

        public void setNeedcheckseniorlist3(List<?> needcheckseniorlist3) {
            this.needcheckseniorlist3 = needcheckseniorlist3;
        }

        public List<ReadfilelistBean> getReadfilelist() {
            return readfilelist;
        }

        public void setReadfilelist(List<ReadfilelistBean> readfilelist) {
            this.readfilelist = readfilelist;
        }

        public List<UserreadfilelistBean> getUserreadfilelist() {
            return userreadfilelist;
        }

        public void setUserreadfilelist(List<UserreadfilelistBean> userreadfilelist) {
            this.userreadfilelist = userreadfilelist;
        }

        /**
         * Pairs a file name with a numeric id. The id is a primitive int, so a missing id reads as
         * 0.
         */
        public static class DfListBean implements Serializable{

            private String document_file_name;
            private int document_files_id;

            public String getDocument_file_name() {
                return document_file_name;
            }

            public void setDocument_file_name(String document_file_name) {
                this.document_file_name = document_file_name;
            }

            public int getDocument_files_id() {
                return document_files_id;
            }

            public void setDocument_files_id(int document_files_id) {
                this.document_files_id = document_files_id;
            }
        }

        /**
         * Has the same seven fields as DepartreadfilelistBean, but the two are separate types. A
         * list of one cannot be assigned to a field of the other without copying each element
         * across.
         */
        public static class UserreadfilelistBean implements Serializable{

            private String read_file_date;
            private int read_file_type;
            private int readfile_id;
            /**
             * The name reads_tate is used as it stands and appears in three nested classes.
             * Changing it in one class does not change the others.
             */
            private String reads_tate;
            private String relative_id;
            private String relative_name;
            private String signatory;

            public String getRead_file_date() {
                return read_file_date;
            }

            public void setRead_file_date(String read_file_date) {
                this.read_file_date = read_file_date;
            }

            public int getRead_file_type() {
                return read_file_type;
            }

            public void setRead_file_type(int read_file_type) {
                this.read_file_type = read_file_type;
            }

            public int getReadfile_id() {
                return readfile_id;
            }

            public void setReadfile_id(int readfile_id) {
                this.readfile_id = readfile_id;
            }

            public String getReads_tate() {
                return reads_tate;
            }

            public void setReads_tate(String reads_tate) {
                this.reads_tate = reads_tate;
            }

            public String getRelative_id() {
                return relative_id;
            }

            public void setRelative_id(String relative_id) {
                this.relative_id = relative_id;
            }

            public String getRelative_name() {
                return relative_name;
            }

            public void setRelative_name(String relative_name) {
                this.relative_name = relative_name;
            }

            public String getSignatory() {
                return signatory;
            }

            public void setSignatory(String signatory) {
                this.signatory = signatory;
            }
        }
        /**
         * Unlike the other nested classes, its fields are upper case, and the accessors keep those
         * names after get and set, for example getDISPATCHAPPROVEID.
         */
        public static class DispatchApprovalList implements Serializable{
            private int DISPATCHAPPROVEID;
            /**
             * Nothing here links DISPATCHFORMID to the parent's document_form_id, so any matching
             * between them is up to the caller.
             */
            private int DISPATCHFORMID;
            private String ROLENAME;
            private String APPROVALUSERCODE;
            private String APPROVALUSERNAME;
            /**
             * The numeric result, type, child type and state sit next to the STATENAME text. No
             * code here maps a number to its name, so the two are set independently.
             */
            private int APPROVERESULT;
            private String APPROVEDEPTCODE;
            private String APPROVEDEPTNAME;
            private String APPROVEOPINION;
            private String APPROVALDATE;
            private int APPROVETYPE;
            private int APPROVECHILDTYPE;
            private int APPROVALSTATE;
            private String STATENAME;

            public int getDISPATCHAPPROVEID() {
                return DISPATCHAPPROVEID;
            }

            public void setDISPATCHAPPROVEID(int DISPATCHAPPROVEID) {
                this.DISPATCHAPPROVEID = DISPATCHAPPROVEID;
            }

            public int getDISPATCHFORMID() {
                return DISPATCHFORMID;
            }

            public void setDISPATCHFORMID(int DISPATCHFORMID) {
                this.DISPATCHFORMID = DISPATCHFORMID;
            }

            public String getROLENAME() {
                return ROLENAME;
            }

            public void setROLENAME(String ROLENAME) {
                this.ROLENAME = ROLENAME;
            }

            public String getAPPROVALUSERCODE() {
                return APPROVALUSERCODE;
            }

            public void setAPPROVALUSERCODE(String APPROVALUSERCODE) {
                this.APPROVALUSERCODE = APPROVALUSERCODE;
            }

            public String getAPPROVALUSERNAME() {
                return APPROVALUSERNAME;
            }

            public void setAPPROVALUSERNAME(String APPROVALUSERNAME) {
                this.APPROVALUSERNAME = APPROVALUSERNAME;
            }

            public int getAPPROVERESULT() {
                return APPROVERESULT;
            }

            public void setAPPROVERESULT(int APPROVERESULT) {
                this.APPROVERESULT = APPROVERESULT;
            }

            public String getAPPROVEDEPTCODE() {
                return APPROVEDEPTCODE;
            }

            public void setAPPROVEDEPTCODE(String APPROVEDEPTCODE) {
                this.APPROVEDEPTCODE = APPROVEDEPTCODE;
            }

            public String getAPPROVEDEPTNAME() {
                return APPROVEDEPTNAME;
            }

            public void setAPPROVEDEPTNAME(String APPROVEDEPTNAME) {
                this.APPROVEDEPTNAME = APPROVEDEPTNAME;
            }

            public String getAPPROVEOPINION() {
                return APPROVEOPINION;
            }

            public void setAPPROVEOPINION(String APPROVEOPINION) {
                this.APPROVEOPINION = APPROVEOPINION;
            }

            public String getAPPROVALDATE() {
                return APPROVALDATE;
            }

            public void setAPPROVALDATE(String APPROVALDATE) {
                this.APPROVALDATE = APPROVALDATE;
            }

            public int getAPPROVETYPE() {
                return APPROVETYPE;
            }

            public void setAPPROVETYPE(int APPROVETYPE) {
                this.APPROVETYPE = APPROVETYPE;
            }

            public int getAPPROVECHILDTYPE() {
                return APPROVECHILDTYPE;
            }

            public void setAPPROVECHILDTYPE(int APPROVECHILDTYPE) {
                this.APPROVECHILDTYPE = APPROVECHILDTYPE;
            }

            public int getAPPROVALSTATE() {
                return APPROVALSTATE;
            }

            public void setAPPROVALSTATE(int APPROVALSTATE) {
                this.APPROVALSTATE = APPROVALSTATE;
            }

            public String getSTATENAME() {
                return STATENAME;
            }

            public void setSTATENAME(String STATENAME) {
                this.STATENAME = STATENAME;
            }
        }
        /**
         * Has the seven fields shared with UserreadfilelistBean and DepartreadfilelistBean, plus
         * data_type, files and remark. It is not related to them by inheritance, so code handling
         * all three must treat each type separately.
         */
        public static class ReadfilelistBean implements Serializable{

            private int data_type;
            /**
             * Holds elements of the Files bean, which is declared as a sibling inside ResultBean
             * rather than inside this class. The list is null until set, so iterating needs a null
             * check.
             */
            private List<Files> files;
            private String read_file_date;
            private int read_file_type;
            private int readfile_id;
            private String reads_tate;
            private String relative_id;
            private String relative_name;
            private String remark;
            private String signatory;

            public int getData_type() {
                return data_type;
            }

            public void setData_type(int data_type) {
                this.data_type = data_type;
            }

            public List<Files> getFiles() {
                return files;
            }

            public void setFiles(List<Files> files) {
                this.files = files;
            }

            /**
             * The accessors here follow a different order from the field declarations. Method
             * order has no effect on behaviour or on serialization.
             */
            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getRead_file_date() {
                return read_file_date;
            }

            public void setRead_file_date(String read_file_date) {
                this.read_file_date = read_file_date;
            }

            public int getRead_file_type() {
                return read_file_type;
            }

            public void setRead_file_type(int read_file_type) {
                this.read_file_type = read_file_type;
            }

            public int getReadfile_id() {
                return readfile_id;
            }

            public void setReadfile_id(int readfile_id) {
                this.readfile_id = readfile_id;
            }

            public String getReads_tate() {
                return reads_tate;
            }

            public void setReads_tate(String reads_tate) {
                this.reads_tate = reads_tate;
            }

            public String getRelative_id() {
                return relative_id;
            }

            public void setRelative_id(String relative_id) {
                this.relative_id = relative_id;
            }

            public String getRelative_name() {
                return relative_name;
            }

            public void setRelative_name(String relative_name) {
                this.relative_name = relative_name;
            }

            public String getSignatory() {
                return signatory;
            }

            public void setSignatory(String signatory) {
                this.signatory = signatory;
            }
        }
        /**
         * Declared inside ResultBean, so outside code refers to it as ResultBean.Files. A file
         * that also imports java.nio.file.Files must fully qualify one of the two.
         */
        public static class Files implements Serializable{
            private int id;
            private String file_name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getFile_name() {
                return file_name;
            }

            public void setFile_name(String file_name) {
                this.file_name = file_name;
            }
        }
        /**
         * Has the same code and name shape as PBListBean, but they are distinct types, so one
         * cannot stand in for the other.
         */
        public static class NeedcheckseniorlistBean implements Serializable{

            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Its approval_option shares a name with the field in ApprovalRecordListBean, but the
         * classes are unrelated, so values must be copied field by field between them.
         */
        public static class DisPachlistBean implements Serializable{

            private String approval_option;
            private String dispatch_date;
            private int dispatch_id;
            private String dispatch_user_code;
            private String dispatch_user_name;

            public String getApproval_option() {
                return approval_option;
            }

            public void setApproval_option(String approval_option) {
                this.approval_option = approval_option;
            }

            public String getDispatch_date() {
                return dispatch_date;
            }

            public void setDispatch_date(String dispatch_date) {
                this.dispatch_date = dispatch_date;
            }

            public int getDispatch_id() {
                return dispatch_id;
            }

            public void setDispatch_id(int dispatch_id) {
                this.dispatch_id = dispatch_id;
            }

            public String getDispatch_user_code() {
                return dispatch_user_code;
            }

            public void setDispatch_user_code(String dispatch_user_code) {
                this.dispatch_user_code = dispatch_user_code;
            }

            public String getDispatch_user_name() {
                return dispatch_user_name;
            }

            public void setDispatch_user_name(String dispatch_user_name) {
                this.dispatch_user_name = dispatch_user_name;
            }
        }

        /**
         * Has the same field set as UserreadfilelistBean, kept as its own type for the
         * departreadfilelist field.
         */
        public static class DepartreadfilelistBean implements Serializable{

            private String read_file_date;
            private int read_file_type;
            private int readfile_id;
            private String reads_tate;
            private String relative_id;
            private String relative_name;
            private String signatory;

            public String getRead_file_date() {
                return read_file_date;
            }

            public void setRead_file_date(String read_file_date) {
                this.read_file_date = read_file_date;
            }

            public int getRead_file_type() {
                return read_file_type;
            }

            public void setRead_file_type(int read_file_type) {
                this.read_file_type = read_file_type;
            }

            public int getReadfile_id() {
                return readfile_id;
            }

            public void setReadfile_id(int readfile_id) {
                this.readfile_id = readfile_id;
            }

            public String getReads_tate() {
                return reads_tate;
            }

            public void setReads_tate(String reads_tate) {
                this.reads_tate = reads_tate;
            }

            public String getRelative_id() {
                return relative_id;
            }

            public void setRelative_id(String relative_id) {
                this.relative_id = relative_id;
            }

            public String getRelative_name() {
                return relative_name;
            }

            public void setRelative_name(String relative_name) {
                this.relative_name = relative_name;
            }

            public String getSignatory() {
                return signatory;
            }

            public void setSignatory(String signatory) {
                this.signatory = signatory;
            }
        }

        /**
         * Carries dep_name plus a separate dempt_code and dempt_name pair, all independent fields.
         * Nothing here fills one from another.
         */
        public static class ApprovalRecordListBean implements Serializable{

            private String dep_name;
            private String approval_date;
            private String approval_option;
            private String approval_state;
            /**
             * approval_type is an int and approval_type_str is a String beside it. They are stored
             * separately, so keep them in step when setting either.
             */
            private int approval_type;
            private String approval_type_str;
            private String approval_user_code;
            private String approval_user_name;
            private int approvalrecord_id;
            private String dempt_code;
            private String dempt_name;
            private String role_name;
            private String state_name;

            public String getDep_name() {
                return dep_name;
            }

            public void setDep_name(String dep_name) {
                this.dep_name = dep_name;
            }

            public String getApproval_date() {
                return approval_date;
            }

            public void setApproval_date(String approval_date) {
                this.approval_date = approval_date;
            }

            public String getApproval_option() {
                return approval_option;
            }

            public void setApproval_option(String approval_option) {
                this.approval_option = approval_option;
            }

            public String getApproval_state() {
                return approval_state;
            }

            public void setApproval_state(String approval_state) {
                this.approval_state = approval_state;
            }

            public int getApproval_type() {
                return approval_type;
            }

            public void setApproval_type(int approval_type) {
                this.approval_type = approval_type;
            }

            public String getApproval_type_str() {
                return approval_type_str;
            }

            public void setApproval_type_str(String approval_type_str) {
                this.approval_type_str = approval_type_str;
            }

            public String getApproval_user_code() {
                return approval_user_code;
            }

            public void setApproval_user_code(String approval_user_code) {
                this.approval_user_code = approval_user_code;
            }

            public String getApproval_user_name() {
                return approval_user_name;
            }

            public void setApproval_user_name(String approval_user_name) {
                this.approval_user_name = approval_user_name;
            }

            public int getApprovalrecord_id() {
                return approvalrecord_id;
            }

            public void setApprovalrecord_id(int approvalrecord_id) {
                this.approvalrecord_id = approvalrecord_id;
            }

            public String getRole_name() {
                return role_name;
            }

            public void setRole_name(String role_name) {
                this.role_name = role_name;
            }

            public String getState_name() {
                return state_name;
            }

            public void setState_name(String state_name) {
                this.state_name = state_name;
            }

            public String getDempt_code() {
                return dempt_code;
            }

            public void setDempt_code(String dempt_code) {
                this.dempt_code = dempt_code;
            }

            public String getDempt_name() {
                return dempt_name;
            }

            public void setDempt_name(String dempt_name) {
                this.dempt_name = dempt_name;
            }
        }

        /**
         * A code and name holder reached through getPBList, with no behaviour beyond storing the
         * two strings.
         */
        public static class PBListBean implements Serializable{

            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
