/*
 * Pairs one CRM_ADVANCEAPPLY with a list of Apprinfos from the businessdeclare model, a different
 * element type from AdvanceEntity's CRMApprinfos. Both are held by reference and stay null until
 * set.
 */
package cn.velvara.ui.custom.advance.model;

import cn.velvara.ui.custom.businessdeclare.model.Apprinfos;

import java.io.Serializable;
import java.util.List;

public class NewAdvanceEntity implements Serializable {
    private CRM_ADVANCEAPPLY CRM_ADVANCEAPPLY;
    private List<Apprinfos> apprinfos;

    public void setCRM_ADVANCEAPPLY(CRM_ADVANCEAPPLY CRM_ADVANCEAPPLY) {
        this.CRM_ADVANCEAPPLY = CRM_ADVANCEAPPLY;
    }

    public CRM_ADVANCEAPPLY getCRM_ADVANCEAPPLY(){
        return CRM_ADVANCEAPPLY;
    }

    public void setApprinfos(List<Apprinfos> apprinfos) {
        this.apprinfos = apprinfos;
    }

    public List<Apprinfos> getApprinfos() {
        return apprinfos;
    }
}
