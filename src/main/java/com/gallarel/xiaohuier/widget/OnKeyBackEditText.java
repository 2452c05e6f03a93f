/*
 * Edit text that reports back-key releases to a BackListener before the input method handles them.
 * The event is never consumed, so the usual back handling, such as hiding the soft keyboard, still
 * happens after the listener runs.
 */
package com.gallarel.xiaohuier.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

public class OnKeyBackEditText extends AppCompatEditText {
    private BackListener listener;

    public OnKeyBackEditText(Context context) {
        super(context);
    }

    public OnKeyBackEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnKeyBackEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBackListener(BackListener listener){
        this.listener = listener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Checking only ACTION_UP reports each press once instead of on both the down and up
        // events.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP){
            if(listener != null)listener.back(this);
        }
        // Returning false leaves the key to the input method and the normal dispatch.
        return false;
    }

    public interface BackListener {
        void back(TextView tv);
    }
}
