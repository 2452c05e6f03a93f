/*
 * ScrollView that reports each scroll change to an optional listener and copies its position onto
 * one bound ScrollView, so two views can scroll as one.
 */
package com.gallarel.xiaohuier.module.resourceManage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.gallarel.xiaohuier.module.resourceManage.listener.ScrollViewListener;

public class ObservableScrollView extends ScrollView
{
    private ScrollViewListener scrollViewListener = null;

    public ObservableScrollView(Context context)
    {
        super(context);
        init();
    }

    public ObservableScrollView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init();
    }

    private void init()
    {
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener)
    {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy)
    {
        super.onScrollChanged(x, y, oldx, oldy);
        // Copies both x and y onto the bound view, and skips it when the view is bound to itself.
        if (relationScrollView != null && relationScrollView != this)
        {
            relationScrollView.scrollTo(x, y);
        }

        if (scrollViewListener != null)
        {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    /**
     * Set by bindRelationScrollView; null means no mirroring. Binding is one-way, so two views
     * must each bind the other to mirror in both directions.
     */
    private ScrollView relationScrollView;

	/**
	 * 绑定一个与本scrollView 联动的ScrollView
	 *
	 * @param scrollView 待联动的ScrollView
	 */
    public void bindRelationScrollView(ScrollView scrollView)
    {
        relationScrollView = scrollView;
    }
}
