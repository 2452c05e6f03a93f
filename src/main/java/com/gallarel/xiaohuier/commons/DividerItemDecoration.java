/*
 * Paints a theme divider between RecyclerView items, below each child in a vertical list or to the
 * right of each child in a horizontal one. The constructor reads the drawable from the theme's
 * listDivider attribute and then calls setOrientation, which accepts only the two RecyclerView
 * orientation values. onDraw and getItemOffsets both branch on that orientation, so the space
 * reserved for each item matches the strip painted into it. It overrides the older ItemDecoration
 * overloads that take no State or child view.
 */
package com.gallarel.xiaohuier.commons;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL_LIST = RecyclerView.HORIZONTAL;//0
    public static final int VERTICAL_LIST = RecyclerView.VERTICAL;//1

    /**
     * A single-element attribute array, so obtainStyledAttributes returns the divider at index 0.
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    /**
     * Read once in the constructor. Its intrinsic height or width sets both the offset and the
     * painted strip, so the theme must supply listDivider: otherwise getDrawable returns null, and
     * the draw and offset calls use it anyway.
     */
    private Drawable mDivider;

    private int mOrientation;

    //**************************************************************************************************************

    public DividerItemDecoration(Context context, int orientation) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        // The drawable is taken before recycle because the TypedArray must not be used after it
        // goes back to the pool.
        a.recycle();
        setOrientation(orientation);
    }

    public void setOrientation(int orientation) {
        // Any other value, for example 2, throws, so a bad orientation makes the constructor fail.
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
    }

    //**************************************************************************************************************

    /**
     * 方向分割者
     * @param c
     * @param parent
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        // Every non-vertical value draws horizontally, which is correct because setOrientation
        // admits only two values.
        if (mOrientation == VERTICAL_LIST) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }

    }

    /**
     * 竖直方向分割者
     * @param c
     * @param parent
     */
    public void drawVertical(Canvas c, RecyclerView parent) {
        // The strip spans the parent's content width, inside the left and right padding.
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        // getChildCount counts only the attached child views, so dividers are drawn only for items
        // currently laid out.
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            RecyclerView rv=new RecyclerView(parent.getContext());

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                    child.getLayoutParams();

            // The divider starts below the child's bottom margin. For example, a child bottom of
            // 200, a margin of 4 and a drawable height of 2 give bounds from 204 to 206.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    /**
     * 水平分割者
     * @param c
     * @param parent
     */
    public void drawHorizontal(Canvas c, RecyclerView parent) {
        // The strip spans the parent's content height, inside the top and bottom padding.
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                    child.getLayoutParams();
            // The divider begins after the child's right margin and is as wide as the drawable's
            // intrinsic width.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDivider.getIntrinsicWidth();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    /**
     * 返回偏移
     * @param outRect
     * @param itemPosition  item 所在的位置
     * @param parent    item所在的容器
     */
    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        // Reserves exactly the drawable's size below (vertical) or to the right (horizontal) of
        // every item, so the painted strip has room.
        if (mOrientation == VERTICAL_LIST) {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }
}
