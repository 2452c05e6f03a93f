/*
 * Launches a camera app to write a full-size photo into the app's image directory and keeps that
 * file's path in a static field. dispatchTakePictureIntent gets the target file from
 * createImageFile, which records its path, and the caller reads the path back with getPath once
 * the activity result arrives. Each new capture replaces the stored path.
 */
package com.gallarel.xiaohuier.util;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.gallarel.base.utils.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TakePhotoUtil {

    public static final int GALLERY_REQUSET_CODE_KITKAT = 1001;
    public static final int GALLERY_REQUSET_CODE = 1002;
    private static final String IMAGE_TMP_NAME_FORMAT = "'IMG'_yyyyMMdd_HHmmss";
    private static String mCurrentPhotoPath;

    public static void dispatchTakePictureIntent(FragmentActivity activity, int requstCode) {
        boolean isExists = FileUtils.checkSDCardExist();
        if (!isExists) {
            ToastUtils.showShort("没有SD卡");
            return;
        }
        File mkdirs = new File(FileUtils.getInstance().BASE_DISK_IMAGE_DIR());
        if (!mkdirs.exists()) {
            mkdirs.mkdirs();
        }
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without a camera activity to handle the intent, or when the file step fails, the call
        // ends with no feedback.
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
                // Error occurred while creating the File
            }
            if (photoFile != null) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    //在调级版本的时候，做判断防止报异常
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                } else {
                    // On Android N and later a FileProvider content URI replaces the file URI; the
                    // authority must match a provider the app declares, or getUriForFile throws.
                    Uri photoURI = FileProvider.getUriForFile(activity,
                            "cn.velvara.provider",
                            photoFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                }
                activity.startActivityForResult(takePictureIntent, requstCode);
            }
        }
    }

    public static String getPath() {
        return mCurrentPhotoPath;
    }

    private static File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = new File(FileUtils.getInstance().BASE_DISK_IMAGE_DIR());
        if (!storageDir.exists()) {//是判断指定文件是否存在
            File temp = new File(storageDir, "tmp.t");
            temp.getParentFile().mkdir();//创建file目录
        }
        // Only the path is built here; the file itself is not created, and the camera app writes
        // to it.
        File image = new File(storageDir, imageFileName + ".jpg");
        // Save a file: path for use with ACTION_VIEW intents
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    public static String getPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                IMAGE_TMP_NAME_FORMAT);
        // Gives IMG_ followed by the date and time with no extension; IMG is quoted in the pattern
        // so it is emitted literally.
        return dateFormat.format(date);
    }
}
