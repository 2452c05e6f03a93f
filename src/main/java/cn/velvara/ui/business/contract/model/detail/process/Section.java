/*
 * Serializable section made of a caption and an ordered list of Group entries, to which groups can
 * only be added one at a time.
 */
package cn.velvara.ui.business.contract.model.detail.process;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Section implements Serializable {
	private static final long serialVersionUID = 1L;
	private String caption;
	/**
	 * Created empty, so getGroupList never returns null; it hands out the live list, not a copy.
	 */
	private List<Group> groupList = new ArrayList<Group>();

	public String getCaption() {
		return caption;
	}
	public void setCaption(String caption) {
		this.caption = caption;
	}
	public List<Group> getGroupList() {
		return groupList;
	}
	public void addGroup(Group group) {
		this.groupList.add(group);
	}
}
