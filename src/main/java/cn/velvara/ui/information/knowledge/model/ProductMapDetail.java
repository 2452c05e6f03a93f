/*
 * Holds the full detail of one product: text fields such as title, overview, category, manager,
 * structure and contact data, plus lists of name/URL pairs for pictures, slides, reports, video
 * and white paper, and a list of sub-products. Both nested types are plain holders, and
 * FirstPicture is the entry type of every file list. Each list field starts null until its setter
 * runs, and setters store the given list reference itself, so later edits to that list show
 * through the getters.
 */
package cn.velvara.ui.information.knowledge.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or renaming a member changes it, and data serialized before such a change no longer
 * deserializes.
 */
public class ProductMapDetail implements Serializable {
    private String Id;
    private String Title;
    /**
     * Null until setFirstPicture runs; callers must check before iterating, as with the other list
     * getters.
     */
    private List<FirstPicture> FirstPicture;
    private String Overview;
    private String Created;
    private String Category;
    private List<FirstPicture> PromotionalPPT;
    private List<FirstPicture> PromotionalEditPPT;
    private List<FirstPicture> MarketReport;
    private List<FirstPicture> ProductPriceReport;
    /**
     * PM, like the other String fields, is stored verbatim; no format check is made on Telephone
     * or EmailAddress either.
     */
    private String PM;
    private String ReusableComponent;
    private String PotentialCustomers;
    private String Structure;
    private String KeyFunction;
    private String Telephone;
    private String EmailAddress;
    private List<FirstPicture> ProductIntroduceVideo;
    private List<FirstPicture> TechnicakWhitePager;

    public List<SubProductInfo> getSubProductInfos() {
        return subProductInfos;
    }

    /**
     * Stores the reference as given; passing null clears the sub-product list.
     */
    public void setSubProductInfos(List<SubProductInfo> subProductInfos) {
        this.subProductInfos = subProductInfos;
    }

    /**
     * Declared after its accessors, which Java allows; starts null like the other lists.
     */
    private List<SubProductInfo> subProductInfos;


    public List<FirstPicture> getTechnicakWhitePager() {
        return TechnicakWhitePager;
    }

    public void setTechnicakWhitePager(List<FirstPicture> technicakWhitePager) {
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

    /**
     * Static nested, so instances need no enclosing ProductMapDetail and serialize on their own.
     */
    public static class SubProductInfo implements Serializable {
        private String SubProductCode;
        private String SubProductName;

        /**
         * Leaves both fields null, for code that fills them through setters.
         */
        public SubProductInfo() {
        }

        /**
         * Sets code and name in one step, e.g. new SubProductInfo(code, name); neither argument is
         * checked.
         */
        public SubProductInfo(String subProductCode, String subProductName) {
            SubProductCode = subProductCode;
            SubProductName = subProductName;
        }

        public String getSubProductCode() {
            return SubProductCode;
        }

        public void setSubProductCode(String subProductCode) {
            SubProductCode = subProductCode;
        }

        public String getSubProductName() {
            return SubProductName;
        }

        public void setSubProductName(String subProductName) {
            SubProductName = subProductName;
        }
    }

    public List<FirstPicture> getProductIntroduceVideo() {
        return ProductIntroduceVideo;
    }

    public void setProductIntroduceVideo(List<FirstPicture> productIntroduceVideo) {
        ProductIntroduceVideo = productIntroduceVideo;
    }


    public void setId(String Id) {
        this.Id = Id;
    }

    public String getId() {
        return Id;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getTitle() {
        return Title;
    }

    public void setOverview(String Overview) {
        this.Overview = Overview;
    }

    public String getOverview() {
        return Overview;
    }

    public void setCreated(String Created) {
        this.Created = Created;
    }

    public String getCreated() {
        return Created;
    }

    public void setCategory(String Category) {
        this.Category = Category;
    }

    public String getCategory() {
        return Category;
    }

    public List<FirstPicture> getPromotionalPPT() {
        return PromotionalPPT;
    }

    public void setPromotionalPPT(List<FirstPicture> PromotionalPPT) {
        this.PromotionalPPT = PromotionalPPT;
    }

    public List<FirstPicture> getPromotionalEditPPT() {
        return PromotionalEditPPT;
    }

    public void setPromotionalEditPPT(List<FirstPicture> PromotionalEditPPT) {
        this.PromotionalEditPPT = PromotionalEditPPT;
    }

    public List<FirstPicture> getMarketReport() {
        return MarketReport;
    }

    public void setMarketReport(List<FirstPicture> MarketReport) {
        this.MarketReport = MarketReport;
    }

    public List<FirstPicture> getProductPriceReport() {
        return ProductPriceReport;
    }

    public void setProductPriceReport(List<FirstPicture> ProductPriceReport) {
        this.ProductPriceReport = ProductPriceReport;
    }

    public void setPM(String PM) {
        this.PM = PM;
    }

    public String getPM() {
        return PM;
    }

    public void setReusableComponent(String ReusableComponent) {
        this.ReusableComponent = ReusableComponent;
    }

    public String getReusableComponent() {
        return ReusableComponent;
    }

    public void setPotentialCustomers(String PotentialCustomers) {
        this.PotentialCustomers = PotentialCustomers;
    }

    public String getPotentialCustomers() {
        return PotentialCustomers;
    }

    public void setStructure(String Structure) {
        this.Structure = Structure;
    }

    public String getStructure() {
        return Structure;
    }

    public void setKeyFunction(String KeyFunction) {
        this.KeyFunction = KeyFunction;
    }

    public String getKeyFunction() {
        return KeyFunction;
    }

    public List<FirstPicture> getFirstPicture() {
        return FirstPicture;
    }

    public void setFirstPicture(List<FirstPicture> FirstPicture) {
        this.FirstPicture = FirstPicture;
    }

    /**
     * Inner, not static: each instance keeps a hidden reference to a ProductMapDetail and is
     * created as detail.new FirstPicture(), and Java serialization writes that enclosing object
     * along with it. Every file list in this class uses it, each entry being one name and one URL.
     */
    public class FirstPicture implements Serializable {
        private String name;
        /**
         * Stored as given; nothing checks that it is a well-formed URL.
         */
        private String url;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
