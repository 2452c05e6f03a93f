/*
 * Groups one pre-approval record: a single Essentia and a single EssInformstring, plus lists of
 * Enclosure, Finance, Milepost and ApprovalRecord entries. Setters store the reference they are
 * given, and getters return that same reference, so changes made through either side are shared.
 * ApprovalRecord here is the type imported from cn.velvara.entity.pms, not the one in the
 * prochange package.
 */
package cn.velvara.entity.pmscenter.pmsproapp;

import cn.velvara.entity.pms.ApprovalRecord;

import java.io.Serializable;
import java.util.List;

public class PreProjectApproval implements Serializable {
	// 项目预立项附件
	private List<Enclosure> Enclosure;
	/**
	 * Several fields share their type's name. In a type position the name still means the class,
	 * and only expression uses, such as the setter assignments, refer to the field.
	 */
	private List<Finance> Finance;
	// 项目预立项属性
	private Essentia Essentia;
	// 项目预立项变更属性
	private EssInformstring EssInformstring;
	// 里程碑
	private List<Milepost> Milepost;
	// 审批记录
	private List<ApprovalRecord> ApprovalRecord;

	/**
	 * Returns the stored list itself, or null if it was never set, so callers need a null check
	 * before iterating.
	 */
	public List<Enclosure> getEnclosure() {
		return Enclosure;
	}

	public void setEnclosure(List<Enclosure> enclosure) {
		Enclosure = enclosure;
	}

	public List<Finance> getFinance() {
		return Finance;
	}

	public void setFinance(List<Finance> finance) {
		Finance = finance;
	}

	public void setEssInformstring(EssInformstring essInformstring) {
		EssInformstring = essInformstring;
	}

	public EssInformstring getEssInformstring() {
		return EssInformstring;
	}

	public void setEssentia(Essentia essentia) {
		Essentia = essentia;
	}

	public Essentia getEssentia() {
		return Essentia;
	}

	public void setMilepost(List<Milepost> milepost) {
		Milepost = milepost;
	}

	public List<Milepost> getMilepost() {
		return Milepost;
	}

	public void setApprovalRecord(List<ApprovalRecord> approvalRecord) {
		ApprovalRecord = approvalRecord;
	}

	public List<ApprovalRecord> getApprovalRecord() {
		return ApprovalRecord;
	}
}
