/*
 * A layout around a single LogButton inflated from bottom_long_button. The button's text, text
 * colour and background colour can be set with XML attributes. Click listeners set on this view go
 * to the inner button.
 */
package com.gallarel.xiaohuier.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.gallarel.base.view.logwidget.LogButton;
import com.gallarel.modules.R;

/**
 * 底部长按钮
 */

public class BottomLongButton extends LinearLayout {


    private LogButton button;

    public BottomLongButton(Context context) {
        this(context, null);
    }

    public BottomLongButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomLongButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs){
        LayoutInflater.from(context).inflate(R.layout.bottom_long_button, this, true);

        // A colour of 0 counts as not set, so a value of exactly 0 (fully transparent) leaves the
        // layout's default in place.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.bottomLongButton);

        CharSequence text = a.getText(R.styleable.bottomLongButton_button_text);
        int text_color = a.getColor(R.styleable.bottomLongButton_button_text_color, 0);
        int background = a.getColor(R.styleable.bottomLongButton_button_background, 0);
        // The typed array is recycled only after all three values have been read from it.
        a.recycle();

        button = (LogButton) findViewById(R.id.button);

        if(text!=null){
            button.setText(text);
        }
        if(text_color!=0){
            button.setTextColor(text_color);
        }
        if(background!=0){
            button.setBackgroundColor(background);
        }
    }


    /**
     * Call this only after construction, since init assigns button.
     */
    public void setButtonText(String text){
        button.setText(text);
    }


    /**
     * The listener goes to the inner button, so only taps on the button itself reach it.
     */
    @Override
    public void setOnClickListener(View.OnClickListener l) {

        button.setOnClickListener(l);

    }
}
