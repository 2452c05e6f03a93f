/*
 * Groups the parts of one request's detail: a single header object, a list of line items, a list
 * whose element type is left open, and a list of approval records. The outer class and all three
 * nested classes implement Serializable and expose public fields, so the whole tree can be passed
 * or serialized as one value. Only ApprinfosBean adds getters and setters; the header and item
 * classes are read and written through their fields alone.
 */
package cn.velvara.ui.business.outsourcepay.model;

import java.io.Serializable;
import java.util.List;

/**
 * 外包付款详情实体
 */
public class OutSourcePayDetailBean implements Serializable {

    /**
     * Holds a single header object, not a list; it is null until something assigns it, so readers
     * should check it before use.
     */
    public CGWXFKSQDBean CG_WXFKSQD;
    /**
     * Declared with a wildcard element type, so elements come out as Object and must be cast, and
     * the compiler accepts nothing but null when adding to it.
     */
    public List<?> CG_WXFPXX_ITEM;
    /**
     * For Java serialization of the outer object, each assigned list and its elements must be
     * serializable; the element classes here are, but whether the list itself is depends on the
     * implementation placed in the field.
     */
    public List<CGWXFKSQDITEMBean> CG_WXFKSQD_ITEM;
    public List<ApprinfosBean> apprinfos;


    /**
     * Declared static, so an instance can be created on its own without an enclosing
     * OutSourcePayDetailBean instance.
     */
    public static class CGWXFKSQDBean  implements Serializable{

        public String BillDate;
        public String BlueBillID;
        public String BlueBillNo;
        public String CRTime;
        public String CreateCorp;
        public String CreateDept;
        public String Creator;
        public String No;
        public String Note;
        public String OID;
        /**
         * ProcState, RedFlag and State are primitives, so an absent value reads as 0 and cannot be
         * told apart from an explicit 0; the String fields instead stay null.
         */
        public int ProcState;
        public int RedFlag;
        public int State;
        public String UPTime;
        public String WX_BM;
        public String WX_FJ;
        public String WX_FKJE;
        public String WX_FKJSSJ;
        public String WX_FKKSSJ;
        public String WX_GSDM;
        public String WX_GYSBM;
        public String WX_GYSMC;
        public String WX_HTFJ;
        public String WX_HTMC;
        public String WX_HTWB;
        public String WX_HTXH;
        public String WX_KHHDM;
        public String WX_RSAP;
        public String WX_SAPID;
        public String WX_SFTZGYS;
        public String WX_SHJE;
        public String WX_SL;
        public String WX_SQSJ;
        public String WX_TAX;
        public String WX_YHMC;
        public String WX_YHZH;
        public String WX_YZFPH;
        public String WX_ZFFS;
    }

    /**
     * Item rows are read and written through public fields only; no getters or setters are defined
     * for them.
     */
    public static class CGWXFKSQDITEMBean  implements Serializable{

        public String BillID;
        public String BlueBillItemID;
        public String Note;
        public String OID;
        /**
         * OrderNo, State and WX_XMZT are ints and default to 0 when never set; nothing here sorts
         * the item list by OrderNo, so list order is the order in which entries were added.
         */
        public int OrderNo;
        public String RedBillID;
        public String RedBillItemID;
        public String RedBillNo;
        public int State;
        public String WX_BM;
        public String WX_CBJE;
        public String WX_CYSJE;
        public String WX_FPYZH;
        public String WX_FPZT;
        public String WX_HSJL;
        public String WX_JZCB;
        public String WX_KFPYS;
        public String WX_SAPDD;
        public int WX_XMZT;
        public String WX_YSJY;
        public String WX_YZFPH;
        public String WX_ZXMBH;
        public String WX_ZXMMC;

    }

    /**
     * The only nested class with getter and setter pairs; each one passes its field through
     * unchanged, and the fields stay public as well.
     */
    public static class ApprinfosBean implements Serializable{

        public String ApprUserADNo;
        public String ApproveResult;
        public String ApproveText;
        public String CorpSign;
        public String DeptSign;
        public String DocID;
        public String DocNo;
        public String EndTime;
        public String HandSign;
        public String Node;
        public String NodeName;
        public String OID;
        public String Participant;
        public String ParticipantName;
        public String ProcID;
        public String ProcName;
        public String ProcNo;
        public String TaskID;
        public String TaskTitle;
        public String UserSign;

        public String getApprUserADNo() {
            return ApprUserADNo;
        }

        /**
         * Setters assign through this because each parameter has exactly its field's name; without
         * it the parameter would only be assigned to itself.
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

        public String getUserSign() {
            return UserSign;
        }

        public void setUserSign(String UserSign) {
            this.UserSign = UserSign;
        }
    }
}
