// Stand-in for the native vulnerability engine libcork.so (vendor library, not available). init loads the library
// file the caller names; the scans are its native calls. Without the library init fails, and the callers report
// no vulnerabilities (their catch).
package com.baidu.security.engine.vuln;

import android.content.Context;

import com.baidu.security.engine.vuln.model.VulnItem;

import java.util.List;

public class CorkEngine {
    private static CorkEngine sInstance;

    public static synchronized CorkEngine getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new CorkEngine();
        }
        return sInstance;
    }

    public void init(String libPath) {
        System.load(libPath);
    }

    public native List<VulnItem> scanOs();

    public native int scanApk(String apkPath);
}
