/*
 * Builds the app's storage paths and appends lines to a daily log file. Most working folders are
 * subfolders of the internal files directory from mBaseStorePath, while logs go under an
 * external-storage root named by the app_name_english string. writeFile checks that external
 * storage is mounted and has more than MIN_MEMORYS MB free, builds the path from
 * BASE_LOGS_DISK_DIR, creates the parent folder with makeDirs, and then writes. Path methods read
 * the context on every call and hold no state of their own.
 */
package com.gallarel.base.utils;

import android.os.Environment;
import android.os.StatFs;

import com.gallarel.base.BaseApplication;
import com.gallarel.base.R;
import com.gallarel.base.db.BaseDbHandler;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;

/**
 * Description: 存储路径配置类
 */

public class BaseFileUtils {

    private static final String TAG = "FileUtils";


    /**
     * cert 文件 密码加密 文件名称
     */
    public static final String SHEN_HUA_CERT_PASS_FILE = "i_CERT";


    /**
     * dcim
     */
    public static String BASE_PUBLCE_DCIM_DIR = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();

    /**
     * 公用下载目录
     */
    public static String BASE_PUBLCE_DOWN_DIR = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();


    /**
     * 需要永久保存的文件路径
     */
    public static String NO_DELET_FILE =
            Environment.getExternalStorageDirectory() + File.separator + "iFile" + File.separator;


    /**
     * 文件保存最大大小 100M
     */
    public static final long SELECT_MAX_FILE_10_SIZE = 100 * 1024 * 1024;

    /**
     * 文件保存最大大小 200M
     */
    public static final long SELECT_MAX_FILE_20_SIZE = 200 * 1024 * 1024;


    //存储统一入口
    static BaseFileUtils baseFileUtils;

    /**
     * 文件存储统一入口
     *
     * @return
     */
    public static BaseFileUtils getInstance() {
        // Lazily creates the shared instance on first call; the instance has no fields, so every
        // path is recomputed from the context on each call.
        if (baseFileUtils == null) {
            baseFileUtils = new BaseFileUtils();
        }

        return baseFileUtils;
    }

    /**
     * 获取Env路径
     *
     * @return
     */
    public String mBaseExternalStorePath() {
        // Gives the external root, then app_name_english, with a separator on each side, so
        // subfolder names can be appended directly.
        return Environment.getExternalStorageDirectory() + File.separator + BaseApplication.getInstance().getContext().getString(R.string.app_name_english) + File.separator;
    }


    /**
     * 获取路径
     *
     * @return
     */
    public String mBaseStorePath() {
        // Internal files directory with a trailing separator, which every subfolder method below
        // relies on.
        return BaseApplication.getInstance().getContext().getFilesDir().getAbsolutePath() + File.separator;
    }

    /**
     * 获取路径
     *
     * @return
     */
    public String APK_SAVE_PATH() {
        // A relative-looking path beginning with "/" and with no trailing separator, unlike the
        // other path methods.
        return "/" + BaseApplication.getInstance().getContext().getString(R.string.app_name_english) + "/" + "download";
    }


    public File BASE_DB_FILE() {
        // The database file sits directly in the internal files directory under the name from
        // BaseDbHandler.getDataBaseName.
        return new File(mBaseStorePath() + BaseDbHandler.getDataBaseName());
    }

    public String BASE_DISK_IMAGE_DIR() {
        return mBaseStorePath() + "Images" + File.separator;
    }


    public String BASE_DISK_IMAGE_HEADERS_DIR() {
        return mBaseStorePath() + "Headers" + File.separator;
    }




    public String BASE_VOICE_DISK_DIR() {
        return mBaseStorePath() + "Voices" + File.separator;
    }

    public String BASE_LOGS_DISK_DIR() {
        // Logs are the only subfolder built on the external root, so writing them needs mounted
        // external storage.
        return mBaseExternalStorePath() + "Logs" + File.separator;
    }

    public String BASE_FILE_DISK_DIR() {
        return mBaseStorePath() + "Files" + File.separator;
    }


    public String BASE_VIDEO_DISK_DIR() {
        return mBaseStorePath() + "Videos" + File.separator;
    }

    /**
     * MinXing 目录
     */
    public String BASE_MINXING_DISK_DIR() {
        return mBaseStorePath() + "MinXing" + File.separator;
    }


    public String BASE_VIDEO_COMPRESS_DIR() {
        // The literal "/" inside the name adds a second level: files dir, then Videos, then
        // compress.
        return mBaseStorePath() + "Videos/compress" + File.separator;
    }


    public String BASE_SERVICE_LOG_DISK_DIR() {
        return mBaseStorePath() + "Service" + File.separator;
    }

    public File mBaseStoreCacheFile() {
        return BaseApplication.getInstance().getContext().getCacheDir();
    }

    public File mBaseStoreFile() {
        return BaseApplication.getInstance().getContext().getFilesDir();
    }




    /**
     * 判断sdcard是否存在
     *
     * @return
     */
    public static boolean checkSDCardExist() {
        boolean exist = false;
        try {
            // Any exception while reading the state is treated as not mounted.
            exist = Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return exist;
    }


    /**
     * 获取文件夹
     *
     * @param filePath
     * @return
     */
    public static String getFolderName(String filePath) {

        // Blank input is returned unchanged, so null stays null.
        if (StringUtils.isBlank(filePath)) {
            return filePath;
        }

        int filePosi = filePath.lastIndexOf(File.separator);
        // For "/a/b/c.log" the result is "/a/b"; a path with no separator gives "".
        return (filePosi == -1) ? "" : filePath.substring(0, filePosi);
    }


    /**
     * Creates the parent folder of a file path; returns false when there is no folder part and
     * true when it already exists.
     */
    public static boolean makeDirs(String filePath) {
        String folderName = getFolderName(filePath);
        if (StringUtils.isBlank(folderName)) {
            return false;
        }

        File folder = new File(folderName);
        return (folder.exists() && folder.isDirectory()) ? true : folder.mkdirs();
    }

    /**
     * 获取SD卡的剩余空间
     *
     * @return 返回-1，说明没有安装sd卡 单位是MB
     */
    public static long getSdCardFreeSpace() {
        try {
            StatFs fs = new StatFs(Environment.getExternalStorageDirectory().getPath());
            // Block size and count are held in long, so the product cannot overflow: 4,096-byte
            // blocks × 2,560 available = 10,485,760 bytes, which is 10 MB.
            long blockSize = fs.getBlockSize();
            long blocks = fs.getAvailableBlocks();
            return ((blocks * blockSize) / 1024) / 1024;
        } catch (Exception e) {
            // Any failure gives -1, which checkSdCardSpaceIsUseful reads as not enough space.
            return -1;
        }
    }

    private static final int MIN_MEMORYS = 5;//SD卡最小容量剩余5M

    /**
     * 检查SD卡剩余空间
     *
     * @return true  SD卡空间足够  false SD卡空间不够
     */
    public static boolean checkSdCardSpaceIsUseful() {
        // The test is strictly greater than 5, so exactly 5 MB free counts as too little.
        return (BaseFileUtils.getSdCardFreeSpace() > MIN_MEMORYS) ? true : false;
    }


    /**
     * 写入当天的日志文件
     *
     * @param content
     * @param append
     */
    public static void writeFile(String content, boolean append) {


        // Null content, missing storage and low space all return silently with nothing written.
        if (content == null) {
            return;
        }

        if (!checkSDCardExist()) {
            return;
        }

        /**
         * 判断存储空间是否足够
         */
        if (!checkSdCardSpaceIsUseful()) {
            return;
        }

        FileWriter fw = null;
        //true表示在文件末尾追加
        try {
            // BASE_LOGS_DISK_DIR already ends with a separator, so the extra "/" gives a doubled
            // slash; the date pattern makes one file per day.
            String fullPath = BaseFileUtils.getInstance().BASE_LOGS_DISK_DIR() + "/" + DateUtils.format(new Date(), "yyyy-MM-dd") + "_matrix_log.log";
            // The Logs folder must exist before createNewFile, which fails without its parent.
            BaseFileUtils.makeDirs(fullPath);
            File f = new File(fullPath);
            if (!f.exists()) {
                f.createNewFile();
            }
            // With append false, the day's file is truncated and keeps only this entry.
            fw = new FileWriter(fullPath, append);

            StringBuilder sb = new StringBuilder();
            sb.append(content);
            //换行
            sb.append("\r\n");

            fw.write(sb.toString());
            fw.flush();

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the writer even after a write error.
            if (fw != null) {
                try {
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                fw = null;
            }

        }

    }


}
