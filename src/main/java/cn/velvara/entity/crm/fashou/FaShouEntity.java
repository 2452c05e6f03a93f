/*
 * Groups one CRM_BIDDINGLAWSGRANT record with a list of approval entries and three lists of
 * attachment objects, each held by reference through plain accessors. Setters store the list they
 * are given, so later changes the caller makes to that list show through the getter, and null is
 * stored as it is. For serialization to succeed, every list instance and element placed here must
 * itself be serializable.
 */
package cn.velvara.entity.crm.fashou;

import cn.velvara.ui.custom.businessdeclare.model.Apprinfos;

import java.io.Serializable;
import java.util.List;

public class FaShouEntity implements Serializable {

    /**
     * The field has the same name as its type. Java reads the name as the type in declarations and
     * as the field in expressions, so the accessors below compile.
     */
    private CRM_BIDDINGLAWSGRANT CRM_BIDDINGLAWSGRANT;
    private List<Apprinfos> apprinfos;
    private List<FaShouUploadAuthorization> UploadAuthorization;
    private List<FaShouUploadFileReferrals> UploadFileReferrals;
    private List<FaShouOtherAccessories> OtherAccessories;

    public CRM_BIDDINGLAWSGRANT getCRM_BIDDINGLAWSGRANT() {
        return CRM_BIDDINGLAWSGRANT;
    }

    public void setCRM_BIDDINGLAWSGRANT(CRM_BIDDINGLAWSGRANT CRM_BIDDINGLAWSGRANT) {
        this.CRM_BIDDINGLAWSGRANT = CRM_BIDDINGLAWSGRANT;
    }

    public List<Apprinfos> getApprinfos() {
        return apprinfos;
    }

    public void setApprinfos(List<Apprinfos> apprinfos) {
        this.apprinfos = apprinfos;
    }

    public List<FaShouUploadAuthorization> getUploadAuthorization() {
        return UploadAuthorization;
    }

    public void setUploadAuthorization(List<FaShouUploadAuthorization> uploadAuthorization) {
        UploadAuthorization = uploadAuthorization;
    }

    public List<FaShouUploadFileReferrals> getUploadFileReferrals() {
        return UploadFileReferrals;
    }

    public void setUploadFileReferrals(List<FaShouUploadFileReferrals> uploadFileReferrals) {
        UploadFileReferrals = uploadFileReferrals;
    }

    public List<FaShouOtherAccessories> getOtherAccessories() {
        return OtherAccessories;
    }

    public void setOtherAccessories(List<FaShouOtherAccessories> otherAccessories) {
        OtherAccessories = otherAccessories;
    }
}
