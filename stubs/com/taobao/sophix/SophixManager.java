// Stand-in for Aliyun Sophix hot fix (com.taobao.sophix.SophixManager). There is no patch server and no
// patch here: initialize() finds no local patch and queryAndLoadNewPatch() answers as an unreachable
// server would; both report it to the PatchLoadStatusListener. Nothing is ever loaded.
package com.taobao.sophix;

import android.app.Application;
import android.util.Log;

import com.taobao.sophix.listener.PatchLoadStatusListener;

import java.util.List;

public class SophixManager {
    private static final String TAG = "SophixManager";
    /** Stand-in codes, never 1 (loaded) or 12 (preloaded). */
    public static final int CODE_NO_LOCAL_PATCH = 6;
    public static final int CODE_REQUEST_FAILED = 13;

    private static final SophixManager INSTANCE = new SophixManager();

    private String appVersion;
    private boolean enableDebug;
    private PatchLoadStatusListener listener;
    private boolean initialized;

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public SophixManager setContext(Application context) {
        return this;
    }

    public SophixManager setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    /** Null values mean: read them from the manifest meta-data (not checked by the stand-in). */
    public SophixManager setSecretMetaData(String idSecret, String appSecret, String rsaSecret) {
        return this;
    }

    public SophixManager setEnableDebug(boolean enableDebug) {
        this.enableDebug = enableDebug;
        return this;
    }

    public SophixManager setEnableFullLog() {
        return this;
    }

    public SophixManager setTags(List<String> tags) {
        return this;
    }

    public SophixManager setPatchLoadStatusStub(PatchLoadStatusListener listener) {
        this.listener = listener;
        return this;
    }

    public void initialize() {
        initialized = true;
        report(CODE_NO_LOCAL_PATCH, "no local patch for version " + appVersion);
    }

    public void queryAndLoadNewPatch() {
        if (!initialized) {
            Log.w(TAG, "queryAndLoadNewPatch before initialize");
            return;
        }
        report(CODE_REQUEST_FAILED, "patch server unreachable");
    }

    private void report(int code, String info) {
        if (enableDebug) {
            Log.d(TAG, "code=" + code + " info=" + info);
        }
        if (listener != null) {
            listener.onLoad(0, code, info, 0);
        }
    }
}
