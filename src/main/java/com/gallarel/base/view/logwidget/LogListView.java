/*
 * Behaves exactly like ListView: its three constructors forward the context, XML attributes and
 * default style attribute unchanged, and no method is overridden here.
 */
package com.gallarel.base.view.logwidget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.ListView;

/**
 * A ListView of the IM pages.
 */
public class LogListView extends ListView {
    public LogListView(Context context) {
        super(context);
    }

    public LogListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LogListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
