package com.garvira.comm.utils;

import android.content.Context;
import android.os.Looper;

import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class SPSystemUtil {

    /**
     * Build time of the installed package in milliseconds: the time stamp of classes.dex in the APK,
     * or 0 when it can't be read.
     */
    public static long getAppPackTime(Context context) {
        try (ZipFile zf = new ZipFile(context.getApplicationInfo().sourceDir)) {
            ZipEntry ze = zf.getEntry("classes.dex");
            return ze != null ? ze.getTime() : 0;
        } catch (Exception e) {
            return 0;
        }
    }

    public static boolean isRunInMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
