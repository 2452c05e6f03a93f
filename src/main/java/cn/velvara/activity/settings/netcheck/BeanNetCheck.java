/*
 * Row model for a network check. It has a fixed url, name and parent title set at construction,
 * plus a mutable loading flag and ping time that are updated as a check runs.
 */
package cn.velvara.activity.settings.netcheck;

import java.io.Serializable;

public class BeanNetCheck implements Serializable {
    private String parentTitle;
    private String url;
    private String name;
    /**
     * Starts false and pingTime starts at 0, since the constructor leaves both at Java defaults.
     */
    private boolean statusLoading;
    private int pingTime;

    /**
     * The argument order is url, name, parentTitle, which is not the field order; all three are
     * strings, so a mix-up still compiles.
     */
    public BeanNetCheck(String url, String name, String parentTitle) {
        this.url = url;
        this.name = name;
        this.parentTitle = parentTitle;
    }

    public String getParentTitle() {
        return parentTitle;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public boolean isStatusLoading() {
        return statusLoading;
    }

    public void setStatusLoading(boolean statusLoading) {
        this.statusLoading = statusLoading;
    }

    public int getPingTime() {
        return pingTime;
    }

    public void setPingTime(int pingTime) {
        this.pingTime = pingTime;
    }
}
