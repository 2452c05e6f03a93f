/*
 * Holds one record for a detail screen, with the same string fields and attachment list as Market.
 * It implements Serializable, so it can be put into Intent extras or Bundles. Its nested FilesBean
 * is a separate class from Market.FilesBean, so the attachment lists of the two types cannot be
 * assigned to each other.
 */
package cn.velvara.ui.information.market.model;

import java.io.Serializable;
import java.util.List;

public class MarketDetail implements Serializable {

    private String Id;
    private String Title;
    private String CreateDate;
    private String Author;
    private String IssuingUnit;
    private String HtmlContent;
    private String Type;
    /**
     * Stays null unless set, so callers should check for null before iterating.
     */
    private List<FilesBean> files;

    public List<FilesBean> getFiles() {
        return files;
    }

    public void setFiles(List<FilesBean> files) {
        this.files = files;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    public String getAuthor() {
        return Author;
    }

    public void setAuthor(String Author) {
        this.Author = Author;
    }

    public String getIssuingUnit() {
        return IssuingUnit;
    }

    public void setIssuingUnit(String IssuingUnit) {
        this.IssuingUnit = IssuingUnit;
    }

    public String getHtmlContent() {
        return HtmlContent;
    }

    public void setHtmlContent(String HtmlContent) {
        this.HtmlContent = HtmlContent;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    /**
     * Static nested so it serializes without an outer MarketDetail; each entry has an attachment
     * url and name.
     */
    public static class FilesBean implements Serializable {

        private String url;
        private String name;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
