/*
 * A plain ScrollView subclass: its three constructors only pass their arguments on, so it behaves
 * exactly like ScrollView.
 */
package cn.velvara.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 弹窗中的ScrollView，高度由弹窗按键盘弹出后的可见区域设置
 */
public class MyScrollView extends ScrollView {

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
