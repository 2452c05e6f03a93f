/*
 * Base holder for approval timeline rows. It finds the top and bottom connector views and the
 * split line in an item view, then shows or hides them by comparing the row position with the
 * adapter's current count.
 */
package cn.velvara.ui.business.seal.adapter;

import android.view.View;
import android.widget.Adapter;
import android.widget.TextView;

import cn.velvara.R;

public class BaseViewHolderNewApprovalLayout {

    TextView tvProgressBarTop;
    TextView tvProgressBarBottom;
    TextView tvProgressBarMiddle;
    View viewSplitLine;
    private View itemView;
    Adapter adapter;

    public BaseViewHolderNewApprovalLayout(View itemView, Adapter adapter) {
        this.itemView = itemView;
        this.adapter = adapter;
        tvProgressBarTop = (TextView) itemView.findViewById(R.id.tvProgressBarTop);
        tvProgressBarBottom = (TextView) itemView.findViewById(R.id.tvProgressBarBottom);
        viewSplitLine = itemView.findViewById(R.id.viewSplitLine);
    }

    /**
     * The first row hides the top connector; the last row hides the bottom connector and the line.
     * With a count of 3, row 0 hides the top, row 2 hides the bottom and the line, and row 1 shows
     * all three. With a count of 1, all three are hidden. The count is read on each call.
     */
    public void dealSplitLineAndProgressBar(int position) {
        tvProgressBarTop.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        tvProgressBarBottom.setVisibility(position == adapter.getCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        viewSplitLine.setVisibility(position == adapter.getCount() - 1 ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Setting a new itemView does not find the child views again; they stay bound to the view
     * given to the constructor.
     */
    public void setItemView(View itemView) {
        this.itemView = itemView;
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
    }
}
