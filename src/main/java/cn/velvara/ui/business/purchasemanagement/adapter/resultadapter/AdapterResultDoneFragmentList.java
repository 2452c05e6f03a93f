/*
 * Binds result entities into the rows of a finished list, one row per entity. Each row shows the
 * bill number joined with a category code, the item name, the supplier, the formatted amount, the
 * creator and the bill date. It reads the list inherited from BasicAdapter and reuses inflated
 * rows through a ViewHolder kept in each row's tag.
 */
package cn.velvara.ui.business.purchasemanagement.adapter.resultadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.BasicAdapter;
import cn.velvara.ui.business.purchasemanagement.model.result.ResultListEntity;
import cn.velvara.util.MoneyFormatUtil;

import java.util.ArrayList;

public class AdapterResultDoneFragmentList extends BasicAdapter<ResultListEntity> {
    private Context context;

    public AdapterResultDoneFragmentList(ArrayList<ResultListEntity> list, Context context) {
        super(list);

        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.adapter_result_fragment_done_list_new, null);
            holder.tv_zxmbh = (TextView) convertView.findViewById(R.id.tv_zxmbh);
            holder.tv_zxmmc = (TextView) convertView.findViewById(R.id.tv_zxmmc);
            holder.tv_cjgys = (TextView) convertView.findViewById(R.id.tv_cjgys);
            holder.tv_cjjg = (TextView) convertView.findViewById(R.id.tv_cjjg);
            holder.tv_sqr = (TextView) convertView.findViewById(R.id.tv_sqr);
            holder.tv_sqrq = (TextView) convertView.findViewById(R.id.tv_sqrq);
            holder.tv_yuan = (TextView) convertView.findViewById(R.id.tv_yuan);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The two parts are joined with no separator, and through string concatenation a null part
        // appears as the text "null".
        holder.tv_zxmbh.setText(list.get(position).getBILL_NO()
                + list.get(position).getCgzxfl());
        holder.tv_zxmmc.setText(list.get(position).getXsdjj_Zxmmc());
        holder.tv_cjgys.setText(list.get(position).getXSDJJ_CJGYSMC());
        String xsdjj_CJJG = list.get(position).getXSDJJ_CJJG();
        // The raw string is kept in xsdjj_CJJG so the emptiness check below tests the unformatted
        // value, not the formatted text.
        holder.tv_cjjg.setText(MoneyFormatUtil.formatMoney(xsdjj_CJJG));
        // The unit label is hidden only for an exactly empty amount, while a null amount leaves it
        // visible. INVISIBLE keeps the label's space, so the amount column does not shift between
        // rows.
        if ("".equals(xsdjj_CJJG)) {
            holder.tv_yuan.setVisibility(View.INVISIBLE);
        } else {
            holder.tv_yuan.setVisibility(View.VISIBLE);
        }
        holder.tv_sqr.setText(list.get(position).getCreatorName());
        holder.tv_sqrq.setText(list.get(position).getBILL_BILLDATE());
        return convertView;
    }

    static class ViewHolder {
        TextView tv_zxmbh;
        TextView tv_zxmmc;
        TextView tv_cjgys;
        TextView tv_cjjg;
        TextView tv_sqr;
        TextView tv_sqrq;
        TextView tv_yuan;
    }
}
