package com.baidu.security.engine.types.model;

/**
 * A local (acs) scan verdict in the form ScanCacheStore stores (serialized, keyed by the file's path, time and
 * size); the verdict itself is the engine's result.ScanRecord.
 */
public class ScanRecord extends com.baidu.security.engine.types.result.ScanRecord {
    private static final long serialVersionUID = 2L;

    public ScanRecord(String filePath, String resultJson) {
        setPath(filePath);
        setJsonResult(resultJson);
    }

    public String getFilePath() {
        return getPath();
    }

    public String getResultJson() {
        return getJsonResult();
    }
}
