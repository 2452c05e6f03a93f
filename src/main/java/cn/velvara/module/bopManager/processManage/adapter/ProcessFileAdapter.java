/*
 * Shows a list of attachment file names, one row per FileBean, using mList and mContext inherited
 * from BaseCommonAdapter. Each row is inflated once and then reused through a ViewHolder stored in
 * its tag. A bottom view is shown only under the last row.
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

public class ProcessFileAdapter extends BaseCommonAdapter<FileBean> {


    public ProcessFileAdapter(List<FileBean> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        ViewHolder viewHolder;
        if (convertView == null) {

            viewHolder=new ViewHolder();
            // Inflating with a null root means the root's layout params from the XML are not
            // applied; the list supplies its own.
            convertView = View.inflate(mContext, R.layout.item_fujian_common_style_new, null);

            viewHolder.tv_other_fujian =  convertView.findViewById(R.id.tv_other_fujian);
            viewHolder.view_bottom =  convertView.findViewById(R.id.view_bottom);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        String strFile = mList.get(position).getFileName();

        // For three files, position 2 shows the bottom view and positions 0 and 1 hide it; the
        // else branch is needed because a recycled view may have been the last row before.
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
