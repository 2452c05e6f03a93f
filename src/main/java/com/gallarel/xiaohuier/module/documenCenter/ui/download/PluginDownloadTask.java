package com.gallarel.xiaohuier.module.documenCenter.ui.download;

import android.content.Context;
import android.os.AsyncTask;

import com.gallarel.xiaohuier.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the document-viewer plugin (an APK) from the url given to execute into the app's
 * download folder, and tells the listener where it was saved, or that it failed or was cancelled.
 */
public class PluginDownloadTask extends AsyncTask<String, Integer, String> {

    public interface PlugDownloadStateInter {
        void downLoadSuccess(String filePath);

        void downLoadFailed();

        void downLoadCanceled();
    }

    private final Context mContext;
    private final PlugDownloadStateInter mStateInter;

    public PluginDownloadTask(Context context, PlugDownloadStateInter stateInter) {
        this.mContext = context;
        this.mStateInter = stateInter;
    }

    @Override
    protected String doInBackground(String... params) {
        HttpURLConnection connection = null;
        InputStream in = null;
        FileOutputStream out = null;
        try {
            connection = (HttpURLConnection) new URL(params[0]).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            File dir = mContext.getExternalFilesDir(null);
            if (dir == null) {
                dir = mContext.getFilesDir();
            }
            String name = params[0].substring(params[0].lastIndexOf('/') + 1);
            File file = new File(dir, name);
            in = connection.getInputStream();
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                if (isCancelled()) {
                    out.close();
                    in.close();
                    file.delete();
                    return null;
                }
                out.write(buffer, 0, len);
            }
            out.close();
            in.close();
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            FileUtils.closeQuietly(out);
            FileUtils.closeQuietly(in);
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(String filePath) {
        if (filePath != null) {
            mStateInter.downLoadSuccess(filePath);
        } else {
            mStateInter.downLoadFailed();
        }
    }

    @Override
    protected void onCancelled() {
        mStateInter.downLoadCanceled();
    }
}
