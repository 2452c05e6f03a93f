/*
 * Grid view that always measures at its full content height. onMeasure swaps the height spec for
 * AT_MOST Integer.MAX_VALUE >> 2, the largest size a MeasureSpec holds beside its two mode bits,
 * so the grid can sit inside a scrolling parent.
 */
package cn.velvara.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

// 滚动视图根据内容动态设定高度,可以和ScrollView等嵌套使用
	
public class MyGridView extends GridView {
	
    public MyGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context) {
        super(context);
    }

    @Override   
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);       
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
