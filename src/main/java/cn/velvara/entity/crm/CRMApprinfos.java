/*
 * Holds one pending-approval record as plain strings, layered on the bill fields inherited from
 * CRMBaseDetail. Every field here starts null, and each setter stores its argument unchanged with
 * no parsing, trimming or validation. Timestamps such as EndTime and result codes such as
 * ApproveResult therefore stay in whatever text form the caller supplied. The class keeps its own
 * OID and overrides the OID accessors to use it. Its toString prints only the fields declared
 * here, not the inherited ones.
 */
package cn.velvara.entity.crm;

import java.io.Serializable;

/**
 * CRM待审批实体类
 *
 */

public class CRMApprinfos extends CRMBaseDetail implements Serializable{

    /**
     * Separate from the private OID in CRMBaseDetail; on an instance of this class, getOID and
     * setOID reach only this field and never the inherited one.
     */
    private String OID ;
    private String CorpSign ;
    private String HandSign ;
    /**
     * ApproveResult and ApproveText are independent strings; nothing here keeps the outcome and
     * its text consistent with each other.
     */
    private String ApproveResult ;
    private String ApproveText ;
    private String DeptSign ;
    private String ProcNo ;
    private String TaskTitle ;
    private String ProcName ;
    /**
     * Kept as text, so any comparison or date arithmetic needs parsing first.
     */
    private String EndTime ;
    private String NodeName ;
    private String Node ;
    private String ProcID ;
    private String DocNo ;
    private String Participant ;
    private String DocID ;
    private String ParticipantName ;
    private String TaskID ;
    private String UserSign ;

    /**
     * Overrides the superclass getter, so code holding a CRMBaseDetail reference to this object
     * still sees this class's OID field.
     */
    @Override
    public String getOID() {
        return OID;
    }

    /**
     * Writes only this class's OID; the superclass copy keeps whatever value it had.
     */
    @Override
    public void setOID(String OID) {
        this.OID = OID;
    }

    public String getCorpSign() {
        return CorpSign;
    }

    public void setCorpSign(String corpSign) {
        CorpSign = corpSign;
    }

    public String getHandSign() {
        return HandSign;
    }

    public void setHandSign(String handSign) {
        HandSign = handSign;
    }

    public String getApproveResult() {
        return ApproveResult;
    }

    public void setApproveResult(String approveResult) {
        ApproveResult = approveResult;
    }

    public String getApproveText() {
        return ApproveText;
    }

    public void setApproveText(String approveText) {
        ApproveText = approveText;
    }

    public String getDeptSign() {
        return DeptSign;
    }

    public void setDeptSign(String deptSign) {
        DeptSign = deptSign;
    }

    public String getProcNo() {
        return ProcNo;
    }

    public void setProcNo(String procNo) {
        ProcNo = procNo;
    }

    public String getTaskTitle() {
        return TaskTitle;
    }

    public void setTaskTitle(String taskTitle) {
        TaskTitle = taskTitle;
    }

    public String getProcName() {
        return ProcName;
    }

    public void setProcName(String procName) {
        ProcName = procName;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getNodeName() {
        return NodeName;
    }

    public void setNodeName(String nodeName) {
        NodeName = nodeName;
    }

    public String getNode() {
        return Node;
    }

    public void setNode(String node) {
        Node = node;
    }

    public String getProcID() {
        return ProcID;
    }

    public void setProcID(String procID) {
        ProcID = procID;
    }

    public String getDocNo() {
        return DocNo;
    }

    public void setDocNo(String docNo) {
        DocNo = docNo;
    }

    public String getParticipant() {
        return Participant;
    }

    public void setParticipant(String participant) {
        Participant = participant;
    }

    public String getDocID() {
        return DocID;
    }

    public void setDocID(String docID) {
        DocID = docID;
    }

    public String getParticipantName() {
        return ParticipantName;
    }

    public void setParticipantName(String participantName) {
        ParticipantName = participantName;
    }

    public String getTaskID() {
        return TaskID;
    }

    public void setTaskID(String taskID) {
        TaskID = taskID;
    }

    public String getUserSign() {
        return UserSign;
    }

    public void setUserSign(String userSign) {
        UserSign = userSign;
    }

    /**
     * Lists the nineteen fields declared here in declaration order, each in single quotes;
     * inherited CRMBaseDetail fields are left out, and a null field appears as 'null'.
     */
    @Override
    public String toString() {
        return "CRMApprinfos{" +
                "OID='" + OID + "'" +
                ", CorpSign='" + CorpSign + '\'' +
                ", HandSign='" + HandSign + '\'' +
                ", ApproveResult='" + ApproveResult + '\'' +
                ", ApproveText='" + ApproveText + '\'' +
                ", DeptSign='" + DeptSign + '\'' +
                ", ProcNo='" + ProcNo + '\'' +
                ", TaskTitle='" + TaskTitle + '\'' +
                ", ProcName='" + ProcName + '\'' +
                ", EndTime='" + EndTime + '\'' +
                ", NodeName='" + NodeName + '\'' +
                ", Node='" + Node + '\'' +
                ", ProcID='" + ProcID + '\'' +
                ", DocNo='" + DocNo + '\'' +
                ", Participant='" + Participant + '\'' +
                ", DocID='" + DocID + '\'' +
                ", ParticipantName='" + ParticipantName + '\'' +
                ", TaskID='" + TaskID + '\'' +
                ", UserSign='" + UserSign + '\'' +
                '}';
    }
}
