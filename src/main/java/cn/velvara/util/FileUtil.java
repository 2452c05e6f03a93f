/*
 * Builds a fixed folder tree under the external storage root, creates those folders on demand, and
 * writes byte arrays or bitmaps into them. Writes return a status and message result. Bitmap saves
 * run on an IO executor: they PNG-encode the bitmap, write it to disk, register it with
 * MediaStore, broadcast a media scan and report the outcome in toasts. Separately, a static list
 * of registered files lets deleteFile() remove files with the same names from the mellavan folder.
 * rootPath and sdpath are both fixed when the class loads.
 */
package cn.velvara.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import cn.velvara.base.MyApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FileUtil {
    private static final String TAG = "FileUtil";
    private static final String ParentFolder = "mellavan";
    private static final String ChildFolderXYBG = "xybg";
    private static final String GalleryFolder = "XiaoYingBanGong";
    private static final String OtherFileFolder = "other";
    private static final String DownloadFileFolder = "download";

    public static final int SUCCESS = 0;
    public static final int FAIL = -1;

    /**
     * Read once at class initialization, and every folder getter builds on it. The gallery folder,
     * for example, resolves to rootPath + "/mellavan/xybg/XiaoYingBanGong".
     */
    private static String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();

    private static String getParentFolderPath() {
        return rootPath + File.separator + ParentFolder;
    }

    public static String getXYOnlineFolderPath() {
        return getParentFolderPath() + File.separator + ChildFolderXYBG;
    }

    public static String getGalleryFolderPath() {
        return getXYOnlineFolderPath() + File.separator + GalleryFolder;
    }

    /**
     * Returns true when the gallery folder already exists or was just created, and false when
     * creation failed.
     */
    public static boolean generateGalleryFolderPath() {
        return generateFilePath(getGalleryFolderPath());
    }

    public static String getOtherFilePath() {
        return getXYOnlineFolderPath() + File.separator + OtherFileFolder;
    }

    public static String getDownloadFilePath() {
        return getXYOnlineFolderPath() + File.separator + DownloadFileFolder;
    }

    public static boolean generateDownloadFilePath() {
        return generateFilePath(getDownloadFilePath());
    }

    public static boolean generateOtherFilePath() {
        return generateFilePath(getOtherFilePath());
    }
    
    /**
     * mkdirs also creates missing parents, so one call can create mellavan, xybg and the leaf
     * folder together. The existence check matters because mkdirs returns false for a path that
     * already exists.
     */
    private static boolean generateFilePath(String folderPaht) {
        File file = new File(folderPaht);
        if (file.exists()) {
            return true;
        }
        return file.mkdirs();
    }

    /**
     * The filename is joined to the "other" folder as given, with no extension added. The -1
     * status equals FAIL, so callers can compare it with the public constants.
     */
    public static BeanWriteToSdCardResult saveOtherImageToSdCard(byte[] data, String filename) {
        BeanWriteToSdCardResult result;
        if (generateOtherFilePath()) {
            result = writeToSDCard(data, getOtherFilePath(), filename);
        } else {
            result = new BeanWriteToSdCardResult(-1, "创建文件路径失败");
        }
        return result;
    }

    /**
     * Writes the whole array in one call and overwrites any existing file at that path. On success
     * the callback receives the full path before the result is built. On IOException it receives
     * null instead. The stream is closed in finally, and an error from close is only printed, so
     * it cannot change the result.
     */
    private static BeanWriteToSdCardResult writeToSDCard(byte[] data, String folderPath, String filename, MyFileCallBack sfc) {
        BeanWriteToSdCardResult result;
        String filePath = folderPath + File.separator + filename;
        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(filePath);
            stream.write(data);
            stream.flush();
            Log.e("write", filePath + "写入成功");
            if (sfc != null) {
                sfc.onSaveFileCallBack(filePath);
            }
            result = new BeanWriteToSdCardResult(SUCCESS, "");
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("write", filePath + "写入失败");
            // Removes the partly written file so that a failed write does not leave a truncated
            // file behind.
            deleteFile(filePath);
            if (sfc != null) {
                sfc.onSaveFileCallBack(null);
            }
            result = new BeanWriteToSdCardResult(FAIL, e.toString());
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    private static BeanWriteToSdCardResult writeToSDCard(byte[] data, String folderPath, String filename) {
        return writeToSDCard(data, folderPath, filename, null);
    }

    /**
     * With no folder given, the file goes straight into the xybg folder.
     */
    private static BeanWriteToSdCardResult writeToSDCard(byte[] data, String filename) {
        return writeToSDCard(data, getXYOnlineFolderPath(), filename);
    }

    /**
     * Returns true when nothing exists at the path, so a missing file counts as successfully
     * deleted.
     */
    private static boolean deleteFile(String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            return file.delete();
        }
        return true;
    }

    /**
     * Returns null both when the file is missing and when reading fails, so a caller cannot tell
     * these cases apart. The file is copied in 1024-byte chunks into an in-memory buffer.
     */
    private static byte[] getDataFromSDCard(String filePath) {
        if (!new File(filePath).exists()) {
            return null;
        }
        FileInputStream stream = null;
        ByteArrayOutputStream bytestream = null;
        try {
            stream = new FileInputStream(filePath);
            bytestream = new ByteArrayOutputStream();
            byte[] bt = new byte[1024];
            int size = 0;
            while ((size = stream.read(bt)) != -1) {
                bytestream.write(bt, 0, size);
            }
            byte[] data = bytestream.toByteArray();
            return data;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (bytestream != null) {
                try {
                    bytestream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns immediately. The save happens later on the IO executor, and its outcome is reported
     * only through toasts.
     */
    public static void saveGalleryToSDCardAndGallery(final Bitmap bitmap, final String filename, final boolean recycle) {
        saveImageToSDCardAndGallery(bitmap, getGalleryFolderPath(), filename, recycle);
    }

    private static void saveImageToSDCardAndGallery(final Bitmap bitmap, final String saveFilePath, final String saveFileName, final boolean recycleBitmap) {
        AppExecutor.getInstance().getDisIO().execute(new Runnable() {
            @Override
            public void run() {
                // The buffer is presized to the bitmap's uncompressed byte count, so the
                // compressed output fits without the buffer growing.
                ByteArrayOutputStream baos = new ByteArrayOutputStream(bitmap.getByteCount());
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                // Recycling happens only after compress has read the pixels. Once recycleBitmap is
                // true, the caller must not use the bitmap again.
                if (recycleBitmap) {
                    bitmap.recycle();
                }
                byte[] data = baos.toByteArray();
                if (generateFilePath(saveFilePath)) {
                    // ".jpg" is appended here, and the same name is rebuilt for the File passed to
                    // saveToGallery, so the two must stay in step.
                    BeanWriteToSdCardResult fileResult = writeToSDCard(data, saveFilePath, saveFileName + ".jpg");
                    if (FAIL == fileResult.getStatus()) {
                        ToastUtils.showToastSafeLong("文件保存失败:" + fileResult.getErrorMsg());
                    } else if (SUCCESS == fileResult.getStatus()) {
                        saveToGallery(new File(saveFilePath, saveFileName + ".jpg"), MyApplication.getContext());
                    }
                } else {
                    ToastUtils.showToastSafeLong("创建文件路径失败");
                }
            }
        });
    }

    /**
     * insertImage registers the file's image with the MediaStore through the content resolver.
     * Success or failure is shown as a toast rather than returned.
     */
    public static void saveToGallery(File file, Context context) {
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
            ToastUtils.showToastSafeLong("保存成功" + file.getAbsolutePath());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            ToastUtils.showToastSafeLong("保存图库失败: " + e.toString());
        }
        // The scan broadcast is sent whether or not the insert above succeeded.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
    }

    public interface MyFileCallBack {
        void onSaveFileCallBack(String filepath);
    }

    /**
     * Status holds SUCCESS (0) or FAIL (-1). errorMsg is empty on success and holds the exception
     * text or a Chinese message on failure.
     */
    public static class BeanWriteToSdCardResult implements Serializable {

        /**
         * {@link FileUtil#SUCCESS}
         * {@link FileUtil#FAIL}
         */
        private int status;
        private String errorMsg;

        public BeanWriteToSdCardResult(int status, String errorMsg) {
            this.status = status;
            this.errorMsg = errorMsg;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getErrorMsg() {
            return errorMsg;
        }

        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }
    }


    /**
     * Entries are only ever added, never removed, and the same file may be registered more than
     * once.
     */
    private static List<File> fileList = new ArrayList<>();

    public static void setFileList(File file) {
        Log.i(TAG, "file " + file.getName());
        fileList.add(file);
    }


    /**
     * The trailing slash lets getFile append a bare file name directly.
     */
    public static String sdpath = Environment.getExternalStorageDirectory() + "/mellavan/";
    static String mSavePath;

    /**
     * Returns null when external storage is not mounted or no file exists at sdpath + url.
     * mSavePath is updated as a side effect as soon as storage is mounted, even when the file
     * turns out to be missing.
     */
    public static File getFile(String url) {
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            mSavePath = sdpath + url;
            File file = new File(mSavePath);
            if (file.exists()) {
                return file;
            }
        }
        return null;
    }

    /**
     * Files are matched by name only under sdpath, not by their own directory: a registered
     * "/x/y/a.pdf" deletes "<storage>/mellavan/a.pdf". The list itself is kept.
     */
    public static void deleteFile() {
        Log.i(TAG, "deleteFile  " + " size  " + fileList.size());
        // For each registered file only its name is used. A registered "a.pdf" is looked up as
        // "<storage>/mellavan/a.pdf", and entries with no match there are skipped.
        for (int i = 0; i < fileList.size(); i++) {
            Log.i(TAG, "deleteFile  " + " name  " + fileList.get(i).getName());
            File tempFile = getFile(fileList.get(i).getName());
            Log.i(TAG, "file  " + tempFile);
            if (tempFile != null) {
                tempFile = new File(tempFile.getPath());
                boolean deleteResult = tempFile.delete();
                Log.i(TAG, "file delete " + deleteResult);
            }
        }
    }
}
