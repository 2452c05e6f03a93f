package com.baidu.security.avp.api;

import android.content.Context;

/**
 * Loads the enterprise scan engine and hands it to the listener, or reports that it could not be loaded.
 */
public class AvpScanEngineFactory {
    static final String ENGINE_CLASS = "com.baidu.security.avp.EnterpriseEditionAvpScanEngine";

    public static void createAVPScanEngine(Context context, AvpEngineParam param,
                                           IAvpScanEngineFactoryListener listener) {
        listener.onAvpSdkLoadingStart();
        IAvpScanEngine engine;
        try {
            engine = (IAvpScanEngine) Class.forName(ENGINE_CLASS)
                    .getConstructor(Context.class).newInstance(context);
        } catch (Exception | LinkageError e) {
            listener.onAvpSdkLoadingFail();
            return;
        }
        listener.onAvpSdkLoadingSuccess(engine);
    }
}
