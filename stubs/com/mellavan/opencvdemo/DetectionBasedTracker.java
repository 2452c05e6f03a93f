// Stand-in for OpenCV's face-detection sample tracker (DetectionBasedTracker, a JNI wrapper of OpenCV's
// native detection_based_tracker, here in the demo module's package com.mellavan.opencvdemo). The native
// tracker isn't in this build: it keeps its cascade and minimum face size and finds nothing.
package com.mellavan.opencvdemo;

import org.opencv.core.Mat;
import org.opencv.core.MatOfRect;

public class DetectionBasedTracker {
    private final String cascadeName;
    private int minFaceSize;

    public DetectionBasedTracker(String cascadeName, int minFaceSize) {
        this.cascadeName = cascadeName;
        this.minFaceSize = minFaceSize;
    }

    public void setMinFaceSize(int size) {
        minFaceSize = size;
    }

    public void detect(Mat imageGray, MatOfRect faces) {
        faces.fromArray();
    }
}
