/*
 * Groups one BidDetail record with a list of Apprinfos and a list of CRMFileInfo; the getters
 * return and the setters store the same object and list references, so edits made through either
 * side show up in the entity.
 */
package cn.velvara.ui.custom.crmbid.model;

import cn.velvara.entity.crm.CRMFileInfo;
import cn.velvara.ui.custom.businessdeclare.model.Apprinfos;

import java.io.Serializable;
import java.util.List;

public class BidEntity implements Serializable
{
	/**
	 * The getter name starts with two capitals, so JavaBeans introspection keeps the property name
	 * as "CRM_BIDAPPLY".
	 */
	private BidDetail CRM_BIDAPPLY; //项目投标申请主表CRM_BidApply  对应类CRM_BIDAPPLY
	private List<Apprinfos> apprinfos; //审批流程实例化信息
	private List<CRMFileInfo> fileinfos; //附件

	public BidDetail getCRM_BIDAPPLY() {
		return CRM_BIDAPPLY;
	}

	public void setCRM_BIDAPPLY(BidDetail crmbidapply) {
		this.CRM_BIDAPPLY = crmbidapply;
	}

	public List<Apprinfos> getApprinfos() {
		return apprinfos;
	}

	public void setApprinfos(List<Apprinfos> apprinfos) {
		this.apprinfos = apprinfos;
	}

	public List<CRMFileInfo> getFileinfos() {
		return fileinfos;
	}

	public void setFileinfos(List<CRMFileInfo> fileinfos) {
		this.fileinfos = fileinfos;
	}
	
	
	
}
