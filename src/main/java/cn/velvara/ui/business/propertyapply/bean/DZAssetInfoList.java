/*
 * Holds one asset application line as thirteen String fields, with plain pass-through getters and
 * setters and no validation. GDAssetInfoList declares the same thirteen fields, so code that fills
 * both can treat them alike. Instances can go through Java serialization, and with no constructor
 * every field starts as null. No serialVersionUID is declared, so the JVM derives one from the
 * class structure, and adding or removing a field makes earlier serialized forms fail to
 * deserialize.
 */
package cn.velvara.ui.business.propertyapply.bean;

import java.io.Serializable;

/**
 * @Description: 资产申请实体对象
 */

public class DZAssetInfoList implements Serializable {

    private String AdminsOpinion;
    private String ApplyReason;
    /**
     * Held as a String, whereas ASSETTYPE in the summary detail bean is an int, so moving values
     * between them needs a conversion.
     */
    private String AssetType;
    private String Brand;
    /**
     * Budget and Count are Strings, not numbers, so callers must parse them before any arithmetic.
     * A null or empty value is stored and returned unchanged, and parsing it with Integer.parseInt
     * or Double.parseDouble fails with an exception.
     */
    private String Budget;
    private String Count;
    private String Format;
    private String InvestType;
    private String IsNeedPurchase;
    private String Remarks;
    private String Similar;
    private String Title;
    private String UserName;

    public String getAdminsOpinion() {
        return AdminsOpinion;
    }

    public void setAdminsOpinion(String adminsOpinion) {
        AdminsOpinion = adminsOpinion;
    }

    public String getApplyReason() {
        return ApplyReason;
    }

    public void setApplyReason(String applyReason) {
        ApplyReason = applyReason;
    }

    public String getAssetType() {
        return AssetType;
    }

    public void setAssetType(String assetType) {
        AssetType = assetType;
    }

    public String getBrand() {
        return Brand;
    }

    public void setBrand(String brand) {
        Brand = brand;
    }

    public String getBudget() {
        return Budget;
    }

    public void setBudget(String budget) {
        Budget = budget;
    }

    public String getCount() {
        return Count;
    }

    public void setCount(String count) {
        Count = count;
    }

    public String getFormat() {
        return Format;
    }

    public void setFormat(String format) {
        Format = format;
    }

    public String getInvestType() {
        return InvestType;
    }

    public void setInvestType(String investType) {
        InvestType = investType;
    }

    public String getIsNeedPurchase() {
        return IsNeedPurchase;
    }

    public void setIsNeedPurchase(String isNeedPurchase) {
        IsNeedPurchase = isNeedPurchase;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getSimilar() {
        return Similar;
    }

    public void setSimilar(String similar) {
        Similar = similar;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
