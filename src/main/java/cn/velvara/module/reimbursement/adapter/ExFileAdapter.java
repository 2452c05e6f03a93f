/*
 * Lists file attachments by file name in an adapter-backed list. Each row is inflated once, and
 * its child views are kept in a ViewHolder stored in the view's tag. A bottom view is shown only
 * under the last row and hidden on every other row.
 */
package cn.velvara.module.reimbursement.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.module.reimbursement.bean.FileInfo;
import cn.velvara.project.component.BaseCommonAdapter;

import java.util.List;

public class ExFileAdapter extends BaseCommonAdapter<FileInfo> {

    public ExFileAdapter(List<FileInfo> lists, Context context) {
        super(lists, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // For a new row, the layout is inflated without a parent and its child views are looked up
        // once. The holder is stored in the tag, so reused rows skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_fujian_common_style_new, null);
            holder.tv_other_fujian = (TextView) convertView.findViewById(R.id.tv_other_fujian);
            holder.view_bottom = convertView.findViewById(R.id.view_bottom);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String fileName = mList.get(position).getFileName();
        // Visibility is set in both branches because a reused row may have come from another
        // position. With 3 files, only position 2 shows view_bottom.
        if (position == mList.size() - 1) {
            holder.view_bottom.setVisibility(View.VISIBLE);
        } else {
            holder.view_bottom.setVisibility(View.GONE);
        }
        holder.tv_other_fujian.setText(fileName);
        return convertView;
    }


    static class ViewHolder {
        TextView tv_other_fujian;
        View view_bottom;
    }
}
