/*
 * Fetches voice files over HTTP on a pool of worker threads and hands each result back on the main
 * thread. loadVoice queues a task that runs download and then posts the callback, so the callback
 * runs on the main looper with the target file on success or null on any failure. download writes
 * to a sibling ".part" file and renames it onto the target only after the whole body has been
 * written.
 */
package com.gallarel.xiaohuier.util.voice;

import android.os.Handler;
import android.os.Looper;

import com.gallarel.xiaohuier.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads voice files into the voice folder off the main thread and reports each on the main
 * thread (file null when the download failed).
 */
public class AsyncVoiceLoader {

    public interface VoiceCallback {
        void VoiceLoaded(File file, String path);
    }

    private static AsyncVoiceLoader instance;
    /**
     * At most two downloads run at once; further loadVoice calls wait in the executor's queue.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized AsyncVoiceLoader getInstance() {
        if (instance == null) {
            instance = new AsyncVoiceLoader();
        }
        return instance;
    }

    public void loadVoice(final String url, final File target, final VoiceCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final File file = download(url, target) ? target : null;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.VoiceLoaded(file, url);
                    }
                });
            }
        });
    }

    private boolean download(String url, File target) {
        FileUtils.createOrExistsDir(target.getParent());
        // Writing to "name.part" keeps a half-written download away from the target path, where a
        // check for an existing non-empty file would take it as complete.
        File part = new File(target.getPath() + ".part");
        HttpURLConnection conn = null;
        InputStream in = null;
        OutputStream out = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            // Any status other than 200 counts as failure, before any file is created.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            in = conn.getInputStream();
            out = new FileOutputStream(part);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // The stream is closed before the rename so the file is complete and released, and it
            // is nulled so the finally block does not close it a second time.
            out.close();
            out = null;
            return part.renameTo(target);
        } catch (Exception e) {
            part.delete();
            return false;
        } finally {
            FileUtils.closeQuietly(in);
            FileUtils.closeQuietly(out);
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
