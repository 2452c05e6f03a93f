/*
 * Lists the file names of a summary asset application, one text row per file, with the bottom view
 * shown only under the last row. The list and context come from BaseCommonAdapter as mList and
 * mContext, and rows are reused through a ViewHolder in the view tag.
 */
package cn.velvara.ui.business.propertyapply.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.project.component.BaseCommonAdapter;
import cn.velvara.ui.business.propertyapply.bean.BeanAssetApplicationSummaryDetail;

import java.util.List;

public class FilesAdapter extends BaseCommonAdapter<BeanAssetApplicationSummaryDetail.FileListBean> {

    public FilesAdapter(List<BeanAssetApplicationSummaryDetail.FileListBean> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_fujian_common_style_new, null);
            holder.tv_other_fujian = (TextView) convertView.findViewById(R.id.tv_other_fujian);
            holder.view_bottom= convertView.findViewById(R.id.view_bottom);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String fileName = mList.get(position).getFileName();
        // Both branches set visibility so a recycled row from the end is hidden again; with four
        // files only index 3 shows it.
        if (position==mList.size()-1){
            holder.view_bottom.setVisibility(View.VISIBLE);
        }else {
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
