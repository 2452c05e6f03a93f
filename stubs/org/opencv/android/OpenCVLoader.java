// Stand-in for OpenCV for Android (org.opencv.android.OpenCVLoader): OpenCV is a native library
// (libopencv_java) that this build doesn't carry, so initDebug() reports it missing, as on a device
// without it.
package org.opencv.android;

public class OpenCVLoader {
    public static boolean initDebug() {
        try {
            System.loadLibrary("opencv_java4");
            return true;
        } catch (UnsatisfiedLinkError e) {
            return false;
        }
    }
}
