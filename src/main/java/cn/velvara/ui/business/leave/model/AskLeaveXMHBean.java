/*
 * Carries a flat summary of one holiday application: ids for the application, its holiday detail
 * and its workflow instance, plus the submitter and department, leave type, dates, day counts and
 * state. Every value except the resubmit flag is a String, so dates, day counts and the state code
 * arrive as text that nothing here parses or checks. The class has only getters and setters, and
 * it declares no serialVersionUID.
 */
package cn.velvara.ui.business.leave.model;

import java.io.Serializable;

/**********************************************************************
 * OA 请假申请 Bean "我申请的"和"待审批的"公用判断
 **********************************************************************/
public class AskLeaveXMHBean implements Serializable {

	/**
	 * The three id fields are Strings here, while LeaveDetailXMHBean.FormInfoBean holds
	 * HoildayApplyId as an int. Moving a value between the two beans needs an explicit conversion.
	 */
	private String HoildayApplyId;
	private String HoildayInfoId;
	private String InstancedId;

	private String EmployeeCode;// 申请人员工编号
	private String Submiter;
	/** <summary>部门名称</summary> */
	private String DeptName;
	/** <summary>部门Id</summary> */
	private String DeptCode;

	private String VacationType;// "日常休假(Annual Leave)"
	private String SubmitDate;// 提交日期
	private String StartDate;// 开始日期
	private String EndDate;// 结束日期
	/**
	 * CDays and WorkDays hold text with a unit suffix, as the examples beside them show. They
	 * cannot be summed or compared numerically until the suffix is stripped and the rest parsed.
	 */
	private String CDays;// "1天"
	private String WorkDays;// "1天"
	/**
	 * StateId and StateName are set independently and nothing keeps them in agreement. A caller
	 * that changes one must also set the other.
	 */
	private String StateId; // "2"
	private String StateName;// "审核中"
	private String SapMessage;
	/**
	 * This is a primitive boolean, so it reads false until it is set.
	 */
	private boolean IsReSubmit;

	public String getHoildayApplyId() {
		return HoildayApplyId;
	}

	public void setHoildayApplyId(String hoildayApplyId) {
		HoildayApplyId = hoildayApplyId;
	}

	public String getHoildayInfoId() {
		return HoildayInfoId;
	}

	public void setHoildayInfoId(String hoildayInfoId) {
		HoildayInfoId = hoildayInfoId;
	}

	public String getInstancedId() {
		return InstancedId;
	}

	public void setInstancedId(String instancedId) {
		InstancedId = instancedId;
	}

	public String getEmployeeCode() {
		return EmployeeCode;
	}

	public void setEmployeeCode(String employeeCode) {
		EmployeeCode = employeeCode;
	}

	public String getSubmiter() {
		return Submiter;
	}

	public void setSubmiter(String submiter) {
		Submiter = submiter;
	}

	public String getDeptName() {
		return DeptName;
	}

	public void setDeptName(String deptName) {
		DeptName = deptName;
	}

	public String getDeptCode() {
		return DeptCode;
	}

	public void setDeptCode(String deptCode) {
		DeptCode = deptCode;
	}

	public String getVacationType() {
		return VacationType;
	}

	public void setVacationType(String vacationType) {
		VacationType = vacationType;
	}

	public String getSubmitDate() {
		return SubmitDate;
	}

	public void setSubmitDate(String submitDate) {
		SubmitDate = submitDate;
	}

	public String getStartDate() {
		return StartDate;
	}

	public void setStartDate(String startDate) {
		StartDate = startDate;
	}

	public String getEndDate() {
		return EndDate;
	}

	public void setEndDate(String endDate) {
		EndDate = endDate;
	}

	/**
	 * Because the name after "get" starts with two capitals, bean introspection keeps the property
	 * name as CDays instead of lowering it to cDays.
	 */
	public String getCDays() {
		return CDays;
	}

	public void setCDays(String cDays) {
		CDays = cDays;
	}

	public String getWorkDays() {
		return WorkDays;
	}

	public void setWorkDays(String workDays) {
		WorkDays = workDays;
	}

	public String getStateId() {
		return StateId;
	}

	public void setStateId(String stateId) {
		StateId = stateId;
	}

	public String getStateName() {
		return StateName;
	}

	public void setStateName(String stateName) {
		StateName = stateName;
	}

	public String getSapMessage() {
		return SapMessage;
	}

	public void setSapMessage(String sapMessage) {
		SapMessage = sapMessage;
	}

	/**
	 * The getter is isReSubmit, not isIsReSubmit, so introspection exposes the property as
	 * reSubmit. By contrast, isIsSaleMember in LeaveDetailXMHBean exposes isSaleMember.
	 */
	public boolean isReSubmit() {
		return IsReSubmit;
	}

	public void setReSubmit(boolean reSubmit) {
		IsReSubmit = reSubmit;
	}

}
