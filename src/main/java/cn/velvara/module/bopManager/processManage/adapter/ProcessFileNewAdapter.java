/*
 * Shows a list of attachment file names, one row per FileBean from the inherited mList, inflating
 * the item_file_list layout once per row and reusing it through a ViewHolder tag. Only the last
 * row shows its bottom view.
 */
package cn.velvara.module.bopManager.processManage.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.module.bopManager.processManage.bean.FileBean;
import cn.velvara.project.component.BaseCommonAdapter;

import java.util.List;

public class ProcessFileNewAdapter extends BaseCommonAdapter<FileBean> {


    public ProcessFileNewAdapter(List<FileBean> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        ViewHolder viewHolder;
        if (convertView == null) {

            viewHolder=new ViewHolder();
            // The layout must contain tv_other_fujian and view_bottom; if either is missing,
            // findViewById returns null and binding throws.
            convertView = View.inflate(mContext, R.layout.item_file_list, null);

            viewHolder.tv_other_fujian =  convertView.findViewById(R.id.tv_other_fujian);
            viewHolder.view_bottom =  convertView.findViewById(R.id.view_bottom);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        String strFile = mList.get(position).getFileName();

        // With five files only position 4 shows the bottom view; hiding it elsewhere clears the
        // state left on a recycled former last row.
        if (position==mList.size()-1) {
            viewHolder.view_bottom.setVisibility(View.VISIBLE);
        } else {
            viewHolder.view_bottom.setVisibility(View.GONE);
        }

        viewHolder.tv_other_fujian.setText(strFile);

        return convertView;
    }

    static class ViewHolder{
        TextView tv_other_fujian;
        View view_bottom;
    }
}
