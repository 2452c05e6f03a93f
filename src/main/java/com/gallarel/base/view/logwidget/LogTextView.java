package com.gallarel.base.view.logwidget;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A AppCompatTextView of the IM pages.
 */
public class LogTextView extends AppCompatTextView {
    public LogTextView(Context context) {
        super(context);
    }

    public LogTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LogTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets text that came from HTML; with linkClickable its links open on tap.
     */
    public void setText(CharSequence text, boolean linkClickable) {
        setText(text);
        if (linkClickable) {
            setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
