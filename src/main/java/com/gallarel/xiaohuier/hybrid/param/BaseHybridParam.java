/*
 * Base for hybrid parameter beans, holding a JavaScript callback name that every subclass
 * inherits.
 */
package com.gallarel.xiaohuier.hybrid.param;

import java.io.Serializable;

public class BaseHybridParam implements Serializable {
    protected String jsCallback;

    public String getJsCallback() {
        return jsCallback;
    }

    public void setJsCallback(String jsCallback) {
        this.jsCallback = jsCallback;
    }
}
