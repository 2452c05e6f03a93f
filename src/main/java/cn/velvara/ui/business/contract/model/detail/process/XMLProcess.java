package cn.velvara.ui.business.contract.model.detail.process;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The Process part of a detail reply: Sections of Groups, plus Groups that sit directly under
 * Process.
 */
public class XMLProcess implements Serializable {
	private static final long serialVersionUID = 1L;
	private List<Section> sectionList = new ArrayList<Section>();
	private List<Group> groups = new ArrayList<Group>();

	public List<Section> getSectionList() {
		return sectionList;
	}
	public void addSection(Section section) {
		this.sectionList.add(section);
	}
	public List<Group> getGroups() {
		return groups;
	}
	public void addGroups(Group group) {
		this.groups.add(group);
	}
}
