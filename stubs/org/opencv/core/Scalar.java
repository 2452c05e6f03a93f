// Stand-in for OpenCV (org.opencv.core.Scalar): up to four values, e.g. a colour.
package org.opencv.core;

public class Scalar {
    public Scalar(double v0, double v1, double v2, double v3) {
    }
}
