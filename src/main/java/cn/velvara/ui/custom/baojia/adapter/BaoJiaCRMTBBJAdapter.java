/*
 * Renders quote line items as ListView rows, recycling views through a ViewHolder held in the
 * row's tag. Each row shows the order number, a price category label chosen from the
 * classification code, the price and amount passed through MoneyFormatUtil, the margin and
 * attribute as plain text, and the note.
 */
package cn.velvara.ui.custom.baojia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.custom.baojia.model.BaoJiaCRMTBBJ;
import cn.velvara.util.MoneyFormatUtil;

import java.util.List;

/**
 * Description: 商机报价单列表适配器
 */
public class BaoJiaCRMTBBJAdapter extends BaseAdapter {

    private LayoutInflater inflater = null;
    /**
     * Must be non-null; its size sets the row count and each position indexes straight into it.
     */
    private List<BaoJiaCRMTBBJ> datas = null;

    public BaoJiaCRMTBBJAdapter(Context context,
                                List<BaoJiaCRMTBBJ> CRM_TBBJ) {

        inflater = LayoutInflater.from(context);

        datas = CRM_TBBJ;
    }

    public int getCount() {
        return datas.size();
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {

        return position;
    }

    public View getView(int position, View convertView, ViewGroup paramViewGroup) {
        ViewHolder holder = null;
        BaoJiaCRMTBBJ crmtbbj = datas.get(position);
        if (convertView == null) {
            // Inflating with the parent but without attaching gives the row the parent's layout
            // params while leaving the ListView to add the view itself.
            convertView = inflater.inflate(R.layout.bid_quotation_detail_item,
                    paramViewGroup, false);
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

        // Concatenating with "" turns the int into a String; passing the int alone would pick the
        // setText overload that treats it as a string resource ID.
        holder.tv_code_quotation.setText(crmtbbj.getOrderNo() + "");
        String dict_Classification = crmtbbj.getDict_Classification();
        // Codes "1" to "4" map to software, hardware, implementation service and operation service
        // price labels; for any other value, including null, the label keeps the text the view
        // already holds, which on a recycled row is the previous row's label.
        if ("1".equals(dict_Classification)) {
            holder.tv_quotation_type.setText("软件价格");
        } else if ("2".equals(dict_Classification)) {
            holder.tv_quotation_type.setText("硬件价格");
        } else if ("3".equals(dict_Classification)) {
            holder.tv_quotation_type.setText("实施服务价格");
        } else if ("4".equals(dict_Classification)) {
            holder.tv_quotation_type.setText("运维服务价格");
        }
        holder.tv_price.setText(MoneyFormatUtil.formatMoney(crmtbbj.getDict_Price()));
        holder.tv_mll.setText(crmtbbj.getDict_Margin());
        holder.tv_mlje.setText(MoneyFormatUtil.formatMoney(crmtbbj.getDict_Amount()));
        holder.tv_attribute.setText(crmtbbj.getDict_Attribute() + "");
        holder.tv_note.setText(crmtbbj.getNote());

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
