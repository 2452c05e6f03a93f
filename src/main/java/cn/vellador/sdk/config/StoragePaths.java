/*
 * Derives storage paths once, on first use of the class: the crash and audio/video folders nest
 * under the external storage root, while the cache and database names stay bare, reassignable
 * relative names.
 */
package cn.vellador.sdk.config;

import android.os.Environment;

import java.io.File;

public final class StoragePaths {
    public static final String externalDir;
    public static final String crashDir;
    public static String cacheDir;
    public static String dbDir;
    public static String audioVideoDir;
    static {
        externalDir = Environment.getExternalStorageDirectory().getPath();
        crashDir = externalDir + File.separator + "crashSDK";
        cacheDir = "cache";
        dbDir = "db";
        audioVideoDir = crashDir + File.separator + "audioVideo";
    }
}
