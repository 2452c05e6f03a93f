/*
 * Behaves exactly like RelativeLayout: the three constructors pass the context, XML attributes and
 * default style attribute unchanged to the superclass, and nothing is overridden.
 */
package com.gallarel.base.view.logwidget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

/**
 * A RelativeLayout of the IM pages.
 */
public class LogRelativeLayout extends RelativeLayout {
    public LogRelativeLayout(Context context) {
        super(context);
    }

    public LogRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LogRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
