// Stand-in for OpenCV for Android (org.opencv.android.CameraBridgeViewBase): the camera preview View that
// hands frames to a listener. The frames come from OpenCV's camera code, which isn't in this build:
// enableView() starts the listener's session (onCameraViewStarted) but no frame arrives.
package org.opencv.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import org.opencv.core.Mat;

public abstract class CameraBridgeViewBase extends SurfaceView {
    public static final int CAMERA_ID_FRONT = 98;

    public interface CvCameraViewFrame {
        Mat rgba();

        Mat gray();
    }

    public interface CvCameraViewListener2 {
        void onCameraViewStarted(int width, int height);

        void onCameraViewStopped();

        Mat onCameraFrame(CvCameraViewFrame inputFrame);
    }

    private CvCameraViewListener2 listener;
    private boolean enabled;

    public CameraBridgeViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCameraIndex(int cameraIndex) {
    }

    public void setCvCameraViewListener(CvCameraViewListener2 listener) {
        this.listener = listener;
    }

    public void enableView() {
        if (!enabled) {
            enabled = true;
            if (listener != null) {
                listener.onCameraViewStarted(getWidth(), getHeight());
            }
        }
    }

    public void disableView() {
        if (enabled) {
            enabled = false;
            if (listener != null) {
                listener.onCameraViewStopped();
            }
        }
    }
}
