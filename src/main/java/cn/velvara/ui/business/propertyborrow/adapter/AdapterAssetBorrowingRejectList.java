/*
 * Lists rejection records, one row each, with the rejecting user, the reason and the date taken
 * straight from the bean getters. A null list is accepted and simply yields no rows, and rows are
 * reused through a ViewHolder kept in the tag.
 */
package cn.velvara.ui.business.propertyborrow.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.business.propertyborrow.model.BeanAssetBorrowingDetailRejectListItem;

import java.util.List;

public class AdapterAssetBorrowingRejectList extends BaseAdapter {

    private LayoutInflater inflater = null;
    private List<BeanAssetBorrowingDetailRejectListItem> theList = null;

    public AdapterAssetBorrowingRejectList(Context context,
            List<BeanAssetBorrowingDetailRejectListItem> theList) {
        inflater = LayoutInflater.from(context);
        this.theList = theList;
    }

    @Override
    public int getCount() {
        if (null == theList)
            return 0;
        return theList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the record.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // The first use of a row inflates item_asset_borrowing_reject_list and caches its three
        // TextViews in the tag; later binds reuse them.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_asset_borrowing_reject_list, parent, false);
            holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
            holder.tvRejectOpinion = (TextView) convertView.findViewById(R.id.tvRejectOpinion);
            holder.tvDate = (TextView) convertView.findViewById(R.id.tvDate);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // All three fields are rewritten on each bind, so a recycled row shows only the current
        // record.
        holder.tvName.setText(theList.get(position).getRejectUsername());
        holder.tvRejectOpinion.setText(theList.get(position).getRejectCause());
        holder.tvDate.setText(theList.get(position).getRejectDate());
        return convertView;
    }

    private class ViewHolder {
        // 驳回人
        private TextView tvName;

        // 驳回意见
        private TextView tvRejectOpinion;

        // 日期
        private TextView tvDate;
    }
}
