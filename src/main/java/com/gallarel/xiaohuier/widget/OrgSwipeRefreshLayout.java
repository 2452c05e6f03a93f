package com.gallarel.xiaohuier.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The organisation list: a MySwipeRefreshLayout whose adapter may give each row a group header
 * state (HeaderAdapter) so the group of the top row can be shown as a fixed header.
 */
public class OrgSwipeRefreshLayout extends MySwipeRefreshLayout {

    public interface HeaderAdapter {
        /** 0: no header, 1: header shown, 2: header being pushed up by the next group. */
        int getHeaderState(int position);

        void configureHeader(View headView, int position);
    }

    public OrgSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public OrgSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
