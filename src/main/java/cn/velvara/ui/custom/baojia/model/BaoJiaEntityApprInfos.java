/*
 * Holds one approval record of a quote as serializable String fields with paired setters and
 * getters. AdapterCRMBaoJiaDetailApprovalInfos reads four of them per row: the participant name,
 * the approval result it turns into a pass or fail label, the approval text and the end time; the
 * other fields are not read there.
 */
package cn.velvara.ui.custom.baojia.model;

import java.io.Serializable;

public class BaoJiaEntityApprInfos implements Serializable {
    private String TaskTitle;

    /**
     * Parameter names differ from the fields only by case, which Java treats as distinct, so these
     * setters reach the field without a this qualifier.
     */
    public void setTaskTitle(String taskTitle) {
        TaskTitle = taskTitle;
    }

    public String getTaskTitle() {
        return TaskTitle;
    }

    public void setOID(String oID) {
        OID = oID;
    }

    public String getOID() {
        return OID;
    }

    /**
     * The approval list calls equals on this value to compare it with "F", so it must be set to a
     * non-null value before a row is bound.
     */
    public void setApproveResult(String approveResult) {
        ApproveResult = approveResult;
    }

    public String getApproveResult() {
        return ApproveResult;
    }

    /**
     * Shown in the row's tv_history_option view.
     */
    public void setApproveText(String approveText) {
        ApproveText = approveText;
    }

    public String getApproveText() {
        return ApproveText;
    }

    public void setProcNo(String procNo) {
        ProcNo = procNo;
    }

    public String getProcNo() {
        return ProcNo;
    }

    public void setProcName(String procName) {
        ProcName = procName;
    }

    public String getProcName() {
        return ProcName;
    }

    public void setDeptSign(String deptSign) {
        DeptSign = deptSign;
    }

    public String getDeptSign() {
        return DeptSign;
    }

    /**
     * Stored as text exactly as received; the approval list shows it without parsing or
     * reformatting.
     */
    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setNodeName(String nodeName) {
        NodeName = nodeName;
    }

    public String getNodeName() {
        return NodeName;
    }

    public void setDocNo(String docNo) {
        DocNo = docNo;
    }

    public String getDocNo() {
        return DocNo;
    }

    public void setCorpSign(String corpSign) {
        CorpSign = corpSign;
    }

    public String getCorpSign() {
        return CorpSign;
    }

    public void setNode(String node) {
        Node = node;
    }

    public String getNode() {
        return Node;
    }

    public void setProcID(String procID) {
        ProcID = procID;
    }

    public String getProcID() {
        return ProcID;
    }

    public void setHandSign(String handSign) {
        HandSign = handSign;
    }

    public String getHandSign() {
        return HandSign;
    }

    public void setParticipant(String participant) {
        Participant = participant;
    }

    public String getParticipant() {
        return Participant;
    }

    public void setDocID(String docID) {
        DocID = docID;
    }

    public String getDocID() {
        return DocID;
    }

    /**
     * Displayed as the first text of each approval row.
     */
    public void setParticipantName(String participantName) {
        ParticipantName = participantName;
    }

    public String getParticipantName() {
        return ParticipantName;
    }

    public void setTaskID(String taskID) {
        TaskID = taskID;
    }

    public String getTaskID() {
        return TaskID;
    }

    public void setUserSign(String userSign) {
        UserSign = userSign;
    }

    public String getUserSign() {
        return UserSign;
    }

    /**
     * Every field starts null, and each getter returns null until its setter has run.
     */
    private String OID;

    private String ApproveResult;

    private String ApproveText;
    //流程类型编号
    private String ProcNo;
    //流程类型名称
    private String ProcName;
    //部门
    private String DeptSign;
    //结束时间
    private String EndTime;
    //节点名称
    private String NodeName;

    private String DocNo;
    //公司标识
    private String CorpSign;
    //节点
    private String Node;
    //流程ID
    private String ProcID;

    private String HandSign;
    //审批人
    private String Participant;
    //文档ID
    private String DocID;
    //审批人名称
    private String ParticipantName;
    //任务ID
    private String TaskID;

    private String UserSign;
}
