/*
 * Plain Serializable holder of one department's attributes, every one kept as an unparsed string,
 * hasPersons and subSector included, so callers must compare or convert the values themselves.
 */
package cn.velvara.ui.business.contract.model.department;

import java.io.Serializable;

/**
 * One Department element of a department reply (all attributes kept as text).
 */
public class ContractDepartment implements Serializable {
	/**
	 * Fixed at 1, so serialized instances stay readable as long as the set of fields is unchanged.
	 */
	private static final long serialVersionUID = 1L;
	private String hasPersons;
	private String id;
	private String name;
	private String parentId;
	private String subSector;

	public String getHasPersons() {
		return hasPersons;
	}
	public void setHasPersons(String hasPersons) {
		this.hasPersons = hasPersons;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getParentId() {
		return parentId;
	}
	public void setParentId(String parentId) {
		this.parentId = parentId;
	}
	public String getSubSector() {
		return subSector;
	}
	public void setSubSector(String subSector) {
		this.subSector = subSector;
	}
}
