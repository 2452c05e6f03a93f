/*
 * Holds one fetched record set as plain data: a single CGCGXQSQBean, lists of four record bean
 * types, a list of ApprinfosBean entries, a list with a wildcard element type and a list of
 * EnclosureFile attachments. Every member is a private field behind a getter that returns the
 * stored reference and a setter that replaces it. There are no checks, defaults or derived values,
 * so whatever fills the object decides its whole content. The outer class and each nested class
 * implement Serializable, so a complete NeedDetailEntity, nested lists included, can go through
 * Java serialization as one object graph. No state is shared between instances and no call order
 * is required, but every reference field reads null until its setter runs.
 */
package cn.velvara.ui.business.purchasemanagement.model.need;

import cn.velvara.module.bean.EnclosureFile;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with no serialVersionUID declared, so the JVM computes one from the class shape.
 * Adding, removing, renaming or retyping a field here or in a nested class makes copies serialized
 * before the change fail to deserialize with InvalidClassException.
 */
public class NeedDetailEntity implements Serializable {

    /**
     * Null until setCG_CGJGJL runs; null and an empty list are different states, so code that
     * iterates it must check for null first. Java serialization writes this field under its field
     * name, so renaming it changes the serialized form even if the accessors keep their names.
     */
    private List<CGCGJGJLBean> CG_CGJGJL;
    /**
     * 采购需求记录、数据对象
     */
    private List<CGCGXQJLBean> CG_CGXQJL;
    /**
     * 采购需求申请,数据对象
     */
    private CGCGXQSQBean CG_CGXQSQ;
    /**
     * 采购预算，数据对象
     */
    private List<CGCGYSBean> CG_CGYS;
    /**
     * 非常报销记录,数据对象
     */
    private List<CGFCBXJLBean> CG_FCBXJL;
    /**
     * 外协人工费用
     */
    private List<?> CG_WXRG;
    /**
     * 审批记录表
     */
    private List<ApprinfosBean> apprinfos;

    /**
     * EnclosureFile is a separate type; serializing a NeedDetailEntity whose cgnrfj is non-empty
     * succeeds only if EnclosureFile and the list implementation are serializable, otherwise
     * writeObject throws NotSerializableException.
     */
    private List<EnclosureFile> cgnrfj;

    /**
     * Returns the stored list itself, not a copy, so adding to or clearing the result changes this
     * object's attachments as well.
     */
    public List<EnclosureFile> getCgnrfj() {
        return cgnrfj;
    }

    /**
     * Keeps the caller's reference; later changes the caller makes to that list show up through
     * getCgnrfj, and passing null clears the attachments.
     */
    public void setCgnrfj(List<EnclosureFile> cgnrfj) {
        this.cgnrfj = cgnrfj;
    }

    /**
     * JavaBeans introspection leaves a name unchanged when its first two letters are uppercase, so
     * bean-based tools see the property CG_CGXQSQ, matching the field name exactly.
     */
    public CGCGXQSQBean getCG_CGXQSQ() {
        return CG_CGXQSQ;
    }

    /**
     * Replaces the whole header bean; fields of a previously stored bean are not merged into the
     * new one.
     */
    public void setCG_CGXQSQ(CGCGXQSQBean CG_CGXQSQ) {
        this.CG_CGXQSQ = CG_CGXQSQ;
    }

    /**
     * Returns the live list or null; callers that only read should still guard against null
     * because no constructor or initializer creates the list.
     */
    public List<CGCGJGJLBean> getCG_CGJGJL() {
        return CG_CGJGJL;
    }

    /**
     * Stores the reference as given, so two NeedDetailEntity objects set from the same list share
     * it.
     */
    public void setCG_CGJGJL(List<CGCGJGJLBean> CG_CGJGJL) {
        this.CG_CGJGJL = CG_CGJGJL;
    }

    /**
     * Returns the list exactly as set, in the order it was supplied.
     */
    public List<CGCGXQJLBean> getCG_CGXQJL() {
        return CG_CGXQJL;
    }

    public void setCG_CGXQJL(List<CGCGXQJLBean> CG_CGXQJL) {
        this.CG_CGXQJL = CG_CGXQJL;
    }

    /**
     * Returns null rather than an empty list when nothing was set.
     */
    public List<CGCGYSBean> getCG_CGYS() {
        return CG_CGYS;
    }

    public void setCG_CGYS(List<CGCGYSBean> CG_CGYS) {
        this.CG_CGYS = CG_CGYS;
    }

    /**
     * Each element's OrderNo and State read 0 if the source never set them.
     */
    public List<CGFCBXJLBean> getCG_FCBXJL() {
        return CG_FCBXJL;
    }

    public void setCG_FCBXJL(List<CGFCBXJLBean> CG_FCBXJL) {
        this.CG_FCBXJL = CG_FCBXJL;
    }

    /**
     * Elements come back as Object; a caller expecting a particular type must test with instanceof
     * before casting or risk ClassCastException at the cast.
     */
    public List<?> getCG_WXRG() {
        return CG_WXRG;
    }

    /**
     * Because of the wildcard, a List<String>, a List<Map<String, Object>> or any other list is
     * accepted; no check ties its elements to the other bean types.
     */
    public void setCG_WXRG(List<?> CG_WXRG) {
        this.CG_WXRG = CG_WXRG;
    }

    /**
     * Returns the live list; removing an entry from it removes it from this object.
     */
    public List<ApprinfosBean> getApprinfos() {
        return apprinfos;
    }

    /**
     * Stores the reference without copying or sorting; an empty list and null stay
     * distinguishable.
     */
    public void setApprinfos(List<ApprinfosBean> apprinfos) {
        this.apprinfos = apprinfos;
    }

    /**
     * One entry of the apprinfos list; every field is a String, EndTime included, so no date or
     * number parsing happens here. Bean-property tools lowercase the first letter unless the first
     * two are uppercase, so getApprUserADNo yields the property apprUserADNo and getOID yields
     * OID, while Java serialization uses the field names ApprUserADNo and OID as declared.
     */
    public static class ApprinfosBean implements Serializable {

        private String ApprUserADNo;
        private String ApproveResult;
        private String ApproveText;
        private String CorpSign;
        private String DeptSign;
        private String DocID;
        private String DocNo;
        /**
         * Raw text; ordering entries with String.compareTo on EndTime matches time order only when
         * every value uses one fixed-width format, otherwise it compares character by character.
         */
        private String EndTime;
        private String HandSign;
        private String Node;
        private String NodeName;
        /**
         * Each nested bean declares its own OID field with no shared type behind it, so any
         * matching of an OID here against one in a record bean is left to callers.
         */
        private String OID;
        private String Participant;
        private String ParticipantName;
        private String ProcID;
        private String ProcName;
        private String ProcNo;
        private String TaskID;
        private String TaskTitle;
        private String UserSign;

        /**
         * An example of the naming split: bean tools call this property apprUserADNo, while the
         * field it reads is ApprUserADNo.
         */
        public String getApprUserADNo() {
            return ApprUserADNo;
        }

        /**
         * Stores the value as given; null and empty strings pass through unchanged.
         */
        public void setApprUserADNo(String ApprUserADNo) {
            this.ApprUserADNo = ApprUserADNo;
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

        public String getCorpSign() {
            return CorpSign;
        }

        public void setCorpSign(String CorpSign) {
            this.CorpSign = CorpSign;
        }

        public String getDeptSign() {
            return DeptSign;
        }

        public void setDeptSign(String DeptSign) {
            this.DeptSign = DeptSign;
        }

        public String getDocID() {
            return DocID;
        }

        public void setDocID(String DocID) {
            this.DocID = DocID;
        }

        public String getDocNo() {
            return DocNo;
        }

        public void setDocNo(String DocNo) {
            this.DocNo = DocNo;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getHandSign() {
            return HandSign;
        }

        public void setHandSign(String HandSign) {
            this.HandSign = HandSign;
        }

        /**
         * Node and NodeName are independent fields; setting one leaves the other as it was, and
         * nothing checks that they agree.
         */
        public String getNode() {
            return Node;
        }

        public void setNode(String Node) {
            this.Node = Node;
        }

        public String getNodeName() {
            return NodeName;
        }

        public void setNodeName(String NodeName) {
            this.NodeName = NodeName;
        }

        public String getOID() {
            return OID;
        }

        public void setOID(String OID) {
            this.OID = OID;
        }

        /**
         * Participant and ParticipantName are set separately, so one can be null while the other
         * is filled.
         */
        public String getParticipant() {
            return Participant;
        }

        public void setParticipant(String Participant) {
            this.Participant = Participant;
        }

        public String getParticipantName() {
            return ParticipantName;
        }

        public void setParticipantName(String ParticipantName) {
            this.ParticipantName = ParticipantName;
        }

        public String getProcID() {
            return ProcID;
        }

        public void setProcID(String ProcID) {
            this.ProcID = ProcID;
        }

        public String getProcName() {
            return ProcName;
        }

        public void setProcName(String ProcName) {
            this.ProcName = ProcName;
        }

        public String getProcNo() {
            return ProcNo;
        }

        public void setProcNo(String ProcNo) {
            this.ProcNo = ProcNo;
        }

        public String getTaskID() {
            return TaskID;
        }

        public void setTaskID(String TaskID) {
            this.TaskID = TaskID;
        }

        public String getTaskTitle() {
            return TaskTitle;
        }

        public void setTaskTitle(String TaskTitle) {
            this.TaskTitle = TaskTitle;
        }

        /**
         * Like the other accessors here, returns the stored String reference with no trimming or
         * defaulting.
         */
        public String getUserSign() {
            return UserSign;
        }

        public void setUserSign(String UserSign) {
            this.UserSign = UserSign;
        }
    }

    /**
     * Shares nine fields, BillID, BlueBillItemID, Note, OID, OrderNo, RedBillID, RedBillItemID,
     * RedBillNo and State, with CGCGYSBean, CGCGXQJLBean and CGCGJGJLBean. Each class declares
     * them separately with no common base type, so a change to one shared field must be repeated
     * in all four.
     */
    public static class CGFCBXJLBean implements Serializable {

        private String BillID;
        private String BlueBillItemID;
        /**
         * Stored as a String like every FCBXJL_ field; turning it into a number, for example with
         * new BigDecimal, is left to the caller and throws NumberFormatException on text that is
         * not a number.
         */
        private String FCBXJL_BXJE;
        private String FCBXJL_BXR;
        private String FCBXJL_BXSJ;
        private String FCBXJL_BXSY;
        private String FCBXJL_DJBH;
        private String Note;
        private String OID;
        /**
         * Primitive int, so it reads 0 when never set; a 0 from the source and a missing value
         * cannot be told apart.
         */
        private int OrderNo;
        private String RedBillID;
        private String RedBillItemID;
        private String RedBillNo;
        /**
         * Also a primitive int defaulting to 0: a freshly created CGFCBXJLBean returns 0 from
         * getState() and getOrderNo() while every String getter returns null.
         */
        private int State;

        /**
         * Returns null until set; no identifier is generated here.
         */
        public String getBillID() {
            return BillID;
        }

        public void setBillID(String BillID) {
            this.BillID = BillID;
        }

        public String getBlueBillItemID() {
            return BlueBillItemID;
        }

        public void setBlueBillItemID(String BlueBillItemID) {
            this.BlueBillItemID = BlueBillItemID;
        }

        public String getFCBXJL_BXJE() {
            return FCBXJL_BXJE;
        }

        public void setFCBXJL_BXJE(String FCBXJL_BXJE) {
            this.FCBXJL_BXJE = FCBXJL_BXJE;
        }

        public String getFCBXJL_BXR() {
            return FCBXJL_BXR;
        }

        public void setFCBXJL_BXR(String FCBXJL_BXR) {
            this.FCBXJL_BXR = FCBXJL_BXR;
        }

        public String getFCBXJL_BXSJ() {
            return FCBXJL_BXSJ;
        }

        public void setFCBXJL_BXSJ(String FCBXJL_BXSJ) {
            this.FCBXJL_BXSJ = FCBXJL_BXSJ;
        }

        public String getFCBXJL_BXSY() {
            return FCBXJL_BXSY;
        }

        public void setFCBXJL_BXSY(String FCBXJL_BXSY) {
            this.FCBXJL_BXSY = FCBXJL_BXSY;
        }

        public String getFCBXJL_DJBH() {
            return FCBXJL_DJBH;
        }

        public void setFCBXJL_DJBH(String FCBXJL_DJBH) {
            this.FCBXJL_DJBH = FCBXJL_DJBH;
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

        /**
         * Returns the raw int; sorting with Comparator.comparingInt(CGFCBXJLBean::getOrderNo)
         * places entries never given an OrderNo, which read 0, ahead of any positive value.
         */
        public int getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(int OrderNo) {
            this.OrderNo = OrderNo;
        }

        public String getRedBillID() {
            return RedBillID;
        }

        public void setRedBillID(String RedBillID) {
            this.RedBillID = RedBillID;
        }

        public String getRedBillItemID() {
            return RedBillItemID;
        }

        public void setRedBillItemID(String RedBillItemID) {
            this.RedBillItemID = RedBillItemID;
        }

        public String getRedBillNo() {
            return RedBillNo;
        }

        public void setRedBillNo(String RedBillNo) {
            this.RedBillNo = RedBillNo;
        }

        /**
         * Returns 0 both for a row whose State was set to 0 and for one where it was never set.
         */
        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }
    }

    /**
     * Same nine shared fields as the other record beans plus a group of CGYS_ fields, all Strings;
     * nothing computes one field from another, so consistency between them rests on whoever fills
     * the bean.
     */
    public static class CGCGYSBean implements Serializable {

        private String BillID;
        private String BlueBillItemID;
        private String CGYS_CGLX;
        private String CGYS_SJYS;
        /**
         * Held as text, so comparing two values as strings orders "90" after "100", since '9'
         * sorts after '1'; parse first for numeric comparison.
         */
        private String CGYS_SL;
        private String CGYS_SQYS;
        private String CGYS_XMJD;
        private String Note;
        private String OID;
        /**
         * Defaults to 0 as a primitive; null is not possible here, unlike the String fields around
         * it.
         */
        private int OrderNo;
        private String RedBillID;
        private String RedBillItemID;
        private String RedBillNo;
        /**
         * Primitive int; a source value that does not fit an int cannot be held here.
         */
        private int State;

        /**
         * Returns the stored BillID or null; the getter name differs from the bean property name
         * billID that introspection derives.
         */
        public String getBillID() {
            return BillID;
        }

        public void setBillID(String BillID) {
            this.BillID = BillID;
        }

        public String getBlueBillItemID() {
            return BlueBillItemID;
        }

        public void setBlueBillItemID(String BlueBillItemID) {
            this.BlueBillItemID = BlueBillItemID;
        }

        public String getCGYS_CGLX() {
            return CGYS_CGLX;
        }

        public void setCGYS_CGLX(String CGYS_CGLX) {
            this.CGYS_CGLX = CGYS_CGLX;
        }

        public String getCGYS_SJYS() {
            return CGYS_SJYS;
        }

        public void setCGYS_SJYS(String CGYS_SJYS) {
            this.CGYS_SJYS = CGYS_SJYS;
        }

        public String getCGYS_SL() {
            return CGYS_SL;
        }

        public void setCGYS_SL(String CGYS_SL) {
            this.CGYS_SL = CGYS_SL;
        }

        public String getCGYS_SQYS() {
            return CGYS_SQYS;
        }

        public void setCGYS_SQYS(String CGYS_SQYS) {
            this.CGYS_SQYS = CGYS_SQYS;
        }

        public String getCGYS_XMJD() {
            return CGYS_XMJD;
        }

        public void setCGYS_XMJD(String CGYS_XMJD) {
            this.CGYS_XMJD = CGYS_XMJD;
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

        /**
         * Raw int with 0 as both the default and a possible real value.
         */
        public int getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(int OrderNo) {
            this.OrderNo = OrderNo;
        }

        public String getRedBillID() {
            return RedBillID;
        }

        public void setRedBillID(String RedBillID) {
            this.RedBillID = RedBillID;
        }

        public String getRedBillItemID() {
            return RedBillItemID;
        }

        public void setRedBillItemID(String RedBillItemID) {
            this.RedBillItemID = RedBillItemID;
        }

        public String getRedBillNo() {
            return RedBillNo;
        }

        public void setRedBillNo(String RedBillNo) {
            this.RedBillNo = RedBillNo;
        }

        /**
         * Same 0-default rule as OrderNo applies.
         */
        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }
    }

    /**
     * Shares the nine common fields with the other record beans; the accessors for CGXQJL_SQSJ sit
     * after those for State rather than beside the field, which has no effect because Java ties
     * neither accessor order nor field order to behavior.
     */
    public static class CGCGXQJLBean implements Serializable {

        private String BillID;
        private String BlueBillItemID;
        private String CGXQJL_CGLX;
        private String CGXQJL_EJFL;
        private String CGXQJL_SJFL;
        /**
         * Text value with no format enforced; its getter and setter are at the end of the class.
         */
        private String CGXQJL_SQSJ;
        private String CGXQJL_SQYS;
        /**
         * CGCGJGJLBean declares a field with the same XQSQDH suffix; nothing in this file links
         * the two, so any join between those records is up to callers.
         */
        private String CGXQJL_XQSQDH;
        private String Note;
        private String OID;
        /**
         * Primitive int defaulting to 0, as in the other record beans.
         */
        private int OrderNo;
        private String RedBillID;
        private String RedBillItemID;
        private String RedBillNo;
        /**
         * Reads 0 until set, never null.
         */
        private int State;

        public String getBillID() {
            return BillID;
        }

        public void setBillID(String BillID) {
            this.BillID = BillID;
        }

        public String getBlueBillItemID() {
            return BlueBillItemID;
        }

        public void setBlueBillItemID(String BlueBillItemID) {
            this.BlueBillItemID = BlueBillItemID;
        }

        public String getCGXQJL_CGLX() {
            return CGXQJL_CGLX;
        }

        public void setCGXQJL_CGLX(String CGXQJL_CGLX) {
            this.CGXQJL_CGLX = CGXQJL_CGLX;
        }

        public String getCGXQJL_EJFL() {
            return CGXQJL_EJFL;
        }

        public void setCGXQJL_EJFL(String CGXQJL_EJFL) {
            this.CGXQJL_EJFL = CGXQJL_EJFL;
        }

        public String getCGXQJL_SJFL() {
            return CGXQJL_SJFL;
        }

        public void setCGXQJL_SJFL(String CGXQJL_SJFL) {
            this.CGXQJL_SJFL = CGXQJL_SJFL;
        }

        /**
         * Returns the text as stored; any numeric use needs parsing by the caller.
         */
        public String getCGXQJL_SQYS() {
            return CGXQJL_SQYS;
        }

        public void setCGXQJL_SQYS(String CGXQJL_SQYS) {
            this.CGXQJL_SQYS = CGXQJL_SQYS;
        }

        public String getCGXQJL_XQSQDH() {
            return CGXQJL_XQSQDH;
        }

        public void setCGXQJL_XQSQDH(String CGXQJL_XQSQDH) {
            this.CGXQJL_XQSQDH = CGXQJL_XQSQDH;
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

        /**
         * Returns 0 for an unset order, the same as an explicit 0.
         */
        public int getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(int OrderNo) {
            this.OrderNo = OrderNo;
        }

        public String getRedBillID() {
            return RedBillID;
        }

        public void setRedBillID(String RedBillID) {
            this.RedBillID = RedBillID;
        }

        public String getRedBillItemID() {
            return RedBillItemID;
        }

        public void setRedBillItemID(String RedBillItemID) {
            this.RedBillItemID = RedBillItemID;
        }

        public String getRedBillNo() {
            return RedBillNo;
        }

        public void setRedBillNo(String RedBillNo) {
            this.RedBillNo = RedBillNo;
        }

        /**
         * No range check: any int, negative values included, is stored and returned as given.
         */
        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        /**
         * Returns null until setCGXQJL_SQSJ runs; an empty string is kept as empty, not turned
         * into null.
         */
        public String getCGXQJL_SQSJ() {
            return CGXQJL_SQSJ;
        }

        /**
         * Stores the value without parsing, so malformed dates are accepted here and only fail
         * where a caller parses them.
         */
        public void setCGXQJL_SQSJ(String CGXQJL_SQSJ) {
            this.CGXQJL_SQSJ = CGXQJL_SQSJ;
        }
    }

    /**
     * Shares the nine common fields with the other record beans and adds CGJGJL_ fields, every one
     * a String, so no value is validated on the way in.
     */
    public static class CGCGJGJLBean implements Serializable {

        private String BillID;
        private String BlueBillItemID;
        private String CGJGJL_CGJGDH;
        private String CGJGJL_CGMS;
        private String CGJGJL_CYSMC;
        /**
         * Text, not a number: summing CGJGJL_HTJE across a list needs each value parsed, and a
         * null or non-numeric entry fails that parse.
         */
        private String CGJGJL_HTJE;
        private String CGJGJL_HTMC;
        private String CGJGJL_HTXH;
        private String CGJGJL_HTZT;
        /**
         * Kept separate from CGJGJL_HTJE with no check relating them; a caller comparing the two
         * must parse both.
         */
        private String CGJGJL_JZE;
        private String CGJGJL_XQSQDH;
        private String CGJGJL_ZYYS;
        private String Note;
        private String OID;
        /**
         * Primitive int; defaults to 0 when the source omits it.
         */
        private int OrderNo;
        private String RedBillID;
        private String RedBillItemID;
        private String RedBillNo;
        /**
         * Defaults to 0, so an unset State reads the same as a State explicitly set to 0.
         */
        private int State;

        public String getBillID() {
            return BillID;
        }

        public void setBillID(String BillID) {
            this.BillID = BillID;
        }

        public String getBlueBillItemID() {
            return BlueBillItemID;
        }

        public void setBlueBillItemID(String BlueBillItemID) {
            this.BlueBillItemID = BlueBillItemID;
        }

        /**
         * Returns the stored text or null; no lookup happens in the getter.
         */
        public String getCGJGJL_CGJGDH() {
            return CGJGJL_CGJGDH;
        }

        public void setCGJGJL_CGJGDH(String CGJGJL_CGJGDH) {
            this.CGJGJL_CGJGDH = CGJGJL_CGJGDH;
        }

        public String getCGJGJL_CGMS() {
            return CGJGJL_CGMS;
        }

        public void setCGJGJL_CGMS(String CGJGJL_CGMS) {
            this.CGJGJL_CGMS = CGJGJL_CGMS;
        }

        public String getCGJGJL_CYSMC() {
            return CGJGJL_CYSMC;
        }

        public void setCGJGJL_CYSMC(String CGJGJL_CYSMC) {
            this.CGJGJL_CYSMC = CGJGJL_CYSMC;
        }

        /**
         * Returns the raw string, for example "1200.50", exactly as set, with no rounding or
         * formatting.
         */
        public String getCGJGJL_HTJE() {
            return CGJGJL_HTJE;
        }

        public void setCGJGJL_HTJE(String CGJGJL_HTJE) {
            this.CGJGJL_HTJE = CGJGJL_HTJE;
        }

        public String getCGJGJL_HTMC() {
            return CGJGJL_HTMC;
        }

        public void setCGJGJL_HTMC(String CGJGJL_HTMC) {
            this.CGJGJL_HTMC = CGJGJL_HTMC;
        }

        public String getCGJGJL_HTXH() {
            return CGJGJL_HTXH;
        }

        public void setCGJGJL_HTXH(String CGJGJL_HTXH) {
            this.CGJGJL_HTXH = CGJGJL_HTXH;
        }

        public String getCGJGJL_HTZT() {
            return CGJGJL_HTZT;
        }

        public void setCGJGJL_HTZT(String CGJGJL_HTZT) {
            this.CGJGJL_HTZT = CGJGJL_HTZT;
        }

        public String getCGJGJL_JZE() {
            return CGJGJL_JZE;
        }

        public void setCGJGJL_JZE(String CGJGJL_JZE) {
            this.CGJGJL_JZE = CGJGJL_JZE;
        }

        public String getCGJGJL_XQSQDH() {
            return CGJGJL_XQSQDH;
        }

        public void setCGJGJL_XQSQDH(String CGJGJL_XQSQDH) {
            this.CGJGJL_XQSQDH = CGJGJL_XQSQDH;
        }

        public String getCGJGJL_ZYYS() {
            return CGJGJL_ZYYS;
        }

        public void setCGJGJL_ZYYS(String CGJGJL_ZYYS) {
            this.CGJGJL_ZYYS = CGJGJL_ZYYS;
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

        /**
         * Raw int; callers sorting by it get unset entries, which read 0, before positive ones.
         */
        public int getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(int OrderNo) {
            this.OrderNo = OrderNo;
        }

        public String getRedBillID() {
            return RedBillID;
        }

        public void setRedBillID(String RedBillID) {
            this.RedBillID = RedBillID;
        }

        public String getRedBillItemID() {
            return RedBillItemID;
        }

        public void setRedBillItemID(String RedBillItemID) {
            this.RedBillItemID = RedBillItemID;
        }

        public String getRedBillNo() {
            return RedBillNo;
        }

        public void setRedBillNo(String RedBillNo) {
            this.RedBillNo = RedBillNo;
        }

        /**
         * Returns the stored int with no mapping to a named status.
         */
        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }
    }

    /**
     * The single header bean held in CG_CGXQSQ. ProcState, RedFlag and State are ints that default
     * to 0; every other field, including the lowercase group declared after State, is a String
     * that defaults to null.
     */
    public static class CGCGXQSQBean implements Serializable {

        /**
         * Text, not a date type, so no format is enforced when it is set.
         */
        private String BillDate;
        private String BlueBillID;
        private String BlueBillNo;
        private String CGXQ_BCCGYS;
        private String CGXQ_BZ;
        private String CGXQ_CGFS;
        private String CGXQ_CGLX;
        private String CGXQ_CGNRMS;
        private String CGXQ_CGXQBZ;
        private String CGXQ_CGYS;
        private String CGXQ_DYLY;
        private String CGXQ_DZCG;
        private String CGXQ_DZYX;
        private String CGXQ_EJFL;
        private String CGXQ_FBKBCG;
        private String CGXQ_FXPG;
        private String CGXQ_GYSMC;
        /**
         * CGXQ_GYSMC, CGXQ_GYSMCB and CGXQ_GYSMCC are three independent fields; setting one leaves
         * the others untouched, and nothing checks them against each other.
         */
        private String CGXQ_GYSMCB;
        private String CGXQ_GYSMCC;
        private String CGXQ_HL;
        private String CGXQ_JFDD;
        private String CGXQ_JFSJ;
        private String CGXQ_KHJL;
        private String CGXQ_KHMC;
        private String CGXQ_KYYS;
        private String CGXQ_LXDH;
        /**
         * The B and C variants of CGXQ_LXDH and CGXQ_LXR are likewise separate fields with their
         * own accessors and no shared logic.
         */
        private String CGXQ_LXDHB;
        private String CGXQ_LXDHC;
        private String CGXQ_LXFS;
        private String CGXQ_LXR;
        private String CGXQ_LXRB;
        private String CGXQ_LXRC;
        private String CGXQ_QYZT;
        private String CGXQ_SCFJ;
        private String CGXQ_SFTJGYS;
        private String CGXQ_SHR;
        private String CGXQ_SJFL;
        private String CGXQ_SL;
        /**
         * CGXQ_TJLY and the lowercase tjly are distinct fields with their own accessors,
         * getCGXQ_TJLY and getTjly; writing one never updates the other, so code must read
         * whichever one the source fills.
         */
        private String CGXQ_TJLY;
        private String CGXQ_TJLYB;
        private String CGXQ_TJLYC;
        /**
         * CGXQ_TQCG is separate from the lowercase istqcg and tqcgyy fields; no accessor copies a
         * value between them.
         */
        private String CGXQ_TQCG;
        private String CGXQ_TSCG;
        private String CGXQ_XMBH;
        private String CGXQ_XMBM;
        private String CGXQ_XMCGJD;
        private String CGXQ_XMJL;
        private String CGXQ_XMMC;
        private String CGXQ_XQBGLX;
        private String CGXQ_XSHTBH;
        private String CGXQ_XSHTMC;
        private String CGXQ_XSHTZT;
        /**
         * CGXQ_YXA, CGXQ_YXB and CGXQ_YXC are stored independently, with no ordering or uniqueness
         * check among them.
         */
        private String CGXQ_YXA;
        private String CGXQ_YXB;
        private String CGXQ_YXC;
        private String CGXQ_YYJFXPG;
        private String CGXQ_YYMS;
        private String CGXQ_YYYS;
        private String CGXQ_ZT;
        private String CGXQ_ZXMBH;
        private String CGXQ_ZXMBM;
        private String CGXQ_ZXMBZ;
        private String CGXQ_ZXMCGJD;
        private String CGXQ_ZXMJL;
        private String CGXQ_ZXMMC;
        private String CGXQ_ZXMXSSR;
        private String CRTime;
        private String CreateCorp;
        private String CreateDept;
        private String Creator;
        /**
         * Exposed as getNo and setNo; bean tools name the property no because only the first
         * letter is uppercase.
         */
        private String No;
        private String Note;
        private String OID;
        /**
         * Primitive int; 0 is both the default and a possible real value.
         */
        private int ProcState;
        /**
         * An int, not a boolean, so any value can be stored; 0 means unset as well as an explicit
         * 0.
         */
        private int RedFlag;
        /**
         * Same 0-default rule as ProcState and RedFlag.
         */
        private int State;

        /**
         * From here the fields use lowercase names, so their bean property names equal the field
         * names, for example getCgyy maps to cgyy. For the capitalized fields above they differ:
         * getBillDate maps to billDate while the field is BillDate.
         */
        private String cgjhtbzq; //采购计划填报周期
        private String tqcgyy;
        /**
         * A String, not a boolean, so any yes/no test compares text; an unset value is null rather
         * than false, and the getter is named getIstqcg.
         */
        private String istqcg;
        private String jhwcgyy;
        /**
         * Same rule as istqcg: text with a null default, not a boolean flag.
         */
        private String isjhwcg;

        private String cgyy;

        private String cgmsjy;
        private String jyyj;

        /**
         * Separate from CGXQ_TJLY; see that field for how the two coexist.
         */
        private String tjly;
        private String tjgysmc;
        private String fzbsm;
        private String cgxgxxsm;

        /**
         * The accessors that follow are not in field order, which has no effect on behavior or
         * serialization.
         */
        public String getCgyy() {
            return cgyy;
        }

        public void setCgyy(String cgyy) {
            this.cgyy = cgyy;
        }

        public String getCgjhtbzq() {
            return cgjhtbzq;
        }

        public void setCgjhtbzq(String cgjhtbzq) {
            this.cgjhtbzq = cgjhtbzq;
        }

        public String getIstqcg() {
            return istqcg;
        }

        public void setIstqcg(String istqcg) {
            this.istqcg = istqcg;
        }

        public String getTqcgyy() {
            return tqcgyy;
        }

        public void setTqcgyy(String tqcgyy) {
            this.tqcgyy = tqcgyy;
        }

        public String getIsjhwcg() {
            return isjhwcg;
        }

        public void setIsjhwcg(String isjhwcg) {
            this.isjhwcg = isjhwcg;
        }

        public String getJhwcgyy() {
            return jhwcgyy;
        }

        public void setJhwcgyy(String jhwcgyy) {
            this.jhwcgyy = jhwcgyy;
        }

        public String getCgmsjy() {
            return cgmsjy;
        }

        public void setCgmsjy(String cgmsjy) {
            this.cgmsjy = cgmsjy;
        }

        public String getJyyj() {
            return jyyj;
        }

        public void setJyyj(String jyyj) {
            this.jyyj = jyyj;
        }

        public String getFzbsm() {
            return fzbsm;
        }

        public void setFzbsm(String fzbsm) {
            this.fzbsm = fzbsm;
        }

        public String getTjgysmc() {
            return tjgysmc;
        }

        public void setTjgysmc(String tjgysmc) {
            this.tjgysmc = tjgysmc;
        }

        public String getTjly() {
            return tjly;
        }

        public void setTjly(String tjly) {
            this.tjly = tjly;
        }

        public String getCgxgxxsm() {
            return cgxgxxsm;
        }

        public void setCgxgxxsm(String cgxgxxsm) {
            this.cgxgxxsm = cgxgxxsm;
        }

        /**
         * Returns the date as stored text; callers parsing it must handle null.
         */
        public String getBillDate() {
            return BillDate;
        }

        public void setBillDate(String BillDate) {
            this.BillDate = BillDate;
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

        public String getCGXQ_BCCGYS() {
            return CGXQ_BCCGYS;
        }

        public void setCGXQ_BCCGYS(String CGXQ_BCCGYS) {
            this.CGXQ_BCCGYS = CGXQ_BCCGYS;
        }

        public String getCGXQ_BZ() {
            return CGXQ_BZ;
        }

        public void setCGXQ_BZ(String CGXQ_BZ) {
            this.CGXQ_BZ = CGXQ_BZ;
        }

        public String getCGXQ_CGFS() {
            return CGXQ_CGFS;
        }

        public void setCGXQ_CGFS(String CGXQ_CGFS) {
            this.CGXQ_CGFS = CGXQ_CGFS;
        }

        public String getCGXQ_CGLX() {
            return CGXQ_CGLX;
        }

        public void setCGXQ_CGLX(String CGXQ_CGLX) {
            this.CGXQ_CGLX = CGXQ_CGLX;
        }

        public String getCGXQ_CGNRMS() {
            return CGXQ_CGNRMS;
        }

        public void setCGXQ_CGNRMS(String CGXQ_CGNRMS) {
            this.CGXQ_CGNRMS = CGXQ_CGNRMS;
        }

        public String getCGXQ_CGXQBZ() {
            return CGXQ_CGXQBZ;
        }

        public void setCGXQ_CGXQBZ(String CGXQ_CGXQBZ) {
            this.CGXQ_CGXQBZ = CGXQ_CGXQBZ;
        }

        public String getCGXQ_CGYS() {
            return CGXQ_CGYS;
        }

        public void setCGXQ_CGYS(String CGXQ_CGYS) {
            this.CGXQ_CGYS = CGXQ_CGYS;
        }

        public String getCGXQ_DYLY() {
            return CGXQ_DYLY;
        }

        public void setCGXQ_DYLY(String CGXQ_DYLY) {
            this.CGXQ_DYLY = CGXQ_DYLY;
        }

        public String getCGXQ_DZCG() {
            return CGXQ_DZCG;
        }

        public void setCGXQ_DZCG(String CGXQ_DZCG) {
            this.CGXQ_DZCG = CGXQ_DZCG;
        }

        public String getCGXQ_DZYX() {
            return CGXQ_DZYX;
        }

        public void setCGXQ_DZYX(String CGXQ_DZYX) {
            this.CGXQ_DZYX = CGXQ_DZYX;
        }

        public String getCGXQ_EJFL() {
            return CGXQ_EJFL;
        }

        public void setCGXQ_EJFL(String CGXQ_EJFL) {
            this.CGXQ_EJFL = CGXQ_EJFL;
        }

        public String getCGXQ_FBKBCG() {
            return CGXQ_FBKBCG;
        }

        public void setCGXQ_FBKBCG(String CGXQ_FBKBCG) {
            this.CGXQ_FBKBCG = CGXQ_FBKBCG;
        }

        public String getCGXQ_FXPG() {
            return CGXQ_FXPG;
        }

        public void setCGXQ_FXPG(String CGXQ_FXPG) {
            this.CGXQ_FXPG = CGXQ_FXPG;
        }

        public String getCGXQ_GYSMC() {
            return CGXQ_GYSMC;
        }

        public void setCGXQ_GYSMC(String CGXQ_GYSMC) {
            this.CGXQ_GYSMC = CGXQ_GYSMC;
        }

        public String getCGXQ_GYSMCB() {
            return CGXQ_GYSMCB;
        }

        public void setCGXQ_GYSMCB(String CGXQ_GYSMCB) {
            this.CGXQ_GYSMCB = CGXQ_GYSMCB;
        }

        public String getCGXQ_GYSMCC() {
            return CGXQ_GYSMCC;
        }

        public void setCGXQ_GYSMCC(String CGXQ_GYSMCC) {
            this.CGXQ_GYSMCC = CGXQ_GYSMCC;
        }

        public String getCGXQ_HL() {
            return CGXQ_HL;
        }

        public void setCGXQ_HL(String CGXQ_HL) {
            this.CGXQ_HL = CGXQ_HL;
        }

        public String getCGXQ_JFDD() {
            return CGXQ_JFDD;
        }

        public void setCGXQ_JFDD(String CGXQ_JFDD) {
            this.CGXQ_JFDD = CGXQ_JFDD;
        }

        public String getCGXQ_JFSJ() {
            return CGXQ_JFSJ;
        }

        public void setCGXQ_JFSJ(String CGXQ_JFSJ) {
            this.CGXQ_JFSJ = CGXQ_JFSJ;
        }

        public String getCGXQ_KHJL() {
            return CGXQ_KHJL;
        }

        public void setCGXQ_KHJL(String CGXQ_KHJL) {
            this.CGXQ_KHJL = CGXQ_KHJL;
        }

        public String getCGXQ_KHMC() {
            return CGXQ_KHMC;
        }

        public void setCGXQ_KHMC(String CGXQ_KHMC) {
            this.CGXQ_KHMC = CGXQ_KHMC;
        }

        public String getCGXQ_KYYS() {
            return CGXQ_KYYS;
        }

        public void setCGXQ_KYYS(String CGXQ_KYYS) {
            this.CGXQ_KYYS = CGXQ_KYYS;
        }

        public String getCGXQ_LXDH() {
            return CGXQ_LXDH;
        }

        public void setCGXQ_LXDH(String CGXQ_LXDH) {
            this.CGXQ_LXDH = CGXQ_LXDH;
        }

        public String getCGXQ_LXDHB() {
            return CGXQ_LXDHB;
        }

        public void setCGXQ_LXDHB(String CGXQ_LXDHB) {
            this.CGXQ_LXDHB = CGXQ_LXDHB;
        }

        public String getCGXQ_LXDHC() {
            return CGXQ_LXDHC;
        }

        public void setCGXQ_LXDHC(String CGXQ_LXDHC) {
            this.CGXQ_LXDHC = CGXQ_LXDHC;
        }

        public String getCGXQ_LXFS() {
            return CGXQ_LXFS;
        }

        public void setCGXQ_LXFS(String CGXQ_LXFS) {
            this.CGXQ_LXFS = CGXQ_LXFS;
        }

        public String getCGXQ_LXR() {
            return CGXQ_LXR;
        }

        public void setCGXQ_LXR(String CGXQ_LXR) {
            this.CGXQ_LXR = CGXQ_LXR;
        }

        public String getCGXQ_LXRB() {
            return CGXQ_LXRB;
        }

        public void setCGXQ_LXRB(String CGXQ_LXRB) {
            this.CGXQ_LXRB = CGXQ_LXRB;
        }

        public String getCGXQ_LXRC() {
            return CGXQ_LXRC;
        }

        public void setCGXQ_LXRC(String CGXQ_LXRC) {
            this.CGXQ_LXRC = CGXQ_LXRC;
        }

        public String getCGXQ_QYZT() {
            return CGXQ_QYZT;
        }

        public void setCGXQ_QYZT(String CGXQ_QYZT) {
            this.CGXQ_QYZT = CGXQ_QYZT;
        }

        /**
         * CGXQ_SCFJ is a single String, separate from the outer class's cgnrfj list of
         * EnclosureFile; nothing here keeps the two in step.
         */
        public String getCGXQ_SCFJ() {
            return CGXQ_SCFJ;
        }

        public void setCGXQ_SCFJ(String CGXQ_SCFJ) {
            this.CGXQ_SCFJ = CGXQ_SCFJ;
        }

        public String getCGXQ_SFTJGYS() {
            return CGXQ_SFTJGYS;
        }

        public void setCGXQ_SFTJGYS(String CGXQ_SFTJGYS) {
            this.CGXQ_SFTJGYS = CGXQ_SFTJGYS;
        }

        public String getCGXQ_SHR() {
            return CGXQ_SHR;
        }

        public void setCGXQ_SHR(String CGXQ_SHR) {
            this.CGXQ_SHR = CGXQ_SHR;
        }

        public String getCGXQ_SJFL() {
            return CGXQ_SJFL;
        }

        public void setCGXQ_SJFL(String CGXQ_SJFL) {
            this.CGXQ_SJFL = CGXQ_SJFL;
        }

        public String getCGXQ_SL() {
            return CGXQ_SL;
        }

        public void setCGXQ_SL(String CGXQ_SL) {
            this.CGXQ_SL = CGXQ_SL;
        }

        public String getCGXQ_TJLY() {
            return CGXQ_TJLY;
        }

        public void setCGXQ_TJLY(String CGXQ_TJLY) {
            this.CGXQ_TJLY = CGXQ_TJLY;
        }

        public String getCGXQ_TJLYB() {
            return CGXQ_TJLYB;
        }

        public void setCGXQ_TJLYB(String CGXQ_TJLYB) {
            this.CGXQ_TJLYB = CGXQ_TJLYB;
        }

        public String getCGXQ_TJLYC() {
            return CGXQ_TJLYC;
        }

        public void setCGXQ_TJLYC(String CGXQ_TJLYC) {
            this.CGXQ_TJLYC = CGXQ_TJLYC;
        }

        public String getCGXQ_TQCG() {
            return CGXQ_TQCG;
        }

        public void setCGXQ_TQCG(String CGXQ_TQCG) {
            this.CGXQ_TQCG = CGXQ_TQCG;
        }

        public String getCGXQ_TSCG() {
            return CGXQ_TSCG;
        }

        public void setCGXQ_TSCG(String CGXQ_TSCG) {
            this.CGXQ_TSCG = CGXQ_TSCG;
        }

        public String getCGXQ_XMBH() {
            return CGXQ_XMBH;
        }

        public void setCGXQ_XMBH(String CGXQ_XMBH) {
            this.CGXQ_XMBH = CGXQ_XMBH;
        }

        public String getCGXQ_XMBM() {
            return CGXQ_XMBM;
        }

        public void setCGXQ_XMBM(String CGXQ_XMBM) {
            this.CGXQ_XMBM = CGXQ_XMBM;
        }

        public String getCGXQ_XMCGJD() {
            return CGXQ_XMCGJD;
        }

        public void setCGXQ_XMCGJD(String CGXQ_XMCGJD) {
            this.CGXQ_XMCGJD = CGXQ_XMCGJD;
        }

        public String getCGXQ_XMJL() {
            return CGXQ_XMJL;
        }

        public void setCGXQ_XMJL(String CGXQ_XMJL) {
            this.CGXQ_XMJL = CGXQ_XMJL;
        }

        public String getCGXQ_XMMC() {
            return CGXQ_XMMC;
        }

        public void setCGXQ_XMMC(String CGXQ_XMMC) {
            this.CGXQ_XMMC = CGXQ_XMMC;
        }

        public String getCGXQ_XQBGLX() {
            return CGXQ_XQBGLX;
        }

        public void setCGXQ_XQBGLX(String CGXQ_XQBGLX) {
            this.CGXQ_XQBGLX = CGXQ_XQBGLX;
        }

        public String getCGXQ_XSHTBH() {
            return CGXQ_XSHTBH;
        }

        public void setCGXQ_XSHTBH(String CGXQ_XSHTBH) {
            this.CGXQ_XSHTBH = CGXQ_XSHTBH;
        }

        public String getCGXQ_XSHTMC() {
            return CGXQ_XSHTMC;
        }

        public void setCGXQ_XSHTMC(String CGXQ_XSHTMC) {
            this.CGXQ_XSHTMC = CGXQ_XSHTMC;
        }

        public String getCGXQ_XSHTZT() {
            return CGXQ_XSHTZT;
        }

        public void setCGXQ_XSHTZT(String CGXQ_XSHTZT) {
            this.CGXQ_XSHTZT = CGXQ_XSHTZT;
        }

        public String getCGXQ_YXA() {
            return CGXQ_YXA;
        }

        public void setCGXQ_YXA(String CGXQ_YXA) {
            this.CGXQ_YXA = CGXQ_YXA;
        }

        public String getCGXQ_YXB() {
            return CGXQ_YXB;
        }

        public void setCGXQ_YXB(String CGXQ_YXB) {
            this.CGXQ_YXB = CGXQ_YXB;
        }

        public String getCGXQ_YXC() {
            return CGXQ_YXC;
        }

        public void setCGXQ_YXC(String CGXQ_YXC) {
            this.CGXQ_YXC = CGXQ_YXC;
        }

        public String getCGXQ_YYJFXPG() {
            return CGXQ_YYJFXPG;
        }

        public void setCGXQ_YYJFXPG(String CGXQ_YYJFXPG) {
            this.CGXQ_YYJFXPG = CGXQ_YYJFXPG;
        }

        public String getCGXQ_YYMS() {
            return CGXQ_YYMS;
        }

        public void setCGXQ_YYMS(String CGXQ_YYMS) {
            this.CGXQ_YYMS = CGXQ_YYMS;
        }

        public String getCGXQ_YYYS() {
            return CGXQ_YYYS;
        }

        public void setCGXQ_YYYS(String CGXQ_YYYS) {
            this.CGXQ_YYYS = CGXQ_YYYS;
        }

        public String getCGXQ_ZT() {
            return CGXQ_ZT;
        }

        public void setCGXQ_ZT(String CGXQ_ZT) {
            this.CGXQ_ZT = CGXQ_ZT;
        }

        public String getCGXQ_ZXMBH() {
            return CGXQ_ZXMBH;
        }

        public void setCGXQ_ZXMBH(String CGXQ_ZXMBH) {
            this.CGXQ_ZXMBH = CGXQ_ZXMBH;
        }

        public String getCGXQ_ZXMBM() {
            return CGXQ_ZXMBM;
        }

        public void setCGXQ_ZXMBM(String CGXQ_ZXMBM) {
            this.CGXQ_ZXMBM = CGXQ_ZXMBM;
        }

        public String getCGXQ_ZXMBZ() {
            return CGXQ_ZXMBZ;
        }

        public void setCGXQ_ZXMBZ(String CGXQ_ZXMBZ) {
            this.CGXQ_ZXMBZ = CGXQ_ZXMBZ;
        }

        public String getCGXQ_ZXMCGJD() {
            return CGXQ_ZXMCGJD;
        }

        public void setCGXQ_ZXMCGJD(String CGXQ_ZXMCGJD) {
            this.CGXQ_ZXMCGJD = CGXQ_ZXMCGJD;
        }

        public String getCGXQ_ZXMJL() {
            return CGXQ_ZXMJL;
        }

        public void setCGXQ_ZXMJL(String CGXQ_ZXMJL) {
            this.CGXQ_ZXMJL = CGXQ_ZXMJL;
        }

        public String getCGXQ_ZXMMC() {
            return CGXQ_ZXMMC;
        }

        public void setCGXQ_ZXMMC(String CGXQ_ZXMMC) {
            this.CGXQ_ZXMMC = CGXQ_ZXMMC;
        }

        public String getCGXQ_ZXMXSSR() {
            return CGXQ_ZXMXSSR;
        }

        public void setCGXQ_ZXMXSSR(String CGXQ_ZXMXSSR) {
            this.CGXQ_ZXMXSSR = CGXQ_ZXMXSSR;
        }

        /**
         * Bean tools keep CRTime unchanged because its first two letters are uppercase, whereas
         * getCreator yields the property creator.
         */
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

        /**
         * Returns the stored text; despite the short name it is a String, not a number.
         */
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

        /**
         * Returns 0 when never set, the same as an explicit 0.
         */
        public int getProcState() {
            return ProcState;
        }

        public void setProcState(int ProcState) {
            this.ProcState = ProcState;
        }

        /**
         * Returns the raw int with no meaning attached here; callers decide how each value is
         * read.
         */
        public int getRedFlag() {
            return RedFlag;
        }

        public void setRedFlag(int RedFlag) {
            this.RedFlag = RedFlag;
        }

        /**
         * Returns 0 by default; this header State is separate from the State fields of the record
         * beans, and nothing syncs them.
         */
        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }
    }
}
