// Stand-in for OpenCV (org.opencv.core.MatOfRect): a list of rectangles, e.g. detections.
package org.opencv.core;

import java.util.ArrayList;
import java.util.List;

public class MatOfRect extends Mat {
    private final List<Rect> rects = new ArrayList<>();

    public void fromArray(Rect... a) {
        rects.clear();
        for (Rect r : a) {
            rects.add(r);
        }
        rows = rects.size();
        cols = 1;
    }

    public Rect[] toArray() {
        return rects.toArray(new Rect[0]);
    }
}
