/*
 * Holds an attachment's name, url and id. Only the name has a setter here, while url and id have
 * getters only.
 */
package cn.velvara.activity.pmscenter.ImplementationStart.bean;

import java.io.Serializable;


public class FileBean implements Serializable {
    private String name;
    private String url;
    private String id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }
}
