/*
 * Turns a picture Uri into a file path and re-encodes picture files as JPEG. Each compress method
 * decodes the file (the second also shrinks it) and hands the bitmap to saveJpeg, which writes the
 * file and recycles the bitmap.
 */
package cn.velvara.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片路径与压缩
 */
public class BitmapUtil {

    /**
     * 相册返回的 Uri 对应的文件路径；file:// 直接取路径，content:// 从媒体库查，查不到时为 null
     */
    public static String getSystemPhotoPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        // Asks the media store for the DATA column. A null cursor, an empty result or a missing
        // column all leave path null.
        Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0) {
                    path = cursor.getString(index);
                }
            }
            cursor.close();
        }
        return path;
    }

    /**
     * 以 quality（0-100）重新压成 JPEG，存到 dirPath 下的新文件；原图读不出时返回 null
     */
    public static File compressPictureFile(String srcPath, String dirPath, int quality) {
        // Decodes at full size. decodeFile gives null for an unreadable file, and saveJpeg passes
        // that null back.
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath);
        return saveJpeg(bitmap, dirPath, quality);
    }

    /**
     * 缩到宽高不超过 width x height（保持比例，不放大）后压成 JPEG，存到 dirPath 下的新文件；原图读不出时返回 null
     */
    public static File compressPictureFile(String srcPath, String dirPath, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels are
        // loaded.
        BitmapFactory.decodeFile(srcPath, options);
        int sampleSize = 1;
        // Doubles the sample size while both halved sides stay at least the target; width and
        // height are assumed to be above zero. For example, 4000x3000 with a 1000x1000 target
        // stops at 2, which decodes to 2000x1500.
        while (options.outWidth / (sampleSize * 2) >= width && options.outHeight / (sampleSize * 2) >= height) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            return null;
        }
        // Takes the smaller ratio so that both sides fit: 1000/2000 and 1000/1500 give 0.5, so
        // 2000x1500 becomes 1000x750. A scale of 1 or more means no resize, so images are never
        // enlarged.
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        if (scale < 1) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                    Math.max(1, (int) (bitmap.getHeight() * scale)), true);
            // createScaledBitmap may return the same bitmap, which must not be recycled here.
            // Math.max(1, ...) keeps each side at least 1 pixel.
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            bitmap = scaled;
        }
        return saveJpeg(bitmap, dirPath, 100);
    }

    private static File saveJpeg(Bitmap bitmap, String dirPath, int quality) {
        if (bitmap == null) {
            return null;
        }
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The name comes from the current milliseconds, so two saves into one directory within the
        // same millisecond use the same file name.
        File file = new File(dir, "compress_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            // If the directory could not be made, this throws FileNotFoundException, which is an
            // IOException, and the method returns null.
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs on every path once bitmap is non-null, so no caller may use the bitmap after
            // passing it to saveJpeg.
            bitmap.recycle();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
        return file;
    }
}
