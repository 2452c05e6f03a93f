package com.gallarel.xiaohuier.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.gallarel.base.thread.ThreadPoolManager;
import com.gallarel.base.view.widget.CallBack;
import com.gallarel.base.view.widget.CallBack2;
import com.gallarel.xiaohuier.db.model.New.IMImage;
import com.gallarel.xiaohuier.io.base.FileItem;
import com.gallarel.xiaohuier.module.publicModule.ui.ImageShowActivity;
import com.gallarel.xiaohuier.widget.DecorationLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Pictures of the IM module: loading, turning, compressing and saving.
 */
public class ImageUtils {
    private static final String FILE_PROVIDER_AUTHORITY = "cn.velvara.xybg.fileprovider";
    /**
     * Longest side of a picture after compression, and of one loaded for display.
     */
    private static final int MAX_SIDE = 1280;
    private static final int COMPRESS_QUALITY = 80;

    /**
     * A name for a new photo: "IMG_yyyyMMdd_HHmmss.jpg".
     */
    public static String getPhotoFileName() {
        return "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".jpg";
    }

    /**
     * The camera intent that writes its photo into outputImage.
     */
    public static Intent getPicFromCapture(Activity activity, File outputImage) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, FILE_PROVIDER_AUTHORITY, outputImage);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(outputImage);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        return intent;
    }

    /**
     * The picture at path, sampled down so its longest side is near MAX_SIDE; null when it can't
     * be read.
     */
    public static Bitmap getSuitableBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int side = Math.max(options.outWidth, options.outHeight);
        int sample = 1;
        while (side / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * How far the camera turned the picture (0, 90, 180 or 270), from its EXIF data.
     */
    public static int getBigMapRotation(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * The bitmap turned by degree; the bitmap itself when it is null or degree is 0.
     */
    public static Bitmap rotateBitmapByDegree(Bitmap bitmap, int degree) {
        if (bitmap == null || degree == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }

    public static byte[] bitmap2Bytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }

    /**
     * The picture at path, upright and sampled down, as JPEG bytes.
     */
    public static byte[] image2Bytes(String path) {
        Bitmap bitmap = rotateBitmapByDegree(getSuitableBitmap(path), getBigMapRotation(path));
        return bitmap == null ? new byte[0] : bitmap2Bytes(bitmap);
    }

    /**
     * Where the picture of a remote path is cached in dir: a name made from the path, with the
     * suffix as extension.
     */
    public static File getImage(String remotePath, String suffix, String dir) {
        String name = Integer.toHexString(String.valueOf(remotePath).hashCode());
        return new File(dir, name + "." + suffix);
    }

    /**
     * Writes the bitmap to path as JPEG.
     */
    public static void saveImage(Bitmap bitmap, String path) {
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            FileUtils.closeQuietly(out);
        }
    }

    /**
     * Downloads the picture at url into the image cache, where getImage(url, suffix, ...) finds it.
     */
    public static void saveImage(String url, String suffix) throws IOException {
        File target = getImage(url, suffix, FileUtils.getInstance().BASE_DISK_IMAGE_DIR());
        download(url, target, null);
    }

    /**
     * Downloads the picture at url into the photo album, telling handler of the start, the size,
     * the progress and the end (DecorationLayout.SavePicHandler codes); a cancel stops it and
     * removes the part written.
     */
    public static void saveImageToDCIM(String url, DecorationLayout.SavePicHandler handler) throws IOException {
        handler.sendEmptyMessage(DecorationLayout.SavePicHandler.TYPE_START);
        File target = new File(FileUtils.BASE_PUBLCE_DCIM_DIR, "IMG_" + System.currentTimeMillis() + ".jpg");
        try {
            if (download(url, target, handler)) {
                handler.sendEmptyMessage(DecorationLayout.SavePicHandler.TYPE_SAVE_COMPLATE);
            }
        } finally {
            handler.sendEmptyMessage(DecorationLayout.SavePicHandler.TYPE_END);
        }
    }

    /**
     * Saves the picture's original (its remote file) into the photo album.
     */
    public static void saveImageToDCIM(IMImage image, DecorationLayout.SavePicHandler handler) throws IOException {
        saveImageToDCIM(image.getRemoteFilePath(), handler);
    }

    /**
     * As saveImageToDCIM, for a handler that takes the same message codes (start 1, size 2,
     * progress 3, saved 4, end 5).
     */
    public static void saveImage(String url, Handler handler) throws IOException {
        handler.sendEmptyMessage(DecorationLayout.SavePicHandler.TYPE_START);
        File target = new File(FileUtils.BASE_PUBLCE_DCIM_DIR, "IMG_" + System.currentTimeMillis() + ".jpg");
        try {
            if (download(url, target, handler)) {
                handler.sendEmptyMessage(DecorationLayout.SavePicHandler.TYPE_SAVE_COMPLATE);
            }
        } finally {
            handler.sendEmptyMessage(DecorationLayout.SavePicHandler.TYPE_END);
        }
    }

    /**
     * @return false when a DecorationLayout or ImageShowActivity handler cancelled the download
     */
    private static boolean download(String url, File target, Handler handler) throws IOException {
        if (target.getParentFile() != null) {
            target.getParentFile().mkdirs();
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        InputStream in = null;
        OutputStream out = null;
        try {
            int length = conn.getContentLength();
            if (handler != null) {
                handler.sendMessage(Message.obtain(handler, DecorationLayout.SavePicHandler.TYPE_START_DOWNLOAD, length));
            }
            in = conn.getInputStream();
            out = new FileOutputStream(target);
            byte[] buffer = new byte[8192];
            int read;
            int total = 0;
            while ((read = in.read(buffer)) != -1) {
                if (handler instanceof DecorationLayout.SavePicHandler && ((DecorationLayout.SavePicHandler) handler).isCancel()
                        || handler instanceof ImageShowActivity.SavePicHandler && ((ImageShowActivity.SavePicHandler) handler).isCancel()) {
                    FileUtils.closeQuietly(out);
                    out = null;
                    target.delete();
                    handler.sendMessage(Message.obtain(handler, DecorationLayout.SavePicHandler.TYPE_CANCEL, target.getPath()));
                    return false;
                }
                out.write(buffer, 0, read);
                total += read;
                if (handler != null) {
                    handler.sendMessage(Message.obtain(handler, DecorationLayout.SavePicHandler.TYPE_DOWNLOAD_PROCESS, total));
                }
            }
            return true;
        } finally {
            FileUtils.closeQuietly(out);
            FileUtils.closeQuietly(in);
            conn.disconnect();
        }
    }

    /**
     * Compresses the picture at path (upright, longest side MAX_SIDE, JPEG) off the main thread;
     * success gets the compressed file and bitmap, error the failure.
     */
    public static void LuBanCompress(final Context context, final String path, final CallBack2<File, Bitmap> success,
                                     final CallBack<Throwable> error) {
        final Handler main = new Handler(context.getMainLooper());
        ThreadPoolManager.getLongRunThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final Bitmap bitmap = rotateBitmapByDegree(getSuitableBitmap(path), getBigMapRotation(path));
                    if (bitmap == null) {
                        throw new IOException("cannot read " + path);
                    }
                    final File file = compressToCache(context, bitmap);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            success.callBack(file, bitmap);
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            error.callBack(e);
                        }
                    });
                }
            }
        });
    }

    /**
     * Compresses each picked picture; callBack gets one item per picture that could be read,
     * holding the compressed bytes and pointing at the original file.
     */
    public static void LuBanCompress(final Context context, final List<FileItem> items, final CallBack<FileItem> callBack) {
        final Handler main = new Handler(context.getMainLooper());
        for (final FileItem item : items) {
            final String path = item.getmFilePath() != null ? item.getmFilePath() : item.getUrl();
            ThreadPoolManager.getLongRunThreadPool().execute(new Runnable() {
                @Override
                public void run() {
                    final Bitmap bitmap = rotateBitmapByDegree(getSuitableBitmap(path), getBigMapRotation(path));
                    if (bitmap == null) {
                        return;
                    }
                    final FileItem compressed = new FileItem(compressBytes(bitmap));
                    compressed.setmFilePath(path);
                    compressed.setThumbnailsUrl(Uri.fromFile(new File(path)).toString());
                    compressed.setType("image");
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.callBack(compressed);
                        }
                    });
                }
            });
        }
    }

    private static byte[] compressBytes(Bitmap bitmap) {
        Bitmap scaled = scaleDown(bitmap);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        scaled.compress(Bitmap.CompressFormat.JPEG, COMPRESS_QUALITY, out);
        return out.toByteArray();
    }

    private static File compressToCache(Context context, Bitmap bitmap) throws IOException {
        File file = new File(context.getCacheDir(), "luban_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = new FileOutputStream(file);
        try {
            out.write(compressBytes(bitmap));
        } finally {
            out.close();
        }
        return file;
    }

    private static Bitmap scaleDown(Bitmap bitmap) {
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side <= MAX_SIDE) {
            return bitmap;
        }
        float scale = (float) MAX_SIDE / side;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
    }
}
