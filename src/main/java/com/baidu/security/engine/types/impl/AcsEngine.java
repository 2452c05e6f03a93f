/*
 * One shared engine whose state goes from not working to idle through init, from idle to scanning
 * through scan, back to idle when the worker ends, and to not working through release. The parsed
 * library lives in mLibrary: init and getVirusNames load it, updateLibrary replaces it, and
 * scanFile, matches and findRule read it. When it is null, getLibraryVersion and findRule parse
 * the file again, while scanFile matches no rules at all. scan copies the paths and runs scanFile
 * on a TaskExecutor thread for each file that has no usable cached verdict. Only the newly
 * computed verdicts are stored in ScanCacheStore, and any change of library or engine version
 * clears that cache through resetCache.
 */
package com.baidu.security.engine.types.impl;

import android.content.Context;

import com.baidu.security.app.AppContext;
import com.baidu.security.engine.types.AcsEngineListener;
import com.baidu.security.engine.types.EngineApi;
import com.baidu.security.engine.types.cache.ScanCacheStore;
import com.baidu.security.engine.types.common.EngineConstants;
import com.baidu.security.engine.types.model.EngineVersionInfo;
import com.baidu.security.engine.types.model.ScanRecord;
import com.baidu.security.engine.types.threat.AcsThreat;
import com.baidu.security.net.HttpRequestManager;
import com.baidu.security.net.TaskExecutor;
import com.baidu.security.net.request.UrlConfig;
import com.baidu.security.util.ApkFileInfo;
import com.baidu.security.util.AppCredentials;
import com.baidu.security.util.Logger2;
import com.baidu.security.util.StreamUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Local (acs) engine: matches files against the virus library, a JSON file of rules fetched from the cloud
 * service (updateLibrary). A rule names a virus (name, rating, risks, privacies, actions, styles, behaviors,
 * ops of a stubborn virus) and what identifies it: file MD5s ("md5"), classes.dex MD5s ("dex_md5") and, in scan
 * mode 1, a pattern that a zip entry name matches ("entry"). Level of a file: 0 when it is no APK or can't be
 * read, 1 when no rule matches, else the highest rating matched. Verdicts are cached in ScanCacheStore until the
 * library version changes.
 */
public class AcsEngine {
    /**
     * Saved with every cache reset; if it differs from the value saved last time, init clears all
     * cached verdicts.
     */
    public static final String ENGINE_VERSION = "1.0";
    /**
     * Kept under the app's files directory; whether this file exists is all that decides if a
     * non-forced update is skipped.
     */
    private static final String LIB_FILE = "acs_virus.lib";

    private static AcsEngine sInstance;

    /**
     * Every change happens under the object lock (init, scan, finishTask, release), but getState
     * reads it without the lock.
     */
    private volatile EngineApi.EngineState mState = EngineApi.EngineState.STATE_NOT_WORKING;
    /**
     * cancel or release can set it from any thread, and the worker checks it before each file;
     * init and scan clear it.
     */
    private volatile boolean mCanceled;
    /**
     * Only mode 1 turns on the zip entry name patterns in matches.
     */
    private int mScanMode;
    /**
     * Null means no library is loaded; updateLibrary replaces it as a whole rather than editing
     * it.
     */
    private volatile JSONObject mLibrary;

    public static synchronized AcsEngine getInstance() {
        if (sInstance == null) {
            sInstance = new AcsEngine();
        }
        return sInstance;
    }

    private Context context() {
        return AppContext.getContext();
    }

    private File libFile() {
        return new File(context().getFilesDir(), LIB_FILE);
    }

    /**
     * Loads the library; false when there is none yet (every file then scans as level 1) or it can't be read.
     */
    public synchronized boolean init(int scanMode, String cecDir) {
        mScanMode = scanMode;
        mCanceled = false;
        // The file is read on every init, so a library that updateLibrary installed while the
        // engine was not working is picked up here.
        mLibrary = readLibrary();
        EngineVersionInfo last = ScanCacheStore.getInstance().getEngineInfo();
        String libVersion = getLibraryVersion();
        // Example: the saved versions are library "3" and engine "1.0", and the file now holds
        // "4", so the cache is cleared and "4" with "1.0" is saved. On first use, last is null and
        // the cache is reset as well.
        if (last == null || !libVersion.equals(last.getLibVersion())
                || !ENGINE_VERSION.equals(last.getEngineVersion())) {
            resetCache(libVersion);
        }
        // The engine becomes idle even without a library; APKs then scan as level 1.
        mState = EngineApi.EngineState.STATE_IDLE;
        return mLibrary != null;
    }

    /**
     * Drops the cached verdicts and records the library and engine versions new ones are made with.
     */
    private static void resetCache(String libVersion) {
        EngineVersionInfo now = new EngineVersionInfo();
        now.setLibVersion(libVersion);
        now.setEngineVersion(ENGINE_VERSION);
        // The cache is cleared before the versions are saved, so the saved versions describe an
        // empty cache.
        ScanCacheStore.getInstance().clearCache();
        ScanCacheStore.getInstance().saveEngineInfo(now);
    }

    public String getEngineVersion() {
        return ENGINE_VERSION;
    }

    /**
     * Version of the library on disk, "" when there is none.
     */
    public String getLibraryVersion() {
        JSONObject lib = mLibrary != null ? mLibrary : readLibrary();
        // A library without a "version" key also gives "".
        return lib == null ? "" : lib.optString("version", "");
    }

    /**
     * Asks the service for a newer library (without force only when none is installed). 1 when a new version was
     * installed, 0 when there is none, -1 when the service can't be reached or answers no library.
     */
    public int updateLibrary(boolean force) {
        // Once a file exists, only force can bring in another version, whatever the installed
        // version is.
        if (!force && libFile().exists()) {
            return 0;
        }
        String current = getLibraryVersion();
        try {
            String reply = new HttpRequestManager().getString(UrlConfig.getBaseUrl()
                    + "v1/security/acslib?appkey=" + AppCredentials.getAppKey() + "&version=" + current);
            JSONObject lib = new JSONObject(reply);
            String version = lib.getString("version");
            // Called only as a check: a reply without a "viruses" array throws, and the method
            // returns -1 without touching the file.
            lib.getJSONArray("viruses");
            if (version.equals(current)) {
                return 0;
            }
            // The file is written outside the lock and before mLibrary is swapped; a write failure
            // ends in the catch with -1.
            try (FileOutputStream out = new FileOutputStream(libFile())) {
                out.write(lib.toString().getBytes(StandardCharsets.UTF_8));
            }
            synchronized (this) {
                // The new library goes into memory only when one is loaded or the engine has been
                // initialised. A released engine (not working, null library) reads it from the
                // file at its next init.
                if (mLibrary != null || mState != EngineApi.EngineState.STATE_NOT_WORKING) {
                    mLibrary = lib;
                }
                // In both cases the cached verdicts are dropped and the new version is recorded.
                resetCache(version);
            }
            return 1;
        } catch (Exception e) {
            Logger2.info(EngineConstants.TAG, "acs updateLibrary failed : " + e);
            return -1;
        }
    }

    /**
     * Scans the files on a worker thread; false when the engine is not initialised or busy.
     */
    public synchronized boolean scan(final List<String> paths, final boolean usedCache, final AcsEngineListener listener) {
        // Not initialised, released or already scanning: the method returns false and no callback
        // is made.
        if (mState != EngineApi.EngineState.STATE_IDLE) {
            return false;
        }
        mState = EngineApi.EngineState.STATE_SCANNING;
        mCanceled = false;
        // A copy, so later changes to the caller's list don't affect the running scan.
        final List<String> files = new ArrayList<>(paths);
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // All listener calls run on the worker thread, not on the caller's.
                listener.onAcsStart();
                List<com.baidu.security.engine.types.result.ScanRecord> all = new ArrayList<>();
                // all collects every verdict reported; fresh collects only the newly computed
                // ones, which are the only ones saved.
                List<ScanRecord> fresh = new ArrayList<>();
                for (int i = 0; i < files.size(); i++) {
                    // Checked before each file. Verdicts computed so far are still saved, then
                    // onAcsCancel and onAcsEnd follow, and onAcsFinish is not called.
                    if (mCanceled) {
                        ScanCacheStore.getInstance().saveScanRecords(fresh);
                        finishTask();
                        listener.onAcsCancel();
                        listener.onAcsEnd();
                        return;
                    }
                    // With usedCache false the cache is not read, but new verdicts are still
                    // written to it.
                    ScanRecord record = usedCache ? ScanCacheStore.getInstance().getScanRecord(files.get(i)) : null;
                    if (record == null) {
                        record = scanFile(files.get(i));
                        // A verdict finished after a cancel is not cached, yet it is still added
                        // to all and reported below before the next check stops the loop.
                        if (!mCanceled) {
                            fresh.add(record);
                        }
                    }
                    all.add(record);
                    // The index is zero-based: the third of five files reports (2, 5, record).
                    listener.onAcsProgress(i, files.size(), record);
                }
                ScanCacheStore.getInstance().saveScanRecords(fresh);
                // The state is idle before the final callbacks, so a scan started from onAcsFinish
                // or onAcsEnd is accepted.
                finishTask();
                listener.onAcsFinish(all);
                listener.onAcsEnd();
            }
        });
        return true;
    }

    /**
     * Names of the viruses the library finds in the file, cached verdict first.
     */
    public List<String> getVirusNames(String path) {
        ScanRecord record = ScanCacheStore.getInstance().getScanRecord(path);
        if (record == null) {
            // Loads the library without init if needed, so this also works on an engine that was
            // never initialised or was released.
            if (mLibrary == null) {
                mLibrary = readLibrary();
            }
            // This fresh verdict is not saved to the cache; a file that isn't an APK yields an
            // empty list.
            record = scanFile(path);
        }
        List<String> names = new ArrayList<>();
        for (AcsThreat threat : record.getThreatInfos()) {
            names.add(threat.getName());
        }
        return names;
    }

    /**
     * What must be done to remove the named virus (the rule's "ops"), or null when it needs nothing special.
     */
    public String[] getStubbornVirusOps(String virusName) {
        JSONObject rule = findRule(virusName);
        JSONArray ops = rule == null ? null : rule.optJSONArray("ops");
        // A missing, non-array or empty "ops" all give null, never an empty array.
        if (ops == null || ops.length() == 0) {
            return null;
        }
        String[] result = new String[ops.length()];
        for (int i = 0; i < ops.length(); i++) {
            result[i] = ops.optString(i);
        }
        return result;
    }

    public void cancel() {
        // Only sets the flag; the file being scanned finishes first, and the worker stops before
        // the next one.
        mCanceled = true;
    }

    /** A scan's end leaves the engine idle, unless it was released meanwhile. */
    private synchronized void finishTask() {
        // A release during the scan has already set NOT_WORKING; this check keeps the state from
        // going back to idle.
        if (mState == EngineApi.EngineState.STATE_SCANNING) {
            mState = EngineApi.EngineState.STATE_IDLE;
        }
    }

    public EngineApi.EngineState getState() {
        return mState;
    }

    public synchronized void release() {
        // Setting the flag also stops a running scan at its next file.
        mCanceled = true;
        mLibrary = null;
        mState = EngineApi.EngineState.STATE_NOT_WORKING;
    }

    /**
     * Example: an APK whose md5 is listed by a rule rated 3 and by a rule with no rating gets
     * ratings 3 and 2, so level 3, with both names in the JSON.
     */
    ScanRecord scanFile(String path) {
        ScanRecord record = new ScanRecord(path, null);
        JSONObject json = new JSONObject();
        try {
            json.put("engine", "acs");
            json.put("libversion", getLibraryVersion());
            // An unreadable file throws IOException here; the catch then sets level 0 and stores
            // the message under "error".
            ApkFileInfo info = ApkFileInfo.read(context(), path);
            json.put("apkmd5", info.md5);
            json.put("sha1", info.sha1);
            if (!info.isApk) {
                json.put("error", "not an apk");
                record.setLevel(0);
            } else {
                // Starts at 1, so an APK with no match or no library gets level 1; max keeps the
                // highest rating, so ratings 2 and 4 give 4.
                int level = 1;
                JSONArray names = new JSONArray();
                // A local copy, so the loop uses one library even if updateLibrary swaps mLibrary
                // during the scan.
                JSONObject lib = mLibrary;
                JSONArray rules = lib == null ? null : lib.optJSONArray("viruses");
                for (int i = 0; rules != null && i < rules.length(); i++) {
                    JSONObject rule = rules.getJSONObject(i);
                    if (matches(rule, info)) {
                        AcsThreat threat = toThreat(rule);
                        record.getThreatInfos().add(threat);
                        names.put(threat.getName());
                        level = Math.max(level, threat.getRating());
                    }
                }
                record.setLevel(level);
                json.put("names", names);
            }
            json.put("level", record.getLevel());
        } catch (IOException e) {
            // The JSON keeps the fields put before the failure plus "error"; no "level" key is
            // written.
            record.setLevel(0);
            try {
                json.put("error", String.valueOf(e.getMessage()));
            } catch (JSONException ignored) {
            }
        } catch (JSONException e) {
            // For example, an entry in "viruses" that is not an object ends here. The failure is
            // only logged, the level stays at the default 0 because setLevel was not reached, and
            // the partial JSON is kept.
            StreamUtils.logException(e);
        }
        record.setJsonResult(json.toString());
        return record;
    }

    private boolean matches(JSONObject rule, ApkFileInfo info) {
        // The file and dex MD5 lists are tried first in every mode, and a hit in either is enough.
        if (contains(rule.optJSONArray("md5"), info.md5) || contains(rule.optJSONArray("dex_md5"), info.dexMd5)) {
            return true;
        }
        String entry = rule.optString("entry", "");
        // The whole entry name must match: the pattern "lib/.*" matches "lib/a.so" but not
        // "x/lib/a.so".
        if (mScanMode == 1 && !entry.isEmpty()) {
            Pattern pattern = Pattern.compile(entry);
            for (String name : info.entries) {
                if (pattern.matcher(name).matches()) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean contains(JSONArray values, String value) {
        // A null list or a null value gives false; case is ignored, so "AB12" matches "ab12".
        for (int i = 0; values != null && value != null && i < values.length(); i++) {
            if (value.equalsIgnoreCase(values.optString(i))) {
                return true;
            }
        }
        return false;
    }

    private static AcsThreat toThreat(JSONObject rule) {
        AcsThreat threat = new AcsThreat();
        threat.setName(rule.optString("name"));
        // The rating is 2 when the rule has none or it is not a number.
        threat.setRating(rule.optInt("rating", 2));
        copy(rule.optJSONArray("risks"), threat.getRisks());
        copy(rule.optJSONArray("privacies"), threat.getPrivacies());
        copy(rule.optJSONArray("actions"), threat.getActions());
        copy(rule.optJSONArray("styles"), threat.getStyles());
        copy(rule.optJSONArray("behaviors"), threat.getBehaviors());
        return threat;
    }

    private static void copy(JSONArray from, List<String> to) {
        for (int i = 0; from != null && i < from.length(); i++) {
            to.add(from.optString(i));
        }
    }

    private JSONObject findRule(String virusName) {
        JSONObject lib = mLibrary != null ? mLibrary : readLibrary();
        JSONArray rules = lib == null ? null : lib.optJSONArray("viruses");
        for (int i = 0; rules != null && i < rules.length(); i++) {
            JSONObject rule = rules.optJSONObject(i);
            // Entries that are not objects are skipped; names compare exactly, case included, and
            // the first match wins.
            if (rule != null && rule.optString("name").equals(virusName)) {
                return rule;
            }
        }
        return null;
    }

    private JSONObject readLibrary() {
        File file = libFile();
        if (!file.exists()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            // The buffer is sized from the file length. The loop reads until the buffer is full or
            // the stream ends, and off counts the bytes that arrived, so only those are decoded.
            byte[] data = new byte[(int) file.length()];
            int off = 0;
            int n;
            while (off < data.length && (n = in.read(data, off, data.length - off)) != -1) {
                off += n;
            }
            return new JSONObject(new String(data, 0, off, StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            // Unparseable content returns null just like a missing file, so init reports false.
            StreamUtils.logException(e);
            return null;
        }
    }
}
