/*
 * Turns touches into changes of the image matrix once enable has been called; until then, touches
 * get the usual image view handling. A ScaleGestureDetector sees every event and scales about the
 * fingers' focus point. onTouchEvent pans with one finger when zoomed in, and after enableRotate
 * it rotates about the view centre by the change in angle between two fingers. All three edit one
 * shared matrix, which startMatrix first seeds from the image's current matrix.
 */
package com.gallarel.xiaohuier.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A picture that, once enabled, zooms with two fingers (up to the max scale), pans when zoomed
 * and, when rotation is on, turns with the two fingers.
 */
public class PhotoView extends AppCompatImageView {
    private final ScaleGestureDetector scaleDetector;
    private final Matrix matrix = new Matrix();
    private boolean enabled;
    private boolean rotateEnabled;
    private float maxScale = 2.5f;
    /**
     * Zoom relative to the picture as first shown; onScale keeps it between 1 and maxScale.
     */
    private float scale = 1f;
    private float lastX, lastY, lastAngle;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The factor is clamped so the product stays in range: at scale 2 with maxScale
                // 2.5, a gesture factor of 1.5 is cut to 1.25, which leaves scale at 2.5.
                float factor = Math.max(1f / scale, Math.min(maxScale / scale, detector.getScaleFactor()));
                scale *= factor;
                startMatrix();
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    public void enable() {
        enabled = true;
    }

    public void enableRotate() {
        rotateEnabled = true;
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    private void startMatrix() {
        // The first change copies the matrix of the current scale type before switching to MATRIX,
        // so the picture starts from where it was shown instead of jumping.
        if (getScaleType() != ScaleType.MATRIX) {
            matrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabled) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_UP) {
            // When the first finger lifts, the remaining one is at index 1, so the pan restarts
            // from that finger and does not jump.
            int index = action == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == 0 ? 1 : 0;
            lastX = event.getX(index);
            lastY = event.getY(index);
        } else if (action == MotionEvent.ACTION_POINTER_DOWN && event.getPointerCount() == 2) {
            lastAngle = angle(event);
        } else if (action == MotionEvent.ACTION_MOVE) {
            if (event.getPointerCount() == 2 && rotateEnabled) {
                float a = angle(event);
                startMatrix();
                matrix.postRotate(a - lastAngle, getWidth() / 2f, getHeight() / 2f);
                setImageMatrix(matrix);
                lastAngle = a;
            } else if (event.getPointerCount() == 1 && scale > 1f) {
                startMatrix();
                matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                setImageMatrix(matrix);
                lastX = event.getX();
                lastY = event.getY();
            }
        }
        // While zoomed in or with several fingers down, parent views may not take over the
        // gesture.
        getParent().requestDisallowInterceptTouchEvent(scale > 1f || event.getPointerCount() > 1);
        return true;
    }

    private static float angle(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }
}
