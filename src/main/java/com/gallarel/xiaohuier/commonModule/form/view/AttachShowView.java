/*
 * Android view that adds nothing to LoadFileAndImageView: its three constructors pass context,
 * attributes and default style straight to the parent, so it behaves exactly like its parent.
 */
package com.gallarel.xiaohuier.commonModule.form.view;

import android.content.Context;
import android.util.AttributeSet;

import com.gallarel.xiaohuier.widget.LoadFileAndImageView;

public class AttachShowView extends LoadFileAndImageView {

    public AttachShowView(Context context) {
        super(context);
    }

    public AttachShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AttachShowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
