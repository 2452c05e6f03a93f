/*
 * Collects ContractUser entries in the order they are added, keeping duplicates and nulls exactly
 * as given.
 */
package cn.velvara.ui.business.contract.model.department;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserRoot implements Serializable {
	
	private List<ContractUser> userList = new ArrayList<ContractUser>();

	public List<ContractUser> getUserList() {
		return userList;
	}

	public void addUserList(ContractUser user) {
		userList.add(user);
	}
	
}
