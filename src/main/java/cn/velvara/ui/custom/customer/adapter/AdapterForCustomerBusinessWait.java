/*
 * Adapts CRMListItem records to rows of fragment_crm_list_item_business for the
 * business-management list. Each row shows the task title, creator, approver and start time, plus
 * a status derived from INSTSTATE. Rows are recycled through a ViewHolder stored as the tag, and
 * setList swaps in a new data list.
 */
package cn.velvara.ui.custom.customer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.entity.crm.CRMListItem;

import java.util.List;

/*业务管理的listView对应的adapter*/
public class AdapterForCustomerBusinessWait extends BaseAdapter {
    private LayoutInflater inflater = null;
    private List<CRMListItem> theList = null;

    public AdapterForCustomerBusinessWait(Context context, List<CRMListItem> theList) {
        inflater = LayoutInflater.from(context);
        this.theList = theList;
    }

    /**
     * Replaces only the list reference and does not notify the view. Call notifyDataSetChanged
     * afterwards so the ListView picks up the new rows and the new count.
     */
    public void setList(List<CRMListItem> tempList) {
        this.theList = null;
        this.theList = tempList;
    }

    public int getCount() {
        return theList.size();
    }

    /**
     * Returns the position boxed as an Integer, not the CRMListItem at that position.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates a row and caches its five TextViews only when no recycled view is supplied.
        // Otherwise the holder is reused from the row's tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.fragment_crm_list_item_business, parent, false);
            holder.tv_customer_name = (TextView) convertView.findViewById(R.id.tv_customer_name);
            holder.tv_documentmaker_name = (TextView) convertView.findViewById(R.id.tv_documentmaker_name);
            holder.tv_approverl_name = (TextView) convertView.findViewById(R.id.tv_approverl_name);
            holder.tv_processing_time_data = (TextView) convertView.findViewById(R.id.tv_processing_time_data);
            holder.tv_approval_status_data = (TextView) convertView.findViewById(R.id.tv_approval_status_data);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CRMListItem item = theList.get(position);
        holder.tv_customer_name.setText(item.getTASKTITLE());

        holder.tv_documentmaker_name.setText(item.getCreatorName());
        holder.tv_approverl_name.setText(item.getAPPROVER());
        holder.tv_processing_time_data.setText(item.getSTARTTIME());
        // Only an INSTSTATE of exactly "100" shows 审批完成. Every other value, including an empty
        // string, shows 审批中. INSTSTATE must be non-null, because equals is called on it.
        if (item.getINSTSTATE().equals("100")) {
            holder.tv_approval_status_data.setText("审批完成");
        } else {
            holder.tv_approval_status_data.setText("审批中");
        }


        return convertView;
    }

    /**
     * Caches the five row TextViews so lookups happen once for each inflated row.
     */
    private class ViewHolder {
        public TextView tv_customer_name = null;
        public TextView tv_documentmaker_name = null;
        public TextView tv_approverl_name = null;
        public TextView tv_processing_time_data = null;
        public TextView tv_approval_status_data = null;
    }
}
