/*
 * Binds a table row whose data is a list of strings, one per cell, into the row views supplied by
 * BaseCommonTableListAdapter. The first cell is start-aligned and the rest end-aligned. The row
 * gets horizontal padding, and the cells get vertical padding with no right padding.
 */
package cn.velvara.activity.operationnews.operationindicator.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.BaseCommonTableListAdapter;

import java.util.ArrayList;
import java.util.List;

public class OperationNewsDepartmentSummaryYearAdapter extends BaseCommonTableListAdapter<List<String>> {
    public OperationNewsDepartmentSummaryYearAdapter(List<List<String>> dataSource, double[] wightWithPercent) {
        super(dataSource, wightWithPercent);
    }

    @Override
    protected void bindViewData(final int position, ViewHolder viewHolder, ViewGroup parent) {
        List<View> viewList = viewHolder.viewList;
        // One pixel padding value is used for the row's sides and for the cells' top, bottom and
        // left.
        int padding = parent.getResources().getDimensionPixelSize(R.dimen.dp_10);

        List<String> datas = dataSource.get(position);
        datas = new ArrayList<>(datas);//不能影响源数据
        // Cells beyond the shorter of the two lists are not touched.
        int count = Math.min(viewList.size(), datas.size());
        viewHolder.itemView.setPadding(padding, 0, padding, 0);
        for (int i = 0; i < count; i++) {
            View view = viewList.get(i);
            if (view instanceof TextView) {
                TextView textView = (TextView) view;

                textView.setText(datas.get(i));

                if (i != 0) {
                    textView.setGravity(Gravity.END);
                } else {
                    textView.setGravity(Gravity.START);
                }

                // Trace for count 3: cell 0 keeps whatever padding it had, cell 1 gets (padding,
                // padding, 0, padding), and cell 2, as the last cell, is overwritten to (0,
                // padding, 0, padding). With count 1, cell 0 is last and gets (0, padding, 0,
                // padding).
                if (i > 0) {
                    textView.setPadding(padding, padding, 0, padding);
                }
                if (i == count - 1) {
                    textView.setPadding(0, padding, 0, padding);
                }
            }
        }
    }
}
