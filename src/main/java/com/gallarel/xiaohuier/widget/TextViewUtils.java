/*
 * A fluent styler for a TextView that marks the view as a selectable field. Each getInstance call
 * wraps one TextView and resets its gravity and padding. The setters resolve resource ids through
 * the view's own context. showTextView reads the current text and whether a click listener is set,
 * then chooses the colour, the trailing triangle and the right padding. formatShow and
 * setTextClickListener both end by calling showTextView, so the style always matches the view's
 * clickable state at that moment.
 */
package com.gallarel.xiaohuier.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.gallarel.base.utils.StringUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.util.ViewUtils;

public class TextViewUtils {
    /**
     * These public aliases hold color resource ids, not ARGB values; pass them to setTextColor,
     * which resolves them.
     */
    public static int black2_333333 = R.color.black2_333333;
    public static int black1_666666 = R.color.black1_666666;
    public static int grey3_999999 = R.color.grey3_999999;
    public static int grey2_dedfe0 = R.color.grey2_dedfe0;
    public static int grey1_f5f5f5 = R.color.grey1_f5f5f5;
    public static int white_fff = R.color.white_fff;
    public static int green1_45bf7b = R.color.green1_45bf7b;
    public static int red1_e15025 = R.color.red1_e15025;
    public static int orange1_fda737 = R.color.orange1_fda737;
    public static int blue1_4a90e2 = R.color.blue1_4a90e2;

    /**
     * These dimen resource ids are meant for setTextSize, which reads them as pixel dimensions.
     */
    public static int font1_12 = R.dimen.font1_12;
    public static int font2_15 = R.dimen.font2_15;
    public static int font2_14 = R.dimen.font2_14;
    public static int font3_17 = R.dimen.font3_17;

    public static int height0_54 = R.dimen.height0_54;
    public static int height1_54 = R.dimen.height1_54;
    public static int height2_108 = R.dimen.height2_108;
    public static int height3_162 = R.dimen.height3_162;

    private final Context context;
    private final TextView textView;

    private TextViewUtils(final TextView textView) {
        this.textView = textView;
        context = textView.getContext();

        // Every wrapper re-centres the text and resets the horizontal padding to 16 dp with no
        // vertical padding. This overwrites the wider right padding that an earlier showTextView
        // may have set.
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(ViewUtils.dip2px(16), 0, ViewUtils.dip2px(16), 0);
    }

    public static TextViewUtils getInstance(TextView textView) {
        // Builds a new wrapper on each call, so no state carries over between views.
        return new TextViewUtils(textView);
    }

    public static void formatShow(TextView textview) {
        getInstance(textview).showTextView();
    }

    /**
     * The argument is a color resource id; passing a raw color int would fail the resource lookup.
     */
    public TextViewUtils setTextColor(final int color) {
        textView.setTextColor(context.getResources().getColor(color));
        return this;
    }

    public TextViewUtils setTextSize(final int size) {
        // getDimension already returns pixels, so the unit is PX to avoid scaling the size a
        // second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(size));
        return this;
    }

    public TextViewUtils setTextClickListener(View.OnClickListener listener) {
        textView.setOnClickListener(listener);

        // The listener is set first because showTextView branches on hasOnClickListeners; that
        // order makes the view take the clickable style.
        showTextView();

        return this;
    }

    /**
     * With a listener, the text is blue when it has content and grey when blank, and a triangle
     * icon is drawn on the right. Without one, the text is dark or grey, and the right padding
     * reserves the icon's space so the text lines up with clickable rows.
     */
    public void showTextView() {
        String text = textView.getText().toString();
        Drawable drawable = context.getResources().getDrawable(R.drawable.icon_jw_triangle_select);
        if (textView.hasOnClickListeners()) {
            if (StringUtils.isNotBlank(text.trim())) setTextColor(blue1_4a90e2);
            else setTextColor(grey3_999999);

            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            textView.setCompoundDrawablePadding(ViewUtils.dip2px(16));
        } else {
            if (StringUtils.isNotBlank(text.trim())) setTextColor(black2_333333);
            else setTextColor(grey3_999999);

            int width = drawable.getIntrinsicWidth();
            // The padding is 16 dp, then 32 dp plus the icon width. For example, on a device where
            // 32 dp is 96 px and the icon is 30 px wide, the right padding becomes 126 px.
            textView.setPadding(ViewUtils.dip2px(16), 0, ViewUtils.dip2px(16 + 16) + width, 0);
        }
    }
}
