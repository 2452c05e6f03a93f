/*
 * Holds one news detail: title, author, issuing unit and creation time as text, a body object
 * carrying the article, and a list of file entries, each with a name and a url.
 */
package cn.velvara.ui.information.news.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Detail of a news item: text, issuer and attached files (keys as in MarketDetail).
 */
public class PictureNewsDetailEntity implements Serializable {

    /**
     * The capitalised field names are kept as written. Renaming one changes the field name in this
     * class's serialized form.
     */
    private String Title;
    private String Author;
    private String IssuingUnit;
    /**
     * Kept as a string; nothing here parses it or checks its format.
     */
    private String CreateDate;
    /**
     * Body is an object, not a string, so the text sits one level down. It is reached by getBody
     * then getData, and either call can return null.
     */
    private BodyBean Body;
    private List<FilesBean> files;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        this.Title = title;
    }

    public String getAuthor() {
        return Author;
    }

    public void setAuthor(String author) {
        this.Author = author;
    }

    public String getIssuingUnit() {
        return IssuingUnit;
    }

    public void setIssuingUnit(String issuingUnit) {
        this.IssuingUnit = issuingUnit;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        this.CreateDate = createDate;
    }

    public BodyBean getBody() {
        return Body;
    }

    public void setBody(BodyBean body) {
        this.Body = body;
    }

    public List<FilesBean> getFiles() {
        return files;
    }

    public void setFiles(List<FilesBean> files) {
        this.files = files;
    }

    /**
     * Each file entry is just a name string and a url string; nothing checks that the url is well
     * formed.
     */
    public static class FilesBean implements Serializable {

        private String name;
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

    /**
     * The article text (HTML) sits in body.data.
     */
    public static class BodyBean implements Serializable {

        private String data;

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }
}
