package com.baidu.security.avp.api;

import android.content.Context;

import java.util.List;
import java.util.Map;

/**
 * The scan engine as its users see it.
 */
public interface IAvpScanEngine {
    void init(Context context, AvpEngineParam engineParam, Map<String, String> libPathMap);

    void startScan(List<String> filePathList, IAvpScanEngineListener listener);
}
