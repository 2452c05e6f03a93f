/*
 * Shows each Milepost as a key-value row, putting its node name in the key view and its end time
 * in the value view, and reuses inflated rows through a ViewHolder kept in the view tag.
 */
package cn.velvara.adapter.pms.pmsproapp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.entity.pmscenter.pmsproapp.Milepost;

import java.util.List;

/**
 * adapter for 里程碑
 */
public class AdapterForMilepost extends BaseAdapter {

    private LayoutInflater inflater = null;
    /**
     * Must be non-null; getCount and getView read it directly without a check.
     */
    private List<Milepost> theList = null;

    public AdapterForMilepost(Context context, List<Milepost> theList) {
        inflater = LayoutInflater.from(context);
        this.theList = theList;
    }

    @Override
    public int getCount() {
        return theList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the Milepost; the bound data is read from theList in
        // getView.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated against the parent without attaching, so the root's layout parameters come
            // from the parent while the list adds the row itself.
            convertView = inflater.inflate(R.layout.adapter_for_milepost, parent, false);
            holder.tv_key = (TextView) convertView.findViewById(R.id.tv_key);
            holder.tv_value = (TextView) convertView.findViewById(R.id.tv_value);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Milepost milepost = theList.get(position);
        // Both texts are set on every bind, so a recycled row shows only the current milepost's
        // values.
        holder.tv_key.setText(milepost.getNODENAME());
        holder.tv_value.setText(milepost.getENDTIME());
        return convertView;
    }

    private class ViewHolder {
        public TextView tv_key = null;
        public TextView tv_value = null;
    }

}
