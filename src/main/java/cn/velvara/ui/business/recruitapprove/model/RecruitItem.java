/*
 * Serializable summary of one recruit: recordId and ResumeID, the candidate's name, department,
 * position, rank, monthly wage and subsidy. All are nullable strings with plain accessors, and
 * RecruitList holds these items in its WorkInfoList.
 */
package cn.velvara.ui.business.recruitapprove.model;

import java.io.Serializable;

public class RecruitItem implements Serializable {
	private String recordId;
	private String ResumeID;
	/** 工资补助 */
	private String Subsidy;
	public String getSubsidy() {
		return Subsidy;
	}

	public void setSubsidy(String subsidy) {
		Subsidy = subsidy;
	}

	/** 姓名 */
	private String Name;
	/** 部门名称 */
	private String DepartName;
	/** 职务 */
	private String JobPosition;
	/** 职级 */
	private String Rank;
	/** 月薪 */
	private String MonthlyWage;

	public String getRecordId() {
		return recordId;
	}

	public void setRecordId(String recordId) {
		this.recordId = recordId;
	}

	public String getResumeID() {
		return ResumeID;
	}

	public void setResumeID(String resumeID) {
		ResumeID = resumeID;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getDepartName() {
		return DepartName;
	}

	public void setDepartName(String departName) {
		DepartName = departName;
	}

	public String getJobPosition() {
		return JobPosition;
	}

	public void setJobPosition(String jobPosition) {
		JobPosition = jobPosition;
	}

	public String getRank() {
		return Rank;
	}

	public void setRank(String rank) {
		Rank = rank;
	}

	public String getMonthlyWage() {
		return MonthlyWage;
	}

	public void setMonthlyWage(String monthlyWage) {
		MonthlyWage = monthlyWage;
	}

}
