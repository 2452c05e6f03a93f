/*
 * Holds one news entry as three strings (id, title, news type), read and written through plain
 * accessors; it is Serializable so instances can be written with Java serialization.
 */
package cn.velvara.entity;

import java.io.Serializable;

/**
 * 首页跑马灯新闻条目：id、标题、新闻类别
 */
public class MainNewsItem implements Serializable {

    private String id;
    private String title;
    private String newsType;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getNewsType() {
        return newsType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setNewsType(String newsType) {
        this.newsType = newsType;
    }
}
