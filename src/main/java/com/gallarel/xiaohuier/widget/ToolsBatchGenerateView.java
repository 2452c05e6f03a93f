/*
 * A small text button styled entirely in code: blue 10 sp text centred over a background drawable.
 * Its height comes from a dimen resource and its width wraps the content. It uses the same
 * activity_4dp offset as padding on all four sides. setShowText simply forwards to setText.
 */
package com.gallarel.xiaohuier.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.gallarel.modules.R;

public class ToolsBatchGenerateView extends AppCompatTextView {
    private Context context;

    public ToolsBatchGenerateView(Context context) {
        this(context, null);
    }

    public ToolsBatchGenerateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolsBatchGenerateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        initView();
    }

    private void initView() {
        // The params are LinearLayout params, so they only apply as written when the parent is a
        // LinearLayout.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                context.getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_2x));
        setLayoutParams(params);
        setBackgroundResource(R.drawable.tools_batch_generate);
        setTextColor(context.getResources().getColor(R.color.blue1_4a90e2));
        setGravity(Gravity.CENTER);
        // The size is given in SP, so it follows the user's font scale, unlike the pixel sizes
        // used for padding and height.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setPadding(context.getResources().getDimensionPixelOffset(R.dimen.activity_4dp), context.getResources().getDimensionPixelOffset(R.dimen.activity_4dp),
                context.getResources().getDimensionPixelOffset(R.dimen.activity_4dp), context.getResources().getDimensionPixelOffset(R.dimen.activity_4dp));
    }

    public void setShowText(CharSequence text) {
        setText(text);
    }
}
