// Stand-in for OpenCV for Android (org.opencv.android.LoaderCallbackInterface): told how loading OpenCV went.
package org.opencv.android;

public interface LoaderCallbackInterface {
    int SUCCESS = 0;

    void onManagerConnected(int status);
}
