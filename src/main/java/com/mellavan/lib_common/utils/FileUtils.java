/*
 * Resolves the app's folders under external app storage, falling back to internal storage, and
 * reads, writes and deletes files. Writes report their result both as the return value and through
 * an optional listener on the calling thread. Read and write failures are logged, not thrown.
 */
package com.mellavan.lib_common.utils;

import android.content.Context;

import com.mellavan.lib_common.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件工具类：学院的下载目录、更新包目录，以及文件读写
 */
public class FileUtils {
    private static final String XY_ONLINE_FOLDER = "XYOnline";
    private static final String DOWNLOAD_FOLDER = "download";

    public interface OnWriteListener {
        void onWriteFinish(boolean success);
    }

    /** 应用在存储卡上的根目录，不可用时退回内部目录 */
    private static File getRootDir() {
        Context context = BaseApplication.getApplication();
        // getExternalFilesDir returns null when external storage is unavailable, hence the
        // fallback.
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir;
    }

    /** 学院文件目录（更新包等） */
    public static String getXYOnlineFolderPath() {
        return new File(getRootDir(), XY_ONLINE_FOLDER).getAbsolutePath();
    }

    /** 课程离线下载目录 */
    public static String getDownloadFilePath() {
        return new File(getXYOnlineFolderPath(), DOWNLOAD_FOLDER).getAbsolutePath();
    }

    /**
     * 写入文件（覆盖），目录不存在时创建
     */
    public static boolean writeToSDCard(byte[] data, String dirPath, String fileName, OnWriteListener listener) {
        boolean success = false;
        File dir = new File(dirPath);
        if (!dir.exists()) {
            // The mkdirs result is not checked; if the folder still cannot be made, opening the
            // stream throws and the method returns false.
            dir.mkdirs();
        }
        FileOutputStream out = null;
        try {
            // Opened without append, so an existing file is replaced.
            out = new FileOutputStream(new File(dir, fileName));
            out.write(data);
            out.flush();
            // Set only after write and flush succeed; a later close failure does not change the
            // result.
            success = true;
        } catch (IOException e) {
            LogUtils.e("FileUtils", "writeToSDCard " + e.toString());
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
        if (listener != null) {
            // Runs synchronously before returning, with the same value that is returned.
            listener.onWriteFinish(success);
        }
        return success;
    }

    /**
     * 读取文件全部内容，失败返回空数组
     */
    public static byte[] getDataFromSDCard(String filePath) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        FileInputStream in = null;
        try {
            in = new FileInputStream(filePath);
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
        } catch (IOException e) {
            LogUtils.e("FileUtils", "getDataFromSDCard " + e.toString());
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
        // Empty if opening fails; if a read fails midway, it holds the bytes read before the
        // error.
        return bos.toByteArray();
    }

    /**
     * 删除目录及其中所有文件
     */
    public static boolean deleteDirectory(File dir) {
        if (dir == null || !dir.exists()) {
            return false;
        }
        // listFiles returns null for a plain file, so a file passed in is simply deleted.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteDirectory(child);
                } else {
                    child.delete();
                }
            }
        }
        // Reflects only this last delete; a child that could not be removed leaves the folder
        // non-empty, so this returns false.
        return dir.delete();
    }
}
