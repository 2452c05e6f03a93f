/*
 * Groups one quote's detail data: the line items, the bid offer header, the approval records and
 * the attached file entries, whose element types match those taken by BaoJiaCRMTBBJAdapter,
 * AdapterCRMBaoJiaDetailApprovalInfos and AdapterCRMBaoJiaOfferFiles.
 */
package cn.velvara.ui.custom.baojia.model;

import java.io.Serializable;
import java.util.List;

public class BaoJiaEntity implements Serializable {
    /**
     * 商机报价List
     */
    private List<BaoJiaCRMTBBJ> CRM_TBBJ;

    public List<BaoJiaCRMTBBJ> getCRM_TBBJ() {
        return CRM_TBBJ;
    }

    public void setCRM_TBBJ(List<BaoJiaCRMTBBJ> CRM_TBBJ) {
        this.CRM_TBBJ = CRM_TBBJ;
    }

    private BaoJiaEntityBidOffer CRM_BIDOFFER;

    public BaoJiaEntityBidOffer getCRM_BIDOFFER() {
        return CRM_BIDOFFER;
    }

    public void setCRM_BIDOFFER(BaoJiaEntityBidOffer CRM_BIDOFFER) {
        this.CRM_BIDOFFER = CRM_BIDOFFER;
    }

    /**
     * 审批意见
     */
    private List<BaoJiaEntityApprInfos> apprinfos;

    public List<BaoJiaEntityApprInfos> getApprinfos() {
        return apprinfos;
    }

    public void setApprinfos(List<BaoJiaEntityApprInfos> apprinfos) {
        this.apprinfos = apprinfos;
    }


    public List<BaoJiaEntityOfferFile> getOffer_file() {
        return Offer_file;
    }

    public void setOffer_file(List<BaoJiaEntityOfferFile> offer_file) {
        // The parameter differs from the field only in the case of its first letter, so the bare
        // assignment writes the field.
        Offer_file = offer_file;
    }

    private List<BaoJiaEntityOfferFile> Offer_file;


}
