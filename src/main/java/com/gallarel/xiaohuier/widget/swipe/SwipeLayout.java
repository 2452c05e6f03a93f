/*
 * Slides its last child horizontally to uncover the first. onInterceptTouchEvent records where a
 * gesture starts and takes the gesture over once the finger has moved horizontally past the touch
 * slop. onTouchEvent then moves the surface with the finger, clamped between closed and fully
 * open, and on release snaps it open or closed. open, close and getOpenStatus all work on the same
 * surface translationX.
 */
package com.gallarel.xiaohuier.widget.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A row that slides left to show the action buttons under it. The last child is the surface,
 * the first one the buttons (laid at the right edge).
 */
public class SwipeLayout extends FrameLayout {

    public enum Status {
        Middle, Open, Close
    }

    /**
     * Smallest horizontal movement, in pixels, that counts as a drag.
     */
    private final int touchSlop;
    private float downX;
    /**
     * Surface translation at ACTION_DOWN; finger movement is added to it, so a drag can start from
     * the open position.
     */
    private float startTranslation;
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    /**
     * Width of the buttons view, which is how far the surface may slide; with fewer than two
     * children it is 0 and nothing slides.
     */
    private int getDragDistance() {
        return getChildCount() < 2 ? 0 : getChildAt(0).getWidth();
    }

    public Status getOpenStatus() {
        View surface = getSurfaceView();
        if (surface == null || surface.getTranslationX() == 0) {
            return Status.Close;
        }
        // Translation is negative when opened: with 200 px of buttons, -200 is Open and -80 is
        // Middle.
        return -surface.getTranslationX() >= getDragDistance() ? Status.Open : Status.Middle;
    }

    public void open(boolean smooth) {
        moveTo(-getDragDistance(), smooth);
    }

    public void close(boolean smooth) {
        moveTo(0, smooth);
    }

    private void moveTo(float x, boolean smooth) {
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        if (smooth) {
            surface.animate().translationX(x).setDuration(200).start();
        } else {
            surface.setTranslationX(x);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            View surface = getSurfaceView();
            startTranslation = surface == null ? 0 : surface.getTranslationX();
            dragging = false;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop) {
            dragging = true;
            // Stops a scrolling parent, such as a list, from taking the gesture back.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // True hands the rest of the gesture to onTouchEvent, which uses the downX and
        // startTranslation recorded here.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View surface = getSurfaceView();
        if (surface == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                startTranslation = surface.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float x = startTranslation + ev.getX() - downX;
                // Clamped to [-dragDistance, 0]: with 200 px of buttons, starting closed and
                // moving 150 px left gives -150, while moving right stays at 0.
                surface.setTranslationX(Math.max(-getDragDistance(), Math.min(0, x)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Past half the distance it opens: at -150 with 200 px, 150 > 100, so it animates
                // to -200; otherwise it slides back to 0.
                if (-surface.getTranslationX() > getDragDistance() / 2f) {
                    open(true);
                } else {
                    close(true);
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
