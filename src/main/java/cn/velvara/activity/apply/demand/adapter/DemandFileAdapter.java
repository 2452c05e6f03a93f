/*
 * Shows the file names from a demand detail's file list, one FileListBean per row, reusing each
 * row's ViewHolder from its tag.
 */
package cn.velvara.activity.apply.demand.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.apply.demand.bean.BeanDemandManagementDetail;
import cn.velvara.project.component.BaseCommonAdapter;

import java.util.List;

public class DemandFileAdapter extends BaseCommonAdapter<BeanDemandManagementDetail.FileListBean> {
    public DemandFileAdapter(List<BeanDemandManagementDetail.FileListBean> mList, Context mContext) {
        super(mList, mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        View view;
        if (convertView == null) {
            vh = new ViewHolder();
            // Inflated without a parent; the two views are looked up once and stored in the
            // holder.
            view = View.inflate(mContext, R.layout.item_file_list, null);
            vh.tv_other_fujian = view.findViewById(R.id.tv_other_fujian);
            vh.view_bottom = view.findViewById(R.id.view_bottom);
            view.setTag(vh);
        } else {
            view = convertView;
            vh = (ViewHolder) view.getTag();
        }
        String fileName = mList.get(position).getFileName();
        // The bottom view appears only on the last row. Example: with three files, positions 0 and
        // 1 hide it and position 2 shows it. Both states must be set because rows are recycled.
        if (position==mList.size()-1){
            vh.view_bottom.setVisibility(View.VISIBLE);
        }else {
            vh.view_bottom.setVisibility(View.GONE);
        }
        vh.tv_other_fujian.setText(fileName);
        return view;
    }

    static class ViewHolder{
        TextView tv_other_fujian;
        View view_bottom;
    }
}
