/*
 * Serializable pairing of one RecruitDetailFormInfo with a list of RecruitDetailHistoryrecordList
 * entries. Both start null, so a reader must null-check either getter's result.
 */
package cn.velvara.ui.business.recruitapprove.model;

import java.io.Serializable;
import java.util.List;

public class RecruitDetail implements Serializable {
	private RecruitDetailFormInfo form_info = null; // 基本信息
	private List<RecruitDetailHistoryrecordList> historyrecord_list = null; // 记录信息

	public RecruitDetailFormInfo getForm_info() {
		return form_info;
	}

	public void setForm_info(RecruitDetailFormInfo form_info) {
		this.form_info = form_info;
	}

	public List<RecruitDetailHistoryrecordList> getHistoryrecord_list() {
		return historyrecord_list;
	}

	public void setHistoryrecord_list(
			List<RecruitDetailHistoryrecordList> historyrecord_list) {
		this.historyrecord_list = historyrecord_list;
	}

	@Override
	public String toString() {
		// A null field or list prints as null; a non-null list prints through its own toString.
		return "RecruitDetail{form_info=" + form_info
				+ ", historyrecord_list=" + historyrecord_list + "}";
	}

}
