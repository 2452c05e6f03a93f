/*
 * A horizontal row that inflates the praise layout into itself and exposes setters for its left
 * icon and right text.
 */
package com.gallarel.xiaohuier.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallarel.base.view.logwidget.LogTextView;
import com.gallarel.modules.R;

/**
 * 赞
 */

public class TagDataLayout extends LinearLayout {
    private Context context;
    private ImageView mLeftShowIV;
    private TextView mRightShowTV;

    public TagDataLayout(Context context) {
        this(context, null);
    }

    public TagDataLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagDataLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setOrientation(HORIZONTAL);
        initData();
    }

    private void initData() {
        // With a non-null root, inflate attaches the layout to this view and returns this view, so
        // the lookups below search its new children.
        View inflate = LayoutInflater.from(context).inflate(R.layout.praise_layout, this);
        mLeftShowIV = inflate.findViewById(R.id.praise_icon);
        // The praises view in the layout must be a LogTextView, or this cast throws; afterwards it
        // is only used through the TextView API.
        mRightShowTV = (LogTextView) inflate.findViewById(R.id.praises);
    }

    public void setLeftImageSrc(int resId) {
        mLeftShowIV.setImageResource(resId);
    }

    /**
     * The text must be non-null here, because the setter passes it straight to setText.
     */
    public void setRightTextView(String text) {
        mRightShowTV.setText(text);
    }

}
