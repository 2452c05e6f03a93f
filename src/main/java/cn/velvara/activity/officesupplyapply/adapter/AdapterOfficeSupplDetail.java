/*
 * Binds a list of requested goods to list rows, one row per item, showing the name, quantity, unit
 * price and a line subtotal that is computed here. Each row is inflated and its four text views
 * are looked up once, then kept in a view holder stored as the row's tag for later reuse.
 */
package cn.velvara.activity.officesupplyapply.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.officesupplyapply.bean.OfficeSupplyApplyDetail;
import cn.velvara.util.MoneyFormatUtil;

import java.util.List;

public class AdapterOfficeSupplDetail extends BaseAdapter {
    /**
     * Holds the caller's list itself rather than a copy, so the caller's changes to it appear once
     * the adapter is told its data changed.
     */
    private List<OfficeSupplyApplyDetail.GoodsListBean> bean;
    private Context context;

    public AdapterOfficeSupplDetail(Context context, List<OfficeSupplyApplyDetail.GoodsListBean> bean) {
        this.context = context;
        this.bean = bean;
    }

    @Override
    public int getCount() {
        return bean.size();
    }

    @Override
    public Object getItem(int position) {
        return bean.get(position);
    }

    @Override
    public long getItemId(int position) {
        return  position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a brand-new row arrives with a null view; a recycled row already carries its holder
        // as a tag, and the else branch reads that holder back.
        if (null == convertView) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_office_suppiler_detail, null);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_count = convertView.findViewById(R.id.tv_count);
            holder.tv_price = convertView.findViewById(R.id.tv_price);
            holder.tv_subtotal = convertView.findViewById(R.id.tv_subtotal);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        OfficeSupplyApplyDetail.GoodsListBean data = bean.get(position);
        holder.tv_name.setText(data.getGoodsInfoName());
        holder.tv_count.setText(String.valueOf(data.getCount()));
        holder.tv_price.setText(MoneyFormatUtil.formatMoney(String.valueOf(data.getUnitPrice()),true));
        // The subtotal is not read from the data but recomputed as unit price times count, e.g.
        // 1.5 × 2 = 3.0, which reaches formatMoney as the text "3.0".
        holder.tv_subtotal.setText(MoneyFormatUtil.formatMoney(String.valueOf(data.getUnitPrice() * data.getCount()),true));
        return convertView;
    }

    class ViewHolder {
        private TextView tv_name, tv_count, tv_price, tv_subtotal;
    }
}
