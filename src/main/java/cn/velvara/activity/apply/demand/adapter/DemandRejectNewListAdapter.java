/*
 * Fills each row of a common table list with a reject record's rejecter, reason and date, placing
 * them into the row's column views in that order. The column width array is handed to the base
 * class.
 */
package cn.velvara.activity.apply.demand.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.activity.BaseCommonTableListAdapter;
import cn.velvara.activity.apply.demand.bean.BeanDemandManagementDetail;

import java.util.ArrayList;
import java.util.List;

public class DemandRejectNewListAdapter extends BaseCommonTableListAdapter<BeanDemandManagementDetail.RejectListBean> {

    public DemandRejectNewListAdapter(List<BeanDemandManagementDetail.RejectListBean> list, double[] width) {
        super(list, width);
    }

    @Override
    protected void bindViewData(int position, ViewHolder holder, ViewGroup parent) {
        // 获取每行中列的控件
        List<View> viewList = holder.viewList;

        // 设置列数据
        List<Object> rowData = new ArrayList<>();

        BeanDemandManagementDetail.RejectListBean rejectUser = dataSource.get(position);
        rowData.add(rejectUser.getRejectUsername());
        rowData.add(rejectUser.getRejectCause());
        rowData.add(rejectUser.getRejectDate());

        // Only as many cells as both the row and the data have are filled. A row with two columns
        // shows the name and the reason, and a fourth column is left untouched.
        int minSize = Math.min(viewList.size(), rowData.size());
        for (int i = 0; i < minSize; i++) {
            View v = viewList.get(i);
            // Cells that are not TextViews are skipped and keep whatever they showed before.
            if (v instanceof TextView) {
                TextView tv = (TextView) v;
                tv.setText((CharSequence) rowData.get(i));
            }
        }
    }

}
