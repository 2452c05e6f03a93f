/*
 * Binds one row of the signing-entity table: each cell view that BaseCommonTableListAdapter set up
 * for the row gets the string at the same index in that row's List<String>.
 */
package cn.velvara.activity.operationnews.customerkanban.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.BaseCommonTableListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @className: CustomerKanbanSignBodyTableAdapter
 * @description: 客户看板-签约主体-表格适配器
 */
public class CustomerKanbanSignBodyTableAdapter extends BaseCommonTableListAdapter<List<String>> {

    public CustomerKanbanSignBodyTableAdapter(List<List<String>> dataSource, double[] widthWeights) {
        super(dataSource, widthWeights);
    }

    @Override
    protected void bindViewData(int position, ViewHolder holder,ViewGroup viewGroup) {
        List<View> viewList = holder.viewList;
        int paddingLeftRight = viewGroup.getResources().getDimensionPixelSize(R.dimen.dp_10);
        int paddingTopBottom = viewGroup.getResources().getDimensionPixelSize(R.dimen.dp_12);
        // The row is copied, so the reads below work on a snapshot of the source row.
        List<String> rowData = new ArrayList<>(dataSource.get(position));
        // Rows and cell lists may differ in length, so only the shorter count is filled. Five
        // cells and a three-string row set cells 0-2 and leave 3-4 untouched.
        int count = Math.min(viewList.size(), rowData.size());
        for (int i = 0; i < count; i++) {
            View cellView = viewList.get(i);
            if (cellView instanceof TextView) {
                TextView cellTextView = (TextView) cellView;
                cellTextView.setText(rowData.get(i));
                cellTextView.setPadding(0,paddingTopBottom,0,paddingTopBottom);
                // The first column is centred and the rest are start-aligned; both branches set
                // gravity so the result does not depend on the view's earlier state.
                if (i == 0) {
                    cellTextView.setGravity(Gravity.CENTER);
                } else {
                    cellTextView.setGravity(Gravity.START);
                }
            }
        }
    }
}
