/*
 * Serializable holder for one meeting's details, all kept as strings and filled through plain
 * setters. ConferenceFragment's filter reads only the area field; the rest are there for the list
 * adapter. The spellings getLocaltion and getConactPhone are the accessor names callers must use.
 */
package cn.velvara.ui.tools.conference.model;

import java.io.Serializable;

public class MeetingItem implements Serializable{
	private String MeetingDate;// 会议日期

	private String MeetingTime;// 会议时间
	private String Localtion;// 地点
	private String MeetingTitle;// 会议主题
	private String Organizer;// 组织部门

	private String ContactPerson;// 联系人
	private String ConactPhone;// 联系电话
	// 会议室区域
	private String Area;

	/**
	 * Compared with exact String.equals against the selected area, so case and surrounding
	 * whitespace must match for a meeting to be listed.
	 */
	public String getArea() {
		return Area;
	}

	public void setArea(String area) {
		Area = area;
	}

	public String getMeetingDate() {
		return MeetingDate;
	}

	public void setMeetingDate(String meetingDate) {
		MeetingDate = meetingDate;
	}

	public String getMeetingTime() {
		return MeetingTime;
	}

	public void setMeetingTime(String meetingTime) {
		MeetingTime = meetingTime;
	}

	public String getLocaltion() {
		return Localtion;
	}

	public void setLocaltion(String localtion) {
		Localtion = localtion;
	}

	public String getMeetingTitle() {
		return MeetingTitle;
	}

	public void setMeetingTitle(String meetingTitle) {
		MeetingTitle = meetingTitle;
	}

	public String getOrganizer() {
		return Organizer;
	}

	public void setOrganizer(String organizer) {
		Organizer = organizer;
	}

	public String getContactPerson() {
		return ContactPerson;
	}

	public void setContactPerson(String contactPerson) {
		ContactPerson = contactPerson;
	}

	public String getConactPhone() {
		return ConactPhone;
	}

	public void setConactPhone(String conactPhone) {
		ConactPhone = conactPhone;
	}
}
