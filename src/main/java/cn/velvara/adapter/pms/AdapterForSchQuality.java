/*
 * Binds SchQuality records to list rows showing item number, node name, end time, delivery, income
 * and project name. A fresh view is inflated and its six TextViews are cached in a ViewHolder tag,
 * and a recycled view reuses that holder. Every field is rewritten on each bind, so no text from
 * an earlier row remains.
 */
package cn.velvara.adapter.pms;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.entity.pms.SchQuality;
import cn.velvara.util.MoneyFormatUtil;

import java.util.List;

public class AdapterForSchQuality extends BaseAdapter {

    private LayoutInflater inflater = null;

    private List<SchQuality> theList = null;

    public AdapterForSchQuality(Context context, List<SchQuality> theList) {
        super();
        this.inflater = LayoutInflater.from(context);
        this.theList = theList;
    }

    /**
     * getCount is the list size, so the list passed to the constructor must not be null.
     */
    @Override
    public int getCount() { return theList.size(); }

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
            convertView = inflater.inflate(R.layout.adapter_for_schquality, parent, false);
            holder.tv_new_itemno = (TextView)convertView.findViewById(R.id.tv_new_itemno);
            holder.tv_nodeName = (TextView)convertView.findViewById(R.id.tv_nodeName);
            holder.tv_endTime = (TextView)convertView.findViewById(R.id.tv_endTime);
            holder.tv_delivery = (TextView)convertView.findViewById(R.id.tv_delivery);
            holder.tv_income = (TextView)convertView.findViewById(R.id.tv_income);
            holder.tv_itemprojecname = (TextView)convertView.findViewById(R.id.tv_itemprojecname);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }
        SchQuality schQuality = theList.get(position);
        // Only the project name is trimmed; the other fields are shown as the record holds them,
        // spaces included.
        holder.tv_new_itemno.setText(schQuality.getNEW_ITEMNO());
        holder.tv_nodeName.setText(schQuality.getNODENAME());
        holder.tv_endTime.setText(schQuality.getENDTIME());
        holder.tv_delivery.setText(schQuality.getDELIVERY());
        // Income goes to MoneyFormatUtil.formatMoney untrimmed, unlike the other adapters in this
        // package, which trim before formatting.
        holder.tv_income.setText(MoneyFormatUtil.formatMoney(schQuality.getINCOME()));
        // trim needs a non-null project name; a null one throws a NullPointerException here.
        holder.tv_itemprojecname.setText(schQuality.getITEMPROJECNAME().trim());

        return convertView;
    }

    private class ViewHolder{
        public TextView tv_new_itemno = null;
        public TextView tv_nodeName = null;
        public TextView tv_endTime = null;
        public TextView tv_delivery = null;
        public TextView tv_income = null;
        public TextView tv_itemprojecname = null;
    }
}
