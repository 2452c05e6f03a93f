/*
 * Static file helpers for the IM screens: path checks, folder creation, recursive deletion, size
 * text, file-type icons, opening a file in another app, turning content addresses into paths, and
 * the upload size check. The path helpers treat a null or empty path as absent rather than
 * throwing. getThumbUrl builds on getThumbUrlRes, and getIntentOfFile builds on getTypeByName. A
 * new extension in the icon switch should therefore be written in the lower-case form
 * getTypeByName returns. The instance from getInstance serves instance members such as
 * getSDCardPath.
 */
package com.gallarel.xiaohuier.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.gallarel.base.BaseApplication;
import com.gallarel.base.utils.BaseFileUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.db.model.New.IMFile;
import com.gallarel.xiaohuier.module.documenCenter.ui.bean.FileInfo;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Locale;

/**
 * Files of the IM module: the storage folders of BaseFileUtils plus file helpers.
 */
public class FileUtils extends BaseFileUtils {
    /**
     * This must match the authority of a FileProvider declared for the app. getUriForFile throws
     * for a file outside the paths that provider shares.
     */
    private static final String FILE_PROVIDER_AUTHORITY = "cn.velvara.xybg.fileprovider";
    /**
     * Created on the first getInstance call and kept for the rest of the process.
     */
    private static FileUtils fileUtils;

    /**
     * Callback of detailFileUploadSize: exactly one of its two methods is called, on the caller's
     * thread.
     */
    public interface DetailFileResult {
        /**
         * The files may be uploaded.
         */
        void conformDownloadConditions();

        void notConformConditions();
    }

    public static FileUtils getInstance() {
        if (fileUtils == null) {
            fileUtils = new FileUtils();
        }
        return fileUtils;
    }

    public String getSDCardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * This is true for folders as well. checkFileIsExist below is true only for plain files, and
     * checkDirIsExist only for folders.
     */
    public static boolean isFileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    public static boolean checkFileIsExist(String path) {
        return !TextUtils.isEmpty(path) && new File(path).isFile();
    }

    public static boolean checkDirIsExist(String path) {
        return !TextUtils.isEmpty(path) && new File(path).isDirectory();
    }

    /**
     * null for a blank path.
     */
    public static File getFileByPath(String path) {
        return TextUtils.isEmpty(path) ? null : new File(path);
    }

    public static boolean createOrExistsDir(String path) {
        File dir = getFileByPath(path);
        if (dir == null) {
            return false;
        }
        // An existing plain file at the path gives false and is left in place. mkdirs also creates
        // any missing parent folders.
        return dir.exists() ? dir.isDirectory() : dir.mkdirs();
    }

    public static boolean deleteFile(String path) {
        File file = getFileByPath(path);
        // isFile is false for a folder, so delete is never reached for one; use removeDir for
        // folders.
        return file != null && file.isFile() && file.delete();
    }

    /**
     * Deletes the folder with all it holds.
     */
    public static void removeDir(String path) {
        File dir = getFileByPath(path);
        if (dir != null) {
            removeFile(dir);
        }
    }

    /**
     * Children are deleted depth first because File.delete removes a folder only once it is empty.
     * A plain file lists null children and is deleted directly. A delete that fails is ignored,
     * which leaves its parent folders in place.
     */
    private static void removeFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                removeFile(child);
            }
        }
        file.delete();
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // nothing to do
            }
        }
    }

    public static void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * A size for display: "512B", "1.5KB", "2.25MB", "1.1GB".
     */
    public static String getFileStrSize(long size) {
        DecimalFormat format = new DecimalFormat("#.##");
        // The thresholds are powers of 1024, and "#.##" keeps at most two decimals with no
        // trailing zeros. So 1023 gives "1023B", 1536 gives 1536/1024.0 = 1.5 and "1.5KB", and
        // 1024*1024 gives "1MB".
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return format.format(size / 1024.0) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return format.format(size / (1024.0 * 1024)) + "MB";
        }
        return format.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }

    /**
     * The same for a size held as a float (file lengths of message bodies).
     */
    public static String getFileStrSize(float size) {
        // The cast drops the fraction, so 1023.9f shows as "1023B".
        return getFileStrSize((long) size);
    }

    /**
     * A document-centre file as the IM file record the file viewer opens (id, name, remote url,
     * type, size).
     */
    public static IMFile translateFileToPostFile(FileInfo fileInfo) {
        IMFile file = new IMFile();
        file.setId(String.valueOf(fileInfo.getId()));
        file.setDisplayName(fileInfo.getName());
        file.setRemoteFilePath(fileInfo.getOriginal_url());
        file.setFileSuffix(fileInfo.getFile_type());
        // A size that is null, empty, has a fraction such as "12.5", or is above 2147483647 fails
        // to parse and is stored as 0.
        try {
            file.setFileLength(Integer.parseInt(fileInfo.getFilesize()));
        } catch (NumberFormatException e) {
            file.setFileLength(0);
        }
        return file;
    }

    /**
     * The extension of a file name in lower case; "" when it has none.
     */
    public static String getTypeByName(String fileName) {
        // Only the last dot counts: "report.v2.PDF" gives "pdf", "notes." gives "" and ".profile"
        // gives "profile".
        if (fileName == null || fileName.lastIndexOf('.') < 0) {
            return "";
        }
        return fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
    }

    /**
     * The icon of a file type (its extension).
     */
    public static int getThumbUrlRes(String type) {
        // Case is ignored and null falls to the default icon, so "DOCX" and "docx" both get the
        // Word icon.
        String t = type == null ? "" : type.toLowerCase(Locale.ROOT);
        switch (t) {
            case "doc":
            case "docx":
            case "wps":
                return R.drawable.im_file_word;
            case "xls":
            case "xlsx":
            case "et":
                return R.drawable.im_file_excel;
            case "ppt":
            case "pptx":
            case "dps":
                return R.drawable.im_file_ppt;
            case "pdf":
                return R.drawable.im_file_pdf;
            case "txt":
            case "log":
                return R.drawable.im_file_txt;
            case "zip":
            case "rar":
            case "7z":
                return R.drawable.im_file_zip;
            case "jpg":
            case "jpeg":
            case "png":
            case "gif":
            case "bmp":
                return R.drawable.im_file_image;
            case "mp4":
            case "3gp":
            case "mov":
            case "avi":
                return R.drawable.im_file_video;
            case "mp3":
            case "amr":
            case "wav":
            case "aac":
                return R.drawable.im_file_audio;
            default:
                return R.drawable.im_file_other;
        }
    }

    /**
     * The icon of a file type as a resource address an image loader can open.
     */
    public static String getThumbUrl(String type) {
        return ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + BaseApplication.getInstance().getContext().getPackageName() + "/" + getThumbUrlRes(type);
    }

    /**
     * An intent that opens the file in an app for its type.
     */
    public static Intent getIntentOfFile(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the intent be started from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getTypeByName(file.getName()));
        if (mime == null) {
            mime = "*/*";
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, mime);
        return intent;
    }

    /**
     * The file path behind a content:// or file:// address; null when it can't be found.
     */
    public static String getPhotoPathFromContentUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Other addresses are queried for the MediaStore DATA column. A provider without that
        // column makes getColumnIndexOrThrow throw IllegalArgumentException, and an empty result
        // gives null.
        String[] projection = {MediaStore.MediaColumns.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            if (cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
            return null;
        } finally {
            cursor.close();
        }
    }

    /**
     * Files over SELECT_MAX_FILE_10_SIZE (100M) together are refused with a message.
     */
    public static void detailFileUploadSize(Activity activity, long fileSize, DetailFileResult result) {
        // The check is strictly greater, so a total exactly at the limit is still accepted.
        if (fileSize > SELECT_MAX_FILE_10_SIZE) {
            ToastUtils.showShort("文件总大小不能超过100M");
            result.notConformConditions();
        } else {
            result.conformDownloadConditions();
        }
    }
}
