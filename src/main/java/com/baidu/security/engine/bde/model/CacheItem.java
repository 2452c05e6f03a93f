package com.baidu.security.engine.bde.model;

import java.io.Serializable;

/**
 * A bde scan verdict for one file, stored serialized by BdeCacheManager keyed by the file's path, time and size.
 */
public class CacheItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private String filePath;

    public CacheItem(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }
}
