/*
 * Serializable container that collects ContractDepartment entries in insertion order, with
 * addListDepartment appending one at a time.
 */
package cn.velvara.ui.business.contract.model.department;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DepartRoot implements Serializable{

	private static final long serialVersionUID = 1L;
	private List<ContractDepartment> listDepartment = new ArrayList<ContractDepartment>();
	/**
	 * Returns the internal list itself rather than a copy, so changes the caller makes show up
	 * here.
	 */
	public List<ContractDepartment> getListDepartment(){
		return listDepartment;
	}
	public void addListDepartment(ContractDepartment department){
		listDepartment.add(department);
	}
}
