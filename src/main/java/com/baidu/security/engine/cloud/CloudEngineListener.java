package com.baidu.security.engine.cloud;

import com.baidu.security.engine.cloud.result.CloudScanResult;

import java.util.List;

/**
 * Callbacks of a cloud scan: start, finish with the verdicts the cloud gave (or cancel), then end.
 */
public interface CloudEngineListener {
    void onCloudStart();

    void onCloudFinish(List<CloudScanResult> cloudScanResultList);

    void onCloudCancel();

    void onCloudEnd();
}
