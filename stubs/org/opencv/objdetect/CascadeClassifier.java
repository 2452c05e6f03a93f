// Stand-in for OpenCV (org.opencv.objdetect.CascadeClassifier): Haar/LBP detection runs in OpenCV's native
// code, which this build doesn't carry: the classifier reads the cascade file (empty() tells whether there
// was one) and finds nothing.
package org.opencv.objdetect;

import org.opencv.core.Mat;
import org.opencv.core.MatOfRect;
import org.opencv.core.Size;

import java.io.File;

public class CascadeClassifier {
    private final boolean loaded;

    public CascadeClassifier(String filename) {
        File f = new File(filename);
        loaded = f.isFile() && f.length() > 0;
    }

    public boolean empty() {
        return !loaded;
    }

    public void detectMultiScale(Mat image, MatOfRect objects, double scaleFactor, int minNeighbors,
                                 int flags, Size minSize, Size maxSize) {
        objects.fromArray();
    }
}
