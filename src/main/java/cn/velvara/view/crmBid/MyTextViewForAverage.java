/*
 * A TextView subclass with only two pass-through constructors; any equal-width layout comes from
 * where it is used.
 */
package cn.velvara.view.crmBid;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 列表里平分一行宽度显示的状态文字
 */
public class MyTextViewForAverage extends TextView {

    public MyTextViewForAverage(Context context) {
        super(context);
    }

    public MyTextViewForAverage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
