/*
 * A plain holder for five text filter values: name, department, job position, rank and monthly
 * wage. The done-list fragment turns it into request parameters and keeps it in
 * RecruitSelectStorage between visits.
 */
package cn.velvara.ui.business.recruitapprove.bean;

public class RecruitSelect {
	/**
	 * Field names start with a capital letter, so each setter assigns its lower-case parameter
	 * without needing a this-qualifier.
	 */
	private String Name;
	private String DepartName;
	private String JobPositionName;
	private String Rank;
	private String MonthlyWage;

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

	public String getJobPositionName() {
		return JobPositionName;
	}

	public void setJobPositionName(String jobPositionName) {
		JobPositionName = jobPositionName;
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
