// Stand-in for OpenCV (org.opencv.core.Core): flip of a matrix (0: around the x axis, >0: around the
// y axis, <0: both).
package org.opencv.core;

public class Core {
    public static void flip(Mat src, Mat dst, int flipCode) {
        int rows = src.rows;
        int cols = src.cols;
        int[] out = new int[rows * cols];
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                int rr = flipCode <= 0 ? rows - 1 - r : r;
                int cc = flipCode != 0 ? cols - 1 - c : c;
                out[rr * cols + cc] = src.data[r * cols + c];
            }
        }
        dst.rows = rows;
        dst.cols = cols;
        dst.data = out;
    }
}
