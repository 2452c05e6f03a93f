package com.baidu.security.engine.types;

import com.baidu.security.engine.types.result.ScanRecord;

import java.util.List;

/**
 * Callbacks of a local (acs) scan: a progress call per file, then finish (or cancel), then end.
 */
public interface AcsEngineListener {
    void onAcsStart();

    void onAcsProgress(int index, int total, ScanRecord scanRecord);

    void onAcsFinish(List<ScanRecord> avpScanList);

    void onAcsCancel();

    void onAcsEnd();
}
