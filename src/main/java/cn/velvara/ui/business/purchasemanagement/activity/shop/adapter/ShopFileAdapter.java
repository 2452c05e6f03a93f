/*
 * Feeds a list of EnclosureFile attachments into an AdapterView, one name per row. It uses the
 * view-holder tag pattern so that recycled rows skip the child lookups. A name equal to the
 * no_file string gets its own text color, and the bottom view is shown only on the last row.
 */
package cn.velvara.ui.business.purchasemanagement.activity.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.module.bean.EnclosureFile;

import java.util.List;

public class ShopFileAdapter extends BaseAdapter {
    private Context context;
    /**
     * Kept by reference, so changes made to the caller's list appear after the view asks for rows
     * again.
     */
    private List<EnclosureFile> attachmentList;

    public ShopFileAdapter(Context mContext, List<EnclosureFile> datasourceBean) {
        context = mContext;
        attachmentList = datasourceBean;
    }

    @Override
    public int getCount() {
        // A null list throws here; an empty list gives zero rows.
        return attachmentList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null here and an id of 0 below for every row, so callers read records from the
        // list directly.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        EnclosureFile fuJianListBean = attachmentList.get(position);
        // Children are looked up only when a new row is inflated; a recycled row gets its cached
        // holder back from the tag.
        if (null == convertView) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_fujian_common_style_new, null);
            viewHolder.tv_other_fujian = (TextView) convertView.findViewById(R.id.tv_other_fujian);
            viewHolder.view_bottom = convertView.findViewById(R.id.view_bottom);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        String name = fuJianListBean.getName();
        // Exact match against the localized string; a null name compares unequal and gets the
        // normal color.
        if (context.getResources().getString(R.string.no_file).equals(name)) {
            viewHolder.tv_other_fujian.setTextColor(context.getResources().getColor(R.color.enclosure_textview_color_no));
        } else {
            viewHolder.tv_other_fujian.setTextColor(context.getResources().getColor(R.color.enclosure_textview_color));
        }
        // With three files, only position 2 shows view_bottom; both branches set visibility
        // because a recycled row may carry the other state.
        if (position == attachmentList.size() - 1) {
            viewHolder.view_bottom.setVisibility(View.VISIBLE);
        } else {
            viewHolder.view_bottom.setVisibility(View.GONE);
        }
        viewHolder.tv_other_fujian.setText(name);
        return convertView;
    }

    static class ViewHolder {
        TextView tv_other_fujian;
        View view_bottom;
    }
}
