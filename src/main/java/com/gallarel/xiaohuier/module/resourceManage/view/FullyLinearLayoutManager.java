/*
 * onMeasure lays nothing out. It pulls a view for every adapter position from the recycler,
 * measures it against the incoming specs minus the padding, and hands it back. Sizes add up along
 * the list's orientation and take the largest value across it, and then the padding is added.
 */
package com.gallarel.xiaohuier.module.resourceManage.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager that, inside a scroll view, measures the list at the full size of all its
 * items instead of the size it is given, so every item is laid out.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View view;
            try {
                view = recycler.getViewForPosition(i);
            } catch (IndexOutOfBoundsException e) {
                break;
            }
            RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
            int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), p.width);
            int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), p.height);
            view.measure(childWidthSpec, childHeightSpec);
            int w = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
            int h = view.getMeasuredHeight() + p.topMargin + p.bottomMargin;
            // The view goes back to the recycler so that the real layout pass can reuse it.
            recycler.recycleView(view);
            if (getOrientation() == HORIZONTAL) {
                width += w;
                height = Math.max(height, h);
            } else {
                height += h;
                width = Math.max(width, w);
            }
        }
        // An EXACTLY spec wins over the summed size. Example: vertical items 40, 50 and 30 high
        // with no margins sum to 120. Under AT_MOST the result is 120 plus the top and bottom
        // padding; under EXACTLY 200 it is 200 plus that padding.
        if (widthMode == View.MeasureSpec.EXACTLY) {
            width = widthSize;
        }
        if (heightMode == View.MeasureSpec.EXACTLY) {
            height = heightSize;
        }
        setMeasuredDimension(width + getPaddingLeft() + getPaddingRight(), height + getPaddingTop() + getPaddingBottom());
    }
}
