/*
 * Adapter for the kanban tables. Each row is a list of strings, and the base adapter, using the
 * width fractions, creates the row's cell views. bindViewData writes cell i of the row into view i
 * and gives each cell vertical padding.
 */
package cn.velvara.activity.operationnews.projectkanban.third;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.BaseCommonTableListAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProjectKanbanComonTableAdapter extends BaseCommonTableListAdapter<List<String>> {

    public ProjectKanbanComonTableAdapter(List<List<String>> dataSource, double[] widthPercents) {
        super(dataSource, widthPercents);
    }

    @Override
    protected void bindViewData(int position, ViewHolder holder, ViewGroup parent) {
        List<View> viewList = holder.viewList;
        int margin = parent.getResources().getDimensionPixelSize(R.dimen.dp_10);
        List<String> srcList = dataSource.get(position);
        // Works on a copy of the row, so the loop reads from a list that is separate from the
        // shared data source.
        List<String> list = new ArrayList<>(srcList);

        int paddingSpace = parent.getResources().getDimensionPixelSize(R.dimen.dp_12);

        // The loop stops at the shorter of the two lists. A row with extra strings drops them, and
        // a row with fewer strings leaves the remaining views holding the text they had before.
        int size = Math.min(viewList.size(), list.size());
        for (int i = 0; i < size; i++) {
            View view = viewList.get(i);
            // Views that are not TextViews are skipped, and the index still moves on, so the cells
            // stay aligned with their columns.
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                String text = list.get(i);
                textView.setText(text);
                // Sets only top and bottom padding. The left and right padding are 0, so the
                // column widths alone decide the horizontal spacing.
                textView.setPadding(0, paddingSpace, 0, paddingSpace);
            }
        }
    }
}
