package com.baidu.security.engine.bde.result;

import com.baidu.security.engine.bde.threat.BdeThreat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A bde verdict for one file: path, level (0 not judged, 1 no risk, 2-4 risky), threats and the result JSON.
 * BdeCacheManager keeps it in its stored form, model.CacheItem.
 */
public class CacheItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private String path;
    private int level;
    private String jsonResult;
    private List<BdeThreat> threatInfos = new ArrayList<>();

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getJsonResult() {
        return jsonResult;
    }

    public void setJsonResult(String jsonResult) {
        this.jsonResult = jsonResult;
    }

    public List<BdeThreat> getThreatInfos() {
        return threatInfos;
    }
}
