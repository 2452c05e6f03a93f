/*
 * A relative layout that inflates a single text description item into itself and lets callers set
 * its text.
 */
package com.gallarel.xiaohuier.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallarel.modules.R;

public class TextDescriptionLayout extends RelativeLayout {
    private TextView textDescription;

    public TextDescriptionLayout(Context context) {
        this(context, null);
    }

    public TextDescriptionLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextDescriptionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // attachToRoot is true, so the item layout's views become children of this layout and
        // findViewById can reach them.
        LayoutInflater.from(context).inflate(R.layout.item_text_description, this, true);
        textDescription = findViewById(R.id.textDescription);
    }

    public void setTextDescription(String s) {
        textDescription.setText(s);
    }
}
