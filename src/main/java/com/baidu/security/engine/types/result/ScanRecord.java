package com.baidu.security.engine.types.result;

import com.baidu.security.engine.types.threat.AcsThreat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A local (acs) scan verdict for one file: path, level (0 scan error, 1 no risk, 2-4 the highest threat rating),
 * the threats found and the result JSON. ScanCacheStore keeps it in its stored form, model.ScanRecord.
 */
public class ScanRecord implements Serializable {
    private static final long serialVersionUID = 1L;

    private String path;
    private int level;
    private String jsonResult;
    private List<AcsThreat> threatInfos = new ArrayList<>();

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

    public List<AcsThreat> getThreatInfos() {
        return threatInfos;
    }
}
