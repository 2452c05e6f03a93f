/*
 * Reports taps on a RecyclerView's rows without taking touches from it. Each event passes through
 * onInterceptTouchEvent, where a GestureDetector decides whether it ends a single tap, and the row
 * under the finger then goes to the listener. Interception is always refused, so scrolling and the
 * rows' own click handling go on as before.
 */
package com.gallarel.xiaohuier.commons;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports single taps on a RecyclerView's rows with the row view, its adapter position and the
 * tap event.
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    public interface OnItemClickListener {
        void onItemClick(View childView, int position, MotionEvent event);
    }

    private final OnItemClickListener mListener;
    private final GestureDetector mGestureDetector;

    public RecyclerItemClickListener(Context context, OnItemClickListener listener) {
        mListener = listener;
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes the detector's onTouchEvent answer true for the up event
                // that ends a single tap; for down, move and scroll events it stays false, so the
                // listener fires once per tap.
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        // Null over empty space or padding between rows, so such taps are dropped.
        View childView = view.findChildViewUnder(e.getX(), e.getY());
        if (childView != null && mListener != null && mGestureDetector.onTouchEvent(e)) {
            // The position can be RecyclerView.NO_POSITION (-1) while the row is being removed or
            // before the adapter has bound it.
            mListener.onItemClick(childView, view.getChildAdapterPosition(childView), e);
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent motionEvent) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
