/*
 * A RecyclerView whose vertical fling speed is multiplied by a settable scale before the normal
 * fling runs, while horizontal speed is passed through unchanged.
 */
package com.gallarel.xiaohuier.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.gallarel.xiaohuier.widget.swipe.SwipeLayout;

public class VoucherRecyclerView extends RecyclerView {
    private float scale = 1.0f;
    private SwipeLayout openSwipe;

    public VoucherRecyclerView(Context context) {
        super(context);
    }

    public VoucherRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VoucherRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // 按比例缩放纵向滑动速度
    @Override
    public boolean fling(int velocityX, int velocityY) {
        // The compound assignment casts the product back to int and truncates toward zero. For
        // example, 1000 with a scale of 0.333 becomes 333. The default scale of 1.0 leaves the
        // speed as it is.
        velocityY *= scale;
        return super.fling(velocityX, velocityY);
    }

    /**
     * The new scale takes effect on the next fling; a scale of 0 turns every vertical fling speed
     * into 0.
     */
    public void setScale(float s) {
        scale = s;
    }
}
