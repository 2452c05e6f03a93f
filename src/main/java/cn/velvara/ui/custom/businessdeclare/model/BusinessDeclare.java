/*
 * Pairs one CRMOpporApply form with its list of Apprinfos approval records; both fields stay null
 * until they are set.
 */
package cn.velvara.ui.custom.businessdeclare.model;

import java.io.Serializable;
import java.util.List;

public class BusinessDeclare implements Serializable {
	private CRMOpporApply CRM_PIPLELINES; //业务申报表
	private List<Apprinfos> apprinfos; //审批信息表

	/**
	 * The accessors are named CRM_opporApply although the field is CRM_PIPLELINES, so search by
	 * the accessor names.
	 */
	public void setCRM_opporApply(CRMOpporApply CRM_PIPLELINES) {
		this.CRM_PIPLELINES = CRM_PIPLELINES;
	}

	public CRMOpporApply getCRM_opporApply() {
		return CRM_PIPLELINES;
	}
	
	public void setApprinfos(List<Apprinfos> apprinfos) {
		this.apprinfos = apprinfos;
	}

	public List<Apprinfos> getApprinfos() {
		return apprinfos;
	}
	
	@Override
    public String toString() {
	    return super.toString();
    }

	
}
