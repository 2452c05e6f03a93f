/*
 * Adds nothing to AppCompatButton: each of its three constructors passes the context, XML
 * attributes and default style attribute straight to the superclass unchanged.
 */
package com.gallarel.base.view.logwidget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A AppCompatButton of the IM pages.
 */
public class LogButton extends AppCompatButton {
    public LogButton(Context context) {
        super(context);
    }

    public LogButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LogButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
