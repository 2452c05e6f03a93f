/*
 * Lists a document's attachment file names, one row of item_fujian_common_style_new per file. A
 * bottom view is shown only under the last row. Rows are recycled through a ViewHolder tag, so the
 * bottom view's visibility is set on every bind.
 */
package cn.velvara.ui.business.receivedocmanage.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.BasicAdapter;
import cn.velvara.ui.business.receivedocmanage.model.ReceiveDocDetailEntity;

import java.util.ArrayList;

/**
 * 公文详情附件
 */
public class ReceiveDocAdapterForFuJian extends BasicAdapter<ReceiveDocDetailEntity.ResultBean.DfListBean> {
    private Context context;

    public ReceiveDocAdapterForFuJian(ArrayList<ReceiveDocDetailEntity.ResultBean.DfListBean> list, Context context) {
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
        // Both branches are needed because a recycled row may have been the last row before. With
        // three files, only position 2 shows the bottom view.
        if (position == list.size() - 1) {
            holder.view_bottom.setVisibility(View.VISIBLE);
        } else {
            holder.view_bottom.setVisibility(View.GONE);
        }
        ReceiveDocDetailEntity.ResultBean.DfListBean file = list.get(position);
        // A null entry skips setting the text, so the row keeps whatever name it showed before.
        if (file != null) {
            holder.tv_other_fujian.setText(file.getDocument_file_name());
        }

        return convertView;

    }


    static class ViewHolder {
        TextView tv_other_fujian;
        View view_bottom;
    }
}
