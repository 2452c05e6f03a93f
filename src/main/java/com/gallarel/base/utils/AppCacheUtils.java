package com.gallarel.base.utils;

import android.content.Context;

import com.gallarel.base.BaseApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * A small key-value cache of files, one file a key, that every process of the app can read:
 * get() keeps the socket/login values in the app's cache folder (watched by FileWatchService, which
 * writes them again when they are cleared), getOtherPath() a second folder for other entries;
 * getStickerPath gives where a sticker copied out of the assets is kept.
 */
public class AppCacheUtils {
    private static final String CACHE_DIR = "AppCache";
    private static final String OTHER_CACHE_DIR = "AppCacheOther";
    private final File dir;

    private AppCacheUtils(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    public static AppCacheUtils get(Context context) {
        return new AppCacheUtils(new File(context.getCacheDir(), CACHE_DIR));
    }

    public static AppCacheUtils getOtherPath(Context context) {
        return new AppCacheUtils(new File(context.getFilesDir(), OTHER_CACHE_DIR));
    }

    public static String getStickerPath(String key) {
        return new File(BaseApplication.getInstance().getContext().getCacheDir(), key).getAbsolutePath();
    }

    public String getFileCacheDir() {
        return dir.getAbsolutePath();
    }

    public void put(String key, String value) {
        File file = new File(dir, key);
        if (value == null) {
            file.delete();
            return;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(out);
        }
    }

    public void put(String key, long value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, boolean value) {
        put(key, String.valueOf(value));
    }

    /**
     * null when nothing is stored under key.
     */
    public String getString(String key) {
        File file = new File(dir, key);
        if (!file.isFile()) {
            return null;
        }
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(data, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            closeQuietly(in);
        }
    }

    public long getLong(String key, long defValue) {
        String value = getString(key);
        try {
            return value == null ? defValue : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    public boolean getBoolean(String key, boolean defValue) {
        String value = getString(key);
        return value == null ? defValue : Boolean.parseBoolean(value);
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // nothing to do
            }
        }
    }
}
