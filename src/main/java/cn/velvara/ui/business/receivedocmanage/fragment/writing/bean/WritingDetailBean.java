/*
 * Models one JSON detail response as a tree of plain Serializable holders that Gson fills by
 * reflection: a top-level status part, a ResultBean, and under it one large DetailBean. DetailBean
 * carries a document's header values as text, several lists of approval-style records, reject
 * records, file descriptors and a one-key department object. Data flows in one direction: Gson
 * creates each object, writes the fields whose names match JSON keys exactly, and callers then
 * read them by walking getResult(), then getDetail(), then the wanted getter. The types have no
 * logic beyond accessors, keep no shared state and need no call order. Any level can be null when
 * its key is missing.
 */
package cn.velvara.ui.business.receivedocmanage.fragment.writing.bean;

import cn.velvara.ui.business.receivedocmanage.fragment.sign.bean.BeanSignRelativeDepartmentPersonApprovalRecord;
import cn.velvara.ui.business.receivedocmanage.model.ReceiveDocDetailEntity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson matches the top-level JSON keys errcode, has_val and result to these fields by exact,
 * case-sensitive name. It sets the fields directly, not through the accessors. There is no
 * explicit constructor, so a key missing from the JSON leaves the Java default: 0, false or null.
 */
public class WritingDetailBean implements Serializable {

    /**
     * When the key is absent this stays 0, so a caller cannot tell a missing code from a code of 0
     * sent by the server.
     */
    private int errcode;
    /**
     * Because the field name includes the underscore, the JSON key must be exactly has_val. A
     * missing key leaves false.
     */
    private boolean has_val;
    /**
     * Null when the response has no result object or sends JSON null. A chain such as
     * getResult().getDetail().getSTATE() needs a null check at each step or it throws
     * NullPointerException.
     */
    private ResultBean result;

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    /**
     * The accessor name follows the field name with an "is" prefix. Gson ignores accessor names,
     * so renaming this method leaves parsing unchanged, while renaming the field stops has_val
     * from being read.
     */
    public boolean isHas_val() {
        return has_val;
    }

    public void setHas_val(boolean has_val) {
        this.has_val = has_val;
    }

    /**
     * Hands back the stored object itself, so edits made through the returned ResultBean change
     * this response in place for every holder of it.
     */
    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * A static nested class, so Gson and Java serialization can create it without an enclosing
     * WritingDetailBean instance. It only groups the detail object with one text flag.
     */
    public static class ResultBean implements Serializable {

        private DetailBean detail;
        /**
         * Declared as String, so whatever text or number the JSON carries is kept as text. Tests
         * on it must compare strings, and it is null when the key is absent.
         */
        private String issubsidiary;

        public DetailBean getDetail() {
            return detail;
        }

        public void setDetail(DetailBean detail) {
            this.detail = detail;
        }

        public String getIssubsidiary() {
            return issubsidiary;
        }

        public void setIssubsidiary(String issubsidiary) {
            this.issubsidiary = issubsidiary;
        }

        /**
         * A flat record whose field names double as JSON keys: Gson binds "DISPATCHTITLE" to
         * DISPATCHTITLE only on an exact, case-sensitive match and drops unknown keys silently.
         * Some fields are declared after the accessors, further down, which changes nothing,
         * because Gson binds by name, not by position.
         */
        public static class DetailBean implements Serializable {

            /**
             * Yes/no style values here and in the later IS... fields are kept as raw strings
             * rather than booleans. A caller decides what text counts as set, and null means the
             * key was absent.
             */
            private String ISPRINTANDDISTRIBUTE;
            /**
             * Kept as a string even though it reads like a count. Gson turns a JSON number 3 into
             * "3", and a caller needing an int must parse it: Integer.parseInt("3") gives 3, but
             * null or "" throws NumberFormatException, so check first.
             */
            private String PRINTCOUNT;
            private String REMARKS;
            private String PRINTDISPATCHMAN;
            /**
             * An identifier kept as opaque text. Nothing in this class checks its form or ties it
             * to any other field.
             */
            private String WFINSTANSID;
            /**
             * The code and the name of the owning department arrive as two separate keys. Setting
             * one through its setter does not update the other.
             */
            private String BELONGDEPARTMENTCODE;
            private String BELONGDEPARTMENT;
            /**
             * STATE and STATESTR are independent fields filled from separate keys. Changing STATE
             * through setSTATE leaves STATESTR as it was, so any display text must be kept in step
             * by the caller.
             */
            private String STATE;
            /**
             * Time values here and in UPDATETIME and SUBMISSIONTIME are stored as the exact text
             * received. No date parsing or format check happens in this class.
             */
            private String CREATETIME;
            private String CREATEUSERCODE;
            private String CREATEUSERNAME;
            private String CREATEUSERMOBILE;
            private String UPDATETIME;
            /**
             * A nested object rather than text. It is null when the key is missing, and otherwise
             * holds only the single mapped key of DEPCODEANDNAMEBean.
             */
            private DEPCODEANDNAMEBean DEPCODEANDNAME;
            private String DISPATCHTYPESTR;
            private String SUBMISSIONTIME;
            private String STATESTR;
            /**
             * Codes and names come as two single strings. Any separator inside them is left for
             * the caller to split. DISPATCHDEPTNAMESLIST, declared further down, is a separate
             * list filled from its own key and is not derived from these.
             */
            private String DISPATCHDEPTCODES;
            private String DISPATCHDEPTNAMES;
            /**
             * Same code/name pairing as the department fields above, again as two independent
             * strings with no link kept between them.
             */
            private String JDDEPTUSERCODES;
            private String JDDEPTUSERNAMES;
            /**
             * Holds its identifiers as strings, unlike ZWFILE, whose matching keys are ints. Code
             * moving values between the two must convert, for example
             * Integer.parseInt(getPDFZWFILE().getID()).
             */
            private PDFZWFILEBean PDFZWFILE;
            private String DISPATCHNO;
            private String DISPATCHTITLE;
            private String DOCUMENTNO;
            private String FILETYPESTR;
            private String REVIEWER;
            private String ISSUEDLEADERSTR;
            /**
             * The JSON key must be spelled exactly as this field name for Gson to fill it. A key
             * spelled differently leaves the field null.
             */
            private String MEETINTYPESTR;
            private String MEETINGDEGREE;
            /**
             * Four text fields that arrive as two code/name pairs. Nothing here checks that code
             * and name counts match.
             */
            private String FFDEPARTMENTCODES;
            private String FFDEPARTMENTNAMES;
            private String FFDMPLOYEECODES;
            private String FFDMPLOYEENAMES;
            /**
             * ISSUEDLEADER and ISSUEDLEADERSTR are filled from separate keys, and neither is
             * computed from the other.
             */
            private String ISSUEDLEADER;
            /**
             * The same value family also arrives as COUNTERSIGNLEADERNAME and as the list
             * COUNTERSIGNLEADERList. Each comes from its own key, so all three can disagree or be
             * null independently.
             */
            private String COUNTERSIGNLEADER;
            private String COUNTERSIGNLEADERNAME;
            /**
             * Its element type lives in ReceiveDocDetailEntity, so changes to that class change
             * how this list is parsed here. Java serialization of this bean also needs that
             * element type to be Serializable.
             */
            private List<ReceiveDocDetailEntity.ResultBean.PBListBean> PBList;//批办

            /**
             * Gson fills this only from a key spelled exactly RalativeDeptApproveRecords. Its
             * elements are of a class declared outside this file, which must itself be
             * Serializable for this bean to serialize.
             */
            private List<BeanSignRelativeDepartmentPersonApprovalRecord> RalativeDeptApproveRecords;//协办

            /**
             * Returns the stored list itself, not a copy, or null when the key was missing. Adding
             * to or clearing it changes this bean for every other holder.
             */
            public List<BeanSignRelativeDepartmentPersonApprovalRecord> getRalativeDeptApproveRecords() {
                return RalativeDeptApproveRecords;
            }

            /**
             * Works without "this." only because the parameter's lower-case first letter makes it
             * a different name: Java names are case-sensitive. Renaming the parameter to match the
             * field would turn this into a self-assignment that leaves the field unchanged.
             */
            public void setRalativeDeptApproveRecords(List<BeanSignRelativeDepartmentPersonApprovalRecord> ralativeDeptApproveRecords) {
                RalativeDeptApproveRecords = ralativeDeptApproveRecords;
            }

            public String getCOUNTERSIGNLEADERNAME() {
                return COUNTERSIGNLEADERNAME;
            }

            public void setCOUNTERSIGNLEADERNAME(String COUNTERSIGNLEADERNAME) {
                this.COUNTERSIGNLEADERNAME = COUNTERSIGNLEADERNAME;
            }

            /**
             * Returns the live list or null. Code iterating it must check for null first, since a
             * missing key is not turned into an empty list.
             */
            public List<ReceiveDocDetailEntity.ResultBean.PBListBean> getPBList() {
                return PBList;
            }

            public void setPBList(List<ReceiveDocDetailEntity.ResultBean.PBListBean> PBList) {
                this.PBList = PBList;
            }

            public String getREVIEWER() {
                return REVIEWER;
            }

            public void setREVIEWER(String REVIEWER) {
                this.REVIEWER = REVIEWER;
            }

            public String getISSUEDLEADERSTR() {
                return ISSUEDLEADERSTR;
            }

            public void setISSUEDLEADERSTR(String ISSUEDLEADERSTR) {
                this.ISSUEDLEADERSTR = ISSUEDLEADERSTR;
            }

            public String getMEETINTYPESTR() {
                return MEETINTYPESTR;
            }

            public void setMEETINTYPESTR(String MEETINTYPESTR) {
                this.MEETINTYPESTR = MEETINTYPESTR;
            }

            public String getMEETINGDEGREE() {
                return MEETINGDEGREE;
            }

            public void setMEETINGDEGREE(String MEETINGDEGREE) {
                this.MEETINGDEGREE = MEETINGDEGREE;
            }

            public String getFFDEPARTMENTCODES() {
                return FFDEPARTMENTCODES;
            }

            public void setFFDEPARTMENTCODES(String FFDEPARTMENTCODES) {
                this.FFDEPARTMENTCODES = FFDEPARTMENTCODES;
            }

            public String getFFDEPARTMENTNAMES() {
                return FFDEPARTMENTNAMES;
            }

            public void setFFDEPARTMENTNAMES(String FFDEPARTMENTNAMES) {
                this.FFDEPARTMENTNAMES = FFDEPARTMENTNAMES;
            }

            public String getFFDMPLOYEECODES() {
                return FFDMPLOYEECODES;
            }

            public void setFFDMPLOYEECODES(String FFDMPLOYEECODES) {
                this.FFDMPLOYEECODES = FFDMPLOYEECODES;
            }

            public String getFFDMPLOYEENAMES() {
                return FFDMPLOYEENAMES;
            }

            public void setFFDMPLOYEENAMES(String FFDMPLOYEENAMES) {
                this.FFDMPLOYEENAMES = FFDMPLOYEENAMES;
            }

            public String getISSUEDLEADER() {
                return ISSUEDLEADER;
            }

            public void setISSUEDLEADER(String ISSUEDLEADER) {
                this.ISSUEDLEADER = ISSUEDLEADER;
            }

            public String getCOUNTERSIGNLEADER() {
                return COUNTERSIGNLEADER;
            }

            public void setCOUNTERSIGNLEADER(String COUNTERSIGNLEADER) {
                this.COUNTERSIGNLEADER = COUNTERSIGNLEADER;
            }

            public String getBELONGDEPARTMENT() {
                return BELONGDEPARTMENT;
            }

            public void setBELONGDEPARTMENT(String BELONGDEPARTMENT) {
                this.BELONGDEPARTMENT = BELONGDEPARTMENT;
            }

            public String getBELONGDEPARTMENTCODE() {
                return BELONGDEPARTMENTCODE;
            }

            public void setBELONGDEPARTMENTCODE(String BELONGDEPARTMENTCODE) {
                this.BELONGDEPARTMENTCODE = BELONGDEPARTMENTCODE;
            }

            /**
             * The backing field is declared much lower in the class. Java allows use before
             * declaration for fields, so moving declarations does not affect these accessors.
             */
            public String getCOUNTERSIGNDEPTCODES() {
                return COUNTERSIGNDEPTCODES;
            }

            public void setCOUNTERSIGNDEPTCODES(String COUNTERSIGNDEPTCODES) {
                this.COUNTERSIGNDEPTCODES = COUNTERSIGNDEPTCODES;
            }

            public String getCOUNTERSIGNDEPTNAMES() {
                return COUNTERSIGNDEPTNAMES;
            }

            public void setCOUNTERSIGNDEPTNAMES(String COUNTERSIGNDEPTNAMES) {
                this.COUNTERSIGNDEPTNAMES = COUNTERSIGNDEPTNAMES;
            }

            public String getCREATETIME() {
                return CREATETIME;
            }

            public void setCREATETIME(String CREATETIME) {
                this.CREATETIME = CREATETIME;
            }

            public String getCREATEUSERCODE() {
                return CREATEUSERCODE;
            }

            public void setCREATEUSERCODE(String CREATEUSERCODE) {
                this.CREATEUSERCODE = CREATEUSERCODE;
            }

            public String getCREATEUSERMOBILE() {
                return CREATEUSERMOBILE;
            }

            public void setCREATEUSERMOBILE(String CREATEUSERMOBILE) {
                this.CREATEUSERMOBILE = CREATEUSERMOBILE;
            }

            public String getCREATEUSERNAME() {
                return CREATEUSERNAME;
            }

            public void setCREATEUSERNAME(String CREATEUSERNAME) {
                this.CREATEUSERNAME = CREATEUSERNAME;
            }

            /**
             * Null when the response has no such object, so a chain like
             * getDEPCODEANDNAME().get_$33900242() needs a null check first.
             */
            public DEPCODEANDNAMEBean getDEPCODEANDNAME() {
                return DEPCODEANDNAME;
            }

            public void setDEPCODEANDNAME(DEPCODEANDNAMEBean DEPCODEANDNAME) {
                this.DEPCODEANDNAME = DEPCODEANDNAME;
            }

            public String getDISPATCHDEPTCODES() {
                return DISPATCHDEPTCODES;
            }

            public void setDISPATCHDEPTCODES(String DISPATCHDEPTCODES) {
                this.DISPATCHDEPTCODES = DISPATCHDEPTCODES;
            }

            public String getDISPATCHDEPTNAMES() {
                return DISPATCHDEPTNAMES;
            }

            public void setDISPATCHDEPTNAMES(String DISPATCHDEPTNAMES) {
                this.DISPATCHDEPTNAMES = DISPATCHDEPTNAMES;
            }

            public String getDISPATCHNO() {
                return DISPATCHNO;
            }

            public void setDISPATCHNO(String DISPATCHNO) {
                this.DISPATCHNO = DISPATCHNO;
            }

            public String getDISPATCHTITLE() {
                return DISPATCHTITLE;
            }

            public void setDISPATCHTITLE(String DISPATCHTITLE) {
                this.DISPATCHTITLE = DISPATCHTITLE;
            }

            public String getDISPATCHTYPESTR() {
                return DISPATCHTYPESTR;
            }

            public void setDISPATCHTYPESTR(String DISPATCHTYPESTR) {
                this.DISPATCHTYPESTR = DISPATCHTYPESTR;
            }

            public String getDOCUMENTNO() {
                return DOCUMENTNO;
            }

            public void setDOCUMENTNO(String DOCUMENTNO) {
                this.DOCUMENTNO = DOCUMENTNO;
            }

            public String getFILETYPESTR() {
                return FILETYPESTR;
            }

            public void setFILETYPESTR(String FILETYPESTR) {
                this.FILETYPESTR = FILETYPESTR;
            }

            public String getJDDEPTUSERCODES() {
                return JDDEPTUSERCODES;
            }

            public void setJDDEPTUSERCODES(String JDDEPTUSERCODES) {
                this.JDDEPTUSERCODES = JDDEPTUSERCODES;
            }

            public String getJDDEPTUSERNAMES() {
                return JDDEPTUSERNAMES;
            }

            public void setJDDEPTUSERNAMES(String JDDEPTUSERNAMES) {
                this.JDDEPTUSERNAMES = JDDEPTUSERNAMES;
            }

            /**
             * Gives the string-typed file descriptor. Its ID, FORMID and module fields are text,
             * while the ZWFILE descriptor holds the same key names as ints.
             */
            public PDFZWFILEBean getPDFZWFILE() {
                return PDFZWFILE;
            }

            public void setPDFZWFILE(PDFZWFILEBean PDFZWFILE) {
                this.PDFZWFILE = PDFZWFILE;
            }

            public String getPRINTDISPATCHMAN() {
                return PRINTDISPATCHMAN;
            }

            public void setPRINTDISPATCHMAN(String PRINTDISPATCHMAN) {
                this.PRINTDISPATCHMAN = PRINTDISPATCHMAN;
            }

            public String getREMARKS() {
                return REMARKS;
            }

            public void setREMARKS(String REMARKS) {
                this.REMARKS = REMARKS;
            }

            public String getSTATESTR() {
                return STATESTR;
            }

            public void setSTATESTR(String STATESTR) {
                this.STATESTR = STATESTR;
            }

            public String getSUBMISSIONTIME() {
                return SUBMISSIONTIME;
            }

            public void setSUBMISSIONTIME(String SUBMISSIONTIME) {
                this.SUBMISSIONTIME = SUBMISSIONTIME;
            }

            public String getUPDATETIME() {
                return UPDATETIME;
            }

            public void setUPDATETIME(String UPDATETIME) {
                this.UPDATETIME = UPDATETIME;
            }

            public String getWFINSTANSID() {
                return WFINSTANSID;
            }

            public void setWFINSTANSID(String WFINSTANSID) {
                this.WFINSTANSID = WFINSTANSID;
            }

            /**
             * The backing field is declared below the nested classes. Gson binds it by name
             * regardless, so a JSON object under ZWFILE lands here with int-typed members.
             */
            public ZWFILEBean getZWFILE() {
                return ZWFILE;
            }

            public void setZWFILE(ZWFILEBean ZWFILE) {
                this.ZWFILE = ZWFILE;
            }

            /**
             * The list is shared, not copied. Sorting or filtering it in place reorders the
             * records for any other code holding this bean.
             */
            public List<ApproveRecordsBean> getApproveRecords() {
                return ApproveRecords;
            }

            public void setApproveRecords(List<ApproveRecordsBean> ApproveRecords) {
                this.ApproveRecords = ApproveRecords;
            }

            /**
             * A list form separate from the single-string COUNTERSIGNLEADER and
             * COUNTERSIGNLEADERNAME fields. It is filled only when the JSON has a
             * COUNTERSIGNLEADERList array, otherwise it is null.
             */
            public List<String> getCOUNTERSIGNLEADERList() {
                return COUNTERSIGNLEADERList;
            }

            public void setCOUNTERSIGNLEADERList(List<String> COUNTERSIGNLEADERList) {
                this.COUNTERSIGNLEADERList = COUNTERSIGNLEADERList;
            }

            public List<String> getDISPATCHDEPTNAMESLIST() {
                return DISPATCHDEPTNAMESLIST;
            }

            public void setDISPATCHDEPTNAMESLIST(List<String> DISPATCHDEPTNAMESLIST) {
                this.DISPATCHDEPTNAMESLIST = DISPATCHDEPTNAMESLIST;
            }

            public List<DeptProofreadBean> getDeptProofread() {
                return DeptProofread;
            }

            public void setDeptProofread(List<DeptProofreadBean> DeptProofread) {
                this.DeptProofread = DeptProofread;
            }

            public List<FUJIANLISTBean> getFUJIANLIST() {
                return FUJIANLIST;
            }

            public void setFUJIANLIST(List<FUJIANLISTBean> FUJIANLIST) {
                this.FUJIANLIST = FUJIANLIST;
            }

            /**
             * Uses the same element class as FUJIANLIST, so both lists carry identical descriptor
             * fields. Code written for one list's items can read the other's.
             */
            public List<FUJIANLISTBean> getPRINTFILESLIST() {
                return PRINTFILESLIST;
            }

            public void setPRINTFILESLIST(List<FUJIANLISTBean> PRINTFILESLIST) {
                this.PRINTFILESLIST = PRINTFILESLIST;
            }

            public List<RejectRecord> getRejectRecords() {
                return RejectRecords;
            }

            /**
             * Like setRalativeDeptApproveRecords, this relies on the parameter's lower-case first
             * letter to differ from the field. Renaming the parameter to RejectRecords would make
             * the assignment do nothing.
             */
            public void setRejectRecords(List<RejectRecord> rejectRecords) {
                RejectRecords = rejectRecords;
            }

            public List<SignDeptInfoBean> getSignDeptInfo() {
                return SignDeptInfo;
            }

            public void setSignDeptInfo(List<SignDeptInfoBean> SignDeptInfo) {
                this.SignDeptInfo = SignDeptInfo;
            }

            public List<TextProofreadBean> getTextProofread() {
                return TextProofread;
            }

            public void setTextProofread(List<TextProofreadBean> TextProofread) {
                this.TextProofread = TextProofread;
            }

            /**
             * Kept as text, while the record classes below store DispatchFormId as an int. To
             * compare them, parse one side: for "105", Integer.parseInt gives 105, which can then
             * be compared with getDispatchFormId().
             */
            public String getDISPATCHFORMID() {
                return DISPATCHFORMID;
            }

            public void setDISPATCHFORMID(String DISPATCHFORMID) {
                this.DISPATCHFORMID = DISPATCHFORMID;
            }

            /**
             * Stored as text, like DISPATCHSCOPE and DISPATCHTYPE. Numeric handling is left to
             * callers, who must also allow for null.
             */
            public String getDISPATCHPAGESIZE() {
                return DISPATCHPAGESIZE;
            }

            public void setDISPATCHPAGESIZE(String DISPATCHPAGESIZE) {
                this.DISPATCHPAGESIZE = DISPATCHPAGESIZE;
            }

            public String getDISPATCHSCOPE() {
                return DISPATCHSCOPE;
            }

            public void setDISPATCHSCOPE(String DISPATCHSCOPE) {
                this.DISPATCHSCOPE = DISPATCHSCOPE;
            }

            public String getDISPATCHTYPE() {
                return DISPATCHTYPE;
            }

            public void setDISPATCHTYPE(String DISPATCHTYPE) {
                this.DISPATCHTYPE = DISPATCHTYPE;
            }

            public String getFILETYPE() {
                return FILETYPE;
            }

            public void setFILETYPE(String FILETYPE) {
                this.FILETYPE = FILETYPE;
            }

            public String getISCOUNTERSIGN() {
                return ISCOUNTERSIGN;
            }

            public void setISCOUNTERSIGN(String ISCOUNTERSIGN) {
                this.ISCOUNTERSIGN = ISCOUNTERSIGN;
            }

            public String getISDEL() {
                return ISDEL;
            }

            public void setISDEL(String ISDEL) {
                this.ISDEL = ISDEL;
            }

            public String getISNEWCREATE() {
                return ISNEWCREATE;
            }

            public void setISNEWCREATE(String ISNEWCREATE) {
                this.ISNEWCREATE = ISNEWCREATE;
            }

            public String getISPRINTANDDISTRIBUTE() {
                return ISPRINTANDDISTRIBUTE;
            }

            public void setISPRINTANDDISTRIBUTE(String ISPRINTANDDISTRIBUTE) {
                this.ISPRINTANDDISTRIBUTE = ISPRINTANDDISTRIBUTE;
            }

            public String getISURGENT() {
                return ISURGENT;
            }

            public void setISURGENT(String ISURGENT) {
                this.ISURGENT = ISURGENT;
            }

            public String getPRINTCONTROL() {
                return PRINTCONTROL;
            }

            public void setPRINTCONTROL(String PRINTCONTROL) {
                this.PRINTCONTROL = PRINTCONTROL;
            }

            public String getPRINTCOUNT() {
                return PRINTCOUNT;
            }

            public void setPRINTCOUNT(String PRINTCOUNT) {
                this.PRINTCOUNT = PRINTCOUNT;
            }

            public String getSTATE() {
                return STATE;
            }

            public void setSTATE(String STATE) {
                this.STATE = STATE;
            }

            /**
             * Fields declared after the accessors. Their position has no effect on Gson binding,
             * since Gson looks fields up by name.
             */
            private String COUNTERSIGNDEPTCODES;
            private String COUNTERSIGNDEPTNAMES;

            private String DISPATCHFORMID;
            private String DISPATCHPAGESIZE;
            private String DISPATCHSCOPE;
            private String DISPATCHTYPE;
            private String FILETYPE;
            /**
             * Further flags stored as raw strings, with no mapping to booleans in this class. A
             * missing key gives null rather than any default text.
             */
            private String ISCOUNTERSIGN;
            private String ISDEL;
            private String ISNEWCREATE;
            private String ISURGENT;
            private String PRINTCONTROL;

            /**
             * Gson builds one ApproveRecordsBean per array element, in array order. It leaves the
             * field null when the key is absent and gives an empty list for an empty array.
             */
            private List<ApproveRecordsBean> ApproveRecords;

            /**
             * The element class holds only strings, so every value of a reject entry arrives as
             * text.
             */
            private List<RejectRecord> RejectRecords;
            /**
             * Three lists of records with almost the same shape but separate element classes. Each
             * list is filled only from its own key, and an element of one type cannot be stored in
             * another's list.
             */
            private List<DeptProofreadBean> DeptProofread;
            private List<TextProofreadBean> TextProofread;
            private List<SignDeptInfoBean> SignDeptInfo;

            /**
             * Plain string lists. Non-string JSON elements such as numbers are read by Gson as
             * their text form.
             */
            private List<String> COUNTERSIGNLEADERList;
            private List<String> DISPATCHDEPTNAMESLIST;

            /**
             * Two attachment-style lists that share FUJIANLISTBean as element type, with
             * string-typed identifiers.
             */
            private List<FUJIANLISTBean> FUJIANLIST;
            private List<FUJIANLISTBean> PRINTFILESLIST;

            /**
             * Has the same thirteen fields as SignDeptInfoBean and ApproveRecordsBean, but as a
             * separate type. Values must be copied field by field to move between them.
             */
            public static class TextProofreadBean implements Serializable {
                private String ApprovalUserCode;
                private String ApprovalUserName;
                /**
                 * The int fields of this record default to 0 when their key is missing, so 0
                 * cannot be told apart from absence. The string fields default to null instead.
                 */
                private int ApproveChildType;
                private String ApproveDate;
                private String ApproveDeptCode;
                private String ApproveDeptName;
                /**
                 * Free text kept exactly as received. It is null when absent and may be empty.
                 */
                private String ApproveOpinion;
                private String ApproveResult;
                private int ApproveState;
                private int ApproveType;
                /**
                 * Stored as ints here, whereas DetailBean keeps DISPATCHFORMID as a string. Gson
                 * also accepts a quoted number such as "105" into this int field, but non-numeric
                 * text makes parsing fail.
                 */
                private int DispatchApproveId;
                private int DispatchFormId;
                private String RoleName;

                public String getApprovalUserCode() {
                    return ApprovalUserCode;
                }

                public void setApprovalUserCode(String ApprovalUserCode) {
                    this.ApprovalUserCode = ApprovalUserCode;
                }

                public String getApprovalUserName() {
                    return ApprovalUserName;
                }

                public void setApprovalUserName(String ApprovalUserName) {
                    this.ApprovalUserName = ApprovalUserName;
                }

                public int getApproveChildType() {
                    return ApproveChildType;
                }

                public void setApproveChildType(int ApproveChildType) {
                    this.ApproveChildType = ApproveChildType;
                }

                public String getApproveDate() {
                    return ApproveDate;
                }

                public void setApproveDate(String ApproveDate) {
                    this.ApproveDate = ApproveDate;
                }

                public String getApproveDeptCode() {
                    return ApproveDeptCode;
                }

                public void setApproveDeptCode(String ApproveDeptCode) {
                    this.ApproveDeptCode = ApproveDeptCode;
                }

                public String getApproveDeptName() {
                    return ApproveDeptName;
                }

                public void setApproveDeptName(String ApproveDeptName) {
                    this.ApproveDeptName = ApproveDeptName;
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

                public int getApproveState() {
                    return ApproveState;
                }

                public void setApproveState(int ApproveState) {
                    this.ApproveState = ApproveState;
                }

                public int getApproveType() {
                    return ApproveType;
                }

                public void setApproveType(int ApproveType) {
                    this.ApproveType = ApproveType;
                }

                public int getDispatchApproveId() {
                    return DispatchApproveId;
                }

                public void setDispatchApproveId(int DispatchApproveId) {
                    this.DispatchApproveId = DispatchApproveId;
                }

                public int getDispatchFormId() {
                    return DispatchFormId;
                }

                public void setDispatchFormId(int DispatchFormId) {
                    this.DispatchFormId = DispatchFormId;
                }

                public String getRoleName() {
                    return RoleName;
                }

                public void setRoleName(String RoleName) {
                    this.RoleName = RoleName;
                }
            }

            /**
             * Same field set as TextProofreadBean. The different order of its accessors in the
             * source has no effect on parsing or on Java serialization.
             */
            public static class SignDeptInfoBean implements Serializable {
                private String ApprovalUserCode;
                private String ApprovalUserName;
                private int ApproveChildType;
                private String ApproveDate;
                private String ApproveDeptCode;
                private String ApproveDeptName;
                private String ApproveOpinion;
                private String ApproveResult;
                private int ApproveState;
                private int ApproveType;
                private int DispatchApproveId;
                private int DispatchFormId;
                private String RoleName;

                public String getApprovalUserCode() {
                    return ApprovalUserCode;
                }

                public void setApprovalUserCode(String ApprovalUserCode) {
                    this.ApprovalUserCode = ApprovalUserCode;
                }

                public String getApprovalUserName() {
                    return ApprovalUserName;
                }

                public void setApprovalUserName(String ApprovalUserName) {
                    this.ApprovalUserName = ApprovalUserName;
                }

                public int getApproveChildType() {
                    return ApproveChildType;
                }

                public void setApproveChildType(int ApproveChildType) {
                    this.ApproveChildType = ApproveChildType;
                }

                public String getApproveDate() {
                    return ApproveDate;
                }

                public void setApproveDate(String ApproveDate) {
                    this.ApproveDate = ApproveDate;
                }

                public String getApproveDeptCode() {
                    return ApproveDeptCode;
                }

                public void setApproveDeptCode(String ApproveDeptCode) {
                    this.ApproveDeptCode = ApproveDeptCode;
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

                public int getApproveState() {
                    return ApproveState;
                }

                public void setApproveState(int ApproveState) {
                    this.ApproveState = ApproveState;
                }

                public int getApproveType() {
                    return ApproveType;
                }

                public void setApproveType(int ApproveType) {
                    this.ApproveType = ApproveType;
                }

                public int getDispatchApproveId() {
                    return DispatchApproveId;
                }

                public void setDispatchApproveId(int DispatchApproveId) {
                    this.DispatchApproveId = DispatchApproveId;
                }

                public int getDispatchFormId() {
                    return DispatchFormId;
                }

                public void setDispatchFormId(int DispatchFormId) {
                    this.DispatchFormId = DispatchFormId;
                }

                public String getRoleName() {
                    return RoleName;
                }

                public void setRoleName(String RoleName) {
                    this.RoleName = RoleName;
                }

                /**
                 * Placed after the other accessors but backed by the same kind of field as the
                 * rest. Gson fills it from the key ApproveDeptName.
                 */
                public String getApproveDeptName() {
                    return ApproveDeptName;
                }

                public void setApproveDeptName(String ApproveDeptName) {
                    this.ApproveDeptName = ApproveDeptName;
                }
            }

            /**
             * All six members are strings, including the two time values, so no numeric or date
             * conversion happens when a reject entry is parsed.
             */
            public static class RejectRecord implements Serializable {
                /**
                 * The applied and rejected times come from separate keys, and nothing here checks
                 * that one comes before the other.
                 */
                private String AppliedTime;
                private String RejectedOpinion;
                private String RejectedTime;
                private String RejecterCode;
                private String RejecterName;
                private String RejecterPost;

                public String getAppliedTime() {
                    return AppliedTime;
                }

                public void setAppliedTime(String AppliedTime) {
                    this.AppliedTime = AppliedTime;
                }

                public String getRejectedOpinion() {
                    return RejectedOpinion;
                }

                public void setRejectedOpinion(String RejectedOpinion) {
                    this.RejectedOpinion = RejectedOpinion;
                }

                public String getRejectedTime() {
                    return RejectedTime;
                }

                public void setRejectedTime(String RejectedTime) {
                    this.RejectedTime = RejectedTime;
                }

                public String getRejecterCode() {
                    return RejecterCode;
                }

                public void setRejecterCode(String RejecterCode) {
                    this.RejecterCode = RejecterCode;
                }

                public String getRejecterName() {
                    return RejecterName;
                }

                public void setRejecterName(String RejecterName) {
                    this.RejecterName = RejecterName;
                }

                public String getRejecterPost() {
                    return RejecterPost;
                }

                public void setRejecterPost(String RejecterPost) {
                    this.RejecterPost = RejecterPost;
                }
            }

            /**
             * A file descriptor whose ID and FORMID are strings. A JSON number for these keys is
             * read into text, so 12 becomes "12".
             */
            public static class FUJIANLISTBean implements Serializable {

                private String APPLYMODULE;
                private String APPLYMODULETYPE;
                private String FILENAME;
                private String FORMID;
                /**
                 * Kept as text. To compare it with ZWFILEBean's int ID, parse it first:
                 * Integer.parseInt("12") equals 12.
                 */
                private String ID;

                public String getAPPLYMODULE() {
                    return APPLYMODULE;
                }

                public void setAPPLYMODULE(String APPLYMODULE) {
                    this.APPLYMODULE = APPLYMODULE;
                }

                public String getAPPLYMODULETYPE() {
                    return APPLYMODULETYPE;
                }

                public void setAPPLYMODULETYPE(String APPLYMODULETYPE) {
                    this.APPLYMODULETYPE = APPLYMODULETYPE;
                }

                public String getFILENAME() {
                    return FILENAME;
                }

                public void setFILENAME(String FILENAME) {
                    this.FILENAME = FILENAME;
                }

                public String getFORMID() {
                    return FORMID;
                }

                public void setFORMID(String FORMID) {
                    this.FORMID = FORMID;
                }

                public String getID() {
                    return ID;
                }

                public void setID(String ID) {
                    this.ID = ID;
                }
            }

            /**
             * Holds twelve fields and, unlike its three sibling record classes, has no department
             * name field. An ApproveDeptName key in this list's JSON is therefore dropped by Gson.
             */
            public static class DeptProofreadBean implements Serializable {
                private String ApprovalUserCode;
                private String ApprovalUserName;
                private int ApproveChildType;
                private String ApproveDate;
                private String ApproveDeptCode;
                private String ApproveOpinion;
                private String ApproveResult;
                private int ApproveState;
                private int ApproveType;
                private int DispatchApproveId;
                private int DispatchFormId;
                private String RoleName;

                public String getApprovalUserCode() {
                    return ApprovalUserCode;
                }

                public void setApprovalUserCode(String ApprovalUserCode) {
                    this.ApprovalUserCode = ApprovalUserCode;
                }

                public String getApprovalUserName() {
                    return ApprovalUserName;
                }

                public void setApprovalUserName(String ApprovalUserName) {
                    this.ApprovalUserName = ApprovalUserName;
                }

                public int getApproveChildType() {
                    return ApproveChildType;
                }

                public void setApproveChildType(int ApproveChildType) {
                    this.ApproveChildType = ApproveChildType;
                }

                public String getApproveDate() {
                    return ApproveDate;
                }

                public void setApproveDate(String ApproveDate) {
                    this.ApproveDate = ApproveDate;
                }

                public String getApproveDeptCode() {
                    return ApproveDeptCode;
                }

                public void setApproveDeptCode(String ApproveDeptCode) {
                    this.ApproveDeptCode = ApproveDeptCode;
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

                public int getApproveState() {
                    return ApproveState;
                }

                public void setApproveState(int ApproveState) {
                    this.ApproveState = ApproveState;
                }

                public int getApproveType() {
                    return ApproveType;
                }

                public void setApproveType(int ApproveType) {
                    this.ApproveType = ApproveType;
                }

                public int getDispatchApproveId() {
                    return DispatchApproveId;
                }

                public void setDispatchApproveId(int DispatchApproveId) {
                    this.DispatchApproveId = DispatchApproveId;
                }

                public int getDispatchFormId() {
                    return DispatchFormId;
                }

                public void setDispatchFormId(int DispatchFormId) {
                    this.DispatchFormId = DispatchFormId;
                }

                public String getRoleName() {
                    return RoleName;
                }

                public void setRoleName(String RoleName) {
                    this.RoleName = RoleName;
                }
            }

            /**
             * The element type of getApproveRecords(). Its fields match TextProofreadBean one for
             * one, with the department name accessors placed last.
             */
            public static class ApproveRecordsBean implements Serializable {
                private String ApprovalUserCode;
                private String ApprovalUserName;
                private int ApproveChildType;
                private String ApproveDate;
                private String ApproveDeptCode;
                private String ApproveDeptName;
                private String ApproveOpinion;
                private String ApproveResult;
                private int ApproveState;
                private int ApproveType;
                private int DispatchApproveId;
                private int DispatchFormId;
                private String RoleName;

                public String getApprovalUserCode() {
                    return ApprovalUserCode;
                }

                public void setApprovalUserCode(String ApprovalUserCode) {
                    this.ApprovalUserCode = ApprovalUserCode;
                }

                public String getApprovalUserName() {
                    return ApprovalUserName;
                }

                public void setApprovalUserName(String ApprovalUserName) {
                    this.ApprovalUserName = ApprovalUserName;
                }

                public int getApproveChildType() {
                    return ApproveChildType;
                }

                public void setApproveChildType(int ApproveChildType) {
                    this.ApproveChildType = ApproveChildType;
                }

                public String getApproveDate() {
                    return ApproveDate;
                }

                public void setApproveDate(String ApproveDate) {
                    this.ApproveDate = ApproveDate;
                }

                public String getApproveDeptCode() {
                    return ApproveDeptCode;
                }

                public void setApproveDeptCode(String ApproveDeptCode) {
                    this.ApproveDeptCode = ApproveDeptCode;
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

                public int getApproveState() {
                    return ApproveState;
                }

                public void setApproveState(int ApproveState) {
                    this.ApproveState = ApproveState;
                }

                public int getApproveType() {
                    return ApproveType;
                }

                public void setApproveType(int ApproveType) {
                    this.ApproveType = ApproveType;
                }

                public int getDispatchApproveId() {
                    return DispatchApproveId;
                }

                public void setDispatchApproveId(int DispatchApproveId) {
                    this.DispatchApproveId = DispatchApproveId;
                }

                public int getDispatchFormId() {
                    return DispatchFormId;
                }

                public void setDispatchFormId(int DispatchFormId) {
                    this.DispatchFormId = DispatchFormId;
                }

                public String getRoleName() {
                    return RoleName;
                }

                public void setRoleName(String RoleName) {
                    this.RoleName = RoleName;
                }

                public String getApproveDeptName() {
                    return ApproveDeptName;
                }

                public void setApproveDeptName(String ApproveDeptName) {
                    this.ApproveDeptName = ApproveDeptName;
                }
            }

            /**
             * Declared below the nested classes but bound like any other DetailBean field. It is
             * null when the ZWFILE key is missing.
             */
            private ZWFILEBean ZWFILE;

            /**
             * Uses the same key names as PDFZWFILEBean and FUJIANLISTBean, but four of them are
             * ints. For JSON {"ID":12,"FILENAME":"a.pdf"}, getID() gives 12 while getFORMID(),
             * getAPPLYMODULE() and getAPPLYMODULETYPE() give 0, because their keys are absent.
             */
            public static class ZWFILEBean implements Serializable {
                private int APPLYMODULE;
                private int APPLYMODULETYPE;
                private String FILENAME;
                /**
                 * An int, so a missing key reads as 0, which callers should not treat as a real
                 * form id without checking.
                 */
                private int FORMID;
                private int ID;

                public int getAPPLYMODULE() {
                    return APPLYMODULE;
                }

                public void setAPPLYMODULE(int APPLYMODULE) {
                    this.APPLYMODULE = APPLYMODULE;
                }

                public int getAPPLYMODULETYPE() {
                    return APPLYMODULETYPE;
                }

                public void setAPPLYMODULETYPE(int APPLYMODULETYPE) {
                    this.APPLYMODULETYPE = APPLYMODULETYPE;
                }

                public String getFILENAME() {
                    return FILENAME;
                }

                public void setFILENAME(String FILENAME) {
                    this.FILENAME = FILENAME;
                }

                public int getFORMID() {
                    return FORMID;
                }

                public void setFORMID(int FORMID) {
                    this.FORMID = FORMID;
                }

                public int getID() {
                    return ID;
                }

                public void setID(int ID) {
                    this.ID = ID;
                }
            }

            /**
             * All five members are strings, matching FUJIANLISTBean's shape rather than
             * ZWFILEBean's. A missing key gives null instead of 0.
             */
            public static class PDFZWFILEBean implements Serializable {
                private String APPLYMODULE;
                private String APPLYMODULETYPE;
                private String FILENAME;
                private String FORMID;
                private String ID;

                public String getAPPLYMODULE() {
                    return APPLYMODULE;
                }

                public void setAPPLYMODULE(String APPLYMODULE) {
                    this.APPLYMODULE = APPLYMODULE;
                }

                public String getAPPLYMODULETYPE() {
                    return APPLYMODULETYPE;
                }

                public void setAPPLYMODULETYPE(String APPLYMODULETYPE) {
                    this.APPLYMODULETYPE = APPLYMODULETYPE;
                }

                public String getFILENAME() {
                    return FILENAME;
                }

                public void setFILENAME(String FILENAME) {
                    this.FILENAME = FILENAME;
                }

                public String getFORMID() {
                    return FORMID;
                }

                public void setFORMID(String FORMID) {
                    this.FORMID = FORMID;
                }

                public String getID() {
                    return ID;
                }

                public void setID(String ID) {
                    this.ID = ID;
                }
            }

            /**
             * Maps just one key of its JSON object. Gson skips any other keys in the object, so
             * only the value under that key is kept.
             */
            public static class DEPCODEANDNAMEBean implements Serializable {

                /**
                 * The JSON key is all digits and cannot be a Java identifier, so the annotation
                 * binds it to the field named code. Changing the annotation string changes which
                 * key is read, while renaming the field does not.
                 */
                @SerializedName("33900242")
                private String code;

                /**
                 * The accessor name repeats the key with a leading underscore and dollar sign,
                 * both legal in Java identifiers. Gson does not use this method, so renaming it
                 * affects only callers.
                 */
                public String get_$33900242() {
                    return code;
                }

                /**
                 * Writes the same field Gson fills from the annotated key. A value set here is
                 * written back under that numeric key if the bean is serialized to JSON with Gson.
                 */
                public void set_$33900242(String code) {
                    this.code = code;
                }
            }
        }
    }
}
