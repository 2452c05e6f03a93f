package com.baidu.security.engine.bde.model;

/**
 * A bde scan verdict in the form BdeCacheManager stores (serialized, keyed by the file's path, time and size); the
 * verdict itself is the engine's result.CacheItem.
 */
public class CacheItem extends com.baidu.security.engine.bde.result.CacheItem {
    private static final long serialVersionUID = 2L;

    public CacheItem(String filePath) {
        setPath(filePath);
    }

    public String getFilePath() {
        return getPath();
    }
}
