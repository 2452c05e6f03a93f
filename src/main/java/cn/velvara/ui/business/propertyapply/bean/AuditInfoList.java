/*
 * Holds one audit record as six String fields with plain accessors and no checks. It is a separate
 * type from AssetDetailsInfo.AuditInfoListBean, which uses other field names and an int id, and
 * nothing here converts between the two.
 */
package cn.velvara.ui.business.propertyapply.bean;

import java.io.Serializable;

public class AuditInfoList implements Serializable {

    private String AuditId;
    /**
     * AuditTime is text, so ordering records by it is lexical and correct only if every value uses
     * the same fixed-width format.
     */
    private String AuditTime;
    private String Auditor;
    private String AuditResult;
    private String AuditOpinion;
    private String AuditorPost;

    public String getAuditId() {
        return AuditId;
    }

    public void setAuditId(String AuditId) {
        this.AuditId = AuditId;
    }

    public String getAuditOpinion() {
        return AuditOpinion;
    }

    public void setAuditOpinion(String AuditOpinion) {
        this.AuditOpinion = AuditOpinion;
    }

    public String getAuditResult() {
        return AuditResult;
    }

    public void setAuditResult(String AuditResult) {
        this.AuditResult = AuditResult;
    }

    public String getAuditTime() {
        return AuditTime;
    }

    public void setAuditTime(String AuditTime) {
        this.AuditTime = AuditTime;
    }

    public String getAuditor() {
        return Auditor;
    }

    public void setAuditor(String Auditor) {
        this.Auditor = Auditor;
    }

    public String getAuditorPost() {
        return AuditorPost;
    }

    public void setAuditorPost(String AuditorPost) {
        this.AuditorPost = AuditorPost;
    }
}
