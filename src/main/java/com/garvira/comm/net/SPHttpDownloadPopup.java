/*
 * Runs a download as an AsyncTask. onPreExecute shows a waiting popup on the UI thread, and
 * doInBackground saves the URL's body to a cache file off the UI thread. onPostExecute closes the
 * popup, then either runs the failure task or, when install is set, opens the package installer
 * for the file. A successful download without install only closes the popup.
 */
package com.garvira.comm.net;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.garvira.PLog;
import com.garvira.comm.view.SPPopupWaiting;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a file behind a waiting popup. With install set the downloaded package is handed to
 * the installer; a failed download runs the failure task.
 */
public class SPHttpDownloadPopup extends AsyncTask<Void, Void, File> {

    private final Activity mActivity;
    private final String mUrl;
    private final String mFile;
    private final boolean mInstall;
    private final Runnable mFailure;
    /**
     * Set in onPreExecute and closed in onPostExecute.
     */
    private SPPopupWaiting mWaiting;

    /** A null file name saves under the external cache as the URL's last path part. */
    public static void download(Activity activity, String url, String file, boolean install, Runnable failure) {
        new SPHttpDownloadPopup(activity, url, file, install, failure).execute();
    }

    private SPHttpDownloadPopup(Activity activity, String url, String file, boolean install, Runnable failure) {
        mActivity = activity;
        mUrl = url;
        mFile = file;
        mInstall = install;
        mFailure = failure;
    }

    @Override
    protected void onPreExecute() {
        mWaiting = SPPopupWaiting.popup(mActivity, "正在下载，请稍候", null, null);
    }

    @Override
    protected File doInBackground(Void... voids) {
        try {
            // Uses the external cache when it is available, otherwise the app's internal cache.
            File dir = mActivity.getExternalCacheDir() != null ? mActivity.getExternalCacheDir() : mActivity.getCacheDir();
            String name = mFile;
            if (TextUtils.isEmpty(name)) {
                // A URL ending in ".../files/app-1.2.apk" gives "app-1.2.apk"; a URL without a
                // path gives no segment, so the fallback name is used.
                name = Uri.parse(mUrl).getLastPathSegment();
                if (TextUtils.isEmpty(name)) name = "download.apk";
            }
            File target = new File(dir, name);
            HttpURLConnection conn = (HttpURLConnection) new URL(mUrl).openConnection();
            // Any response code other than 200 counts as a failure, and no file is created.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                conn.disconnect();
                return null;
            }
            // An existing file with the same name is overwritten; both streams are closed before
            // the connection is released.
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
            } finally {
                conn.disconnect();
            }
            return target;
        } catch (Exception e) {
            PLog.v(e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(File file) {
        if (mWaiting != null) mWaiting.close(DialogInterface.BUTTON_POSITIVE);
        if (file == null) {
            if (mFailure != null) mFailure.run();
            return;
        }
        if (mInstall) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? FileProvider.getUriForFile(mActivity, "cn.velvara.xybg.fileprovider", file) : Uri.fromFile(file);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // NEW_TASK starts the installer in its own task, and the read grant lets it open the
            // content URI.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            mActivity.startActivity(intent);
        }
    }
}
