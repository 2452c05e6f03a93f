// Stand-in for OpenCV (org.opencv.core.Rect): a rectangle.
package org.opencv.core;

/**
 * OpenCV's Rect also has a no-argument constructor and helpers such as area(), which are missing
 * here.
 */
public class Rect {
    public int x;
    public int y;
    public int width;
    public int height;

    public Rect(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
