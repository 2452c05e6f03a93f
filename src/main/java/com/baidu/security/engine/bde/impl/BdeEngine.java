/*
 * Turns paths into bde verdicts: cached verdicts are reused, APKs are described (hashes, package,
 * permissions) and sent in one bde query, and items the service rates above 0 are filled and
 * cached. Every path yields one item, so unread or unjudged files finish at level 0. init creates
 * the client that scan uses; cancel releases it and turns the finish into onBdeCancel.
 */
package com.baidu.security.engine.bde.impl;

import android.accounts.NetworkErrorException;

import com.baidu.security.app.AppContext;
import com.baidu.security.engine.bde.BdeEngineListener;
import com.baidu.security.engine.bde.model.CacheItem;
import com.baidu.security.engine.bde.threat.BdeThreat;
import com.baidu.security.engine.cache.BdeCacheManager;
import com.baidu.security.engine.cloud.result.CloudScanResult;
import com.baidu.security.engine.cloud.scan.CloudScanEngine;
import com.baidu.security.engine.cloud.scan.CloudScanRequest;
import com.baidu.security.engine.cloud.scan.CloudThreatInfo;
import com.baidu.security.engine.types.config.EngineConstants;
import com.baidu.security.util.ApkFileInfo;
import com.baidu.security.util.Logger2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Bde (behaviour) engine: sends what an APK asks to do (its requested permissions, with its hashes) to the cloud
 * scan service as scan type "bde" and keeps the verdicts in BdeCacheManager. A file the service doesn't judge, or
 * every file when it can't be reached, gets level 0 and is left to the local engine.
 */
public class BdeEngine {
    public static final String SCAN_TYPE = "bde";

    private static BdeEngine sInstance;

    private CloudScanEngine mScanEngine;
    private volatile boolean mCanceled;

    public static synchronized BdeEngine getInstance() {
        if (sInstance == null) {
            sInstance = new BdeEngine();
        }
        return sInstance;
    }

    /**
     * Each call builds a fresh client and clears the cancel flag, so a scan after a cancel needs
     * init again.
     */
    public boolean init(String cecDir) {
        mScanEngine = new CloudScanEngine();
        mCanceled = false;
        return true;
    }

    public void scan(List<String> paths, boolean usedCache, BdeEngineListener listener) throws InterruptedException {
        listener.onBdeStart();
        // Fully qualified: the finished list holds the result type, while toQuery holds the
        // imported stored form that BdeCacheManager saves.
        List<com.baidu.security.engine.bde.result.CacheItem> items = new ArrayList<>();
        List<CacheItem> toQuery = new ArrayList<>();
        List<ApkFileInfo> infos = new ArrayList<>();
        JSONArray param = new JSONArray();
        for (String path : new ArrayList<>(paths)) {
            CacheItem cached = usedCache ? BdeCacheManager.getInstance().load(path) : null;
            if (cached != null) {
                items.add(cached);
                continue;
            }
            CacheItem item = new CacheItem(path);
            items.add(item);
            try {
                ApkFileInfo info = ApkFileInfo.read(AppContext.getContext(), path);
                // Only APKs are queried; toQuery, infos and param grow together, so index i names
                // the same file in toQuery and infos.
                if (info.isApk) {
                    toQuery.add(item);
                    infos.add(info);
                    param.put(describe(info));
                }
            } catch (IOException | JSONException e) {
                Logger2.info(EngineConstants.LOG_TAG, "bde can't read " + path + " : " + e.getMessage());
            }
        }

        if (!toQuery.isEmpty()) {
            try {
                Map<String, CloudScanResult> verdicts = mScanEngine.scan(new CloudScanRequest(SCAN_TYPE, param.toString()));
                for (int i = 0; i < toQuery.size(); i++) {
                    // Verdicts are keyed by apk MD5, so two paths with identical content get the
                    // same verdict; level 0 means not judged and leaves the item unfilled and
                    // uncached.
                    CloudScanResult verdict = verdicts.get(infos.get(i).md5);
                    if (verdict != null && verdict.getLevel() != 0) {
                        fill(toQuery.get(i), infos.get(i), verdict);
                        BdeCacheManager.getInstance().save(toQuery.get(i));
                    }
                }
            } catch (InterruptedException e) {
                listener.onBdeCancel();
                listener.onBdeEnd();
                throw e;
            } catch (IOException | NetworkErrorException | RuntimeException e) {
                Logger2.info(EngineConstants.LOG_TAG, "bde scan failed : " + e);
            }
        }
        // Checked after the query, so a cancel during it withholds the whole list even though some
        // verdicts were already cached.
        if (mCanceled) {
            listener.onBdeCancel();
            listener.onBdeEnd();
            return;
        }
        listener.onBdeFinish(items);
        listener.onBdeEnd();
    }

    /**
     * Names of the threats of the file's cached verdict; null when it has none.
     */
    public List<String> getVirusNames(String path) {
        // Only verdicts saved by an earlier scan, which needs a non-zero level, are found; a saved
        // verdict without threats gives an empty list.
        CacheItem item = BdeCacheManager.getInstance().load(path);
        if (item == null) {
            return null;
        }
        List<String> names = new ArrayList<>();
        for (BdeThreat threat : item.getThreatInfos()) {
            names.add(threat.getName());
        }
        return names;
    }

    public void cancel() {
        mCanceled = true;
        if (mScanEngine != null) {
            mScanEngine.release();
        }
    }

    private static JSONObject describe(ApkFileInfo info) throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("apk_md5", info.md5);
        obj.put("dex_md5", info.dexMd5);
        obj.put("pkg", info.packageName);
        obj.put("permissions", new JSONArray(info.permissions));
        return obj;
    }

    /**
     * Copies each cloud threat into a BdeThreat field by field and writes a result JSON of engine,
     * hashes, level and names; AvpScanEngine later reads its apkmd5 key.
     */
    private static void fill(CacheItem item, ApkFileInfo info, CloudScanResult verdict) {
        item.setLevel(verdict.getLevel());
        JSONArray names = new JSONArray();
        for (CloudThreatInfo cloudThreat : verdict.getThreatInfos()) {
            BdeThreat threat = new BdeThreat();
            threat.setName(cloudThreat.getName());
            threat.setRating(cloudThreat.getRating());
            threat.getRisks().addAll(cloudThreat.getRisks());
            threat.getPrivacies().addAll(cloudThreat.getPrivacies());
            threat.getActions().addAll(cloudThreat.getActions());
            threat.getStyles().addAll(cloudThreat.getStyles());
            threat.getBehaviors().addAll(cloudThreat.getBehaviors());
            item.getThreatInfos().add(threat);
            names.put(threat.getName());
        }
        JSONObject json = new JSONObject();
        try {
            json.put("engine", "bde");
            json.put("apkmd5", info.md5);
            json.put("sha1", info.sha1);
            json.put("level", verdict.getLevel());
            json.put("names", names);
        } catch (JSONException ignored) {
        }
        item.setJsonResult(json.toString());
    }
}
