package com.baidu.security.engine.cloud.impl;

import android.accounts.NetworkErrorException;

import com.baidu.security.app.AppContext;
import com.baidu.security.engine.cloud.CloudEngineListener;
import com.baidu.security.engine.cloud.config.CloudConfig;
import com.baidu.security.engine.cloud.result.CloudScanResult;
import com.baidu.security.engine.cloud.result.CloudThreatDesc;
import com.baidu.security.engine.cloud.result.VirusInfo;
import com.baidu.security.engine.cloud.scan.CloudScanEngine;
import com.baidu.security.engine.cloud.scan.CloudScanRequest;
import com.baidu.security.engine.cloud.scan.CloudThreatInfo;
import com.baidu.security.engine.cloud.scan.VirusDetailRequest;
import com.baidu.security.net.request.UrlConfig;
import com.baidu.security.util.ApkFileInfo;
import com.baidu.security.util.Logger2;
import com.baidu.security.util.StreamUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Cloud engine: hashes the files, asks the cloud scan service (CloudScanEngine) for verdicts by apk MD5 and keeps
 * them in a cache by MD5. Files the cloud gives no verdict for, and all files when the query fails, get none, so
 * the caller hands them to a local engine.
 */
public class CloudEngine {
    private CloudScanEngine mScanEngine;
    private final Map<String, CloudScanResult> mCache = new HashMap<>();
    private final Map<String, String> mDescriptions = new HashMap<>();
    private volatile boolean mCanceled;

    /**
     * The service's addresses follow the setting avp.cloud.baseUrl at every init.
     */
    public boolean init() {
        CloudScanEngine.scanUrl = UrlConfig.getBaseUrl() + "v3/security/scan";
        CloudScanEngine.virusesUrl = UrlConfig.getBaseUrl() + "v1/security/viruses";
        // a new client: a cancel of the last scan leaves the old one aborted
        mScanEngine = new CloudScanEngine();
        mCanceled = false;
        return true;
    }

    public void scan(int scanType, List<String> paths, boolean usedCache, CloudEngineListener listener)
            throws InterruptedException {
        listener.onCloudStart();
        List<CloudScanResult> results = new ArrayList<>();
        Map<String, List<ApkFileInfo>> toQuery = new HashMap<>();
        JSONArray param = new JSONArray();
        for (String path : new ArrayList<>(paths)) {
            ApkFileInfo info;
            try {
                info = ApkFileInfo.read(AppContext.getContext(), path);
            } catch (IOException e) {
                Logger2.info(CloudConfig.TAG, "cloud scan can't read " + path + " : " + e.getMessage());
                continue;
            }
            CloudScanResult cached = usedCache ? mCache.get(info.md5) : null;
            if (cached != null) {
                results.add(forFile(cached, info));
                continue;
            }
            if (!toQuery.containsKey(info.md5)) {
                toQuery.put(info.md5, new ArrayList<ApkFileInfo>());
                param.put(describe(info));
            }
            toQuery.get(info.md5).add(info);
        }

        if (!toQuery.isEmpty()) {
            try {
                Map<String, CloudScanResult> verdicts =
                        mScanEngine.scan(new CloudScanRequest(String.valueOf(scanType), param.toString()));
                for (Map.Entry<String, CloudScanResult> verdict : verdicts.entrySet()) {
                    List<ApkFileInfo> files = toQuery.get(verdict.getKey());
                    if (files == null) {
                        continue;
                    }
                    mCache.put(verdict.getKey(), verdict.getValue());
                    for (ApkFileInfo info : files) {
                        results.add(forFile(verdict.getValue(), info));
                    }
                }
            } catch (InterruptedException e) {
                listener.onCloudCancel();
                listener.onCloudEnd();
                throw e;
            } catch (IOException | NetworkErrorException | RuntimeException e) {
                // no verdicts: every file goes on to the local engines
                Logger2.info(CloudConfig.TAG, "cloud scan failed : " + e);
                StreamUtils.logException(e);
            }
        }
        if (mCanceled) {
            listener.onCloudCancel();
            listener.onCloudEnd();
            return;
        }
        listener.onCloudFinish(results);
        listener.onCloudEnd();
    }

    /**
     * Names of the threats the cloud found in this file at its last scan; null when it has no verdict for it.
     */
    public List<String> getVirusNames(String path) {
        try {
            CloudScanResult result = mCache.get(ApkFileInfo.read(null, path).md5);
            if (result == null) {
                return null;
            }
            List<String> names = new ArrayList<>();
            for (CloudThreatInfo threat : result.getThreatInfos()) {
                names.add(threat.getName());
            }
            return names;
        } catch (IOException e) {
            return null;
        }
    }

    public void clearCache() {
        mCache.clear();
        mDescriptions.clear();
    }

    public void cancel() {
        mCanceled = true;
        if (mScanEngine != null) {
            mScanEngine.release();
        }
    }

    /**
     * Descriptions of the named viruses from the service; with useCache, names already described are not asked
     * again. Null when the service gives no answer.
     */
    public List<CloudThreatDesc> queryThreatDescriptions(List<String> names, boolean useCache) {
        List<CloudThreatDesc> descs = new ArrayList<>();
        List<String> ask = new ArrayList<>();
        for (String name : names) {
            if (useCache && mDescriptions.containsKey(name)) {
                CloudThreatDesc desc = new CloudThreatDesc();
                desc.setName(name);
                desc.setDescription(mDescriptions.get(name));
                descs.add(desc);
            } else {
                ask.add(name);
            }
        }
        if (!ask.isEmpty()) {
            if (mScanEngine == null) {
                init();
            }
            // a cancelled scan leaves the client aborted, so ask through a new one
            CloudScanEngine engine = mCanceled ? new CloudScanEngine() : mScanEngine;
            List<VirusInfo> infos = engine.getVirusDetail(new VirusDetailRequest(ask));
            if (infos == null) {
                return descs.isEmpty() ? null : descs;
            }
            for (VirusInfo info : infos) {
                mDescriptions.put(info.getName(), info.getDescription());
                descs.add(info);
            }
        }
        return descs;
    }

    private static JSONObject describe(ApkFileInfo info) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("apk_md5", info.md5);
            obj.put("sha1", info.sha1);
            obj.put("dex_md5", info.dexMd5);
            obj.put("pkg", info.packageName);
        } catch (JSONException ignored) {
        }
        return obj;
    }

    /**
     * The verdict for one file: a copy of the cloud's verdict with the file's path and a result JSON naming its
     * hashes (apkmd5, sha1), level and threats.
     */
    private static CloudScanResult forFile(CloudScanResult verdict, ApkFileInfo info) {
        CloudScanResult result = new CloudScanResult();
        result.setMagicMd5(info.md5);
        result.setPath(info.path);
        result.setLevel(verdict.getLevel());
        result.getThreatInfos().addAll(verdict.getThreatInfos());
        JSONObject json = new JSONObject();
        try {
            json.put("engine", "cloud");
            json.put("apkmd5", info.md5);
            json.put("sha1", info.sha1);
            json.put("level", verdict.getLevel());
            JSONArray names = new JSONArray();
            for (CloudThreatInfo threat : verdict.getThreatInfos()) {
                names.put(threat.getName());
            }
            json.put("names", names);
        } catch (JSONException ignored) {
        }
        result.setJsonResult(json.toString());
        return result;
    }
}
