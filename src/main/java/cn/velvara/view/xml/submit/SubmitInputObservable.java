/*
 * Creates and tracks person-picker rows so that one selection result can reach them.
 * getSubmitInput registers each new row. notifyChanged forwards the user map only to rows whose
 * isAdd flag is set, that is, the row whose add button was pressed.
 */
package cn.velvara.view.xml.submit;

import android.app.Activity;

import cn.velvara.ui.business.contract.model.department.ContractUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SubmitInputObservable {
	
	/** 回选选人框集合 **/
	private List<SubmitInput> siList = new ArrayList<SubmitInput>();
	
	/**
	 * @description 设置一个回选选人框
	 *
	 * @return
	 */
	public SubmitInput getSubmitInput(Activity context) {
		SubmitInput submitInput = new  SubmitInput(context);
		siList.add(submitInput);
		return submitInput;
	}
	
	/**
	 * @description 通知所有选人框改变视图
	 *
	 * @param sendParamUser
	 */
	public void notifyChanged(HashMap<String, ContractUser> sendParamUser) {
		for (int i = 0; i < siList.size(); i++) {
			// Rows without the flag keep their current entries.
			if(siList.get(i).isAdd){
				siList.get(i).notifyChanged(sendParamUser);
			}
		}
	}
	
	/**
	 * @description 获取所有选人框
	 *
	 * @return
	 */
	public List<SubmitInput> getSiList() {
		return siList;
	}

}
