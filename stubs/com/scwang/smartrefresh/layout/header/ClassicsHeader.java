// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh) header.ClassicsHeader: a text line telling the pull state.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ClassicsHeader extends LinearLayout {

    private final TextView title;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics()));
        title = new TextView(context);
        title.setText("下拉可以刷新");
        addView(title);
    }

    /** Called by SmartRefreshLayout: pulled past the trigger line or not, refreshing, finished. */
    public void onPull(boolean release) {
        title.setText(release ? "释放立即刷新" : "下拉可以刷新");
    }

    public void onRefreshing() {
        title.setText("正在刷新...");
    }

    public void onFinish() {
        title.setText("刷新完成");
    }
}
