/*
 * Serializable response wrapper holding a message, a success flag and the list of RecruitItem
 * rows.
 */
package cn.velvara.ui.business.recruitapprove.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecruitList implements Serializable {
	private String msg;
	/**
	 * Defaults to false until set.
	 */
	private boolean boolResult;
	/**
	 * Starts as an empty ArrayList, so getWorkInfoList returns non-null until setWorkInfoList
	 * stores null. Any list passed to the setter is kept as the same reference, not copied.
	 */
	private List<RecruitItem> WorkInfoList = new ArrayList<RecruitItem>();

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public boolean getBoolResult() {
		return boolResult;
	}

	public void setBoolResult(boolean boolResult) {
		this.boolResult = boolResult;
	}

	public List<RecruitItem> getWorkInfoList() {
		return WorkInfoList;
	}

	public void setWorkInfoList(List<RecruitItem> list) {
		WorkInfoList = list;
	}

}
