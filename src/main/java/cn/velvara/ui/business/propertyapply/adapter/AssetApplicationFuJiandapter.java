/*
 * Lists attachment file names in a ListView, one text row per entry of the caller's list. Rows are
 * reused through a ViewHolder stored as the view tag. Only the last row shows the bottom view, so
 * the list gets a closing divider while earlier rows stay flush.
 */
package cn.velvara.ui.business.propertyapply.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.business.propertyapply.bean.AssetDetailsInfo;

import java.util.List;

public class AssetApplicationFuJiandapter extends BaseAdapter {
    private Context context;
    private List<AssetDetailsInfo.FilesOtherBean> datas;

    /**
     * Keeps the caller's list itself rather than a copy, so later edits to it appear after
     * notifyDataSetChanged.
     */
    public AssetApplicationFuJiandapter(List<AssetDetailsInfo.FilesOtherBean> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating against the parent with attach set to false gives the row the parent's
            // layout params without adding it to the parent.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fujian_common_style_new, parent, false);
            holder.bgFuJian= (TextView) convertView.findViewById(R.id.tv_other_fujian);
            holder.view_bottom= convertView.findViewById(R.id.view_bottom);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Visibility is set in both branches because a recycled row may come from the last
        // position; with three files only position 2 shows the bottom view.
        if (position==datas.size()-1){
            holder.view_bottom.setVisibility(View.VISIBLE);
        }else {
            holder.view_bottom.setVisibility(View.GONE);
        }
        holder.bgFuJian.setText(datas.get(position).getFileName());
        return convertView;
    }

    static class ViewHolder {
        TextView bgFuJian;
        View view_bottom;

    }
}
