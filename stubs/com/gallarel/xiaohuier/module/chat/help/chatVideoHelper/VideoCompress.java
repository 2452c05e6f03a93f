// Stand-in for the VideoCompress transcoder (a MediaCodec video compressor bundled into the app under
// this package, not shipped with the sources). It does not re-encode: the video is copied to the
// destination unchanged, on a background thread, and the listener hears start, progress and the outcome
// on the main thread.
package com.gallarel.xiaohuier.module.chat.help.chatVideoHelper;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoCompress {

    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }

    public static void compressVideoLow(final String srcPath, final String destPath, final CompressListener listener) {
        final Handler handler = new Handler(Looper.getMainLooper());
        listener.onStart();
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok;
                try {
                    File dest = new File(destPath);
                    if (dest.getParentFile() != null) {
                        dest.getParentFile().mkdirs();
                    }
                    InputStream in = new FileInputStream(srcPath);
                    OutputStream out = new FileOutputStream(dest);
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                    }
                    in.close();
                    out.close();
                    ok = true;
                } catch (Exception e) {
                    ok = false;
                }
                final boolean success = ok;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (success) {
                            listener.onProgress(100f);
                            listener.onSuccess();
                        } else {
                            listener.onFail();
                        }
                    }
                });
            }
        }).start();
    }
}
