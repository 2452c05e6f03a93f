/*
 * Feeds a ListView with one row per FilesOtherBean, showing its file name, and caches the row's
 * views in a ViewHolder so recycled rows skip repeated lookups. The divider is recomputed on every
 * bind because a recycled row keeps whatever state it had for the position it last showed.
 */
package cn.velvara.ui.business.propertyborrow.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.business.propertyborrow.model.BeanAssetBorrowingDetailFormInfo;

import java.util.List;

/**
 * Lists the attachment file names of an asset borrowing; only the last row shows the bottom
 * divider.
 */
public class AdapterAttachFileAssetB extends BaseAdapter {
    private Context context;
    private List<BeanAssetBorrowingDetailFormInfo.FilesOtherBean> datas;

    public AdapterAttachFileAssetB(Context context, List<BeanAssetBorrowingDetailFormInfo.FilesOtherBean> datas) {
        this.context = context;
        this.datas = datas;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating against the parent without attaching keeps the layout params of the row's
            // root.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_fujian_common_style_new, parent, false);
            holder.bgFuJian = (TextView) convertView.findViewById(R.id.tv_other_fujian);
            holder.view_bottom = convertView.findViewById(R.id.view_bottom);
            // The tag stores the holder, so a recycled row gets its views back without
            // findViewById.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Must run on every bind, since a row that was last keeps its divider when recycled. With
        // 3 files only position 2 equals size - 1, so only that row shows it.
        holder.view_bottom.setVisibility(position == datas.size() - 1 ? View.VISIBLE : View.GONE);
        holder.bgFuJian.setText(datas.get(position).getFileName());
        return convertView;
    }

    static class ViewHolder {
        TextView bgFuJian;
        View view_bottom;
    }
}
