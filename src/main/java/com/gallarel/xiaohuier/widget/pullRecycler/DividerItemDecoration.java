package com.gallarel.xiaohuier.widget.pullRecycler;

import android.content.Context;

/**
 * The list divider of the pull lists (same as the IM lists' divider).
 */
public class DividerItemDecoration extends com.gallarel.xiaohuier.commons.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
