// Stand-in for boxing (com.bilibili.boxing) utils.BoxingFileHelper: the folder for crop output.
package com.bilibili.boxing.utils;

import android.content.Context;

import java.io.File;

public class BoxingFileHelper {

    /** The app's external cache folder (else its internal one) with a "boxing" folder; null if it cannot be made. */
    public static String getCacheDir(Context context) {
        File base = context.getExternalCacheDir();
        if (base == null) base = context.getCacheDir();
        File dir = new File(base, "boxing");
        return dir.isDirectory() || dir.mkdirs() ? dir.getAbsolutePath() : null;
    }
}
