// Stand-in for OpenCV (org.opencv.core.Mat): an image matrix, here held in Java (one int per element;
// OpenCV keeps it in native memory).
package org.opencv.core;

public class Mat {
    int rows;
    int cols;
    int[] data;

    public Mat() {
        this(0, 0);
    }

    public Mat(int rows, int cols) {
        this.rows = rows;
        this.cols = cols;
        data = new int[rows * cols];
    }

    /** A copy of the region roi of m. */
    public Mat(Mat m, Rect roi) {
        this(roi.height, roi.width);
        for (int r = 0; r < rows; r++) {
            System.arraycopy(m.data, (roi.y + r) * m.cols + roi.x, data, r * cols, cols);
        }
    }

    public int rows() {
        return rows;
    }

    public int cols() {
        return cols;
    }

    public int width() {
        return cols;
    }

    public int height() {
        return rows;
    }

    public double[] get(int row, int col) {
        return new double[]{data[row * cols + col]};
    }

    /** The transposed matrix. */
    public Mat t() {
        Mat out = new Mat(cols, rows);
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                out.data[c * rows + r] = data[r * cols + c];
            }
        }
        return out;
    }

    public void release() {
        rows = 0;
        cols = 0;
        data = new int[0];
    }
}
