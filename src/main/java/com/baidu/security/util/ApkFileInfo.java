package com.baidu.security.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

/**
 * What the engines read from a file to scan: its MD5 and SHA-1, and, when it is a zip, its entry names and the MD5
 * of classes.dex. It is an APK when the zip holds AndroidManifest.xml; package name and permissions come from the
 * package manager when it can parse the archive.
 */
public class ApkFileInfo {
    public final String path;
    public String md5;
    public String sha1;
    public String dexMd5;
    public boolean isApk;
    public String packageName;
    public List<String> entries = new ArrayList<>();
    public List<String> permissions = new ArrayList<>();

    private ApkFileInfo(String path) {
        this.path = path;
    }

    /**
     * Throws IOException only when the file can't be read; a file that is no zip gives isApk false.
     */
    public static ApkFileInfo read(Context context, String path) throws IOException {
        ApkFileInfo info = new ApkFileInfo(path);
        try (InputStream in = new FileInputStream(path)) {
            String[] digests = digest(in, "MD5", "SHA-1");
            info.md5 = digests[0];
            info.sha1 = digests[1];
        }
        try (ZipFile zip = new ZipFile(path)) {
            Enumeration<? extends ZipEntry> e = zip.entries();
            while (e.hasMoreElements()) {
                info.entries.add(e.nextElement().getName());
            }
            ZipEntry dex = zip.getEntry("classes.dex");
            if (dex != null) {
                try (InputStream in = zip.getInputStream(dex)) {
                    info.dexMd5 = digest(in, "MD5")[0];
                }
            }
            info.isApk = zip.getEntry("AndroidManifest.xml") != null;
        } catch (ZipException notZip) {
            info.isApk = false;
        }
        if (info.isApk && context != null) {
            PackageInfo pkg = context.getPackageManager().getPackageArchiveInfo(path, PackageManager.GET_PERMISSIONS);
            if (pkg != null) {
                info.packageName = pkg.packageName;
                if (pkg.requestedPermissions != null) {
                    info.permissions.addAll(Arrays.asList(pkg.requestedPermissions));
                }
            }
        }
        return info;
    }

    private static String[] digest(InputStream in, String... algorithms) throws IOException {
        MessageDigest[] digests = new MessageDigest[algorithms.length];
        try {
            for (int i = 0; i < algorithms.length; i++) {
                digests[i] = MessageDigest.getInstance(algorithms[i]);
            }
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) {
            for (MessageDigest d : digests) {
                d.update(buf, 0, n);
            }
        }
        String[] hex = new String[digests.length];
        for (int i = 0; i < digests.length; i++) {
            StringBuilder sb = new StringBuilder();
            for (byte b : digests[i].digest()) {
                sb.append(String.format("%02x", b));
            }
            hex[i] = sb.toString();
        }
        return hex;
    }
}
