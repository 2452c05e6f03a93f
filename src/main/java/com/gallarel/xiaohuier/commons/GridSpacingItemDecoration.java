/*
 * Spaces the items of a grid RecyclerView by setting per-item offsets worked out from each item's
 * adapter position and the column derived from it. With includeEdge the outer edges and first-row
 * top get spacing as well; without it only the inner gaps are filled.
 */
package com.gallarel.xiaohuier.commons;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private int bottomSpacing;
    private boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, int bottomSpacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.bottomSpacing = bottomSpacing;
        this.includeEdge = includeEdge;
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column
        if (includeEdge) {

            // Example with 3 spans and spacing 30: columns 0, 1 and 2 get left/right offsets of
            // 30/10, 20/20 and 10/30. Each inner gap adds up to 30 and both outer edges get 30.
            // Integer division can round uneven values.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            if (position < spanCount) { // 只有第一行有顶部间隔
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom

        } else {

            // Example with 3 spans and spacing 30: columns 0, 1 and 2 get left/right offsets of
            // 0/20, 10/10 and 20/0. Each inner gap is still 30, while the outer edges get nothing.
            outRect.left = spacing * column / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f / spanCount) *spacing)
            // Rows after the first get bottomSpacing above them rather than spacing.
            if (position >= spanCount) {
                outRect.top = bottomSpacing; // item top
            }
        }
    }

}
