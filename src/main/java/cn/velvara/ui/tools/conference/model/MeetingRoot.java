/*
 * Serializable container that collects MeetingItem objects in insertion order; getMeetings returns
 * the field list itself, not a copy.
 */
package cn.velvara.ui.tools.conference.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MeetingRoot implements Serializable{
	private List<MeetingItem> meetings = new ArrayList<>();

	public List<MeetingItem> getMeetings() {
		return meetings;
	}

	public void addMeetings(MeetingItem meeting) {
		this.meetings.add(meeting);
	}

}
