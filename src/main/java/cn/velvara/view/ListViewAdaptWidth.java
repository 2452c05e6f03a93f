/*
 * A ListView whose width, unless fixed exactly, becomes its widest item plus horizontal padding,
 * found by building and measuring every adapter row.
 */
package cn.velvara.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 宽度随最宽条目变化的 ListView（用在弹窗里，弹窗不必写死宽度）
 */
public class ListViewAdaptWidth extends ListView {

    public ListViewAdaptWidth(Context context) {
        super(context);
    }

    public ListViewAdaptWidth(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super runs first, so the height is already measured and the early return keeps the
        // default result.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ListAdapter adapter = getAdapter();
        if (adapter == null || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            return;
        }
        int maxWidth = 0;
        View item = null;
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < adapter.getCount(); i++) {
            // The previous item is passed back as convertView so the adapter can reuse one view
            // for all rows.
            item = adapter.getView(i, item, this);
            item.measure(unspecified, unspecified);
            maxWidth = Math.max(maxWidth, item.getMeasuredWidth());
        }
        int width = maxWidth + getPaddingLeft() + getPaddingRight();
        // AT_MOST caps the width at the parent's limit: rows of 120, 200 and 80 with padding 16+16
        // give 232, cut to 220 if that is the limit.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            width = Math.min(width, MeasureSpec.getSize(widthMeasureSpec));
        }
        setMeasuredDimension(width, getMeasuredHeight());
    }
}
