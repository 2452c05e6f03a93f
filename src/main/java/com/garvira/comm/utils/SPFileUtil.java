/*
 * Wraps the app's private files and assets. Text assets are read whole as UTF-8, and Serializable
 * objects are written to and read back from private files by name with Java serialization.
 * writeObject and readObject pair up only through that file name. Every failure becomes a false,
 * empty or null result instead of an exception, so callers test the result. Storage permission is
 * requested at run time on API 23 and above.
 */
package com.garvira.comm.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;

public class SPFileUtil {

    private static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static boolean deletePrivateFile(Context context, String name) {
        return context.deleteFile(name);
    }

    /** A missing or unreadable asset gives "". */
    public static String readAssetsText(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            // Copies in 4 KB chunks until read returns -1, so an asset of any size is gathered
            // whole before it is decoded.
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean writeObject(Context context, String name, Serializable object) {
        // MODE_PRIVATE replaces any earlier file of that name, and closing the stream in
        // try-with-resources flushes the serialized bytes before true is returned.
        try (ObjectOutputStream out = new ObjectOutputStream(context.openFileOutput(name, Context.MODE_PRIVATE))) {
            out.writeObject(object);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** A missing file or a stale class gives null. */
    public static Object readObject(Context context, String name) {
        try (FileInputStream fileIn = context.openFileInput(name);
             ObjectInputStream in = new ObjectInputStream(fileIn)) {
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    public static void verifyStoragePermissions(Activity activity) {
        // Below API 23 permissions are granted at install, so only newer systems ask; request code
        // 1 is what the activity's permission result callback receives.
        if (Build.VERSION.SDK_INT >= 23
                && activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(PERMISSIONS_STORAGE, 1);
        }
    }
}
