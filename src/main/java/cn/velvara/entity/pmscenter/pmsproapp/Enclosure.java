/*
 * Pairs an attachment's file name with its download URL as two strings, both null until set;
 * Serializable for Java serialization.
 */
package cn.velvara.entity.pmscenter.pmsproapp;

import java.io.Serializable;

/**
 * 项目附件：文件名与下载地址
 */
public class Enclosure implements Serializable {

    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
