/*
 * Binds pending PmsListItem entries to list rows showing task title, department, creator name and
 * start time. Rows follow the holder pattern: a new view is inflated and its TextViews are cached
 * in a ViewHolder tag, while a recycled view reuses that holder. setList lets the caller swap the
 * backing list without building a new adapter.
 */
package cn.velvara.adapter.pms;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.entity.pms.PmsListItem;

import java.util.List;

public class AdapterForPmsWait extends BaseAdapter {

    private LayoutInflater inflater = null;
    private List<PmsListItem> theList = null;

    public AdapterForPmsWait(Context context, List<PmsListItem> theList) {
        super();
        this.inflater = LayoutInflater.from(context);
        this.theList = theList;
    }

    /**
     * Only the reference changes; getCount and getView read the new list from their next call on,
     * and a null list makes getCount throw.
     */
    public void setList(List<PmsListItem> theList){
        this.theList = null;
        this.theList = theList;
    }

    @Override
    public int getCount() {
        return theList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if(convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.fragment_pms_wait_item, parent, false);
            holder.tv_wait_project_name = (TextView)convertView.findViewById(R.id.tv_wait_project_name);
            holder.tv_wait_dept = (TextView)convertView.findViewById(R.id.tv_wait_dept);
            holder.tv_wait_receipt_name = (TextView)convertView.findViewById(R.id.tv_wait_receipt_name);
            holder.tv_wait_receipt_time = (TextView)convertView.findViewById(R.id.tv_wait_receipt_time);
            convertView.setTag(holder);
        } else {
            // All four fields are set on every bind, because a recycled view still carries the
            // text of the row it showed before.
            holder = (ViewHolder)convertView.getTag();
        }
        // Position indexes theList directly, so it must lie between 0 and getCount()-1 of the
        // current list.
        PmsListItem pmsListItem = theList.get(position);
        holder.tv_wait_project_name.setText(pmsListItem.getTASKTITLE());
        holder.tv_wait_dept.setText(pmsListItem.getDeptName());
        holder.tv_wait_receipt_name.setText(pmsListItem.getCreatorName());
        holder.tv_wait_receipt_time.setText(pmsListItem.getSTARTTIME());

        return convertView;
    }

    private class ViewHolder{
        public TextView tv_wait_project_name = null;
        public TextView tv_wait_dept = null;
        public TextView tv_wait_receipt_name = null;
        public TextView tv_wait_receipt_time = null;
    }
}
