// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh) footer.ClassicsFooter: a text line telling the pull state.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ClassicsFooter extends LinearLayout {

    private final TextView title;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics()));
        title = new TextView(context);
        title.setText("上拉加载更多");
        addView(title);
    }

    /** Called by SmartRefreshLayout: pulled past the trigger line or not, loading, finished. */
    public void onPull(boolean release) {
        title.setText(release ? "释放立即加载" : "上拉加载更多");
    }

    public void onLoading() {
        title.setText("正在加载...");
    }

    public void onFinish() {
        title.setText("加载完成");
    }
}
