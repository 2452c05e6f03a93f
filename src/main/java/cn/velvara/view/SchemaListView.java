/*
 * Measures to the summed height of every row instead of a viewport, so the enclosing scroll
 * container handles scrolling.
 */
package cn.velvara.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 嵌在ScrollView中的ListView：按全部条目的高度展开，不自己滚动
 */
public class SchemaListView extends ListView {

    public SchemaListView(Context context) {
        super(context);
    }

    public SchemaListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SchemaListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with the largest size MeasureSpec can hold, MAX_VALUE >> 2 since two bits hold
        // the mode, makes ListView measure all rows.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
