/*
 * Shows reject records in an Android list, one row per record with the rejecting user's name,
 * reject cause and date; rows reuse recycled views through a ViewHolder kept in each row's tag.
 */
package cn.velvara.activity.officesupplyapply.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.officesupplyapply.bean.OfficeSupplyApplyDetail;

import java.util.List;

public class AdapterRejectOffice extends BaseAdapter {
    private LayoutInflater inflater = null;
    private List<OfficeSupplyApplyDetail.RejectListBean> theList = null;

    public AdapterRejectOffice(Context context, List<OfficeSupplyApplyDetail.RejectListBean> theList) {
        this.inflater = LayoutInflater.from(context);
        this.theList = theList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list asks for no rows.
        if (theList == null) {
            return 0;
        } else {
            return theList.size();
        }
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the record.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a freshly inflated row needs the three view lookups; a recycled row brings its
        // holder in its tag.
        if (convertView == null) {
            // Passing false uses the parent's layout parameters without adding the row; the list
            // view adds it.
            convertView = inflater.inflate(R.layout.item_asset_borrowing_reject_list, parent, false);
            holder = new ViewHolder();
            holder.tvName = convertView.findViewById(R.id.tvName);
            holder.tvRejectOpinion = convertView.findViewById(R.id.tvRejectOpinion);
            holder.tvDate = convertView.findViewById(R.id.tvDate);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // All three texts are set on every call, so a recycled row never keeps its previous
        // record's text.
        holder.tvName.setText(theList.get(position).getRejectUsername());
        holder.tvRejectOpinion.setText(theList.get(position).getRejectCause());
        holder.tvDate.setText(theList.get(position).getRejectDate());

        return convertView;
    }

    private class ViewHolder {
        private TextView tvName, tvRejectOpinion, tvDate;
    }
}
