/*
 * Background worker that downloads the URL from the "url" extra into a fixed APK file on external
 * storage. Progress is reported to the ResultReceiver passed in the "receiver" extra, which
 * DownloadReceiver reads. IntentService runs each request on its worker thread, one after another.
 */
package com.gallarel.xiaohuier.module.homepage.engine.downloadFile;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.gallarel.xiaohuier.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadService extends IntentService {

    /**
     * Result code that DownloadReceiver checks before reading "progress".
     */
    public static final int UPDATE_PROGRESS = 8344;

    public DownloadService() {
        super("DownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String urlToDownload = intent.getStringExtra("url");

        ResultReceiver receiver = intent.getParcelableExtra("receiver");


        HttpURLConnection connection = null;
        InputStream input = null;
        OutputStream output = null;
        try {
            URL url = new URL(urlToDownload);
            connection = (HttpURLConnection) url.openConnection();
            connection.connect();


            // Becomes -1 when the server gives no length. Intermediate progress is then skipped
            // and only the final 100 is sent.
            int fileLength = connection.getContentLength();

            // download the file
            input = connection.getInputStream();
            String sdcardPath = FileUtils.getInstance().getSDCardPath();
            File dest = new File(sdcardPath, "XiaoHuier.apk");
            output = new FileOutputStream(dest);

            // The total is a long so that total * 100 cannot overflow an int on large files.
            byte data[] = new byte[2048];
            long total = 0;
            int count;
            while ((count = input.read(data)) != -1) {
                total += count;
                // publishing the progress....
                output.write(data, 0, count);
                // For example, 1024 of 4096 bytes sends 25. Reaching the full length sends nothing
                // here, so 100 is reported only after the loop.
                if (fileLength > 0 && total < fileLength) {
                    sendProgress(receiver, (int) (total * 100 / fileLength));
                }
            }

            output.flush();
            output.close();
            input.close();

            // Sent only when the copy finishes without an IOException, so a failed download never
            // reaches 100.
            sendProgress(receiver, 100);

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // These close quietly whatever is still open after an exception; the streams are
            // already closed on success.
            FileUtils.closeQuietly(output);
            FileUtils.closeQuietly(input);
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static void sendProgress(ResultReceiver receiver, int progress) {
        Bundle resultData = new Bundle();
        resultData.putInt("progress", progress);
        receiver.send(UPDATE_PROGRESS, resultData);
    }

}
