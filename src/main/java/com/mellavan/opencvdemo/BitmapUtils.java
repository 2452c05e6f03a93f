/*
 * Downscales a bitmap so that its quality-100 JPEG encoding should fit a kilobyte limit. It
 * measures the size once and scales by that estimate, without checking the result afterwards.
 */
package com.mellavan.opencvdemo;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * 图片压缩
 */
public class BitmapUtils {

    /**
     * 按比例缩小图片，使其JPEG大小不超过maxSizeKb
     */
    public static Bitmap getZoomImage(Bitmap bitmap, double maxSizeKb) {
        if (bitmap == null) {
            return null;
        }
        double sizeKb = jpegSize(bitmap) / 1024.0;
        if (sizeKb <= maxSizeKb) {
            return bitmap;
        }
        // 面积与大小近似成正比，宽高各按平方根缩放
        double scale = Math.sqrt(maxSizeKb / sizeKb);
        // Example: 400 KB against a 100 KB limit gives scale 0.5, so 2000x1000 becomes 1000x500.
        // The max keeps each side at least 1 pixel.
        int width = Math.max(1, (int) (bitmap.getWidth() * scale));
        int height = Math.max(1, (int) (bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    private static int jpegSize(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.size();
    }
}
