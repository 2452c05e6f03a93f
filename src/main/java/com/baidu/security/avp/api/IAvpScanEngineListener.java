/*
 * A scan run reports to this listener: its start, each file's progress with its result, the
 * finished list, a cancel and the end.
 */
package com.baidu.security.avp.api;

import com.baidu.security.avp.api.model.AvpScanResult;

import java.util.List;

/**
 * Callbacks of one scan run.
 */
public interface IAvpScanEngineListener {
    void onAvpStart();

    void onAvpProgress(int current, int total, AvpScanResult result);

    void onAvpFinish(List<AvpScanResult> list);

    void onAvpCancel();

    void onAvpEnd();
}
