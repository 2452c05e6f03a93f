package com.gallarel.xiaohuier.widget.pullRecycler;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid spans of a pull list: data rows take one cell, anything past the data (a footer) takes the
 * whole row.
 */
public class HeaderAndFooterSpanSizeLoopup extends GridLayoutManager.SpanSizeLookup {
    private final BaseListAdapter adapter;
    private final int spanCount;

    public HeaderAndFooterSpanSizeLoopup(BaseListAdapter adapter, int spanCount) {
        this.adapter = adapter;
        this.spanCount = spanCount;
    }

    @Override
    public int getSpanSize(int position) {
        return position >= adapter.getDataCount() ? spanCount : 1;
    }
}
