package com.baidu.security.util;

import android.content.Context;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Closing streams and logging caught errors.
 */
public class StreamUtils {
    private static final String TAG = "AvpEngine";
    /** Folder of the debug dumps; the engine deletes it at the start of each scan. */
    public static final String DUMP_DIR = "avp_dump";

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static void printError(Throwable t) {
        Log.w(TAG, t);
    }

    public static void printThrowable(Throwable t) {
        Log.w(TAG, t);
    }

    public static void logException(Throwable t) {
        Log.w(TAG, t);
    }

    /**
     * Appends a line to the debug dump file of that name (folder DUMP_DIR of the app's files).
     */
    public static void writeToFile(Context context, String name, String content) {
        File dir = new File(context.getFilesDir(), DUMP_DIR);
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, name), true)) {
            out.write((content + "\n").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.w(TAG, e);
        }
    }
}
