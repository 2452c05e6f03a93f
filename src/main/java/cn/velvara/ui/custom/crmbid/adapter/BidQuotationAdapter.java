/*
 * Shows quotation detail rows: order number, price category, price, margin rate, margin amount,
 * attribute and note. getView reads one entity per position and turns the category code and the
 * attribute number into Chinese labels. Both money amounts are formatted through MoneyFormatUtil,
 * and rows are recycled through a ViewHolder kept in the tag.
 */
package cn.velvara.ui.custom.crmbid.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.custom.crmbid.model.BidNewDetailEntity;
import cn.velvara.util.MoneyFormatUtil;

import java.util.List;

public class BidQuotationAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    private List<BidNewDetailEntity.CRMQuotationDetailsEntity> datas = null;

    public BidQuotationAdapter(Context context, List<BidNewDetailEntity.CRMQuotationDetailsEntity> datas) {
        this.inflater = LayoutInflater.from(context);
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the entity.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BidNewDetailEntity.CRMQuotationDetailsEntity entity = datas.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.bid_quotation_detail_item_new, parent, false);
            holder = new ViewHolder();
            holder.tv_code_quotation = (TextView) convertView.findViewById(R.id.tv_code_quotation);
            holder.tv_quotation_type = (TextView) convertView.findViewById(R.id.tv_quotation_type);
            holder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            holder.tv_mll = (TextView) convertView.findViewById(R.id.tv_mll);
            holder.tv_mlje = (TextView) convertView.findViewById(R.id.tv_mlje);
            holder.tv_attribute = (TextView) convertView.findViewById(R.id.tv_attribute);
            holder.tv_note = (TextView) convertView.findViewById(R.id.tv_note);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Appending an empty string hands setText text rather than a number; an int passed alone
        // would be taken as a string resource id.
        holder.tv_code_quotation.setText(entity.getOrderNo() + "");
        String dict_Classification = entity.getDict_Classification();
        // Codes "1" to "4" map to software, hardware, implementation service and operations
        // service price. Any other code, or null, clears the label so a recycled row does not keep
        // an old category.
        if ("1".equals(dict_Classification)) {
            holder.tv_quotation_type.setText("软件价格");
        } else if ("2".equals(dict_Classification)) {
            holder.tv_quotation_type.setText("硬件价格");
        } else if ("3".equals(dict_Classification)) {
            holder.tv_quotation_type.setText("实施服务价格");
        } else if ("4".equals(dict_Classification)) {
            holder.tv_quotation_type.setText("运维服务价格");
        } else {
            holder.tv_quotation_type.setText("");
        }
        holder.tv_price.setText(MoneyFormatUtil.formatMoney(entity.getDict_Price()));
        // The margin rate is shown as the entity holds it, while the price and the margin amount
        // go through the money formatter.
        holder.tv_mll.setText(entity.getDict_Margin());
        holder.tv_mlje.setText(MoneyFormatUtil.formatMoney(entity.getDict_Amount()));

        int dict_Attribute = entity.getDict_Attribute();
        // An attribute of 0 labels the item as self-owned and 1 as externally purchased. Any other
        // value sets no text, so the label keeps what the view held before.
        if (dict_Attribute == 0) {
            holder.tv_attribute.setText("自有");
        } else if (1 == dict_Attribute) {
            holder.tv_attribute.setText("外采");
        }
        holder.tv_note.setText(entity.getNote());
        return convertView;
    }

    private class ViewHolder {
        public TextView tv_code_quotation = null;
        public TextView tv_quotation_type = null;
        public TextView tv_price = null;
        public TextView tv_mll = null;
        public TextView tv_mlje = null;
        public TextView tv_attribute = null;
        public TextView tv_note = null;
    }
}
