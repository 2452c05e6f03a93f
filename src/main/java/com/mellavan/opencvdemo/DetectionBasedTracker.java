/*
 * Wraps an OpenCV cascade classifier built from a file path and writes its detections into the
 * caller's MatOfRect. The minimum square face size can be changed between calls.
 */
package com.mellavan.opencvdemo;

import org.opencv.core.Mat;
import org.opencv.core.MatOfRect;
import org.opencv.core.Size;
import org.opencv.objdetect.CascadeClassifier;

/**
 * 人脸检测器：用级联分类器文件在灰度图中查找不小于最小尺寸的人脸
 */
public class DetectionBasedTracker {
    private final CascadeClassifier classifier;
    private int minFaceSize;

    public DetectionBasedTracker(String cascadeName, int minFaceSize) {
        this.classifier = new CascadeClassifier(cascadeName);
        this.minFaceSize = minFaceSize;
    }

    public void setMinFaceSize(int size) {
        this.minFaceSize = size;
    }

    public void detect(Mat imageGray, MatOfRect faces) {
        // Uses a scale step of 1.1, at least 2 neighbouring hits and no maximum size.
        classifier.detectMultiScale(imageGray, faces, 1.1, 2, 2, new Size(minFaceSize, minFaceSize), new Size());
    }
}
