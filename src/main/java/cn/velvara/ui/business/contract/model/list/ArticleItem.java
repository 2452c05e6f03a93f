/*
 * Serializable record of one list entry with eight string values: message and item ids, title,
 * subtitle, addition, section name, sale contract value and promoter organization name. Each value
 * is copied in and out unchanged by plain accessors.
 */
package cn.velvara.ui.business.contract.model.list;

import java.io.Serializable;

public class ArticleItem implements Serializable {

    /**
     * Fixed serialization id, so stored instances remain readable across rebuilds while the fields
     * stay compatible.
     */
    private static final long serialVersionUID = -5032860241055082947L;

    /**
     * Field names are capitalized, but the accessors still follow the bean pattern, e.g. getMsgID
     * and setMsgID.
     */
    private String MsgID;

    private String ItemID;

    private String Title;

    private String SubTitle;

    private String Addition;

    private String SectionName;

    /**
     * Kept as a string, so any numeric formatting or parsing is left to the caller.
     */
    private String SaleContractValue;

    private String PromoterOrgName;


    public String getPromoterOrgName() {
        return PromoterOrgName;
    }

    public void setPromoterOrgName(String promoterOrgName) {
        PromoterOrgName = promoterOrgName;
    }

    public String getSaleContractValue() {
        return SaleContractValue;
    }

    public void setSaleContractValue(String saleContractValue) {
        SaleContractValue = saleContractValue;
    }

    public String getSectionName() {
        return SectionName;
    }

    public void setSectionName(String sectionName) {
        SectionName = sectionName;
    }

    public String getMsgID() {
        return MsgID;
    }

    public void setMsgID(String msgID) {
        MsgID = msgID;
    }

    public String getItemID() {
        return ItemID;
    }

    public void setItemID(String itemID) {
        ItemID = itemID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getSubTitle() {
        return SubTitle;
    }

    public void setSubTitle(String subTitle) {
        SubTitle = subTitle;
    }

    public String getAddition() {
        return Addition;
    }

    public void setAddition(String addition) {
        Addition = addition;
    }
}
