/*
 * Serializable record of one approval history entry: five nullable strings for the activity, its
 * status, the user, the content and the modification time, each with a plain getter and setter.
 * RecruitDetail keeps a list of these next to its form info.
 */
package cn.velvara.ui.business.recruitapprove.model;

import java.io.Serializable;

public class RecruitDetailHistoryrecordList implements Serializable {
	private String ActivityName = null;
	private String StatusName = null;
	private String UserName = null;
	private String Content = null;
	private String TimeModified = null;

	public String getActivityName() {
		return ActivityName;
	}

	public void setActivityName(String activityName) {
		ActivityName = activityName;
	}

	public String getStatusName() {
		return StatusName;
	}

	public void setStatusName(String statusName) {
		StatusName = statusName;
	}

	public String getUserName() {
		return UserName;
	}

	public void setUserName(String userName) {
		UserName = userName;
	}

	public String getContent() {
		return Content;
	}

	public void setContent(String content) {
		Content = content;
	}

	public String getTimeModified() {
		return TimeModified;
	}

	public void setTimeModified(String timeModified) {
		TimeModified = timeModified;
	}

	@Override
	public String toString() {
		// The label reads RecruitDetail_HistoryrecordList, with an underscore the class name
		// lacks, so log searches must use that text.
		return "RecruitDetail_HistoryrecordList{ActivityName='" + ActivityName
				+ "', StatusName='" + StatusName + "', UserName='" + UserName
				+ "', Content='" + Content + "', TimeModified='" + TimeModified
				+ "'}";
	}
}
