// Stand-in for OpenCV for Android (org.opencv.android.Utils): copies a matrix into a Bitmap (each element
// taken as an ARGB pixel).
package org.opencv.android;

import android.graphics.Bitmap;

import org.opencv.core.Mat;

public class Utils {
    public static void matToBitmap(Mat mat, Bitmap bmp) {
        int w = Math.min(mat.cols(), bmp.getWidth());
        int h = Math.min(mat.rows(), bmp.getHeight());
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                bmp.setPixel(x, y, (int) mat.get(y, x)[0]);
            }
        }
    }
}
