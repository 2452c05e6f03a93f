/*
 * Serializable ordered list of Option entries: addOption appends, and getOptions returns the
 * internal list itself rather than a copy.
 */
package cn.velvara.ui.business.contract.model.detail.process.submit.router.operationlist;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Options implements Serializable{
	
	private static final long serialVersionUID = 3251866500325705781L;
	private List<Option> listOption = new ArrayList<Option>();

	public List<Option> getOptions() {
		return listOption;
	}

	public void addOption(Option option) {
		this.listOption.add(option);
	}

}
