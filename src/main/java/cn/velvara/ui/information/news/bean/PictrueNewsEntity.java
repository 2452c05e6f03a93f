/*
 * Serializable model of a picture-news payload. It holds a list of image entries and a list of
 * item entries, each type being a nested class with plain string fields. Both lists start as null
 * and are replaced as a whole by their setters, not appended to. Callers must therefore handle
 * null before the first set.
 */
package cn.velvara.ui.information.news.bean;

import java.io.Serializable;
import java.util.List;

public class PictrueNewsEntity implements Serializable{

    /**
     * Starts null with no initializer, so getImgView returns null until setImgView is called.
     */
    private List<ImgViewBean>imgView;
    /**
     * Also null until setItems is called; the setter keeps the caller's list object itself.
     */
    private List<ItemsBean>items;

    public List<ImgViewBean> getImgView() {
        return imgView;
    }

    public void setImgView(List<ImgViewBean> imgView) {
        this.imgView = imgView;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One image entry, holding a title, an id and an image string.
     */
    public static class ImgViewBean implements Serializable{
        private String Title;
        private String Id;
        private String img;

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }

    /**
     * One list item, with the same string fields as NewsNoteEntity except that img is typed as a
     * String here.
     */
    public static class ItemsBean implements Serializable{

        private String Id;
        private String Title;
        private String Date;
        private String  Pulisher;
        private String IssuingUnit;
        private String img;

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

        public String getDate() {
            return Date;
        }

        public void setDate(String date) {
            Date = date;
        }

        public String getPulisher() {
            return Pulisher;
        }

        public void setPulisher(String pulisher) {
            Pulisher = pulisher;
        }

        public String getIssuingUnit() {
            return IssuingUnit;
        }

        public void setIssuingUnit(String issuingUnit) {
            IssuingUnit = issuingUnit;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
