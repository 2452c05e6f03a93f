/*
 * Holds the fields of one product record much like ProductMapDetail, but the file fields such as
 * FirstPicture, slides, reports, video and white paper are typed Object, so readers must test and
 * cast before use. Several property names differ in spelling or case from ProductMapDetail
 * (Reuseablecomponent, Potentialcustomers, Keyfunction), so code copying between the two types
 * must pair getters by hand. There is no sub-product list and no serialVersionUID, so the JVM
 * derives one from the class shape.
 */
package cn.velvara.ui.information.knowledge.model;

import java.io.Serializable;

/**
 * 产品地图基本信息
 */
public class ProductMapEntity implements Serializable {

    private String Id;
    private String Title;
    /**
     * The getter returns exactly the object last set, with no type check; callers cast it
     * themselves, and a wrong cast fails with ClassCastException at runtime.
     */
    private Object FirstPicture;
    private String Overview;
    private String Created;
    private String Category;
    private Object PromotionalPPT;
    private Object PromotionalEditPPT;
    private Object MarketReport;
    private Object ProductPriceReport;
    private String PM;
    /**
     * Its accessors are getReuseablecomponent and setReuseablecomponent, matching this field
     * rather than ProductMapDetail's getReusableComponent.
     */
    private String Reuseablecomponent;
    private String Potentialcustomers;
    private String Structure;
    private String Keyfunction;
    /**
     * Telephone and EmailAddress are stored verbatim without format checks.
     */
    private String Telephone;
    private String EmailAddress;
    private Object ProductIntroduceVideo;
    /**
     * Object like the other file fields; starts null until its setter runs.
     */
    private Object TechnicakWhitePager;

    public Object getTechnicakWhitePager() {
        return TechnicakWhitePager;
    }

    public void setTechnicakWhitePager(Object technicakWhitePager) {
        TechnicakWhitePager = technicakWhitePager;
    }

    public String getTelephone() {
        return Telephone;
    }

    public void setTelephone(String telephone) {
        Telephone = telephone;
    }

    public String getEmailAddress() {
        return EmailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        EmailAddress = emailAddress;
    }

    public Object getProductIntroduceVideo() {
        return ProductIntroduceVideo;
    }

    public void setProductIntroduceVideo(Object productIntroduceVideo) {
        ProductIntroduceVideo = productIntroduceVideo;
    }


    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getOverview() {
        return Overview;
    }

    public void setOverview(String overview) {
        Overview = overview;
    }

    public String getCreated() {
        return Created;
    }

    public void setCreated(String created) {
        Created = created;
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String category) {
        Category = category;
    }


    public Object getPromotionalPPT() {
        return PromotionalPPT;
    }

    public void setPromotionalPPT(Object promotionalPPT) {
        PromotionalPPT = promotionalPPT;
    }

    public Object getPromotionalEditPPT() {
        return PromotionalEditPPT;
    }

    public void setPromotionalEditPPT(Object promotionalEditPPT) {
        PromotionalEditPPT = promotionalEditPPT;
    }

    public String getPM() {
        return PM;
    }

    /**
     * Uses this.PM because the parameter shadows the field of the same name; the other setters'
     * parameters differ in case, so they assign directly.
     */
    public void setPM(String PM) {
        this.PM = PM;
    }

    public String getReuseablecomponent() {
        return Reuseablecomponent;
    }

    public void setReuseablecomponent(String reuseablecomponent) {
        Reuseablecomponent = reuseablecomponent;
    }

    public String getPotentialcustomers() {
        return Potentialcustomers;
    }

    public void setPotentialcustomers(String potentialcustomers) {
        Potentialcustomers = potentialcustomers;
    }

    public String getStructure() {
        return Structure;
    }

    public void setStructure(String structure) {
        Structure = structure;
    }

    public String getKeyfunction() {
        return Keyfunction;
    }

    public void setKeyfunction(String keyfunction) {
        Keyfunction = keyfunction;
    }

    /**
     * Returns the stored object itself, so changes to a mutable object show in this entity too.
     */
    public Object getFirstPicture() {
        return FirstPicture;
    }

    public void setFirstPicture(Object firstPicture) {
        FirstPicture = firstPicture;
    }

    public Object getMarketReport() {
        return MarketReport;
    }

    public void setMarketReport(Object marketReport) {
        MarketReport = marketReport;
    }

    public Object getProductPriceReport() {
        return ProductPriceReport;
    }

    public void setProductPriceReport(Object productPriceReport) {
        ProductPriceReport = productPriceReport;
    }
}
