/*
 * Fills the overview list of the asset application screen with title and content pairs from
 * AssetMasterInfo items. Content color depends on the item's own position field, not the row
 * index, while the separator line depends on the row index alone. Rows are reused through a
 * ViewHolder in the view tag.
 */
package cn.velvara.ui.business.propertyapply.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.CommentAdapter;
import cn.velvara.ui.business.propertyapply.bean.AssetMasterInfo;

import java.util.List;

/**
 * 资产申请单逻辑-总览中的adapter
 */
public class AssetMasterAdapter extends CommentAdapter<AssetMasterInfo> {

    public AssetMasterAdapter(List<AssetMasterInfo> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.comment_listview_item, null);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            holder.view_line = convertView.findViewById(R.id.view_line);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The item's getPosition value read below is separate from the adapter position parameter.
        AssetMasterInfo assetMasterInfo = mDataSourceList.get(position);
        holder.tv_title.setText(assetMasterInfo.getTitleName());

        //根据position是否大于0设置内容的颜色
        if (assetMasterInfo.getPosition() > 0) {
            // An item position of 1 or more gets the first color; 0 or a negative value gets
            // #999999.
            holder.tv_content.setTextColor(Color.parseColor("#3a71de"));
        } else {
            holder.tv_content.setTextColor(Color.parseColor("#999999"));
        }

        // Only the fourth row (index 3) shows view_line; every other row hides it, which also
        // resets recycled rows.
        if (position==3){
            holder.view_line.setVisibility(View.VISIBLE);
        }else {
            holder.view_line.setVisibility(View.GONE);
        }

        holder.tv_content.setText(assetMasterInfo.getContent());

        return convertView;
    }

    public static class ViewHolder {
        TextView tv_title;
        TextView tv_content;
        View view_line;
    }
}
