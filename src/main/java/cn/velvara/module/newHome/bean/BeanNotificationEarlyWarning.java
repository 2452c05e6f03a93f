/*
 * Serializable holder of a url, a show flag and a countURL string, each read through a getter
 * only, with show defaulting to false.
 */
package cn.velvara.module.newHome.bean;

import java.io.Serializable;

public class BeanNotificationEarlyWarning implements Serializable {
    private String url;
    private boolean show;
    private String countURL;

    public String getUrl() {
        return url;
    }

    public boolean isShow() {
        return show;
    }

    public String getCountURL() {
        return countURL;
    }
}
