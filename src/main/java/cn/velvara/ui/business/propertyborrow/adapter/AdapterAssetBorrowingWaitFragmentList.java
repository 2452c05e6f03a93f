/*
 * Binds pending asset-borrowing records to rows of the shared fragment-list layout, showing
 * creator, department, asset name, state and a formatted apply date. A row is inflated only when
 * no recycled view is offered; otherwise its ViewHolder is read back from the tag.
 */
package cn.velvara.ui.business.propertyborrow.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.business.propertyborrow.model.BeanAssetBorrowingWaitListItem;
import cn.velvara.util.DateUtils;

import java.util.List;

public class AdapterAssetBorrowingWaitFragmentList extends BaseAdapter {

    private Context mContext = null;
    private LayoutInflater inflater = null;
    private int mTextSize = 0;
    private String strTarget = "归属部门:";
    private String strStatus = "审批状态:";
    /**
     * Read directly by getCount, so it must be non-null; an empty list yields no rows.
     */
    private List<BeanAssetBorrowingWaitListItem> theList = null;

    public AdapterAssetBorrowingWaitFragmentList(Context context,
            List<BeanAssetBorrowingWaitListItem> theList) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        this.theList = theList;
    }

    @Override
    public int getCount() {
        return theList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the list item.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (null == convertView) {
            holder = new ViewHolder();
            // attachToRoot is false: the parent only supplies layout parameters, and the list view
            // adds the row itself.
            convertView = inflater
                    .inflate(R.layout.adapter_asset_borrowing_fragment_list, parent, false);
            holder.tv_sqr = (TextView) convertView.findViewById(R.id.tv_sqr);
            holder.tv_gsbm = (TextView) convertView.findViewById(R.id.tv_gsbm);
            holder.tv_jyzc = (TextView) convertView.findViewById(R.id.tv_jyzc);
            holder.tv_spzt = (TextView) convertView.findViewById(R.id.tv_spzt);
            holder.tv_sqsj = (TextView) convertView.findViewById(R.id.tv_sqsj);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // All five fields are set on every bind, so a reused row drops the previous item's text.
        holder.tv_sqr.setText(theList.get(position).getCreateUsername());
        holder.tv_gsbm.setText(theList.get(position).getDepartmentName());
        // Only the apply date is converted, through DateUtils.strToDateForm1; the other values are
        // shown as received.
        holder.tv_sqsj.setText(DateUtils.strToDateForm1(theList.get(position).getApplyDate()));
        holder.tv_jyzc.setText(theList.get(position).getAssetName());
        holder.tv_spzt.setText(theList.get(position).getState());
        return convertView;
    }

    private class ViewHolder {
        private TextView tv_sqr;
        private TextView tv_gsbm;
        private TextView tv_jyzc;
        private TextView tv_spzt;
        private TextView tv_sqsj;
    }
}
