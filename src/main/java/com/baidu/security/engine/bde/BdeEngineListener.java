package com.baidu.security.engine.bde;

import com.baidu.security.engine.bde.result.CacheItem;

import java.util.List;

/**
 * Callbacks of a bde scan: start, finish with a verdict per file (or cancel), then end.
 */
public interface BdeEngineListener {
    void onBdeStart();

    void onBdeFinish(List<CacheItem> allBdeScanResultList);

    void onBdeCancel();

    void onBdeEnd();
}
