package com.baidu.security.avp;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.baidu.security.app.AppContext;
import com.baidu.security.avp.api.AvpEngineParam;
import com.baidu.security.avp.api.IAvpScanEngine;
import com.baidu.security.avp.api.model.AvpScanResult;
import com.baidu.security.avp.api.model.AvpThreatInfo;
import com.baidu.security.avp.filter.AvpResultFilter;
import com.baidu.security.common.LogTags;
import com.baidu.security.net.HttpRequestManager;
import com.baidu.security.net.TaskExecutor;
import com.baidu.security.net.request.UrlConfig;
import com.baidu.security.sample.manager.SampleWantedManager;
import com.baidu.security.util.AppCredentials;
import com.baidu.security.util.Logger2;
import com.baidu.security.util.StreamUtils;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the scan engines share: the context and the server's scan policy, the scan list and its system apps, the
 * result filter and the cloud's extra information on results (sample wanted, virus descriptions).
 */
public abstract class AvpScanEngine implements IAvpScanEngine {
    /** Scan of installed apps (every path is an installed package's APK). */
    public static final int SCAN_TYPE_INSTALLED = 1;
    /** Scan of files. */
    public static final int SCAN_TYPE_FILE = 2;

    protected Context mContext;
    protected SecurityCapalityMgr mSecurityCapalityMgr;
    /** The system apps' paths in the current scan list. */
    protected List<String> addedSysList = new ArrayList<String>();

    private final SampleWantedManager mSampleManager = new SampleWantedManager();

    public AvpScanEngine(Context context) {
        AppContext.setContext(context);
        mContext = AppContext.getContext();
        mSecurityCapalityMgr = new SecurityCapalityMgr(mContext);
    }

    /**
     * Copies the engine libraries named in libPathMap (name to file) into the library folder.
     */
    @Override
    public void init(Context context, AvpEngineParam engineParam, Map<String, String> libPathMap) {
        AppContext.setContext(context);
        mContext = AppContext.getContext();
        if (libPathMap == null) {
            return;
        }
        File libDir = mContext.getDir(LogTags.LIB_DIR, Context.MODE_PRIVATE);
        for (Map.Entry<String, String> lib : libPathMap.entrySet()) {
            try (InputStream in = new FileInputStream(lib.getValue());
                 OutputStream out = new FileOutputStream(new File(libDir, lib.getKey()))) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
            } catch (IOException e) {
                throw new IllegalStateException("can't copy engine library " + lib.getKey(), e);
            }
        }
    }

    /**
     * Reports an engine failure (its stack trace) to the cloud service in the background.
     */
    protected void uploadAvpThrowable(Throwable t) {
        final StringWriter trace = new StringWriter();
        t.printStackTrace(new PrintWriter(trace));
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    new HttpRequestManager().postString(UrlConfig.getBaseUrl() + "v1/security/error?appkey="
                            + AppCredentials.getAppKey(), trace.toString().getBytes());
                } catch (Exception e) {
                    Logger2.info(LogTags.TAG, "uploadAvpThrowable failed : " + e);
                }
            }
        });
    }

    /**
     * Deletes the debug dumps of the last scan.
     */
    protected void deleteCacheFile() {
        File[] files = new File(mContext.getFilesDir(), StreamUtils.DUMP_DIR).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    /** Installed packages' APK paths, each with whether it is a system app. */
    private Map<String, Boolean> installedApks() {
        Map<String, Boolean> apks = new HashMap<String, Boolean>();
        for (PackageInfo info : mContext.getPackageManager().getInstalledPackages(0)) {
            if (info.applicationInfo != null && info.applicationInfo.sourceDir != null) {
                apks.put(info.applicationInfo.sourceDir,
                        (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
            }
        }
        return apks;
    }

    protected boolean isContainSystemAppByPaths(List<String> paths) {
        Map<String, Boolean> apks = installedApks();
        for (String path : paths) {
            if (Boolean.TRUE.equals(apks.get(path))) {
                return true;
            }
        }
        return false;
    }

    protected int getScanType(List<String> paths) {
        Map<String, Boolean> apks = installedApks();
        for (String path : paths) {
            if (!apks.containsKey(path)) {
                return SCAN_TYPE_FILE;
            }
        }
        return paths.isEmpty() ? SCAN_TYPE_FILE : SCAN_TYPE_INSTALLED;
    }

    /**
     * The list the engines work on (they remove what they settle): the paths once each. For a scan of installed
     * apps its system apps are noted in addedSysList, whose results the engine shows only as the policy allows.
     */
    protected List<String> prepareScanList(int scanType, List<String> paths, boolean containSys) {
        List<String> list = new ArrayList<String>();
        for (String path : paths) {
            if (!list.contains(path)) {
                list.add(path);
            }
        }
        addedSysList = new ArrayList<String>();
        if (scanType == SCAN_TYPE_INSTALLED && containSys) {
            Map<String, Boolean> apks = installedApks();
            for (String path : list) {
                if (Boolean.TRUE.equals(apks.get(path))) {
                    addedSysList.add(path);
                }
            }
        }
        return list;
    }

    protected List<AvpScanResult> removeAllSystemApp(List<AvpScanResult> results) {
        List<AvpScanResult> kept = new ArrayList<AvpScanResult>();
        for (AvpScanResult result : results) {
            if (!addedSysList.contains(result.getPath())) {
                kept.add(result);
            }
        }
        return kept;
    }

    /**
     * Drops the threat ratings the policy's scan filter leaves out, and duplicate threats of one family.
     */
    protected List<AvpScanResult> filterResult(List<AvpScanResult> results) {
        return AvpResultFilter.dedupeThreats(
                AvpResultFilter.excludeRatings(results, mSecurityCapalityMgr.getAvScanFilter()));
    }

    protected AvpScanResult filterSingleResult(AvpScanResult result) {
        AvpResultFilter.excludeRating(result, mSecurityCapalityMgr.getAvScanFilter());
        return AvpResultFilter.dedupeResult(result);
    }

    /**
     * Marks the risky results whose sample the cloud service wants.
     */
    protected List<AvpScanResult> synchoniseSampleWantedInfo(List<AvpScanResult> results) {
        Map<String, List<AvpScanResult>> byMd5 = new HashMap<String, List<AvpScanResult>>();
        for (AvpScanResult result : results) {
            String md5 = result.getLevel() >= 2 ? apkMd5(result) : null;
            if (md5 != null) {
                if (!byMd5.containsKey(md5)) {
                    byMd5.put(md5, new ArrayList<AvpScanResult>());
                }
                byMd5.get(md5).add(result);
            }
        }
        if (!byMd5.isEmpty()) {
            for (String md5 : mSampleManager.queryWanted(new ArrayList<String>(byMd5.keySet()))) {
                if (byMd5.containsKey(md5)) {
                    for (AvpScanResult wanted : byMd5.get(md5)) {
                        wanted.setSampleWanted(true);
                    }
                }
            }
        }
        return results;
    }

    /**
     * Sets the cloud's descriptions on the results' threats.
     */
    protected List<AvpScanResult> synchoniseVirusDescription(List<AvpScanResult> results) {
        List<AvpThreatInfo> threats = new ArrayList<AvpThreatInfo>();
        for (AvpScanResult result : results) {
            if (result.getThreatInfos() != null) {
                threats.addAll(result.getThreatInfos());
            }
        }
        if (!threats.isEmpty()) {
            getThreatInfoDetail(threats);
        }
        return results;
    }

    private static String apkMd5(AvpScanResult result) {
        try {
            return result.getJsonResult() == null ? null : new JSONObject(result.getJsonResult()).optString("apkmd5", null);
        } catch (Exception e) {
            return null;
        }
    }
}
