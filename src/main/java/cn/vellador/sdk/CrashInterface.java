/*
 * Entry point for the host app. init fills in a default upload address when url is empty and
 * refuses an empty appKey. Otherwise it builds a CrashConfig with mobile data allowed and hands it
 * to the CrashManager singleton. CopyAssets separately mirrors an assets directory tree onto disk
 * by recursing into subdirectories.
 */
package cn.vellador.sdk;

import android.content.Context;
import android.content.res.AssetManager;

import cn.vellador.sdk.utils.LogUtil2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CrashInterface {
    /**
     * Uses CrashManager's simple name, so log lines from here share that tag.
     */
    protected static final String TAG = CrashManager.class.getSimpleName();

    /**
     * 递归拷贝 assets 中的文件
     *
     * @param dbPath  要拷贝的 assets 子目录，空串表示 assets 根目录
     * @param toPath  目标目录，以 / 结尾
     */
    public static void CopyAssets(Context context, String dbPath, String toPath) {
        AssetManager assetManager = context.getResources().getAssets();
        String[] files = null;
        try {
            files = assetManager.list(dbPath);
        } catch (IOException e) {
            // If listing fails, the method returns before the target directory is created.
            return;
        }
        File toFile = new File(toPath);
        if (!toFile.exists()) {
            toFile.mkdirs();
        }
        for (int i = 0; i < files.length; i++) {
            try {
                String fileName = files[i];
                // A name containing a dot is copied as a file; a name without one is recursed into
                // as a subdirectory.
                if (fileName.contains(".")) {
                    File outFile = new File(toPath, fileName);
                    // Any existing copy is removed first, so the file is rewritten in full.
                    if (outFile.exists()) {
                        outFile.delete();
                    }

                    InputStream in = null;
                    // An empty dbPath means the assets root, so the name is opened without a
                    // prefix.
                    if (dbPath.length() != 0) {
                        in = context.getAssets().open(dbPath + "/" + fileName);
                    } else {
                        in = context.getAssets().open(fileName);
                    }
                    // The nested finally blocks close the output stream, then the input stream,
                    // even when a read or write fails.
                    try {
                        OutputStream out = new FileOutputStream(outFile);
                        try {
                            byte[] buffer = new byte[1024];
                            int bytesRead;
                            // Copies in 1 KB chunks until read returns a count of zero or less,
                            // which marks the end of the stream.
                            while ((bytesRead = in.read(buffer)) > 0) {
                                out.write(buffer, 0, bytesRead);
                            }
                        } finally {
                            out.close();
                        }
                    } finally {
                        in.close();
                    }
                } else {
                    if (dbPath.length() == 0) {
                        // Example: from the root with toPath "/data/x/", a directory "db" recurses
                        // with dbPath "db" and toPath "/data/x/db/".
                        CopyAssets(context, fileName, toPath + fileName + "/");
                    } else {
                        CopyAssets(context, dbPath + "/" + fileName, toPath + fileName + "/");
                    }
                }
            } catch (FileNotFoundException e1) {
                // A failure on one entry is printed, and the loop goes on to the next entry.
                e1.printStackTrace();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
    }

    public static void init(Context context, String url, String appKey) {
        // A null url throws here, because equals is called on it.
        if(url.equals(""))
        {
            url = "http://203.0.113.18/collapse_logapi";
        }

        if (appKey.equals("")) {
            LogUtil2.debug(TAG, "账户号为空了");
            // Returns before any config is built, so CrashManager stays uninitialised and
            // getAttachContext keeps returning null.
            return;
        }
        CrashConfig config = new CrashConfig(new CrashConfigBuilder(context)
                .setUrl(url)
                .setAppKey(appKey)
                .allowMobileData(), (byte) 0);
        CrashManager.get().init(config);
    }
}
