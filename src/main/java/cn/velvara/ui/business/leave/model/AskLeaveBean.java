/*
 * Holds one leave-request task as twelve String properties, each with a getter and a setter and no
 * other logic. Every value is whatever a caller last set, or null. Numbers, status codes and times
 * therefore keep the text form the caller supplied.
 */
package cn.velvara.ui.business.leave.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure.
 * Adding, removing or retyping a field changes that value, and data serialized earlier will then
 * fail to deserialize.
 */
public class AskLeaveBean implements Serializable{
	/**
	 * The fields are PascalCase but the accessors are camelCase, so bean introspection sees the
	 * property as formString, not FormString. Setters store the given reference without trimming
	 * or checking it, so null is accepted everywhere.
	 */
	private String FormString;  
		///请假人-姓名
	private String Applicant;    
		//部门-姓名
	private String DepartmentName;  
			//表单ID
	private String FormID;        
			//请假人编号
	private String Participants;   
	//请假人部门职位
	private String RequestPerson;
			//审核人
	private String Reviewer;       
		//提交时间                                                                                                                                    
	private String SubmitTime;   
	//任务ID
	private String TaskId;  
	   //任务状态   1代待办 2已办
	private String TaskStatus;	   
		
	private String WfInstanceID;    
		//工作流模板名称
	private String WorkflowTemplateName;
	
	public String getFormString() {
		return FormString;
	}
	public void setFormString(String formString) {
		FormString = formString;
	}
	public String getApplicant() {
		return Applicant;
	}
	public void setApplicant(String applicant) {
		Applicant = applicant;
	}
	public String getDepartmentName() {
		return DepartmentName;
	}
	public void setDepartmentName(String departmentName) {
		DepartmentName = departmentName;
	}
	public String getFormID() {
		return FormID;
	}
	public void setFormID(String formID) {
		FormID = formID;
	}
	public String getParticipants() {
		return Participants;
	}
	public void setParticipants(String participants) {
		Participants = participants;
	}
	public String getRequestPerson() {
		return RequestPerson;
	}
	public void setRequestPerson(String requestPerson) {
		RequestPerson = requestPerson;
	}
	public String getReviewer() {
		return Reviewer;
	}
	public void setReviewer(String reviewer) {
		Reviewer = reviewer;
	}
	public String getSubmitTime() {
		return SubmitTime;
	}
	public void setSubmitTime(String submitTime) {
		SubmitTime = submitTime;
	}
	public String getTaskId() {
		return TaskId;
	}
	public void setTaskId(String taskId) {
		TaskId = taskId;
	}
	public String getTaskStatus() {
		return TaskStatus;
	}
	/**
	 * The status is text rather than a number, so compare it against the codes with string
	 * equality, such as "1".equals(getTaskStatus()), not with ==.
	 */
	public void setTaskStatus(String taskStatus) {
		TaskStatus = taskStatus;
	}
	
	public String getWfInstanceID() {
		return WfInstanceID;
	}
	public void setWfInstanceID(String wfInstanceID) {
		WfInstanceID = wfInstanceID;
	}
	public String getWorkflowTemplateName() {
		return WorkflowTemplateName;
	}
	public void setWorkflowTemplateName(String workflowTemplateName) {
		WorkflowTemplateName = workflowTemplateName;
	}
}
