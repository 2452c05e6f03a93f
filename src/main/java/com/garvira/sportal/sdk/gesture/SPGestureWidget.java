/*
 * Turns touches on a 3x3 grid into a string of point numbers. onTouchEvent maps each touch to a
 * point through pointAt and appends each new point once. When the finger lifts, it passes the
 * digits to the callback. clearWithState colours the stroke, ignores input for the delay, then
 * empties the points and resets the state. onDraw paints the nine circles from the same point list
 * and state.
 */
package com.garvira.sportal.sdk.gesture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Nine-point gesture pad. A finished stroke is reported as the digits 1..9 of the points it
 * touched, in order; the pad keeps the stroke until clearWithState.
 */
public class SPGestureWidget extends View {

    public interface GPCallback {
        void OnGestureCode(String passwd, SPGestureWidget view);
    }

    private final GPCallback mCallback;
    private final List<Integer> mPoints = new ArrayList<Integer>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mState = 0;
    /**
     * While this is true, onTouchEvent swallows every event, so the shown stroke cannot change
     * until the delayed reset runs.
     */
    private boolean mLocked = false;

    public SPGestureWidget(Context context, GPCallback callback) {
        super(context);
        mCallback = callback;
    }

    /**
     * Adds the pad so it fills the parent. A null parent leaves the pad unattached.
     */
    public void setParentViewGroup(ViewGroup parent) {
        if (parent != null) {
            parent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** Shows the stroke in the given state for delayMillis, then clears it and runs after. */
    public void clearWithState(int state, long delayMillis, final Runnable after) {
        mState = state;
        mLocked = true;
        invalidate();
        // The reset runs on the view's UI thread after the delay. after runs last, once the pad is
        // cleared and unlocked.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                mPoints.clear();
                mState = 0;
                mLocked = false;
                invalidate();
                if (after != null) after.run();
            }
        }, delayMillis);
    }

    private int pointAt(float x, float y) {
        float cw = getWidth() / 3f, ch = getHeight() / 3f;
        // Each cell is a third of the view. A touch counts only inside a circle around the cell
        // centre whose radius is a third of the smaller cell side. For a 300x300 view, cells are
        // 100 px and the radius is 33.3. (150,150) and (120,150) both return 1*3+1+1 = 5, but
        // (185,150) is 35 px from the centre and returns -1.
        int col = (int) (x / cw), row = (int) (y / ch);
        // Catches touches dragged beyond the view, whose cell index falls outside 0..2.
        if (col < 0 || col > 2 || row < 0 || row > 2) return -1;
        float dx = x - (col + 0.5f) * cw, dy = y - (row + 0.5f) * ch;
        float r = Math.min(cw, ch) / 3f;
        return dx * dx + dy * dy <= r * r ? row * 3 + col + 1 : -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mLocked) return true;
        int p = pointAt(event.getX(), event.getY());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // There is no break here. ACTION_DOWN clears the old stroke and falls through to
                // ACTION_MOVE, so the first touched point is recorded too.
                mPoints.clear();
            case MotionEvent.ACTION_MOVE:
                // p > 0 drops misses (-1). The contains check keeps each point once, so a stroke
                // never repeats a digit and holds at most nine.
                if (p > 0 && !mPoints.contains(p)) {
                    mPoints.add(p);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                // The stroke is not cleared on lift. It stays drawn until clearWithState or the
                // next ACTION_DOWN. A stroke that touched no point sends nothing.
                if (!mPoints.isEmpty() && mCallback != null) {
                    StringBuilder sb = new StringBuilder();
                    // Touching top-left, then centre, then bottom-right gives "159".
                    for (int point : mPoints) sb.append(point);
                    mCallback.OnGestureCode(sb.toString(), this);
                }
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cw = getWidth() / 3f, ch = getHeight() / 3f, r = Math.min(cw, ch) / 6f;
        for (int i = 1; i <= 9; i++) {
            boolean on = mPoints.contains(i);
            // Touched points are red only in POINT_STATE_WRONG and blue otherwise; untouched
            // points are light grey. Dots are drawn at half the hit radius.
            mPaint.setColor(on ? (mState == SPGestureControl.POINT_STATE_WRONG ? Color.RED : Color.rgb(0x13, 0xa0, 0xd6)) : Color.LTGRAY);
            canvas.drawCircle(((i - 1) % 3 + 0.5f) * cw, ((i - 1) / 3 + 0.5f) * ch, r, mPaint);
        }
    }
}
