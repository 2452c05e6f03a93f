/*
 * Serializable record of one contact person. Every field is a string that its setter stores and
 * its getter returns unchanged, with no validation or conversion, so null and empty values pass
 * straight through.
 */
package cn.velvara.ui.business.contract.model.department;

import java.io.Serializable;

public class ContractUser implements Serializable {

	/**
	 * Kept fixed so Java serialization accepts previously serialized instances after the class is
	 * recompiled, as long as the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Field names are capitalized, but each accessor pair still follows the bean pattern, e.g.
	 * getFax and setFax for Fax.
	 */
	private String Fax;
	private String Email;
	private String Phone;
	private String Officer;
	private String Department;
	private String Company;
	private String Online;
	private String Mobile;
	private String AltName;
	private String FullName;
	private String Id;
	
	public String getFax() {
		return Fax;
	}

	public void setFax(String fax) {
		Fax = fax;
	}

	public String getEmail() {
		return Email;
	}

	public void setEmail(String email) {
		Email = email;
	}

	public String getPhone() {
		return Phone;
	}

	public void setPhone(String phone) {
		Phone = phone;
	}

	public String getOfficer() {
		return Officer;
	}

	public void setOfficer(String officer) {
		Officer = officer;
	}

	public String getDepartment() {
		return Department;
	}

	public void setDepartment(String department) {
		Department = department;
	}

	public String getCompany() {
		return Company;
	}

	public void setCompany(String company) {
		Company = company;
	}

	public String getOnline() {
		return Online;
	}

	public void setOnline(String online) {
		Online = online;
	}

	public String getMobile() {
		return Mobile;
	}

	public void setMobile(String mobile) {
		Mobile = mobile;
	}

	public String getAltName() {
		return AltName;
	}

	public void setAltName(String altName) {
		AltName = altName;
	}

	public String getFullName() {
		return FullName;
	}

	public void setFullName(String fullName) {
		FullName = fullName;
	}

	public String getId() {
		return Id;
	}

	public void setId(String id) {
		Id = id;
	}
	
}
