/*
 * Handles app upgrades in two parts. A static check compares the installed version with the stored
 * upgrade rules and broadcasts a prompt when one applies. A lazily created singleton then
 * downloads the APK through the system DownloadManager. Its inner receiver listens for
 * download-complete broadcasts and launches the package installer when the stored file is present.
 */
package com.gallarel.xiaohuier.module.homepage.engine.downloadFile;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.gallarel.base.utils.AppUtils;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.io.parse.Version;
import com.gallarel.xiaohuier.util.FileUtils;

import java.io.File;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;

public class DownApkManager {
    private static final String TAG = "DownApkManager";
    /**
     * Created by the first two-argument getInstance call. Until then, the no-argument getInstance
     * returns null.
     */
    private static DownApkManager mDownApkManager;
    private DownloadManager downloadManager;
    private Context mContext;
    private String mDownUrl;
    private Downreceiver mDownreceiver;
    /**
     * The millisecond suffix gives each manager instance its own directory, which the constructor
     * creates.
     */
    private String savePath = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator
            + FileUtils.getInstance().APK_SAVE_PATH() + "/"
            + System.currentTimeMillis();
    private String fileName = "mx_android.apk";
    private File mDir;
    private Uri mResource;
    private static long ONE_DAY_TIME = 24 * 60 * 60 * 1000;
    private static long ONE_MINTIONS = 60 * 1000;

    private DownApkManager(Context context, String url) {
        if (context == null) return;
        mContext = context;
        // A blank URL leaves the manager holding only the context, with no DownloadManager and no
        // receiver registered.
        if (StringUtils.isBlank(url)) return;
        mDownUrl = url;
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        mDir = new File(savePath);
        if (!mDir.exists()) mDir.mkdirs();
        // The receiver is registered on the context passed in here and stays registered for as
        // long as that context lives.
        if (mDownreceiver == null) {
            mDownreceiver = new Downreceiver();
            mDownreceiver.setManager(downloadManager, savePath);
            IntentFilter filter = new IntentFilter();
            filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            context.registerReceiver(mDownreceiver, filter);
        }
    }

    public static DownApkManager getInstance() {
        return mDownApkManager;
    }

    public static DownApkManager getInstance(Context context, String url) {
        // Later calls return the first instance, so their context and url arguments are ignored.
        if (mDownApkManager == null) {
            mDownApkManager = new DownApkManager(context, url);
        }
        return mDownApkManager;
    }

    /**
     * 强更提示
     *
     * @param context
     */
    public static void tipVersionUpgrade(Context context) {
        // Nothing runs unless the "new_version_tips" preference is true. The stored version JSON
        // is checked only when it has a non-empty minimum version.
        if ((boolean) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance()
                .getContext(), "new_version_tips", false)) {
            // How long, in milliseconds, to wait between repeated optional prompts. It defaults to
            // one minute.
            long frequency = (long) PreferencesUtils.getPreferenceValue(MessageApplication
                    .getInstance().getContext(), "new_version_tips_frequency", ONE_MINTIONS);
            String nowVersion = AppUtils.getVersionName(context);
            String versionJson = (String) PreferencesUtils.getPreferenceValue(MessageApplication
                    .getInstance().getContext(), "new_version_json", "");

            Version mVersion = Version.parse(JSONObject.parseObject(versionJson));

            if (mVersion != null && !TextUtils.isEmpty(mVersion.getMin_version())) {
                // Below the minimum version, a prompt is always sent. Otherwise the first
                // non-blank rule below decides: the unified minimum, then the fixed version list,
                // then the time-based reminder.
                if (compareVersion(mVersion.getMin_version(), nowVersion) > 0) {//当前版本小于强更版本
                    versionUpdate(context, mVersion);
                } else {
                    if (StringUtils.isNotBlank(mVersion.getUnify_min_version())) {
                        if (compareVersion(mVersion.getUnify_min_version(), nowVersion) > 0) {
                            versionUpdate(context, mVersion);
                        }
                    } else if (StringUtils.isNotBlank(mVersion.getUnify_fixed_version())) {
                        // Comma-separated exact versions. "2.1.0,2.1.3" prompts only those two
                        // installed versions, with no trimming around the commas.
                        List<String> versions = Arrays.asList(mVersion.getUnify_fixed_version().split(","));
                        if (versions.contains(nowVersion)) {
                            versionUpdate(context, mVersion);
                        }
                    } else {
                        // The stored timestamp defaults to 0, so the elapsed time exceeds the
                        // frequency and a prompt is sent.
                        long time = (long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "new_version_tips_time_stamp", 0L);
                        if (System.currentTimeMillis() - time > frequency) {
                            versionUpdate(context, mVersion);
                        }
                    }
                }
            }
        }
    }

    /**
     * Compares dot-separated parts, padding the shorter version with "0". Parts that are all
     * digits compare numerically, others case-insensitively as text. For example, "1.10" vs "1.9"
     * gives 10 > 9, which is positive, and "1.2" vs "1.2.0" gives 0.
     */
    private static int compareVersion(String a, String b) {
        String[] x = a.trim().split("\\."), y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            String p = i < x.length ? x[i] : "0", q = i < y.length ? y[i] : "0";
            int c = p.matches("\\d+") && q.matches("\\d+")
                    ? Long.valueOf(p).compareTo(Long.valueOf(q)) : p.compareToIgnoreCase(q);
            if (c != 0) return c;
        }
        return 0;
    }

    private static void versionUpdate(Context context, Version mVersion) {
        Intent intent = new Intent();
        // Receivers must listen for the "version_upgrade_tips" action and read the "version"
        // extra.
        intent.setAction("version_upgrade_tips");
        intent.putExtra("version", mVersion);
        context.sendBroadcast(intent);
    }

    /**
     * Relies on downloadManager, which stays null if the constructor returned early.
     */
    public Cursor query(long id) {
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(id);
        return downloadManager.query(query);
    }

    public String encodeGB(String string) {
        // The one-argument encode uses the platform default charset.
        return URLEncoder.encode(string);
    }

    /**
     * 开始下载
     */
    public void startDownApk() {
        ToastUtils.showLong("正在后台进行下载");
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(mDownUrl));
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        }
        request.setVisibleInDownloadsUi(true);
        // installApk looks for exactly this name in the app's external Downloads folder, so any
        // earlier copy is removed before the new request reuses the name.
        File oldApk = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
        if (oldApk.exists()) oldApk.delete();
        request.setDestinationInExternalFilesDir(mContext, Environment.DIRECTORY_DOWNLOADS, fileName);
        // The enqueue id is not kept. The receiver checks whichever id arrives in the completion
        // broadcast.
        downloadManager.enqueue(request);
    }

    /**
     * Inner, non-static class: it reads the outer mContext and fileName when installing.
     */
    class Downreceiver extends BroadcastReceiver {
        private DownloadManager downloadManager;
        private String mSavePath;
        private Context context;


        @Override
        public void onReceive(Context context, Intent intent) {
            this.context = context;
            String action = intent.getAction();
            if (action.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                // A missing id becomes -1, which the status query finds no row for.
                long enqueueId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                queryDownloadStatus(enqueueId);
            }
        }

        private void installApk() {
            File targetApkFile;
            File current = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            // Same folder and name that startDownApk gave the DownloadManager.
            targetApkFile = new File(current.getAbsolutePath() + "/".concat(fileName));

            if (targetApkFile.exists()) {
                Intent install = new Intent(Intent.ACTION_VIEW);
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                install.setDataAndType(Uri.fromFile(targetApkFile), "application/vnd.android.package-archive");
                // Uses the context passed to onReceive, which is why NEW_TASK is added above.
                context.startActivity(install);
            }
        }

        /**
         * Installs only when the row for this id reports STATUS_SUCCESSFUL. Failed or unknown
         * downloads are ignored.
         */
        private void queryDownloadStatus(long kDownloadId) {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(kDownloadId);
            if (downloadManager == null) return;
            Cursor c = downloadManager.query(query);
            if (c.moveToFirst()) {
                int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    installApk();
                }
            }
            if (c != null) {
                c.close();
            }
        }

        /**
         * Called once, from the outer constructor, before the receiver is registered.
         */
        public void setManager(DownloadManager manager, String path) {
            downloadManager = manager;
            mSavePath = path;
        }

    }

}
