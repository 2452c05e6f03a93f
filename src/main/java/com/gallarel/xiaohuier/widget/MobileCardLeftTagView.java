/*
 * Tag view made of a single checkbox whose look comes only from its background. The default button
 * image is made transparent, and setChecked switches between two background images to show the
 * state.
 */
package com.gallarel.xiaohuier.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.gallarel.modules.R;

public class MobileCardLeftTagView extends RelativeLayout {


    private CheckBox checkBox;

    public MobileCardLeftTagView(Context context) {
        this(context, null);
    }

    public MobileCardLeftTagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MobileCardLeftTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void initView() {
        checkBox = new CheckBox(getContext());
        checkBox.setChecked(false);
        // ColorDrawable(0) is fully transparent, which hides the standard check mark so only the
        // background resource is seen.
        checkBox.setButtonDrawable(new ColorDrawable(0));
        checkBox.setBackgroundResource(R.drawable.mobile_card_checked_back);
        addView(checkBox);
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }

    /**
     * Sets the checked state and picks the matching background in one step. The image therefore
     * matches the state whenever the state is changed through this method.
     */
    public void setChecked(boolean isChecked) {
        checkBox.setChecked(isChecked);
        if (isChecked) {
            checkBox.setBackgroundResource(R.mipmap.i_card_left_tag_iv);
        } else {
            checkBox.setBackgroundResource(R.drawable.mobile_card_checked_back);
        }
    }
}
