/*
 * Shows a list of project manager change detail records as rows of twelve money figures, one row
 * per record. getView inflates or recycles a row and keeps its twelve text views in a ViewHolder
 * stored as the view tag. It then passes each of the record's twelve getters through
 * MoneyFormatUtil.formatMoney and writes the result into the view of the same name. A null list is
 * treated as empty.
 */
package cn.velvara.adapter.pmscenter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.entity.pmscenter.pmchange.ProjectManagerChange;
import cn.velvara.util.MoneyFormatUtil;

import java.util.List;

/**
 * 项目经理变更适配器
 */

public class PMSPMChangeDetailAdapter extends BaseAdapter {
    /**
     * May be null. getCount then reports zero rows, so getView never reads the list.
     */
    private List<ProjectManagerChange.DetailsBean> mDetailsBeanList = null;

    public PMSPMChangeDetailAdapter(List<ProjectManagerChange.DetailsBean> detailsBeanList) {
        mDetailsBeanList = detailsBeanList;
    }

    @Override
    public int getCount() {
        return mDetailsBeanList == null ? 0 : mDetailsBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer, not the detail record.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // Views are looked up only when a row is first inflated. Recycled rows reuse the holder
        // from the tag, so all twelve findViewById calls run once per row view, not once per bind.
        if (convertView == null) {
            holder = new ViewHolder();
            // Every id looked up below must exist in adapter_pm_change_detail, or findViewById
            // returns null and the matching setText throws.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_pm_change_detail, parent, false);
            holder.nbys = (TextView) convertView.findViewById(R.id.nbys);
            holder.wxys = (TextView) convertView.findViewById(R.id.wxys);
            holder.fyys = (TextView) convertView.findViewById(R.id.fyys);
            holder.cgys = (TextView) convertView.findViewById(R.id.cgys);
            holder.nbrgfs = (TextView) convertView.findViewById(R.id.nbrgfs);
            holder.wxrgfs = (TextView) convertView.findViewById(R.id.wxrgfs);
            holder.fyfs = (TextView) convertView.findViewById(R.id.fyfs);
            holder.cgfs = (TextView) convertView.findViewById(R.id.cgfs);
            holder.nbky = (TextView) convertView.findViewById(R.id.nbky);
            holder.wxky = (TextView) convertView.findViewById(R.id.wxky);
            holder.fyky = (TextView) convertView.findViewById(R.id.fyky);
            holder.cgky = (TextView) convertView.findViewById(R.id.cgky);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Each value is formatted with MoneyFormatUtil.formatMoney before display, and all twelve
        // views are set on every bind so no text from a recycled row is left behind.
        holder.nbys.setText(MoneyFormatUtil.formatMoney(mDetailsBeanList.get(position).getNBYS()));
        holder.wxys.setText(MoneyFormatUtil.formatMoney(mDetailsBeanList.get(position).getWXYS()));
        holder.fyys.setText(MoneyFormatUtil.formatMoney(mDetailsBeanList.get(position).getFYYS()));
        holder.cgys.setText(MoneyFormatUtil.formatMoney(mDetailsBeanList.get(position).getCGYS()));
        holder.nbrgfs.setText(MoneyFormatUtil.formatMoney(mDetailsBeanList.get(position).getNBRGFS()));
        holder.wxrgfs.setText(MoneyFormatUtil.formatMoney(mDetailsBeanList.get(position).getWXRGFS()));
        holder.fyfs.setText(MoneyFormatUtil.formatMoney(mDetailsBeanList.get(position).getFYFS()));
        holder.cgfs.setText(MoneyFormatUtil.formatMoney(mDetailsBeanList.get(position).getCGFS()));
        holder.nbky.setText(MoneyFormatUtil.formatMoney(mDetailsBeanList.get(position).getNBKY()));
        holder.wxky.setText(MoneyFormatUtil.formatMoney(mDetailsBeanList.get(position).getWXKY()));
        holder.fyky.setText(MoneyFormatUtil.formatMoney(mDetailsBeanList.get(position).getFYKY()));
        holder.cgky.setText(MoneyFormatUtil.formatMoney(mDetailsBeanList.get(position).getCGKY()));

        return convertView;
    }

    /**
     * Field names match the view ids and the record getters one for one. For example, nbys holds
     * R.id.nbys and shows getNBYS. Keep all three in step when adding or renaming a column.
     */
    private class ViewHolder {
        public TextView nbys;
        public TextView wxys;
        public TextView fyys;
        public TextView cgys;
        public TextView nbrgfs;
        public TextView wxrgfs;
        public TextView fyfs;
        public TextView cgfs;
        public TextView nbky;
        public TextView wxky;
        public TextView fyky;
        public TextView cgky = null;
    }

}
