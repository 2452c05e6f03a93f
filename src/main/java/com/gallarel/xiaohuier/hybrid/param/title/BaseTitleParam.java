package com.gallarel.xiaohuier.hybrid.param.title;

import com.gallarel.xiaohuier.hybrid.param.BaseHybridParam;

/**
 * The title a page asks for (mx://title, mx://document/setTitle): its type ("text" or "select")
 * and the js function told of a choice.
 */
public class BaseTitleParam extends BaseHybridParam {
    protected String type;
    protected String method;

    public BaseTitleParam(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }
}
