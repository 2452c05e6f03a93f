/*
 * Holds one record of the list, filled by JsonParser from the server's array: string fields plus a
 * list of attachments, each a url and a name. It implements Serializable, so it can be put into
 * Intent extras or Bundles.
 */
package cn.velvara.ui.information.market.model;

import java.io.Serializable;
import java.util.List;

/**
 * <p/>
 * Description:市场监管列表类
 */
public class Market implements Serializable {

    /**
     * MarketListFragment uses this as the paging cursor for the next page and as the key it passes
     * to the detail screen.
     */
    private String Id;
    private String Title;
    private String CreateDate;
    private String Author;
    private String IssuingUnit;
    private String HtmlContent;
    private String Type;
    /**
     * Stays null unless set; callers should check for null before iterating.
     */
    private List<FilesBean> files;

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

    public List<FilesBean> getFiles() {
        return files;
    }

    public void setFiles(List<FilesBean> files) {
        this.files = files;
    }

    /**
     * Static nested and Serializable, so an attachment serializes without an outer Market
     * instance.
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
