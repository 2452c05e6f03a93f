package cn.velvara.ui.business.receivedocmanage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.velvara.view.PulldownRefreshListView;

public class ScrollListView extends PulldownRefreshListView {
    public ScrollListView(Context context) {
        super(context);
    }

    public ScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec keeps the mode in the top two bits, so MAX_VALUE >> 2 is the largest size.
        // AT_MOST with it replaces the parent's height limit.
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
            View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
