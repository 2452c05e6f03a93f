/*
 * Binds a list of Finance records to rows in one of two layouts fixed at construction: a vertical
 * layout showing the RGMX, FYMX and CGMX columns, or a horizontal one showing nine other cost
 * fields. Each field is read from the record, trimmed and passed through
 * MoneyFormatUtil.formatMoney, except SL, which is shown as trimmed text. The four fields present
 * in both layouts are bound after the layout-specific branch. Because isVertical never changes
 * after the constructor, every recycled row has the layout its holder was built for.
 */
package cn.velvara.adapter.pms.pmsproapp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.entity.pmscenter.pmsproapp.Finance;
import cn.velvara.util.MoneyFormatUtil;

import java.util.List;

/**
 * adapter for 财务指标
 */
public class AdapterForFinance extends BaseAdapter {

    private LayoutInflater inflater = null;
    private List<Finance> financeList = null;
    /**
     * Set only in the constructor; it picks both the layout inflated and which holder fields
     * getView writes.
     */
    private boolean isVertical;//是否使用竖向布局

    public AdapterForFinance(Context context, List<Finance> financeList, boolean isVertical) {
        inflater = LayoutInflater.from(context);
        this.financeList = financeList;
        this.isVertical = isVertical;
    }

    @Override
    public int getCount() {
        // The list must be non-null; an empty list gives no rows.
        return financeList.size();
    }

    @Override
    public Object getItem(int i) {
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
            // Each layout has its own set of views, so only that layout's holder fields are looked
            // up and the rest stay null.
            if (isVertical) {
                convertView = inflater.inflate(R.layout.adapter_finance_v, parent, false);
                holder.tv_sqzys = (TextView) convertView.findViewById(R.id.tv_sqzys);
                holder.tv_rgmx = (TextView) convertView.findViewById(R.id.tv_rgmx);
                holder.tv_fymx = (TextView) convertView.findViewById(R.id.tv_fymx);
                holder.tv_cgmx = (TextView) convertView.findViewById(R.id.tv_cgmx);
                holder.tv_sl = (TextView) convertView.findViewById(R.id.tv_sl);
                holder.tv_srgx = (TextView) convertView.findViewById(R.id.tv_srgx);
                holder.tv_lrgx = (TextView) convertView.findViewById(R.id.tv_lrgx);
            } else {
                convertView = inflater.inflate(R.layout.adapter_finance_h, parent, false);
                holder.tv_sqzys = (TextView) convertView.findViewById(R.id.tv_sqzys);
                holder.tv_nbrg = (TextView) convertView.findViewById(R.id.tv_nbrg);
                holder.tv_wbrg = (TextView) convertView.findViewById(R.id.tv_wbrg);
                holder.tv_fwzlf = (TextView) convertView.findViewById(R.id.tv_fwzlf);
                holder.tv_clf = (TextView) convertView.findViewById(R.id.tv_clf);
                holder.tv_hyf = (TextView) convertView.findViewById(R.id.tv_hyf);
                holder.tv_pxf = (TextView) convertView.findViewById(R.id.tv_pxf);
                holder.tv_qtfy = (TextView) convertView.findViewById(R.id.tv_qtfy);
                holder.tv_wb = (TextView) convertView.findViewById(R.id.tv_wb);
                holder.tv_ryj = (TextView) convertView.findViewById(R.id.tv_ryj);
                holder.tv_sl = (TextView) convertView.findViewById(R.id.tv_sl);
                holder.tv_srgx = (TextView) convertView.findViewById(R.id.tv_srgx);
                holder.tv_lrgx = (TextView) convertView.findViewById(R.id.tv_lrgx);
            }
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Finance finance = financeList.get(position);
        // Every getter read here must return non-null because trim is called directly on the
        // result; these nine are read and trimmed for every row, whichever layout is in use.
        String nbrg = finance.getNBRG().trim();
        String wbrg = finance.getWBRG().trim();
        String fwzlf = finance.getFWZLF().trim();
        String clf = finance.getCLF().trim();
        String hyf = finance.getHYF().trim();
        String pxf = finance.getPXF().trim();
        String qtfy = finance.getQTFY().trim();
        String wb = finance.getWB().trim();
        String ryj = finance.getRYJ().trim();
        // Vertical rows show only RGMX, FYMX and CGMX; their holder has no horizontal views, so
        // this branch must match the layout chosen at inflate time.
        if (isVertical) {
            String rgmx = finance.getRGMX().trim();
            String fymx = finance.getFYMX().trim();
            String cgmx = finance.getCGMX().trim();
            holder.tv_rgmx.setText(MoneyFormatUtil.formatMoney(rgmx));
            holder.tv_fymx.setText(MoneyFormatUtil.formatMoney(fymx));
            holder.tv_cgmx.setText(MoneyFormatUtil.formatMoney(cgmx));
        } else {
            holder.tv_nbrg.setText(MoneyFormatUtil.formatMoney(nbrg));
            holder.tv_wbrg.setText(MoneyFormatUtil.formatMoney(wbrg));
            holder.tv_fwzlf.setText(MoneyFormatUtil.formatMoney(fwzlf));
            holder.tv_clf.setText(MoneyFormatUtil.formatMoney(clf));
            holder.tv_hyf.setText(MoneyFormatUtil.formatMoney(hyf));
            holder.tv_pxf.setText(MoneyFormatUtil.formatMoney(pxf));
            holder.tv_qtfy.setText(MoneyFormatUtil.formatMoney(qtfy));
            holder.tv_ryj.setText(MoneyFormatUtil.formatMoney(ryj));
            holder.tv_wb.setText(MoneyFormatUtil.formatMoney(wb));
        }
        // These four views exist in both layouts, so they are bound after the branch for every
        // row.
        String sqzys = finance.getSQZYS().trim();
        String sl = finance.getSL().trim();
        String srgx = finance.getSRGX().trim();
        String lrgx = finance.getLRGX().trim();
        holder.tv_sqzys.setText(MoneyFormatUtil.formatMoney(sqzys));
        // SL is the only value shown as plain trimmed text, without money formatting.
        holder.tv_sl.setText(sl);
        holder.tv_srgx.setText(MoneyFormatUtil.formatMoney(srgx));
        holder.tv_lrgx.setText(MoneyFormatUtil.formatMoney(lrgx));
        return convertView;
    }

    /**
     * Views of one row; which fields are filled depends on the layout inflated, with tv_rgmx,
     * tv_fymx and tv_cgmx used only by the vertical layout and tv_nbrg through tv_ryj only by the
     * horizontal one.
     */
    private class ViewHolder {
        public TextView tv_sqzys = null;
        public TextView tv_nbrg = null;
        public TextView tv_wbrg = null;
        public TextView tv_fwzlf = null;
        public TextView tv_clf = null;
        public TextView tv_hyf = null;
        public TextView tv_pxf = null;
        public TextView tv_qtfy = null;
        public TextView tv_wb = null;
        public TextView tv_ryj = null;
        public TextView tv_sl = null;
        public TextView tv_srgx = null;
        public TextView tv_lrgx = null;

        public TextView tv_rgmx = null;
        public TextView tv_fymx = null;
        public TextView tv_cgmx = null;
    }

}
