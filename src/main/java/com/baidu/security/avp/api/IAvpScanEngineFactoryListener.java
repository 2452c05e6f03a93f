package com.baidu.security.avp.api;

/**
 * Told how loading the scan engine went.
 */
public interface IAvpScanEngineFactoryListener {
    void onAvpSdkLoadingStart();

    void onAvpSdkLoadingSuccess(IAvpScanEngine engine);

    void onAvpSdkLoadingFail();
}
