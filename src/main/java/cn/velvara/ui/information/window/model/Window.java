/*
 * Holds one window entry: an id, a title, an attachment path, a creation text, a first flag and a
 * list of titled document entries. The adapter treats an empty Id as a placeholder, appends
 * AttachUrl to a picture URL prefix, and shows the new mark when isFirst is true. Because the
 * class is Serializable, instances can travel in a Bundle or Intent extra.
 */
package cn.velvara.ui.information.window.model;

import java.io.Serializable;
import java.util.List;

public class Window implements Serializable {

    private String Id;
    private String Title;
    private String AttachUrl;
    private String Created;
    private boolean isFirst;
    private List<DocUrlBean> DocUrl;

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

    public String getAttachUrl() {
        return AttachUrl;
    }

    public void setAttachUrl(String AttachUrl) {
        this.AttachUrl = AttachUrl;
    }

    public String getCreated() {
        return Created;
    }

    public void setCreated(String Created) {
        this.Created = Created;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean First) {
        isFirst = First;
    }

    public List<DocUrlBean> getDocUrl() {
        return DocUrl;
    }

    public void setDocUrl(List<DocUrlBean> DocUrl) {
        this.DocUrl = DocUrl;
    }

    /**
     * Must also be Serializable, because serializing a Window writes out each element of its
     * DocUrl list.
     */
    public static class DocUrlBean implements Serializable{
        private String Title;

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }
    }
}
