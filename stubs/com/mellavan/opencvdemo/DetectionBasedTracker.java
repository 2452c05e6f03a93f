// Stand-in for OpenCV's face-detection sample tracker (DetectionBasedTracker, a JNI wrapper of OpenCV's
// native detection_based_tracker, here in the demo module's package com.mellavan.opencvdemo). The native
// tracker isn't in this build: it finds nothing.
package com.mellavan.opencvdemo;

import org.opencv.core.Mat;
import org.opencv.core.MatOfRect;

public class DetectionBasedTracker {
    public DetectionBasedTracker(String cascadeName, int minFaceSize) {
    }

    public void setMinFaceSize(int size) {
    }

    public void detect(Mat imageGray, MatOfRect faces) {
        faces.fromArray();
    }
}
