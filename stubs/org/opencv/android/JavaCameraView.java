// Stand-in for OpenCV for Android (org.opencv.android.JavaCameraView): the camera preview on the Java
// camera API; see CameraBridgeViewBase.
package org.opencv.android;

import android.content.Context;
import android.util.AttributeSet;

public class JavaCameraView extends CameraBridgeViewBase {
    public JavaCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
