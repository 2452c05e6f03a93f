/*
 * A small centred text tag for product promotion words. The constructor applies a fixed size, a
 * boxed background, the price colour, 10sp text and horizontal padding from a dimension resource.
 * Setters change the text, switch to a red style or adjust margins.
 */
package com.gallarel.xiaohuier.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.gallarel.modules.R;

/**
 * 描述：           商品促销标签
 */
public class GoodsSalesPromotionLayout extends AppCompatTextView {
    private Context context;

    public GoodsSalesPromotionLayout(Context context) {
        this(context, null);
    }

    public GoodsSalesPromotionLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsSalesPromotionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        // Width and height come from dimension resources. LinearLayout.LayoutParams are set here
        // so setMargins can cast them later.
        setLayoutParams(new LinearLayout.LayoutParams(context.getResources().getDimensionPixelOffset(R.dimen.text_height), context.getResources().getDimensionPixelOffset(R.dimen.wify_padding_left)));
        setBackgroundResource(R.drawable.goods_sales_promotion_box);
        setTextColor(context.getResources().getColor(R.color.erp_goods_item_price_color));
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f);
        setPadding(context.getResources().getDimensionPixelOffset(R.dimen.activity_2dp), 0, context.getResources().getDimensionPixelOffset(R.dimen.activity_2dp), 0);
    }

    public void setSalesText(CharSequence marketingWords) {
        setText(marketingWords);
    }

    /**
     * Only switches to the red background and its text colour. Passing false leaves the current
     * style unchanged, so this cannot switch back.
     */
    public void setRedBackgroundBackFont(boolean isRedBg) {
        if (isRedBg) {
            setBackgroundResource(R.drawable.goods_sales_red_background_box);
            setTextColor(context.getResources().getColor(R.color.forgot_password_text_color_nor));
        }
    }

    /**
     * Casts the current params, so it throws ClassCastException if they are no longer
     * LinearLayout.LayoutParams. Setting them again requests a new layout.
     */
    public void setMargins(int left, int top, int right, int bottom) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getLayoutParams();
        params.setMargins(left, top, right, bottom);
        setLayoutParams(params);
    }

}
