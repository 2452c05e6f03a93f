/*
 * Shows an image that the user can drag with one finger and pinch-zoom with two, by editing the
 * image matrix directly. setImageBitmap calls center(), which fits the drawable to the screen size
 * held in MsgBaseActivity and records that fitted scale as the baseline for the zoom limits.
 * onTouchEvent keeps one matrix snapshot taken when a gesture starts and one working matrix. On
 * each move it builds a candidate matrix from the snapshot, checks it with canDrag or canScale,
 * and copies it into the working matrix only if it passes. The working matrix is then applied on
 * every touch event.
 */
package com.gallarel.xiaohuier.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageView;

import com.gallarel.xiaohuier.module.base.MsgBaseActivity;

/**
 * 说明：图片的单双指拖动，缩放
 */

public class ScaleImageView extends AppCompatImageView {

    //单双指动作的[矩阵处理]
    private Matrix mActionMatrix = new Matrix();
    //单双指动作的[当前过度矩阵]
    private Matrix mCurrentStatesMatrix = new Matrix();
    //动作的状态列表
    private enum ActionStates {
        /**
         * DRAG is entered on the first finger down and SCALE on the second. NONE is set on pointer
         * up or cancel, and in NONE a move changes nothing.
         */
        SCALE, DRAG, NONE
    }

    //当前动作的状态
    private ActionStates mCurrentActionStates = ActionStates.NONE;

    public ScaleImageView(Context context) {
        this(context, null);
    }

    //位置坐标
    private PointF mPositionPoint = new PointF();

    public ScaleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // Re-fits the new bitmap and recomputes mDefaultScalePercent, so the zoom limits follow
        // the new image.
        center();
    }

    @Override
    public void setImageResource(int resId) {
        // Only the resource is set here; center() is not called.
        super.setImageResource(resId);
    }

    //两指间的距离长度
    private float mDistanceBetwwenTowFingers;
    //单指首次触摸位置
    private float mSingleTouchXPosition;
    /**
     * Together with the X value, this is the drag origin, and every move delta is measured from
     * it.
     */
    private float mSingleTouchYPosition;

    /**
     * Consumes every event it receives. The matrix is changed only by a drag or zoom that passes
     * its bounds check.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        //允许上层父布局拦截触摸事件
        ViewParent parent = getParent();
        if (null != parent) {
            // Passing false on every event keeps the parent allowed to intercept, so an enclosing
            // scroll container can still take over the gesture.
            parent.requestDisallowInterceptTouchEvent(false);
        }

        //事件动作列表
        switch (event.getAction() & MotionEvent.ACTION_MASK) {

            //第一根手指
            case MotionEvent.ACTION_DOWN: {
                mCurrentActionStates = ActionStates.DRAG;
                //初始化
                mCurrentStatesMatrix.set(getImageMatrix());
                // Both matrices start from the displayed matrix, so a move is applied to the state
                // at gesture start rather than stacking on earlier moves.
                mActionMatrix.set(getImageMatrix());
                //记录第一个点位置
                mSingleTouchXPosition = event.getX();
                mSingleTouchYPosition = event.getY();
                break;
            }

            //第二根手指
            case MotionEvent.ACTION_POINTER_DOWN: {
                //初始化
                mActionMatrix.set(getImageMatrix());
                mCurrentActionStates = ActionStates.SCALE;
                mCurrentStatesMatrix.set(getImageMatrix());
                // This is the baseline distance, and each later move divides by it to get the zoom
                // ratio.
                mDistanceBetwwenTowFingers = getDistanceBetweenTwoFingers(event);
                //两指中心点位置
                getMiddlePositionBetweenTwoFingers(event);
                break;
            }

            //移动事件
            case MotionEvent.ACTION_MOVE: {

                //拖动
                if (mCurrentActionStates == ActionStates.DRAG) {

                    //拖动的偏移量
                    float deltaX = event.getX() - mSingleTouchXPosition;
                    // These are total offsets since ACTION_DOWN, not since the last move, which is
                    // why they are applied to the snapshot matrix.
                    float deltaY = event.getY() - mSingleTouchYPosition;

                    //拖动限制边界
                    Matrix waitDragMatrix = new Matrix();
                    waitDragMatrix.set(mCurrentStatesMatrix);
                    waitDragMatrix.postTranslate(deltaX, deltaY);
                    // Dragging is allowed only while the translation stays inside the half-screen
                    // box and the scale is strictly above the fitted scale. At exactly the fitted
                    // scale (1.0 after center()) the image cannot be dragged.
                    boolean dragEnable = canDrag(waitDragMatrix) && mDefaultScalePercent < getScale(waitDragMatrix);

                    // When the check fails, mActionMatrix keeps the last accepted position, so the
                    // image stops at the bound instead of jumping.
                    if (dragEnable) {
                        mActionMatrix.set(mCurrentStatesMatrix);
                        mActionMatrix.postTranslate(deltaX, deltaY);
                    }
                }
                //缩放
                else if (mCurrentActionStates == ActionStates.SCALE) {

                    float distance = getDistanceBetweenTwoFingers(event);
                    // Finger spreads of 10 px or less are ignored.
                    if (distance > 10f) {

                        //缩放比例
                        float scale = distance / mDistanceBetwwenTowFingers;
                        Matrix waitScaleMatrix = new Matrix();
                        waitScaleMatrix.set(mCurrentStatesMatrix);
                        // For example, a start distance of 200 px and a current distance of 300 px
                        // give a ratio of 1.5. The pivot is mPositionPoint, which center() sets to
                        // the screen centre.
                        waitScaleMatrix.postScale(scale, scale, mPositionPoint.x, mPositionPoint.y);
                        if (canScale(waitScaleMatrix)) {
                            mActionMatrix.set(mCurrentStatesMatrix);
                            mActionMatrix.postScale(scale, scale, mPositionPoint.x, mPositionPoint.y);
                        }
                    }
                }

                break;
            }

            //手指从屏幕抬起
            case MotionEvent.ACTION_POINTER_UP: {
                // After the second finger lifts, the state is NONE, so the finger still down does
                // not drag until a new ACTION_DOWN.
                mCurrentActionStates = ActionStates.NONE;
                break;
            }

            //其它抬起
            case MotionEvent.ACTION_CANCEL: {
                mCurrentActionStates = ActionStates.NONE;
                break;
            }
        }
        // The matrix is applied on every event, including DOWN, where it equals the current image
        // matrix.
        setImageMatrix(mActionMatrix);
        return true;
    }

    //缩放的百分比,相对于[自动聚焦居中效果]默认1.0
    private float mDefaultScalePercent = 1.0f;
    //最小缩放比例
    private float mMinScalePercent = 0.6f;
    //最大缩放比例
    private float mMaxScalePercent = 2.4f;

    //是否可以拖拽
    private boolean canDrag(Matrix matrix) {
        float y = getTranslate(matrix, Matrix.MTRANS_Y);
        float x = getTranslate(matrix, Matrix.MTRANS_X);
        int enableWidth = MsgBaseActivity.sScreenWidth / 2 ;
        int enableHeight = MsgBaseActivity.sScreenHeight / 2 ;
        // Both translations must lie strictly inside plus or minus half the screen size. On a 1080
        // px wide screen, X must be between -540 and 540.
        return x < enableWidth && x > -enableWidth && y < enableHeight && y > -enableHeight;
    }

    //是否可以缩放
    private boolean canScale(Matrix matrix) {
        // With the fitted scale at 1.0, a zoom is accepted only for scales strictly between 0.6
        // and 2.4, so 2.4 itself is rejected.
        float scale = getScale(matrix);
        // Compares the matrix scale relative to the fitted scale, exclusive at both ends.
        return scale > mMinScalePercent * mDefaultScalePercent && scale < mMaxScalePercent * mDefaultScalePercent;
    }

    /**
     * Takes the length of the matrix's x-axis column, sqrt(MSCALE_X² + MSKEW_Y²). For a matrix
     * scaled by 2 with no rotation this gives sqrt(4 + 0) = 2.
     */
    public float getScale(Matrix matrix) {
        return (float) Math.sqrt((float) Math.pow(getValue(matrix, Matrix.MSCALE_X), 2)
                + (float) Math.pow(getValue(matrix, Matrix.MSKEW_Y), 2));
    }

    public float getTranslate(Matrix matrix, int mTransX) {
        return getValue(matrix, mTransX);
    }

    /**
     * Copies all nine matrix values and returns the one at the given index. Any Matrix index
     * constant works here, not only translations.
     */
    private float getValue(Matrix matrix, int mTransX) {
        float[] v = new float[9];
        matrix.getValues(v);
        return v[mTransX];
    }

    //计算两手指的距离
    private float getDistanceBetweenTwoFingers(MotionEvent event) {

        // Uses pointers 0 and 1, so the event must carry at least two pointers. For example,
        // points (0,0) and (30,40) give 50.
        float x = event.getX(1);
        x = x - event.getX(0);
        x = x * x;

        float y = event.getY(1);
        y = y - event.getY(0);
        y = y * y;

        return (float) Math.sqrt(x + y);
    }

    //读取两手指的位置，结果未使用
    private void getMiddlePositionBetweenTwoFingers(MotionEvent event) {
        float mTempXPosition =  event.getX(1);
        mTempXPosition +=  event.getX(0);

        float mTempYPosition =  event.getY(1);
        mTempYPosition +=  event.getY(0);
    }

    //获取缩放图的宽度
    private int getScaleImageWidth() {
        // Returns 0 when no drawable is set, otherwise the drawable's intrinsic width.
        Drawable d = getDrawable();
        if (d == null) {
            return 0;
        } else {
            return d.getIntrinsicWidth();
        }
    }

    /**
     * Does nothing without a drawable. Sizes come from the screen dimensions in MsgBaseActivity,
     * not from this view's measured size.
     */
    protected void center() {
        final Drawable d = getDrawable();
        if (d == null) {
            return;
        }

        final Matrix displayMatrix = new Matrix();
        final int drawableWidth = d.getIntrinsicWidth();
        final int drawableHeight = d.getIntrinsicHeight();
        final float heightRatio = (float) MsgBaseActivity.sScreenWidth / (float) drawableWidth;
        final float widthRatio = (float) MsgBaseActivity.sScreenHeight / (float) drawableHeight;

        // The smaller of the two ratios is taken, so the whole image fits on screen in both
        // directions.
        final float scaleRatio = heightRatio > widthRatio ? widthRatio : heightRatio;

        //中心点
        mPositionPoint.set(MsgBaseActivity.sScreenWidth / 2f , MsgBaseActivity.sScreenHeight / 2f);

        // mActionMatrix is reset to the identity here, and the next ACTION_DOWN reloads it from
        // the displayed matrix.
        mActionMatrix.set(displayMatrix);
        //经过缩放, 显示在[屏幕上的大小]
        displayMatrix.postScale(scaleRatio, scaleRatio);

        //得到最先的缩放比例
        mDefaultScalePercent = getScale(displayMatrix);

        // On a 1080×1920 screen with a 540×1920 drawable, the ratios are 2 and 1, so the scale is
        // 1. The crop is 540×1920 and the margins are 540 and 0, giving a shift of (270, 0).
        int cropWidth = (int) (scaleRatio * drawableWidth);
        int cropHeight = (int) (scaleRatio * drawableHeight);
        int widthMargin = MsgBaseActivity.sScreenWidth - cropWidth;
        int heightMargin = MsgBaseActivity.sScreenHeight - cropHeight;

        //移动后, [中心对齐]
        displayMatrix.postTranslate(widthMargin / 2, heightMargin / 2);

        // Only the display is updated here; the fitted scale was already stored in
        // mDefaultScalePercent for the zoom checks.
        setImageMatrix(displayMatrix);
    }

}
