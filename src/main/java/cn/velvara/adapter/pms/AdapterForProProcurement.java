/*
 * Binds ProProcurement records to list rows with subject, item number, budget, planned time,
 * supplier and remark. Each value is trimmed before display. The budget also goes through
 * MoneyFormatUtil.formatMoney, and the remark goes through changeSymbol, which turns its
 * line-break tags into newlines. New views are inflated and their six TextViews are cached in a
 * ViewHolder tag, and recycled views reuse that holder.
 */
package cn.velvara.adapter.pms;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.entity.pms.ProProcurement;
import cn.velvara.util.MoneyFormatUtil;

import java.util.List;

public class AdapterForProProcurement extends BaseAdapter {

    private LayoutInflater inflater = null;

    private List<ProProcurement> theList = null;

    public AdapterForProProcurement(Context context, List<ProProcurement> theList) {
        super();
        this.inflater = LayoutInflater.from(context);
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
        // Views are inflated and looked up only for a fresh row; a recycled row gets its holder
        // back from the tag, and all six fields are overwritten below.
        if(convertView == null){
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.adapter_for_proprocurement, parent, false);
            holder.tv_subject = (TextView)convertView.findViewById(R.id.tv_subject);
            holder.tv_itemnumber = (TextView)convertView.findViewById(R.id.tv_itemnumber);
            holder.tv_budget = (TextView)convertView.findViewById(R.id.tv_budget);
            holder.tv_plantime = (TextView)convertView.findViewById(R.id.tv_plantime);
            holder.tv_supplier = (TextView)convertView.findViewById(R.id.tv_supplier);
            holder.tv_remark = (TextView)convertView.findViewById(R.id.tv_remark);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }
        // Every getter used here is trimmed, so each field of the record must be non-null or
        // binding throws a NullPointerException.
        ProProcurement proProcurement = theList.get(position);
        holder.tv_subject.setText(proProcurement.getSUBJECT().trim());
        holder.tv_itemnumber.setText(proProcurement.getITEMNUMBER().trim());
        // Trimming happens before formatting, so surrounding spaces never reach formatMoney.
        holder.tv_budget.setText(MoneyFormatUtil.formatMoney(proProcurement.getBUDGET().trim()));
        holder.tv_plantime.setText(proProcurement.getPLANTIME().trim());
        holder.tv_supplier.setText(proProcurement.getSUPPLIER().trim());
        holder.tv_remark.setText(changeSymbol(proProcurement.getREMARK().trim()));

        return convertView;
    }

    /**
     * Replaces each exact "<br/>" with a newline, e.g. "a<br/>b<br/>c" becomes three lines; other
     * spellings such as "<br>" or "<br />" stay as text.
     */
    private String changeSymbol(String old){
        String newStr = old.replace("<br/>", "\n");
        return newStr;
    }

    private class ViewHolder{
        public TextView tv_subject = null;
        public TextView tv_itemnumber = null;
        public TextView tv_budget = null;
        public TextView tv_plantime = null;
        public TextView tv_supplier = null;
        public TextView tv_remark = null;
    }

}
