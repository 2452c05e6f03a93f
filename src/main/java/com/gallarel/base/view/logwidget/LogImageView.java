/*
 * Behaves exactly like AppCompatImageView: the three constructors hand the context, XML attributes
 * and default style attribute unchanged to the superclass, and nothing is overridden.
 */
package com.gallarel.base.view.logwidget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A AppCompatImageView of the IM pages.
 */
public class LogImageView extends AppCompatImageView {
    public LogImageView(Context context) {
        super(context);
    }

    public LogImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LogImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
