// Stand-in for OpenCV (org.opencv.core.Size): a width and height.
package org.opencv.core;

public class Size {
    public Size(double width, double height) {
    }

    public Size() {
    }
}
