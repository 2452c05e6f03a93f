/*
 * Groups rows into sections by comparing each row's header id with the previous row's. setAdapter
 * wraps a StickyListHeadersAdapter in SectionAdapter, which gives each section's first row a
 * SectionItemLayout with the header stacked above the row. dispatchDraw then draws a separate
 * header view for the top visible row's section over the list, moving it up by as much as the next
 * section's first row has pushed into it. stickyHeader and stickyHeaderId cache that view between
 * frames; setAdapter clears both.
 */
package cn.velvara.view.yellowpage;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 分组列表：StickyListHeadersAdapter 的 getHeaderId 相同的相邻条目为一组，每组第一条上方显示组头；
 * 滚动时当前第一组的组头固定画在列表顶部，被下一组的组头顶上去。
 */
public class StickyListHeadersListView extends ListView {

    /**
     * Null for a plain adapter, in which case dispatchDraw draws no sticky header.
     */
    private StickyListHeadersAdapter headersAdapter;
    private boolean drawingListUnderStickyHeader = true;
    /**
     * Never added as a child; it is measured, laid out and drawn by hand in dispatchDraw.
     */
    private View stickyHeader;
    /**
     * -1 together with a null stickyHeader makes the next draw fetch a fresh header.
     */
    private long stickyHeaderId = -1;

    public StickyListHeadersListView(Context context) {
        super(context);
    }

    public StickyListHeadersListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The cached header came from the old adapter, so it is dropped.
        stickyHeader = null;
        stickyHeaderId = -1;
        if (adapter instanceof StickyListHeadersAdapter) {
            headersAdapter = (StickyListHeadersAdapter) adapter;
            super.setAdapter(new SectionAdapter(headersAdapter));
        } else {
            headersAdapter = null;
            super.setAdapter(adapter);
        }
    }

    /** false 时列表内容不画在固定的组头下面 */
    public void setDrawingListUnderStickyHeader(boolean drawingListUnderStickyHeader) {
        this.drawingListUnderStickyHeader = drawingListUnderStickyHeader;
        invalidate();
    }

    private boolean isSectionStart(int position) {
        // Only neighbours are compared, so an id may come back in a later section: ids A, A, B, A
        // start sections at positions 0, 2 and 3.
        return position == 0 || headersAdapter.getHeaderId(position) != headersAdapter.getHeaderId(position - 1);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int first = getFirstVisiblePosition();
        // With no section adapter, no children, or a first position past the adapter's rows, the
        // list draws normally.
        if (headersAdapter == null || getChildCount() == 0 || first >= headersAdapter.getCount()) {
            super.dispatchDraw(canvas);
            return;
        }
        long headerId = headersAdapter.getHeaderId(first);
        // The cached view is kept while the section stays the same; on a change it is passed back
        // as convertView for reuse.
        if (stickyHeader == null || headerId != stickyHeaderId) {
            stickyHeader = headersAdapter.getHeaderView(first, stickyHeader, this);
            stickyHeaderId = headerId;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Measured every frame at the exact content width and any height, since no layout pass
        // reaches a view outside the hierarchy.
        stickyHeader.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int headerHeight = stickyHeader.getMeasuredHeight();
        stickyHeader.layout(0, 0, width, headerHeight);

        // 下一组的第一条顶到固定组头时，固定组头跟着上移
        int offset = 0;
        // Starts at child 1 because child 0 is in the top section, and stops at the first section
        // start below it. With a 60 px header and that row's top at 40, offset becomes -20 and the
        // header is drawn 20 px higher.
        for (int i = 1; i < getChildCount(); i++) {
            int position = first + i;
            if (position < headersAdapter.getCount() && isSectionStart(position)) {
                int top = getChildAt(i).getTop();
                // A row at or below the header's bottom leaves offset at 0.
                if (top < headerHeight) {
                    offset = top - headerHeight;
                }
                break;
            }
        }
        int headerBottom = getPaddingTop() + headerHeight + offset;

        canvas.save();
        if (!drawingListUnderStickyHeader) {
            // Rows are not drawn above the sticky header's current bottom edge.
            canvas.clipRect(0, headerBottom, getWidth(), getHeight());
        }
        super.dispatchDraw(canvas);
        canvas.restore();

        canvas.save();
        // Moves to the padded top-left; a negative offset lifts the header.
        canvas.translate(getPaddingLeft(), getPaddingTop() + offset);
        // Nothing outside the header's own bounds is drawn.
        canvas.clipRect(0, 0, width, headerHeight);
        stickyHeader.draw(canvas);
        canvas.restore();
    }

    /** 组的第一条：组头在上、条目在下 */
    private static class SectionItemLayout extends LinearLayout {
        /**
         * Remembers the current header and row so a recycled layout is rebuilt only when the
         * delegate returns different views.
         */
        View header;
        View item;

        SectionItemLayout(Context context) {
            super(context);
            setOrientation(VERTICAL);
        }
    }

    /** 把每组第一条包上组头，其余条目原样交给列表 */
    private class SectionAdapter extends BaseAdapter {

        private final StickyListHeadersAdapter delegate;

        SectionAdapter(StickyListHeadersAdapter delegate) {
            this.delegate = delegate;
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            // Observers go straight to the delegate, so its data-change notices reach the ListView
            // unchanged.
            delegate.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            delegate.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return delegate.getCount();
        }

        @Override
        public Object getItem(int position) {
            return delegate.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return delegate.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return delegate.hasStableIds();
        }

        @Override
        public boolean isEnabled(int position) {
            return delegate.isEnabled(position);
        }

        @Override
        public boolean areAllItemsEnabled() {
            return delegate.areAllItemsEnabled();
        }

        @Override
        public int getViewTypeCount() {
            // Only two types are reported, whatever the delegate uses: 1 for wrapped section
            // starts and 0 for plain rows, so a SectionItemLayout is never recycled into a plain
            // row.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return isSectionStart(position) ? 1 : 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (!isSectionStart(position)) {
                // Plain rows go to the delegate untouched, with the list's own convertView.
                return delegate.getView(position, convertView, parent);
            }
            SectionItemLayout layout;
            if (convertView instanceof SectionItemLayout) {
                layout = (SectionItemLayout) convertView;
            } else {
                layout = new SectionItemLayout(parent.getContext());
            }
            // The previous header and row are offered for reuse, with the layout as parent.
            View header = delegate.getHeaderView(position, layout.header, layout);
            View item = delegate.getView(position, layout.item, layout);
            // If the delegate reused both views nothing is re-added; otherwise the layout is
            // rebuilt with the header on top.
            if (header != layout.header || item != layout.item) {
                layout.removeAllViews();
                layout.addView(header);
                layout.addView(item);
                layout.header = header;
                layout.item = item;
            }
            return layout;
        }
    }
}
