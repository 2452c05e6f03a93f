package com.baidu.security.engine.types.model;

import java.io.Serializable;

/**
 * A local (acs) scan verdict for one file: its path and the result JSON; stored serialized by ScanCacheStore.
 */
public class ScanRecord implements Serializable {
    private static final long serialVersionUID = 1L;

    private String filePath;
    private String resultJson;

    public ScanRecord(String filePath, String resultJson) {
        this.filePath = filePath;
        this.resultJson = resultJson;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getResultJson() {
        return resultJson;
    }
}
