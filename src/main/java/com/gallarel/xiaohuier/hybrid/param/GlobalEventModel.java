package com.gallarel.xiaohuier.hybrid.param;

import java.io.Serializable;

/**
 * A page's registration of a js function (fun) for a native event (event).
 */
public class GlobalEventModel implements Serializable {
    private String event;
    private String fun;

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getFun() {
        return fun;
    }

    public void setFun(String fun) {
        this.fun = fun;
    }
}
