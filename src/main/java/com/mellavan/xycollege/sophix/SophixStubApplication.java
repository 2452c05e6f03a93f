/*
 * A stub application that sets up hot-patching before the real application starts.
 * attachBaseContext configures SophixManager with an app version string, debug switches based on
 * the build type, and a listener that logs patch load results. The nested annotated class tells
 * Sophix which application class takes over once loading is done.
 */
package com.mellavan.xycollege.sophix;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.mellavan.xycollege.BuildConfig;
import com.mellavan.xycollege.MyApplication;
import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;
import com.taobao.sophix.listener.PatchLoadStatusListener;

public class SophixStubApplication extends SophixApplication {

    private final String TAG = "SophixStubApplicationXY";

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after the base context is attached and before the real application starts, so
        // patches load before its classes are used.
        initSophix();
    }

    private void initSophix() {
        // Debug builds report a separate version, e.g. "7.2.1-debug", so their patches stay apart
        // from release builds.
        String appVersion = "7.2.1";
        if (TextUtils.equals(BuildConfig.BUILD_TYPE, "debug"))
            appVersion += "-debug";
        SophixManager.getInstance().setContext(this)
                .setAppVersion(appVersion)
                .setSecretMetaData(null, null, null)
                .setEnableDebug(TextUtils.equals(BuildConfig.BUILD_TYPE, "debug"))
                .setEnableFullLog()
                .setPatchLoadStatusStub(new PatchLoadStatusListener() {
                    // Status codes other than the two checked below are ignored and not logged.
                    @Override
                    public void onLoad(final int mode, final int code, final String info, final int handlePatchVersion) {
                        // 补丁加载状态码：1 加载成功，12 预加载成功需重启生效
                        if (code == 1)
                            Log.i(TAG, "sophix load patch success!");
                        else if (code == 12)
                            Log.i(TAG, "sophix preload patch success. restart app to make effect.");
                    }
                }).initialize();
    }

    /**
     * Names MyApplication as the real application that Sophix starts after this stub.
     */
    @SophixEntry(MyApplication.class)
    static class RealApplicationStub {
    }
}
