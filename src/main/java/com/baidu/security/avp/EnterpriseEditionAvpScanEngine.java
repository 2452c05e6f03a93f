/*
 * Runs a virus scan over a list of file paths by chaining three engines (a cloud engine, the ACS
 * engine and the BDE engine) and reports each verdict to an IAvpScanEngineListener. startScan
 * initializes the engines, syncs server policy, builds the path list and then starts a cloud or
 * BDE scan when the network is up, or an ACS scan when it is not. The engines call back into this
 * object through onCloudFinish, onBdeFinish and onAcsProgress/onAcsFinish. Each stage removes the
 * paths it resolved from the shared mFilePaths list, hands the rest to the next engine and appends
 * its results to mFinalResult. The finish and cancel paths both set isCanceled, which stops any
 * further listener callbacks. The class also marks and uploads samples, updates the ACS library,
 * runs OS and APK vulnerability checks below Android 6.0 and looks up threat descriptions.
 */
package com.baidu.security.avp;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import com.baidu.security.app.AppContext;
import com.baidu.security.avp.api.AvpEngineParam;
import com.baidu.security.avp.api.AvpUnSupportException;
import com.baidu.security.avp.api.IAvpScanEngineListener;
import com.baidu.security.avp.api.model.AvpScanResult;
import com.baidu.security.avp.api.model.AvpThreatInfo;
import com.baidu.security.avp.api.model.AvpVulnRisk;
import com.baidu.security.avp.upload.ResultReplayUploader;
import com.baidu.security.common.LogTags;
import com.baidu.security.engine.bde.BdeEngineListener;
import com.baidu.security.engine.bde.impl.BdeEngine;
import com.baidu.security.engine.bde.result.CacheItem;
import com.baidu.security.engine.bde.threat.BdeThreat;
import com.baidu.security.engine.cloud.CloudEngineListener;
import com.baidu.security.engine.cloud.impl.CloudEngine;
import com.baidu.security.engine.cloud.result.CloudScanResult;
import com.baidu.security.engine.cloud.result.CloudThreatDesc;
import com.baidu.security.engine.cloud.scan.CloudThreatInfo;
import com.baidu.security.engine.types.AcsEngineListener;
import com.baidu.security.engine.types.EngineApi;
import com.baidu.security.engine.types.impl.AcsEngine;
import com.baidu.security.engine.types.result.ScanRecord;
import com.baidu.security.engine.types.threat.AcsThreat;
import com.baidu.security.engine.vuln.CorkEngine;
import com.baidu.security.engine.vuln.model.VulnItem;
import com.baidu.security.sample.manager.SampleWantedManager;
import com.baidu.security.net.TaskExecutor;
import com.baidu.security.util.Logger2;
import com.baidu.security.util.NetworkUtils;
import com.baidu.security.util.PackageUtils;
import com.baidu.security.util.StreamUtils;
import com.baidu.security.virus.log.VirusLogTags;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Scan engine of the enterprise edition
 */
public class EnterpriseEditionAvpScanEngine extends AvpScanEngine
        implements AcsEngineListener, BdeEngineListener, CloudEngineListener {

    /**
     * Checkpoint timestamp for the cloud stage: onCloudStart sets it, and onCloudFinish resets it
     * after each logged step, so each "cloud finish N time" log shows the milliseconds spent since
     * the previous step.
     */
    private long cloudTime;

    /**
     * Volatile because cancel() may run on a different thread than the engine callbacks. startScan
     * sets it to false; cancel and callOnFinishAndEndListener set it to true, after which progress
     * and finish callbacks return without calling the listener.
     */
    private volatile boolean isCanceled;

    /**
     * Replaced on every startScan; volatile so that a cancel() on another thread sees the listener
     * of the current scan.
     */
    private volatile IAvpScanEngineListener mListener;

    /**
     * Results gathered from every engine stage of one scan and passed to onAvpFinish; startScan
     * creates a new list, so nothing carries over between scans.
     */
    private List<AvpScanResult> mFinalResult;

    //origin list has contain system app or not
    private boolean isOrgListContainSys = false;

    /**
     * Size of the caller's list, taken before prepareScanList can add or drop system apps;
     * progress reports mOriginCount - 1 as the total, so 10 input files give indices 0 to 9
     * against a total of 9.
     */
    private int mOriginCount;
    /**
     * Index of the next progress callback; callOnProgressListener advances it only for results it
     * reports, not for the ones it skips.
     */
    private int mCurrentCount;

    /**
     * Paths still without a verdict; cloud and BDE stages remove the paths they resolved, and the
     * same list object is passed to the next engine's scan.
     */
    private List<String> mFilePaths;
    /**
     * Copied from server policy at each startScan and passed unchanged to every engine scan call
     * of that run.
     */
    private boolean usedCache = true;

    /**
     * A separate cloud engine is created for each instance, while the ACS and BDE engines come
     * from getInstance.
     */
    private CloudEngine mCloudEngine;
    private AcsEngine mAcsEngine;
    private BdeEngine mBdeEngine;

    /**
     * Server-chosen cloud mode: online, 1 and 3 start a cloud scan and 2 starts a BDE-only scan;
     * after the cloud stage, 3 sends leftovers to BDE (or ACS offline) and 1 sends them to ACS.
     */
    private int mCloudScanType;
    /**
     * Server-chosen local mode: 0 runs ACS alone, 1 also runs BDE, whose verdicts can override
     * safe ACS verdicts through mBdeScanTempMap.
     */
    private int mAcsScanType;

    /**
     * BDE verdicts keyed by path, filled by onBdeFinish only when both scan types are 1;
     * onAcsProgress reads it to replace a safe ACS verdict for the same path.
     */
    private Map<String, AvpScanResult> mBdeScanTempMap = new HashMap<String, AvpScanResult>();

    /**
     * Records files flagged by markUpload and uploads them; one instance per scan engine.
     */
    private SampleWantedManager sampleWantedManager;

    /**
     * Sets up the engines and starts a server policy sync on a TaskExecutor thread, so the
     * constructor returns without waiting on the network; startScan syncs the policy again before
     * scanning.
     */
    public EnterpriseEditionAvpScanEngine(Context context) {
        super(context);

        mCloudEngine = new CloudEngine();
        mAcsEngine = AcsEngine.getInstance();
        mBdeEngine = BdeEngine.getInstance();
        sampleWantedManager = new SampleWantedManager();

        // first init , do pull job
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Without a network the background sync is skipped;
                // pullServerPolicyAndInitAcsEngine retries it on the next scan.
                if (NetworkUtils.isNetworkAvailable(mContext)) {
                    mSecurityCapalityMgr.syncServerPolicy();
                }
            }
        });
    }

    /**
     * Flags a sample only if the path parses as a package archive; a null PackageInfo means
     * nothing happens. The cloud, ACS and BDE engines are asked for virus names in that order, and
     * the first non-empty list is used, so at most one engine's names are recorded. Any Throwable
     * is logged and reported, never rethrown.
     */
    @Override
    public void markUpload(String path) {
        try {
            // whether to markUpload
            PackageInfo pkgInfo = mContext.getPackageManager().getPackageArchiveInfo(path, 0);
            if (pkgInfo != null) {
                // The component name only becomes the flag passed to markSample: 1 when it is
                // non-null, 0 otherwise.
                ComponentName cn = PackageUtils.getComponentName(mContext, pkgInfo.packageName);
                List<String> cloudList = mCloudEngine.getVirusNames(path);
                if (cloudList != null && cloudList.size() > 0) {
                    doMarkUpload(path, cn, cloudList);
                    return;
                }

                List<String> acsList = mAcsEngine.getVirusNames(path);
                if (acsList != null && acsList.size() > 0) {
                    doMarkUpload(path, cn, acsList);
                    return;
                }

                List<String> bdeList = mBdeEngine.getVirusNames(path);
                if (bdeList != null && bdeList.size() > 0) {
                    doMarkUpload(path, cn, bdeList);
                    return;
                }
            }
        } catch (Throwable t) {
            Logger2.info(LogTags.TAG, "markUpload exception : " + t.getMessage());
            StreamUtils.printThrowable(t);
            uploadAvpThrowable(t);
        }
    }

    /**
     * Marks the sample with the engine's virus names, then starts an upload of the marked samples
     * on a background thread, but only while Wi-Fi is connected; on mobile data or offline no
     * upload is started here.
     */
    private void doMarkUpload(final String path, ComponentName cn, List<String> vuls) {
        sampleWantedManager.markSample(path, vuls, (cn != null ? 1 : 0));
        if (NetworkUtils.isWifiConnected(mContext)) {// wifi connect -> upload
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    sampleWantedManager.uploadSamples();
                }
            });
        }
    }

    /**
     * Returns the ACS updateLibrary result, or -2 if the update threw, so callers can tell an
     * exception from any value the ACS engine returns.
     */
    @Override
    public int updateLocalVirusLibrary(boolean forceUpdate) {
        int ret = -2;
        try {
            ret = mAcsEngine.updateLibrary(forceUpdate);

            // The cloud cache is cleared so that cached verdicts get recomputed against the new
            // ACS library on the next scan.
            if (ret == 1) {
                // acs lib has new version , delete cloud cache
                mCloudEngine.clearCache();
            }
        } catch (Throwable t) {
            Logger2.info(LogTags.TAG, "updateLocalVirusLibrary exception : " + t.getMessage());
            StreamUtils.printThrowable(t);
            uploadAvpThrowable(t);
        }
        return ret;
    }

    @Override
    public String getLocalVirusLibraryVersion() {
        // Stays empty when getLibraryVersion throws, because the exception is caught and reported.
        String version = "";
        try {
            version = mAcsEngine.getLibraryVersion();
        } catch (Throwable t) {
            Logger2.info(LogTags.TAG, "getLocalVirusLibraryVersion exception : " + t.getMessage());
            StreamUtils.printThrowable(t);
            uploadAvpThrowable(t);
        }
        return version;
    }

    /**
     * Wraps the base init so that a failure is logged and reported instead of reaching the caller.
     */
    @Override
    public void init(Context context, AvpEngineParam engineParam, Map<String, String> libPathMap) {
        try {
            super.init(context, engineParam, libPathMap);
        } catch (Throwable t) {
            Logger2.info(LogTags.TAG, "Enterprise init exception : " + t.getMessage());
            StreamUtils.printThrowable(t);
            uploadAvpThrowable(t);
        }
    }

    /**
     * Locked on the class, so setup for two scans never interleaves, even across instances; the
     * method returns once an engine has been started, and all results arrive later through the
     * engine callbacks, outside the lock.
     */
    @Override
    public void startScan(List<String> filePathList, IAvpScanEngineListener listener) {
        synchronized (EnterpriseEditionAvpScanEngine.class) {
            try {
                // scan start
                Logger2.debug(LogTags.TAG, "==================  startScan ==========");
                // Reset before the init steps, which throw InterruptedException if cancel() runs
                // while setup is still in progress.
                isCanceled = false;

                mListener = listener;

                // init cloud engine
                initCloudEngine();
                // init bde local
                initBdeEngine();

                // onAvpStart is sent before the library update and policy sync, which can both
                // block on the network.
                if (mListener != null) {
                    mListener.onAvpStart();
                }

                //auto update acs local db
                if (NetworkUtils.isWifiConnected(mContext)) {
                    try {
                        Logger2.debug(LogTags.TAG,
                                "startScan wifi is ok, auto check acs lib update ");
                        updateLocalVirusLibrary(true);// force update local db
                    } catch (Exception e) {
                        e.printStackTrace();

                        Logger2.debug(LogTags.TAG,
                                "startScan wifi is ok, auto check acs lib update Exception : " +
                                        e.toString());
                    }
                }

                //get scan mode & scan filter from server, init acs engine again with the server policy
                pullServerPolicyAndInitAcsEngine();

                // delete cache data first
                deleteCacheFile();

                // Counted from the caller's list before the system app filtering below changes the
                // list.
                mOriginCount = filePathList.size();

                // Remembered for the rest of the scan: it decides whether system app results are
                // reported, rewritten or removed at finish.
                isOrgListContainSys = isContainSystemAppByPaths(filePathList);
                int scanType = getScanType(filePathList);

                // filter system app, if needed
                mFilePaths = prepareScanList(scanType, filePathList, isOrgListContainSys);

                // New result list and an empty BDE buffer, so verdicts from an earlier scan cannot
                // mix into this one.
                mFinalResult = new ArrayList<AvpScanResult>();
                mBdeScanTempMap.clear();

                mCurrentCount = 0;

                // Read after the policy sync above, so this scan uses the latest server values for
                // cache use and engine routing.
                usedCache = mSecurityCapalityMgr.isCacheEnabled();
                mCloudScanType = mSecurityCapalityMgr.getCloudScanType();
                mAcsScanType = mSecurityCapalityMgr.getAcsScanType();

                // Online path: cloud types 1 and 3 start the cloud engine, and type 2 goes
                // straight to BDE; the callbacks continue the chain from there.
                if (NetworkUtils.isNetworkAvailable(mContext)) {// network available , start do cloud check
                    Logger2.info(LogTags.TAG,
                            "startScan network is ok, do cloud scan, mCloudScanType : "
                                    + mCloudScanType);

                    if (mCloudScanType == 1 || mCloudScanType == 3) {
                        mCloudEngine.scan(scanType, mFilePaths, usedCache, this);

                    } else if (mCloudScanType == 2) { // pure bde scan
                        mBdeEngine.scan(mFilePaths, usedCache, this);
                    }
                } else {// no network , do local check
                    Logger2.info(LogTags.TAG,
                            "startScan network is not ok, do local scan, mAcsScanType : " +
                                    mAcsScanType + " ; mFilePaths size : " + mFilePaths.size());

                    // Offline path: ACS type 0 runs ACS alone; type 1 checks the network again
                    // and, if it came up meanwhile, runs BDE before ACS so BDE verdicts can be
                    // buffered.
                    if (mAcsScanType == 0) {
                        //no network & pure acs => pure acs
                        mAcsEngine.scan(mFilePaths, usedCache, this);

                    } else if (mAcsScanType == 1) {
                        // network is not available , but acs enable with bde
                        Logger2.info(LogTags.TAG,
                                "startScan do local scan, mAcsScanType : " + mAcsScanType +
                                        " ; isNetworkAvailable : " +
                                        NetworkUtils.isNetworkAvailable(mContext) + " ; usedCache : " +
                                        usedCache);

                        if (NetworkUtils.isNetworkAvailable(mContext)) {
                            // net is ok,  but scanMode is offline , scan sequence : acs -> bde
                            Logger2.info(LogTags.TAG,
                                    "startScan do local scan, mAcsScanType is ACS_SCAN_TYPE_WITH_BDE, " +
                                            ", NetworkAvailable is ok, do bde scan ");
                            mBdeEngine.scan(mFilePaths, usedCache, this);
                        }

                        // ACS scans the full remaining list; its per-file callbacks are merged
                        // with any buffered BDE verdicts in onAcsProgress.
                        boolean ret = mAcsEngine.scan(mFilePaths, usedCache, this);
                        Logger2.info(LogTags.TAG,
                                " onCloudFinish , acs scan startScan add task : " + ret);
                    }
                }
            } catch (InterruptedException e) {
                Logger2.info(LogTags.TAG, "Enterprise startScan exception : " + e.getMessage());
            } catch (Throwable t) {
                Logger2.info(LogTags.TAG, "Enterprise startScan exception : " + t.getMessage());
                StreamUtils.printThrowable(t);
                uploadAvpThrowable(t);
            }
        }
    }

    /**
     * Takes a snapshot of scan mode and filter, syncs policy when online, re-initializes ACS with
     * the current mode, then clears the cloud cache if either value changed. For example, a mode
     * change from 1 to 2 clears the cache, while unchanged mode and filter keep it. Throws
     * InterruptedException from initAcsEngine if the scan was canceled.
     */
    private void pullServerPolicyAndInitAcsEngine() throws InterruptedException {
        //get scan mode & scan filter from server, if scanMode has change , call delete cloud cache
        int oldAvScanMode = mSecurityCapalityMgr.getAvScanMode();
        int oldAvScanFilter = mSecurityCapalityMgr.getAvScanFilter();

        if (NetworkUtils.isNetworkAvailable(mContext)) {
            // sync server info
            mSecurityCapalityMgr.syncServerPolicy();
        }

        int currentAvScanMode = mSecurityCapalityMgr.getAvScanMode();// current acs scan mode
        int currentAvScanFilter = mSecurityCapalityMgr.getAvScanFilter();

        // init acs engine , like server policy change
        initAcsEngine();

        Logger2.debug(LogTags.TAG,
                "startScan oldAvScanMode : " + oldAvScanMode + " ; currentAvScanMode : " +
                        currentAvScanMode);

        Logger2.debug(LogTags.TAG,
                "startScan oldAvScanFilter : " + oldAvScanFilter + " ; currentAvScanFilter : " +
                        currentAvScanFilter);

        if (oldAvScanMode != currentAvScanMode || oldAvScanFilter != currentAvScanFilter) {
            Logger2.debug(LogTags.TAG,
                    "startScan scanMode or scanFilter change, delete all cloud cache ");
            mCloudEngine.clearCache();
        }
    }

    /**
     * init bde engine
     *
     * @throws InterruptedException
     */
    private void initBdeEngine() throws InterruptedException {
        Logger2.debug(LogTags.TAG, "================== initBdeEngine ======================");
        String cecDir = mContext.getCacheDir().getAbsolutePath();

        // Only used to log whether the ACS library file is present.
        File acsEngineFile = new File(mContext.getDir(LogTags.LIB_DIR, Context.MODE_PRIVATE), "libacs.so");
        Logger2.info(LogTags.TAG, " init acsEngineFile exist : " + acsEngineFile.exists());

        Logger2.debug(LogTags.TAG, "==================  init engine isCanceled : " + isCanceled);
        if (isCanceled) {
            throw new InterruptedException("user canceled InterruptedException");
        }

        boolean initResult = mBdeEngine.init(cecDir);
        Logger2.info(LogTags.TAG, "initAcsAndBdeEngine initResult : " + initResult);
    }

    /**
     * Same pattern as initBdeEngine, but passes the synced scan mode; a cancel before this point
     * aborts startScan through InterruptedException.
     */
    private void initAcsEngine() throws InterruptedException {
        Logger2.debug(LogTags.TAG, "==================  initAcsEngine  ======================");

        String cecDir = mContext.getCacheDir().getAbsolutePath();

        int acsScanMode = mSecurityCapalityMgr.getAvScanMode();// acs scan mode

        File acsEngineFile = new File(mContext.getDir(LogTags.LIB_DIR, Context.MODE_PRIVATE), "libacs.so");
        Logger2.info(LogTags.TAG, " init acsEngineFile exist : " + acsEngineFile.exists() +
                " ; acsScanMode : " + acsScanMode);

        Logger2.debug(LogTags.TAG, "==================  init engine isCanceled : " + isCanceled);
        if (isCanceled) {
            throw new InterruptedException("user canceled InterruptedException");
        }

        boolean initResult = mAcsEngine.init(acsScanMode, cecDir);
        Logger2.info(LogTags.TAG, "init mAcsEngine initResult : " + initResult + "  ; getAcsEngineVersion : " + mAcsEngine.getEngineVersion());
    }

    /**
     * Has no cancel check; like the other init steps, its result is only logged.
     */
    private void initCloudEngine() {
        Logger2.debug(LogTags.TAG, "==================  initCloudEngine  ======================");

        File cecEngineFile = new File(mContext.getDir(LogTags.LIB_DIR, Context.MODE_PRIVATE), "libcec.so");
        Logger2.info(LogTags.TAG, "init cecEngineFile exist : " + cecEngineFile.exists());

        boolean initResult = mCloudEngine.init();
        Logger2.info(LogTags.TAG, "initCloudEngine initResult : " + initResult);
    }

    /**
     * Stops all three engines before telling the listener, so no engine keeps producing results
     * after onAvpCancel. The early return also makes a cancel after normal completion do nothing,
     * because callOnFinishAndEndListener sets isCanceled too. Any Throwable is logged and
     * reported.
     */
    @Override
    public void cancel() {
        try {
            if (isCanceled) {
                return; // avoid calling onAvpCancel & onAvpEnd twice
            }
            isCanceled = true;

            if (mCloudEngine != null) {
                mCloudEngine.cancel();
            }

            if (mBdeEngine != null) {
                mBdeEngine.cancel();
            }

            if (mAcsEngine != null) {
                mAcsEngine.cancel();
            }

            // This is the only place the cancel callbacks are sent.
            if (mListener != null) {
                mListener.onAvpCancel();
                mListener.onAvpEnd();
            }

            releaseEngine();
        } catch (Throwable t) {
            Logger2.info(LogTags.TAG, "Enterprise cancel exception : " + t.getMessage());
            StreamUtils.printThrowable(t);
            uploadAvpThrowable(t);
        }
    }

    /**
     * Starts the timer that onCloudFinish uses for its per-step timing logs.
     */
    @Override
    public void onCloudStart() {
        // time check
        cloudTime = System.currentTimeMillis();
    }

    /**
     * Keeps only cloud results with a nonzero level and takes their paths out of mFilePaths, so
     * level 0 files move on to the next engine. The kept results are filtered, enriched and
     * reported as progress, then added to mFinalResult. Leftover paths go to BDE or ACS depending
     * on the scan types; if none are left, the scan finishes here.
     */
    @Override
    public void onCloudFinish(List<CloudScanResult> cloudScanResultList) {
        Logger2.info(LogTags.TAG,
                "cloud finish time  : " + (System.currentTimeMillis() - cloudTime) +
                        " ; result size : " +
                        (null != cloudScanResultList ? cloudScanResultList.size() : 0));
        cloudTime = System.currentTimeMillis();

        List<CloudScanResult> cloudInfoList = new ArrayList<CloudScanResult>();
        if (null != cloudScanResultList) {
            for (CloudScanResult cloudResult : cloudScanResultList) {
                // For example, with three paths and cloud levels 1, 0 and 3, the first and third
                // paths are removed and reported, while the second stays in mFilePaths for BDE or
                // ACS.
                if (cloudResult.getLevel() != 0) {
                    cloudInfoList.add(cloudResult);
                    mFilePaths.remove(cloudResult.getPath());
                }
            }
        }

        List<AvpScanResult> filteredAvpCloudScanResultList =
                convertCloudScanResultToAvpScanResult(cloudInfoList);

        if (LogTags.DEBUG) {
            // for test
            Logger2.info(LogTags.TAG,
                    "before filter cloud result : " + filteredAvpCloudScanResultList.toString());

            if (filteredAvpCloudScanResultList != null && filteredAvpCloudScanResultList.size() > 0) {
                StreamUtils.writeToFile(AppContext.getContext(), "cloud_before_filter",
                        filteredAvpCloudScanResultList.toString());
            }
        }

        filteredAvpCloudScanResultList = filterResult(filteredAvpCloudScanResultList);

        // A cancel during filtering stops here, before the network-bound enrichment and before any
        // progress is sent.
        if (isCanceled) {
            return;
        }

        Logger2.info(LogTags.TAG, "cloud finish2 time  : " + (System.currentTimeMillis() - cloudTime));
        cloudTime = System.currentTimeMillis();

        filteredAvpCloudScanResultList =
                synchoniseStubbornVirusInfo(filteredAvpCloudScanResultList);
        Logger2.info(LogTags.TAG, "cloud finish3 time  : " + (System.currentTimeMillis() - cloudTime));
        cloudTime = System.currentTimeMillis();

        // Sample-wanted flags and virus descriptions need the network; offline, results go out
        // with only the stubborn-virus flag set.
        if (NetworkUtils.isNetworkAvailable(mContext)) {// network is ok, request sampleWanted and virusDescription
            if (isCanceled) {
                return;
            }

            filteredAvpCloudScanResultList =
                    synchoniseSampleWantedInfo(filteredAvpCloudScanResultList);
            Logger2.info(LogTags.TAG, "cloud finish3 time  : " + (System.currentTimeMillis() - cloudTime));
            cloudTime = System.currentTimeMillis();

            if (isCanceled) {
                return;
            }

            filteredAvpCloudScanResultList =
                    synchoniseVirusDescription(filteredAvpCloudScanResultList);
            Logger2.info(LogTags.TAG, "cloud finish4 time  : " + (System.currentTimeMillis() - cloudTime));
            cloudTime = System.currentTimeMillis();
        }
        if (LogTags.DEBUG) {
            // for test
            Logger2.info(LogTags.TAG, "after filter cloud result : " +
                    filteredAvpCloudScanResultList.toString());

            for (AvpScanResult avpResult : filteredAvpCloudScanResultList) {
                if (avpResult.getLevel() != 1 && avpResult.getLevel() != 0) {// scan error or
                    // no risk -> don't save scanviruslist
                    StreamUtils.writeToFile(AppContext.getContext(), "scanviruslist",
                            avpResult.toString());
                }
            }

            if (filteredAvpCloudScanResultList != null &&
                    filteredAvpCloudScanResultList.size() > 0) {
                StreamUtils.writeToFile(AppContext.getContext(), "cloud_after_filter",
                        filteredAvpCloudScanResultList.toString());
            }
        }

        Logger2.info(LogTags.TAG, "cloud finish5 time  : " + (System.currentTimeMillis() - cloudTime));
        cloudTime = System.currentTimeMillis();

        // Progress goes out before the results are added to mFinalResult; callOnProgressListener
        // may rewrite system app results in place, and mFinalResult then holds those rewritten
        // objects.
        callOnProgressListener(filteredAvpCloudScanResultList);
        Logger2.info(LogTags.TAG, "cloud finish6 time  : " + (System.currentTimeMillis() - cloudTime));
        cloudTime = System.currentTimeMillis();

        mFinalResult.addAll(filteredAvpCloudScanResultList);

        Logger2.info(LogTags.TAG, " onCloudFinish mFilePaths size : " + mFilePaths.size() +
                " ; mCloudScanType : " + mCloudScanType +
                " ; mAcsScanType : " + mAcsScanType +
                " ; mFinalResult size : " + mFinalResult.size());

        // Type 3 sends leftovers to BDE when online and to ACS otherwise; type 1 sends them to
        // ACS, with BDE also scanning the same list when mAcsScanType is 1 and the network is up.
        if (mFilePaths.size() > 0) {// files left , scan them further
            try {
                Logger2.info(LogTags.TAG, " onCloudFinish , mFilePaths :  " + mFilePaths.toString());
                if (mCloudScanType == 3) { // cloud with bde
                    if (NetworkUtils.isNetworkAvailable(mContext)) {
                        Logger2.info(LogTags.TAG,
                                " CLOUD_SCAN_TYPE_CLOUD_WITH_BDE onCloudFinish , net is ok, do bde scan ");
                        mBdeEngine.scan(mFilePaths, usedCache, this);
                    } else {
                        boolean ret = mAcsEngine.scan(mFilePaths, usedCache, this);
                        Logger2.info(LogTags.TAG,
                                " CLOUD_SCAN_TYPE_CLOUD_WITH_BDE onCloudFinish , net is not ok, do acs scan directly, ret : " +
                                        ret);
                    }
                } else if (mCloudScanType == 1) {//cloud with acs
                    Logger2.info(LogTags.TAG,
                            " CLOUD_SCAN_TYPE_PURE_CLOUD mAcsScanType : " + mAcsScanType);
                    if (mAcsScanType == 0) { // pure acs
                        mAcsEngine.scan(mFilePaths, usedCache, this);
                    } else if (mAcsScanType == 1) { // acs scan, and net is ok , do bde at same time
                        Logger2.info(LogTags.TAG,
                                "CLOUD_SCAN_TYPE_PURE_CLOUD onCloudFinish do local scan, mAcsScanType : " +
                                        mAcsScanType + " ; isNetworkAvailable : " +
                                        NetworkUtils.isNetworkAvailable(mContext));

                        if (NetworkUtils.isNetworkAvailable(mContext)) {// net is ok , do bde at same time
                            mBdeEngine.scan(mFilePaths, usedCache, this);
                        }

                        // Started after the BDE scan so that BDE verdicts can already be buffered
                        // when ACS progress arrives.
                        boolean ret = mAcsEngine.scan(mFilePaths, usedCache, this);
                        Logger2.info(LogTags.TAG,
                                " onCloudFinish , acs scan startScan add task : " + ret +
                                        " ;  mFilePaths : " +
                                        mFilePaths.size());
                    }
                }
            } catch (InterruptedException e) {
                // An interrupted engine dispatch is only logged here.
                Logger2.info(LogTags.TAG, e.getMessage());
            }
        } else { // scan finish
            // Every path was resolved by the cloud, so the finish callbacks go out without any
            // local scan.
            callOnFinishAndEndListener();
        }
    }

    /**
     * When the caller's list had no system apps, removes the system app results that the scan
     * added itself. Then sends onAvpFinish and onAvpEnd unless the scan was canceled, releases the
     * ACS engine and sets isCanceled, so later engine callbacks and a later cancel() do nothing. A
     * canceled scan returns before releaseEngine, because cancel already released it.
     */
    private void callOnFinishAndEndListener() {//delete system app from result, if origin list has none
        if (!isOrgListContainSys) { //origin files not contain system app ,
            // remove system app from result
            Logger2.info(LogTags.TAG,
                    "callOnFinishAndEndListener before remove mFinalResult size : " +
                            mFinalResult.size());
            mFinalResult = removeAllSystemApp(mFinalResult);
            Logger2.info(LogTags.TAG,
                    "callOnFinishAndEndListener after remove mFinalResult size : " +
                            mFinalResult.size());
        }

        if (mListener != null) {
            if (isCanceled) {
                return;
            }

            mListener.onAvpFinish(mFinalResult);
            mListener.onAvpEnd();
        }

        releaseEngine();
        isCanceled = true;
    }

    /**
     * Reports each result with a running index. System app paths that the scan added
     * (addedSysList) get special handling: if the caller's list included system apps and the scan
     * region is not 4, the result is rewritten as safe before it is reported; if the caller's list
     * had none, the result is skipped. Stops at the first result seen after a cancel.
     */
    private void callOnProgressListener(
            List<AvpScanResult> _filteredAvpCloudScanResultList) {

        for (AvpScanResult avpResult : _filteredAvpCloudScanResultList) {
            long preFilterResultTime = System.currentTimeMillis();
            if (isOrgListContainSys) {//origin files contain system app
                if (addedSysList != null && addedSysList.contains(avpResult.getPath())) {
                    Logger2.info(LogTags.TAG,
                            "callOnProgressListener  time  : " +
                                    (System.currentTimeMillis() - preFilterResultTime));
                    preFilterResultTime = System.currentTimeMillis();

                    // Region 4 is the only one that shows a system app's real verdict; any other
                    // region masks it as a safe result.
                    if (mSecurityCapalityMgr.getScanRegion() != 4) {
                        // filter system app result real info
                        Logger2.info(LogTags.TAG,
                                "callOnProgressListener server not display system app real result," +
                                        " old info : " + avpResult.toString());

                        avpResult.setLevel(1); //set system app result is safe
                        List<AvpThreatInfo> threatInfoList = avpResult.getThreatInfos();

                        // The threat names are collected before the list is cleared, so
                        // setFilteredJson still records which threats were hidden.
                        List<String> virusNameList = new ArrayList<String>();
                        if (threatInfoList != null) {
                            for (AvpThreatInfo info : threatInfoList) {
                                virusNameList.add(info.getName());
                            }

                            // Clears the result's own threat list in place, so the masked object
                            // in mFinalResult carries no threats either.
                            threatInfoList.clear();
                        }

                        avpResult.setSampleWanted(false); //clear sampleWanted
                        avpResult.setStubbornVirus(false); //clear stubbornVirus

                        // callback json filtered
                        avpResult.setFilteredJson(avpResult.getLevel(), virusNameList);

                        Logger2.info(LogTags.TAG,
                                "callOnProgressListener server not display system app real " +
                                        "result, new info : " + avpResult.toString());
                    } else {
                        Logger2.info(LogTags.TAG,
                                "callOnProgressListener server display system app real " +
                                        "result info : " + avpResult.toString());
                    }
                }

                Logger2.info(LogTags.TAG,
                        "callOnProgressListener  time1  : " +
                                (System.currentTimeMillis() - preFilterResultTime));
            } else if (addedSysList != null && addedSysList.contains(avpResult.getPath())) {
                // origin list not contain system app, skip its result
                Logger2.info(LogTags.TAG,
                        "callOnProgressListener origin list not has system app, skip this info" +
                                " : " + avpResult.toString());
                // Skipped results do not advance mCurrentCount, so the indices stay contiguous
                // over the results that are reported.
                continue;
            }

            if (mListener != null) {
                if (isCanceled) {
                    return;
                }

                // The total is the last index, mOriginCount - 1, not the count.
                mListener.onAvpProgress(mCurrentCount, mOriginCount - 1, avpResult);
            }

            mCurrentCount++;
        }
    }

    @Override
    public void onBdeStart() {

    }

    /**
     * Keeps items with a nonzero level. When cloud and ACS types are both 1, BDE ran alongside ACS
     * and its verdicts are only buffered for onAcsProgress. When the cloud type is 2 or 3, BDE is
     * the reporting stage: results are filtered, enriched and reported like cloud results,
     * resolved paths are removed, and ACS scans what is left or the scan finishes. In any other
     * combination neither branch runs.
     */
    @Override
    public void onBdeFinish(List<CacheItem> allBdeScanResultList) {
        List<CacheItem> bdeScanResultList = new ArrayList<CacheItem>();
        List<String> bdeSucessPathList = new ArrayList<String>();
        for (CacheItem bdeItem : allBdeScanResultList) {
            if (bdeItem.getLevel() != 0) {

                bdeScanResultList.add(bdeItem);
                bdeSucessPathList.add(bdeItem.getPath());
            }

        }

        List<AvpScanResult> avpBdeScanResultList =
                convertBdeScanResultToAvpScanResult(bdeScanResultList);

        Logger2.info(LogTags.TAG, " onBdeFinish mAcsScanType : " + mAcsScanType);
        Logger2.info(LogTags.TAG, " onBdeFinish mCloudScanType : " + mCloudScanType);

        if (mAcsScanType == 1 && mCloudScanType == 1) { // acs to bde scan, cache result temp
            // Cleared first so that only the latest BDE run's verdicts can override ACS results.
            mBdeScanTempMap.clear();
            if (avpBdeScanResultList != null) {
                for (AvpScanResult bdeAvpResult : avpBdeScanResultList) {
                    mBdeScanTempMap.put(bdeAvpResult.getPath(), bdeAvpResult);
                }
            }
        } else if (mCloudScanType == 2 || mCloudScanType == 3) { // pure bde  or  cloud with bde

            if (LogTags.DEBUG) {
                // for test
                Logger2.info(LogTags.TAG, "before filter cloud result : " +
                        avpBdeScanResultList.toString());

                if (avpBdeScanResultList != null && avpBdeScanResultList.size() > 0) {
                    StreamUtils.writeToFile(AppContext.getContext(), "cloud_before_filter",
                            avpBdeScanResultList.toString());
                }
            }

            // Same filter and enrichment order as onCloudFinish: filter, stubborn-virus flags,
            // then sample-wanted and descriptions only when online.
            avpBdeScanResultList = filterResult(avpBdeScanResultList);
            avpBdeScanResultList = synchoniseStubbornVirusInfo(avpBdeScanResultList);

            if (NetworkUtils.isNetworkAvailable(mContext)) {// network is ok, request sampleWanted and virusDescription
                avpBdeScanResultList = synchoniseSampleWantedInfo(avpBdeScanResultList);
                avpBdeScanResultList = synchoniseVirusDescription(avpBdeScanResultList);
            }

            if (LogTags.DEBUG) {
                // for test
                Logger2.info(LogTags.TAG, "after filter cloud result : " +
                        avpBdeScanResultList.toString());

                for (AvpScanResult avpResult : avpBdeScanResultList) {
                    if (avpResult.getLevel() != 1 && avpResult.getLevel() != 0) {// scan error or
                        // no risk -> don't save scanviruslist
                        StreamUtils.writeToFile(AppContext.getContext(), "scanviruslist",
                                avpResult.toString());
                    }
                }

                if (avpBdeScanResultList != null && avpBdeScanResultList.size() > 0) {
                    StreamUtils.writeToFile(AppContext.getContext(), "cloud_after_filter",
                            avpBdeScanResultList.toString());
                }
            }

            callOnProgressListener(avpBdeScanResultList);

            mFinalResult.addAll(avpBdeScanResultList);

            // Removes every resolved path; paths BDE left at level 0 stay in the list for ACS.
            mFilePaths.removeAll(bdeSucessPathList);

            Logger2.info(LogTags.TAG, " onBdeFinish mFilePaths size : " + mFilePaths.size() +
                    " ; mCloudScanType : " + mCloudScanType);
            // ACS re-scans the paths BDE did not resolve; its onAcsFinish then sends the finish
            // callbacks.
            if (mFilePaths.size() > 0) { // has files failed to scan by bde , re-scan by acs
                boolean ret = mAcsEngine.scan(mFilePaths, usedCache, this);
                Logger2.info(LogTags.TAG, " onBdeFinish , acs scan startScan add task : " + ret);
            } else {
                callOnFinishAndEndListener();
            }
        }
    }

    @Override
    public void onBdeCancel() {

    }

    @Override
    public void onBdeEnd() {

    }

    @Override
    public void onCloudCancel() {

    }

    @Override
    public void onCloudEnd() {

    }

    @Override
    public void onAcsStart() {

    }

    /**
     * Handles one ACS verdict at a time. With no listener the verdict is dropped and never reaches
     * mFinalResult. With ACS type 1, a safe ACS verdict (level 0 or 1) is replaced by the buffered
     * BDE result for the same path when that result has any other level. The chosen result is
     * filtered, stored in mFinalResult, enriched and reported.
     */
    @Override
    public void onAcsProgress(int index, int total, ScanRecord scanRecord) {
        if (mListener != null) {
            AvpScanResult avpResult_ = convertAcsScanResultToAvpScanResult(scanRecord);

            if (LogTags.DEBUG) {
                // for test
                Logger2.info(LogTags.TAG, "before filter local avpResult : " + avpResult_.toString());
                StreamUtils.writeToFile(mContext, "local_before_filter", avpResult_.toString());
            }

            if (mAcsScanType == 1) {// acs -> bde
                // Only safe ACS verdicts are checked against BDE; an ACS detection is never
                // replaced.
                if (avpResult_.getLevel() == 1 || avpResult_.getLevel() == 0) {
                    //this file is safe by acs scan
                    AvpScanResult bdeInfo = mBdeScanTempMap.get(avpResult_.getPath());

                    Logger2.info(LogTags.TAG,
                            " ON_PROGRESS before bde process, avpResult path : " +
                                    avpResult_.getPath() +
                                    " ; level : " + avpResult_.getLevel() + " ; toString : " +
                                    avpResult_.toString());

                    if (bdeInfo != null) {
                        if (LogTags.DEBUG) {
                            StreamUtils.writeToFile(mContext, "bde_scan_result", bdeInfo.toString());
                        }

                        if (bdeInfo.getLevel() != 1 && bdeInfo.getLevel() != 0) {
                            // bde has vul , replace acs result

                            if (LogTags.DEBUG) {
                                // for test
                                StreamUtils.writeToFile(mContext, "local_before_filter", bdeInfo.toString());
                            }

                            Logger2.info(LogTags.TAG, " ON_PROGRESS bdeInfo path : " +
                                    bdeInfo.getPath() +
                                    " ; level : " + bdeInfo.getLevel() + " ; toString : " +
                                    bdeInfo.toString());
                            Logger2.info(LogTags.TAG,
                                    " ON_PROGRESS bde replace avpResult path : " + bdeInfo.getPath()
                                            + " ; level : " + bdeInfo.getLevel() + " ; toString : " +
                                            bdeInfo.toString());
                            avpResult_ = bdeInfo;
                        }
                    }
                }
                Logger2.info(LogTags.TAG,
                        " ON_PROGRESS final avpResult path : " + avpResult_.getPath() + " ; level : " +
                                avpResult_.getLevel());
            }

            avpResult_ = filterSingleResult(avpResult_);

            // Added before enrichment; the enrichment works on the same objects, so flags set on
            // them show up in mFinalResult too.
            mFinalResult.add(avpResult_);

            List<AvpScanResult> avpResultList = new ArrayList<AvpScanResult>();
            avpResultList.add(avpResult_);

            int scanRegion = mSecurityCapalityMgr.getScanRegion();
            Logger2.info(LogTags.TAG, " onAcsProgress isOrgListContainSys : " + isOrgListContainSys +
                    " ; scanRegion : " + scanRegion);
            // System app results that the scan added are enriched only when the caller included
            // system apps and region 4 shows real results, because in every other case they are
            // masked or skipped during progress.
            if (addedSysList != null && addedSysList.contains(avpResult_.getPath())) {
                if (isOrgListContainSys && scanRegion == 4) {
                    avpResultList = synchoniseStubbornVirusInfo(avpResultList);
                    if (NetworkUtils.isNetworkAvailable(mContext)) {
                        // network is ok, request sampleWanted and virusDescription
                        avpResultList = synchoniseSampleWantedInfo(avpResultList);
                        avpResultList = synchoniseVirusDescription(avpResultList);
                    }
                }
            } else {
                avpResultList = synchoniseStubbornVirusInfo(avpResultList);
                if (NetworkUtils.isNetworkAvailable(mContext)) {// network is ok, request sampleWanted and
                    // virusDescription
                    avpResultList = synchoniseSampleWantedInfo(avpResultList);
                    avpResultList = synchoniseVirusDescription(avpResultList);
                }
            }

            if (LogTags.DEBUG) {
                // for test
                Logger2.info(LogTags.TAG,
                        "after filter local avpResult : " + avpResultList.toString());

                if (avpResult_.getLevel() != 1 && avpResult_.getLevel() != 0) {// scan error or no
                    // risk -> don't save info to scan viruslist
                    StreamUtils.writeToFile(mContext, "scanviruslist", avpResultList.toString());
                }
                StreamUtils.writeToFile(mContext, "local_after_filter", avpResultList.toString());
            }

            // The one-element list goes through the same system app masking and index counting as
            // the cloud and BDE results.
            callOnProgressListener(avpResultList);
        }
    }

    /**
     * The record list is not used, because each verdict was already added to mFinalResult in
     * onAcsProgress.
     */
    @Override
    public void onAcsFinish(List<ScanRecord> avpScanList) {
        callOnFinishAndEndListener();
    }

    @Override
    public void onAcsCancel() {

    }

    @Override
    public void onAcsEnd() {

    }

    /**
     * Releases only the ACS engine, and only when its state is not STATE_NOT_WORKING; the cloud
     * and BDE engines are not released here.
     */
    private void releaseEngine() {
        // engine release
        if (mAcsEngine != null &&
                mAcsEngine.getState() != EngineApi.EngineState.STATE_NOT_WORKING) {
            if (LogTags.DEBUG) {
                Logger2.debug(LogTags.TAG, "==================  release engine  ======================");
            }
            mAcsEngine.release();
        }
    }

    /**
     * Copies level, path, JSON and every threat field from the ACS record. The threat list is set
     * only when the source list is non-null, so a record without threats leaves the AvpScanResult
     * default in place.
     */
    private AvpScanResult convertAcsScanResultToAvpScanResult(ScanRecord acsRecord) {
        AvpScanResult avpScanResult = new AvpScanResult();

        avpScanResult.setLevel(acsRecord.getLevel());
        avpScanResult.setPath(acsRecord.getPath());
        avpScanResult.setJsonResult(acsRecord.getJsonResult());

        List<AvpThreatInfo> threatInfoList = new ArrayList<AvpThreatInfo>();

        List<AcsThreat> threatInfos = acsRecord.getThreatInfos();
        if (threatInfos != null) {
            for (AcsThreat cloudThreatInfo : threatInfos) {
                AvpThreatInfo avpThreatInfo = new AvpThreatInfo();

                avpThreatInfo.setName(cloudThreatInfo.getName());
                avpThreatInfo.setRating(cloudThreatInfo.getRating());
                avpThreatInfo.setRisks(cloudThreatInfo.getRisks());
                avpThreatInfo.setPrivacies(cloudThreatInfo.getPrivacies());
                avpThreatInfo.setActions(cloudThreatInfo.getActions());
                avpThreatInfo.setStyles(cloudThreatInfo.getStyles());
                avpThreatInfo.setBehaviors(cloudThreatInfo.getBehaviors());

                threatInfoList.add(avpThreatInfo);
            }

            avpScanResult.setThreatInfos(threatInfoList);
        }

        return avpScanResult;
    }

    /**
     * Builds one AvpScanResult per cloud result in input order, copying the same fields as the ACS
     * conversion; a null input gives an empty list.
     */
    private List<AvpScanResult> convertCloudScanResultToAvpScanResult(
            List<CloudScanResult> cloudScanResultList) {
        List<AvpScanResult> avpScanResultList = new ArrayList<AvpScanResult>();

        if (null != cloudScanResultList) {
            for (int i = 0; i < cloudScanResultList.size(); i++) {
                CloudScanResult cloudResult = cloudScanResultList.get(i);
                AvpScanResult avpResult_ = new AvpScanResult();

                avpResult_.setLevel(cloudResult.getLevel());
                avpResult_.setPath(cloudResult.getPath());
                avpResult_.setJsonResult(cloudResult.getJsonResult());

                List<AvpThreatInfo> threatInfoList = new ArrayList<AvpThreatInfo>();
                if (cloudResult.getThreatInfos() != null) {
                    for (CloudThreatInfo cloudThreatInfo : cloudResult.getThreatInfos()) {
                        AvpThreatInfo avpThreatInfo = new AvpThreatInfo();

                        avpThreatInfo.setName(cloudThreatInfo.getName());
                        avpThreatInfo.setRating(cloudThreatInfo.getRating());
                        avpThreatInfo.setRisks(cloudThreatInfo.getRisks());
                        avpThreatInfo.setPrivacies(cloudThreatInfo.getPrivacies());
                        avpThreatInfo.setActions(cloudThreatInfo.getActions());
                        avpThreatInfo.setStyles(cloudThreatInfo.getStyles());
                        avpThreatInfo.setBehaviors(cloudThreatInfo.getBehaviors());

                        threatInfoList.add(avpThreatInfo);
                    }

                    avpResult_.setThreatInfos(threatInfoList);
                }

                avpScanResultList.add(avpResult_);
            }
        }

        return avpScanResultList;
    }

    /**
     * Same mapping for BDE cache items: one result per item, threat list set only when the item
     * has one, and an empty list for null input.
     */
    private List<AvpScanResult> convertBdeScanResultToAvpScanResult(
            List<CacheItem> bdeScanResultList) {
        List<AvpScanResult> avpScanResultList = new ArrayList<AvpScanResult>();

        if (null != bdeScanResultList) {
            for (int i = 0; i < bdeScanResultList.size(); i++) {
                CacheItem bdeResult = bdeScanResultList.get(i);
                AvpScanResult avpResult_ = new AvpScanResult();

                avpResult_.setLevel(bdeResult.getLevel());
                avpResult_.setPath(bdeResult.getPath());
                avpResult_.setJsonResult(bdeResult.getJsonResult());

                List<AvpThreatInfo> threatInfoList = new ArrayList<AvpThreatInfo>();
                if (bdeResult.getThreatInfos() != null) {
                    for (BdeThreat bdeThreat : bdeResult.getThreatInfos()) {
                        AvpThreatInfo avpThreatInfo = new AvpThreatInfo();

                        avpThreatInfo.setName(bdeThreat.getName());
                        avpThreatInfo.setRating(bdeThreat.getRating());
                        avpThreatInfo.setRisks(bdeThreat.getRisks());
                        avpThreatInfo.setPrivacies(bdeThreat.getPrivacies());
                        avpThreatInfo.setActions(bdeThreat.getActions());
                        avpThreatInfo.setStyles(bdeThreat.getStyles());
                        avpThreatInfo.setBehaviors(bdeThreat.getBehaviors());

                        threatInfoList.add(avpThreatInfo);
                    }

                    avpResult_.setThreatInfos(threatInfoList);
                }

                avpScanResultList.add(avpResult_);
            }
        }

        return avpScanResultList;
    }

    /**
     * Throws AvpUnSupportException on API levels above LOLLIPOP_MR1, which means Android 6.0 and
     * later. Otherwise it initializes the Cork engine from libcork.so in the private library
     * directory on every call and maps each item to a name and risk pair. Returns whatever was
     * gathered before any Throwable, which is logged and reported.
     */
    @Override
    public List<AvpVulnRisk> vulnScanOs() throws AvpUnSupportException {
        int androidVersion = Build.VERSION.SDK_INT;
        if (androidVersion > Build.VERSION_CODES.LOLLIPOP_MR1
                && androidVersion != Build.VERSION_CODES.LOLLIPOP_MR1) {// not supported on
            // android 6.0 and above
            throw new AvpUnSupportException(
                    "vulnScanOs is only useful below android 6.0, your current version is : "
                            +
                            androidVersion);
        }

        List<AvpVulnRisk> result = new ArrayList<AvpVulnRisk>();
        try {
            CorkEngine engine = CorkEngine.getInstance(mContext);

            engine.init(new File(mContext.getDir(LogTags.LIB_DIR, Context.MODE_PRIVATE), "libcork.so").getAbsolutePath());

            for (VulnItem item : engine.scanOs()) {
                result.add(new AvpVulnRisk(item.getName(), item.getRisk()));
            }
        } catch (Throwable t) {
            Logger2.info(LogTags.TAG, "vulnScanOs exception : " + t.getMessage());
            StreamUtils.printThrowable(t);
            uploadAvpThrowable(t);
        }
        return result;
    }

    /**
     * Same version gate and engine init as vulnScanOs; returns the Cork scanApk result, or -1 when
     * the init or scan throws.
     */
    @Override
    public int vulnScanApk(String apkPath) throws AvpUnSupportException {
        int androidVersion = Build.VERSION.SDK_INT;
        if (androidVersion > Build.VERSION_CODES.LOLLIPOP_MR1
                && androidVersion != Build.VERSION_CODES.LOLLIPOP_MR1) {// not supported on
            // android 6.0 and above
            throw new AvpUnSupportException(
                    "vulnScanApk is only useful below android 6.0, your current version is : "
                            +
                            androidVersion);
        }
        int result = -1;
        try {
            CorkEngine engine = CorkEngine.getInstance(mContext);
            engine.init(new File(mContext.getDir(LogTags.LIB_DIR, Context.MODE_PRIVATE), "libcork.so").getAbsolutePath());
            result = engine.scanApk(apkPath);
        } catch (Throwable t) {
            Logger2.info(LogTags.TAG, "vulnScanApk exception : " + t.getMessage());
            StreamUtils.printThrowable(t);
            uploadAvpThrowable(t);
        }
        return result;
    }

    /**
     * Returns a new list that holds the caller's AvpThreatInfo objects, so descriptions are set on
     * the caller's objects too. All distinct names are sent in one cloud query, then every threat
     * whose name matches a returned description gets it, which can mean several threats for one
     * name. Null or empty input gives an empty list.
     */
    @Override
    public List<AvpThreatInfo> getThreatInfoDetail(List<AvpThreatInfo> rawOut) {
        List<AvpThreatInfo> result = new ArrayList<AvpThreatInfo>();
        try {
            if (rawOut != null && rawOut.size() > 0) {
                result.addAll(rawOut);
                List<String> virusNames = new ArrayList<String>();
                for (AvpThreatInfo rawAvpThreat : result) {
                    // Keeps the query free of duplicates; threats named A, A and B produce the
                    // query [A, B].
                    if (!virusNames.contains(rawAvpThreat.getName())) {
                        virusNames.add(rawAvpThreat.getName());
                    }
                }

                if (mCloudEngine != null) {
                    List<CloudThreatDesc> threatDesList =
                            mCloudEngine.queryThreatDescriptions(virusNames, true);

                    Logger2.info(LogTags.TAG,
                            "getThreatInfoDetail virusNames : " + virusNames.toString() +
                                    " ; threatDesList size : " +
                                    (threatDesList == null ? 0 : threatDesList.size()));

                    if (threatDesList != null) {
                        for (CloudThreatDesc desInfo : threatDesList) {
                            for (AvpThreatInfo rawAvpThreat : result) {
                                Logger2.info(LogTags.TAG,
                                        "getThreatInfoDetail raw out " + rawAvpThreat.toString());
                                // Threats with an empty name never match, so they keep their
                                // current description.
                                if (!TextUtils.isEmpty(rawAvpThreat.getName()) &&
                                        rawAvpThreat.getName().equals(desInfo.getName())) {
                                    rawAvpThreat.setDescription("" + desInfo.getDescription());
                                }
                                Logger2.info(LogTags.TAG,
                                        "getThreatInfoDetail result out " + rawAvpThreat.toString());
                            }
                        }
                    }
                }
            }
        } catch (Throwable t) {
            Logger2.info(LogTags.TAG, "getThreatInfoDetail exception : " + t.getMessage());
            StreamUtils.printThrowable(t);
            uploadAvpThrowable(t);
        }
        return result;
    }

    /**
     * Returns a new list holding the same result objects, with the stubborn-virus flag set on each
     * result that has at least one threat for which ACS returns a non-empty ops array. The loop
     * breaks at the first such threat, and a result without a match keeps its flag unchanged.
     */
    public List<AvpScanResult> synchoniseStubbornVirusInfo(List<AvpScanResult> fileInfoList_) {
        Logger2.info(VirusLogTags.TAG, "===========synchoniseStubbornVirusInfo==========");
        List<AvpScanResult> filterResults = new ArrayList<AvpScanResult>();
        filterResults.addAll(fileInfoList_);

        for (AvpScanResult fileInfo : filterResults) {
            if (fileInfo.getThreatInfos() != null) {
                if (fileInfo.getThreatInfos().size() > 0) {
                    for (AvpThreatInfo threatInfo : fileInfo.getThreatInfos()) {
                        String[] virusOps = mAcsEngine.getStubbornVirusOps(threatInfo.getName());

                        if (virusOps != null && virusOps.length > 0) {
                            Logger2.info(VirusLogTags.TAG,
                                    "synchoniseStubbornVirusInfo set stubbornVirus name : " +
                                            threatInfo.getName() +
                                            " ; ops : " + Arrays.asList(virusOps));

                            fileInfo.setStubbornVirus(true);
                            Logger2.info(VirusLogTags.TAG, "synchoniseStubbornVirusInfo set info : " +
                                    fileInfo.toString());
                            break;
                        }
                    }
                }
            }
        }

        return filterResults;
    }

    /**
     * A replay upload flag of 0 from server policy means results are never uploaded; any other
     * value uploads the given results together with the current ACS library version.
     */
    public void uploadAllResultForReplay(List<AvpScanResult> fileInfoList_) {
        if (mSecurityCapalityMgr.getReplayUploadFlag() == 0) {// not upload
            Logger2.info(LogTags.TAG,
                    "=== uploadAllResultForReplay === sfb == 0  not Callback Scan result");
            return;
        }

        ResultReplayUploader uploader = new ResultReplayUploader();

        uploader.upload(fileInfoList_, mAcsEngine.getLibraryVersion());
    }
}
