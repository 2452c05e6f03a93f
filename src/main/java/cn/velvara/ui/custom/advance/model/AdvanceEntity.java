/*
 * Bundles one AdvanceApply with its lists of CRMApprinfos and CRMFileInfo entries so they travel
 * as a single object. Each setter stores the given reference and each getter returns it unchanged,
 * so all three stay null until set.
 */
package cn.velvara.ui.custom.advance.model;

import cn.velvara.entity.crm.CRMApprinfos;
import cn.velvara.entity.crm.CRMFileInfo;

import java.io.Serializable;
import java.util.List;

public class AdvanceEntity implements Serializable {
    private AdvanceApply crm_AdvanceApply;
    private List<CRMApprinfos> apprinfos;
    private List<CRMFileInfo> fileinfos;

    public List<CRMFileInfo> getFileinfos() {
        return fileinfos;
    }

    public void setFileinfos(List<CRMFileInfo> fileinfos) {
        this.fileinfos = fileinfos;
    }

    public AdvanceApply getCrm_AdvanceApply() {
        return crm_AdvanceApply;
    }

    public void setCrm_AdvanceApply(AdvanceApply crm_AdvanceApply) {
        this.crm_AdvanceApply = crm_AdvanceApply;
    }

    public List<CRMApprinfos> getApprinfos() {
        return apprinfos;
    }

    public void setApprinfos(List<CRMApprinfos> apprinfos) {
        this.apprinfos = apprinfos;
    }
}
