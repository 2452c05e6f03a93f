/*
 * Groups SubmitOptions into a single-select set and reads values from the checked one. Every
 * option it creates is registered so that onClick can uncheck them all. The getters delegate to
 * the option found by getChoose.
 */
package cn.velvara.view.xml.submit;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class SubmitOptionHome {
	
	/** 单选系列 **/
	private List<SubmitOption> soList = new ArrayList<SubmitOption>();
	
	/**
	 * @description 设置单选框
	 *
	 * @return
	 */
	public SubmitOption getSubmitOption(Context context) {
		SubmitOption subItem = new  SubmitOption(context,this);
		soList.add(subItem);
		return subItem;
	}
	
	/**
	 * @description 取消其他所有单选
	 *
	 */
	public void onClick() {
		// This includes the option that was clicked; SubmitOption.onClick re-checks it afterwards.
		for (int i = 0; i < soList.size(); i++) {
			soList.get(i).unCheck();
		}
	}
	
	/**
	 * @description 获取选择的名字
	 *
	 * @return
	 */
	public String getParamName() {
		return getChoose().getParamName();
	}
	
	/**
	 * @description 获取选择的用户组
	 *
	 * @return
	 */
	public SubmitInputObservable getSIO() {
		return getChoose().getSIO();
	}
	
	/**
	 * @description 获取编辑框的文字
	 *
	 * @return
	 */
	public String getEditString() {
		return getChoose().getEditTextString();
	}
	
	
	/**
	 * Returns the first checked option in creation order, or null when none is checked.
	 */
	private SubmitOption getChoose() {
		for (int i = 0; i < soList.size(); i++) {
			boolean b = soList.get(i).getChooseButton();
			if (b) {
				return soList.get(i);
			}
		}
		return null;
	}

}
