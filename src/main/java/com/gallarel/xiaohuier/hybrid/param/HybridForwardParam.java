package com.gallarel.xiaohuier.hybrid.param;

import java.util.HashMap;
import java.util.Map;

/**
 * A page change a web page asks for (mx://forward): to another web page (type "h5",
 * "h5_refresh") or to a native screen (topage, with params as a query string).
 */
public class HybridForwardParam extends BaseHybridParam {
    private String type;
    private String topage;
    private String params;
    private Map<String, String> mapParam = new HashMap<>();

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTopage() {
        return topage;
    }

    public void setTopage(String topage) {
        this.topage = topage;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public Map<String, String> getMapParam() {
        return mapParam;
    }
}
