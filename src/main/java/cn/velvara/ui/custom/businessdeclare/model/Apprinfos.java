/*
 * Holds one approval record as a serializable bean: signature fields, the approval result and
 * text, process and node identifiers, the document number and OID, and the task participant. It
 * has no logic, and each field is read and written only through its own getter and setter.
 * BusinessDeclare carries a list of these records next to the application form. Every String field
 * starts as "" and CorpSign starts as 0.
 */
package cn.velvara.ui.custom.businessdeclare.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure. Adding, removing
 * or retyping a member changes it, and instances serialized before the change can then no longer
 * be read.
 */
public class Apprinfos implements Serializable {
	/**
	 * This is a primitive int, so it defaults to 0 and can never be null, unlike the String fields
	 * below, which default to the empty string.
	 */
	private int CorpSign;
	/**
	 * The JSON is kept as raw text; nothing here parses or checks it, so malformed content passes
	 * through unchanged.
	 */
	private String HandSign = "";//签名json
	private String OID = "";
	private String ApproveResult = "";
	private String ApproveText = "";
	private String DeptSign = "";
	private String ProcNo = ""; //流程编号
	private String TaskTitle = ""; //描述
	private String ProcName = ""; //流程名称
	private String EndTime = "";//结束时间
	private String NodeName = "";//节点名称
	private String Node = "";//节点OID
	private String ProcID = "";//流程实例OID
	private String DocNo = "";//单据号
	private String Participant = "";//任务执行人编号
	private String DocID = "";//单据OID
	private String ParticipantName = "";//任务执行人
	private String TaskID = "";//任务ID
	private String UserSign = "";
	
	public void setCorpSign(int CorpSign) {
		this.CorpSign = CorpSign;
	}

	public int getCorpSign() {
		return CorpSign;
	}
	
	/**
	 * Setters store the argument as given; passing null overwrites the "" default, and the getter
	 * then returns null.
	 */
	public void setHandSign(String HandSign) {
		this.HandSign = HandSign;
	}

	public String getHandSign() {
		return HandSign;
	}
	
	public void setOID(String OID) {
		this.OID = OID;
	}

	public String getOID() {
		return OID;
	}
	public void setApproveResult(String ApproveResult) {
		this.ApproveResult = ApproveResult;
	}

	public String getApproveResult() {
		return ApproveResult;
	}
	
	public void setApproveText(String ApproveText) {
		this.ApproveText = ApproveText;
	}

	public String getApproveText() {
		return ApproveText;
	}
	
	public void setDeptSign(String DeptSign) {
		this.DeptSign = DeptSign;
	}

	public String getDeptSign() {
		return DeptSign;
	}
	
	public void setProcNo(String ProcNo) {
		this.ProcNo = ProcNo;
	}

	public String getProcNo() {
		return ProcNo;
	}
	
	public void setTaskTitle(String TaskTitle) {
		this.TaskTitle = TaskTitle;
	}

	public String getTaskTitle() {
		return TaskTitle;
	}
	
	public void setProcName(String ProcName) {
		this.ProcName = ProcName;
	}

	public String getProcName() {
		return ProcName;
	}
	
	public void setEndTime(String EndTime) {
		this.EndTime = EndTime;
	}

	public String getEndTime() {
		return EndTime;
	}
	
	public void setNodeName(String NodeName) {
		this.NodeName = NodeName;
	}

	public String getNodeName() {
		return NodeName;
	}
	
	public void setNode(String Node) {
		this.Node = Node;
	}

	public String getNode() {
		return Node;
	}
	
	public void setProcID(String ProcID) {
		this.ProcID = ProcID;
	}

	public String getProcID() {
		return ProcID;
	}
	
	public void setDocNo(String DocNo) {
		this.DocNo = DocNo;
	}

	public String getDocNo() {
		return DocNo;
	}
	
	public void setParticipant(String Participant) {
		this.Participant = Participant;
	}

	public String getParticipant() {
		return Participant;
	}
	
	public void setDocID(String DocID) {
		this.DocID = DocID;
	}

	public String getDocID() {
		return DocID;
	}
	
	public void setParticipantName(String ParticipantName) {
		this.ParticipantName = ParticipantName;
	}

	public String getParticipantName() {
		return ParticipantName;
	}
	
	public void setTaskID(String TaskID) {
		this.TaskID = TaskID;
	}

	public String getTaskID() {
		return TaskID;
	}
	
	public void setUserSign(String UserSign) {
		this.UserSign = UserSign;
	}

	public String getUserSign() {
		return UserSign;
	}

	/**
	 * Returns Object's class-name-and-hash form, so logging an instance shows none of its fields.
	 */
	@Override
    public String toString() {
	    return super.toString();
    }

	
}
