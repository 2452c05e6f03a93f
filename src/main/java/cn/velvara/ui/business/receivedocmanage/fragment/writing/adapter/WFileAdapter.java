/*
 * Lists attachment file names in a plain list view, recycling row views through a tag-stored
 * holder. A bottom divider is shown under the last row only.
 */
package cn.velvara.ui.business.receivedocmanage.fragment.writing.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.project.component.BaseCommonAdapter;
import cn.velvara.ui.business.receivedocmanage.fragment.writing.bean.WritingDetailBean;

import java.util.List;

/**
 * 来文信息-文件--Adapter
 */
public class WFileAdapter extends BaseCommonAdapter<WritingDetailBean.ResultBean.DetailBean.FUJIANLISTBean> {
    public WFileAdapter(List<WritingDetailBean.ResultBean.DetailBean.FUJIANLISTBean> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(final int position,  View convertView, final ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its child views cached in a holder only when no recycled view
        // is offered; otherwise the cached holder is read back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_fujian_common_style_new, null);
            holder.tv_other_fujian = (TextView) convertView.findViewById(R.id.tv_other_fujian);
            holder.view_bottom = convertView.findViewById(R.id.view_bottom);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String fileName = mList.get(position).getFILENAME();

        // With three files, only position 2 shows the divider. The GONE branch is needed because a
        // recycled view may previously have been the last row.
        if (position == mList.size() - 1) {
            holder.view_bottom.setVisibility(View.VISIBLE);
        } else {
            holder.view_bottom.setVisibility(View.GONE);

        }
        holder.tv_other_fujian.setText(fileName);
        return convertView;
    }

    /**
     * Caches the file name text and the bottom divider so findViewById runs once per inflated row.
     */
    static class ViewHolder {
        TextView tv_other_fujian;
        View view_bottom;
    }
}
