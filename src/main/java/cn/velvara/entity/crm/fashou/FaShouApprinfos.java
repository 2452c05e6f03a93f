/*
 * Holds one row of approval-process data as String properties: task, participant, process, node,
 * result, text and signature fields. The fields are set and read through plain accessors, and a
 * toString lists every field in declaration order. FaShouEntity does not use this type, because
 * its approval list holds Apprinfos from another package.
 */
package cn.velvara.entity.crm.fashou;

import java.io.Serializable;

/**
 * 获取法授审批信息
 */
public class FaShouApprinfos implements Serializable {
    /**
     * The explicit null matches Java's default for reference fields, so each getter reports null
     * until its setter runs.
     */
    private String TaskID = null;
    private String Participant = null;
    private String ProcName = null;
    private String Node = null;
    private String DeptSign = null;
    private String HandSign = null;
    private String ProcNo = null;
    private String NodeName = null;
    private String ProcID = null;
    /**
     * The result and the approval text are free Strings with no fixed set of values, so any text a
     * caller supplies is kept.
     */
    private String ApproveResult = null;
    private String DocID = null;
    private String ParticipantName = null;
    private String OID = null;
    private String ApproveText = null;
    private String CorpSign = null;
    private String TaskTitle = null;
    /**
     * EndTime is kept as text, and ordering or comparing times is left to the caller.
     */
    private String EndTime = null;
    private String DocNo = null;
    private String UserSign = null;

    /**
     * Every setter assigns its argument directly, without trimming, checking or copying, and null
     * is accepted.
     */
    public void setTaskID(String value) {
        this.TaskID = value;
    }

    public String getTaskID() {
        return this.TaskID;
    }

    public void setParticipant(String value) {
        this.Participant = value;
    }

    public String getParticipant() {
        return this.Participant;
    }

    public void setProcName(String value) {
        this.ProcName = value;
    }

    public String getProcName() {
        return this.ProcName;
    }

    public void setNode(String value) {
        this.Node = value;
    }

    public String getNode() {
        return this.Node;
    }

    public void setDeptSign(String value) {
        this.DeptSign = value;
    }

    public String getDeptSign() {
        return this.DeptSign;
    }

    public void setHandSign(String value) {
        this.HandSign = value;
    }

    public String getHandSign() {
        return this.HandSign;
    }

    public void setProcNo(String value) {
        this.ProcNo = value;
    }

    public String getProcNo() {
        return this.ProcNo;
    }

    public void setNodeName(String value) {
        this.NodeName = value;
    }

    public String getNodeName() {
        return this.NodeName;
    }

    public void setProcID(String value) {
        this.ProcID = value;
    }

    public String getProcID() {
        return this.ProcID;
    }

    public void setApproveResult(String value) {
        this.ApproveResult = value;
    }

    public String getApproveResult() {
        return this.ApproveResult;
    }

    public void setDocID(String value) {
        this.DocID = value;
    }

    public String getDocID() {
        return this.DocID;
    }

    public void setParticipantName(String value) {
        this.ParticipantName = value;
    }

    public String getParticipantName() {
        return this.ParticipantName;
    }

    public void setOID(String value) {
        this.OID = value;
    }

    public String getOID() {
        return this.OID;
    }

    public void setApproveText(String value) {
        this.ApproveText = value;
    }

    public String getApproveText() {
        return this.ApproveText;
    }

    public void setCorpSign(String value) {
        this.CorpSign = value;
    }

    public String getCorpSign() {
        return this.CorpSign;
    }

    public void setTaskTitle(String value) {
        this.TaskTitle = value;
    }

    public String getTaskTitle() {
        return this.TaskTitle;
    }

    public void setEndTime(String value) {
        this.EndTime = value;
    }

    public String getEndTime() {
        return this.EndTime;
    }

    public void setDocNo(String value) {
        this.DocNo = value;
    }

    public String getDocNo() {
        return this.DocNo;
    }

    public void setUserSign(String value) {
        this.UserSign = value;
    }

    public String getUserSign() {
        return this.UserSign;
    }

    @Override
    public String toString() {
        // The buffer exists only inside this call, so its synchronization has no effect on the
        // output.
        final StringBuffer sb = new StringBuffer("FaShouApprinfos{");
        // Appending a null String writes the four letters null. A null TaskID therefore prints as
        // TaskID='null', the same as a field that holds the text "null".
        sb.append("TaskID='").append(TaskID).append('\'');
        sb.append(", Participant='").append(Participant).append('\'');
        sb.append(", ProcName='").append(ProcName).append('\'');
        sb.append(", Node='").append(Node).append('\'');
        sb.append(", DeptSign='").append(DeptSign).append('\'');
        sb.append(", HandSign='").append(HandSign).append('\'');
        sb.append(", ProcNo='").append(ProcNo).append('\'');
        sb.append(", NodeName='").append(NodeName).append('\'');
        sb.append(", ProcID='").append(ProcID).append('\'');
        sb.append(", ApproveResult='").append(ApproveResult).append('\'');
        sb.append(", DocID='").append(DocID).append('\'');
        sb.append(", ParticipantName='").append(ParticipantName).append('\'');
        sb.append(", OID='").append(OID).append('\'');
        sb.append(", ApproveText='").append(ApproveText).append('\'');
        sb.append(", CorpSign='").append(CorpSign).append('\'');
        sb.append(", TaskTitle='").append(TaskTitle).append('\'');
        sb.append(", EndTime='").append(EndTime).append('\'');
        sb.append(", DocNo='").append(DocNo).append('\'');
        sb.append(", UserSign='").append(UserSign).append('\'');
        // A partly filled instance prints as, for example, FaShouApprinfos{TaskID='T1',
        // Participant='null', ...} followed by the remaining fields in declaration order.
        sb.append('}');
        return sb.toString();
    }
}
