/*
 * Adds no behaviour to AppCompatEditText: the three constructors forward the context, XML
 * attributes and default style attribute unchanged, so it inflates and behaves like its
 * superclass.
 */
package com.gallarel.base.view.logwidget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A AppCompatEditText of the IM pages.
 */
public class LogEditText extends AppCompatEditText {
    public LogEditText(Context context) {
        super(context);
    }

    public LogEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LogEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
