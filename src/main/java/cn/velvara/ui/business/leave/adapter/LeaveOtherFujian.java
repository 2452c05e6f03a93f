/*
 * Shows the plain names of a leave request's other attachments, one per row, with the bottom
 * divider visible only on the last row. Views are reused through a ViewHolder kept in the row's
 * tag.
 */
package cn.velvara.ui.business.leave.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.BasicAdapter;
import cn.velvara.ui.business.leave.model.LeaveDetailXMHBean;

import java.util.ArrayList;

public class LeaveOtherFujian extends BasicAdapter<LeaveDetailXMHBean.OtherFileBean> {

    private Context context;
    public LeaveOtherFujian(ArrayList<LeaveDetailXMHBean.OtherFileBean> list, Context context) {
        super(list);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_fujian_common_style_new, null);
            holder.tv_other_fujian = (TextView) convertView.findViewById(R.id.tv_other_fujian);
            holder.view_bottom = convertView.findViewById(R.id.view_bottom);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String fileName = list.get(position).getFileName();
        // Both branches set the visibility so that a recycled view never keeps the divider of an
        // earlier last row. In a list of four, only position 3 shows it.
        if (position == list.size()-1){
            holder.view_bottom.setVisibility(View.VISIBLE);
        }else {
            holder.view_bottom.setVisibility(View.GONE);
        }
        Log.e("fileName","fileName++++++"+fileName);
        // A null name or the literal string "null" leaves the row blank instead of showing that
        // text.
        if (fileName != null && !fileName.equals("null"))
        holder.tv_other_fujian.setText(fileName);
        else
        holder.tv_other_fujian.setText("");
        return convertView;
    }

    static class ViewHolder {
        TextView tv_other_fujian;
        View view_bottom;
    }
}
