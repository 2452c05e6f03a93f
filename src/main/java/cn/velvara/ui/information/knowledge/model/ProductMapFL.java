/*
 * Pairs an id with a title, both strings stored as given; it has no serialVersionUID, so the JVM
 * derives one from the class.
 */
package cn.velvara.ui.information.knowledge.model;

import java.io.Serializable;

/**
 * 产品地图分类
 */
public class ProductMapFL implements Serializable {
    private String Id;
    private String Title;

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
}
