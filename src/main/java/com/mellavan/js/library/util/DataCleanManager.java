/*
 * Wipes WebView data in three steps. It deletes two named cache subdirectories recursively, clears
 * web storage for all origins, and removes all cookies. Cookie removal is asynchronous and has no
 * callback.
 */
package com.mellavan.js.library.util;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebStorage;

import java.io.File;

/**
 * 清除WebView的缓存数据：缓存目录、页面存储、Cookie
 */
public class DataCleanManager {

    public static void cleanWebViewCache(Context context) {
        deleteFilesByDirectory(new File(context.getCacheDir(), "WebView"));
        deleteFilesByDirectory(new File(context.getCacheDir(), "org.chromium.android_webview"));
        WebStorage.getInstance().deleteAllData();
        CookieManager.getInstance().removeAllCookies(null);
    }

    private static void deleteFilesByDirectory(File directory) {
        if (directory == null || !directory.exists() || !directory.isDirectory()) {
            return;
        }
        // listFiles returns null on an I/O error, and the directory is then left as it is.
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        for (File item : files) {
            if (item.isDirectory()) {
                // Children are emptied first because delete fails on a non-empty directory. The
                // top directory passed in is itself kept.
                deleteFilesByDirectory(item);
            }
            item.delete();
        }
    }
}
