package com.baidu.security.avp.api;

import android.content.Context;

import com.baidu.security.avp.api.model.AvpThreatInfo;
import com.baidu.security.avp.api.model.AvpVulnRisk;

import java.util.List;
import java.util.Map;

/**
 * The scan engine as its users see it.
 */
public interface IAvpScanEngine {
    void init(Context context, AvpEngineParam engineParam, Map<String, String> libPathMap);

    void startScan(List<String> filePathList, IAvpScanEngineListener listener);

    void cancel();

    /** Marks a risky file so that its sample is uploaded to the cloud service. */
    void markUpload(String path);

    int updateLocalVirusLibrary(boolean forceUpdate);

    String getLocalVirusLibraryVersion();

    List<AvpVulnRisk> vulnScanOs() throws AvpUnSupportException;

    int vulnScanApk(String apkPath) throws AvpUnSupportException;

    /** Sets the cloud's descriptions on the threats. */
    List<AvpThreatInfo> getThreatInfoDetail(List<AvpThreatInfo> rawOut);
}
