/*
 * Shows processed contract-payment entries by reusing the pending-list row layout with its
 * selection checkbox and the view1 to view3 views hidden. Items come from the list held by
 * BasicAdapter, which also supplies the count and item lookups not overridden here. Each row shows
 * bill number, department, supplier, formatted amount and payment nature, with two payment-nature
 * values highlighted in red.
 */
package cn.velvara.ui.business.contractpay.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.BasicAdapter;
import cn.velvara.ui.business.contractpay.model.ContractPayListWait;
import cn.velvara.util.MoneyFormatUtil;

import java.util.ArrayList;

public class AdapterContractPayDoneFragmentList extends BasicAdapter<ContractPayListWait> {

    private Context context;

    public AdapterContractPayDoneFragmentList(ArrayList<ContractPayListWait> list, Context context) {
        super(list);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context,
                    R.layout.adapter_contract_pay_fragment_wait_list, null);
            holder.tv_wait_contract_name = (TextView) convertView
                    .findViewById(R.id.tv_wait_contract_name);
            holder.tv_wait_depart = (TextView) convertView
                    .findViewById(R.id.tv_wait_depart);

            holder.tv_wait_provider = (TextView) convertView
                    .findViewById(R.id.tv_wait_provider);

            holder.tv_wait_money = (TextView) convertView
                    .findViewById(R.id.tv_wait_money);

            holder.tv_yuan = (TextView) convertView
                    .findViewById(R.id.tv_yuan);

            holder.tv_wait_payment_nature = (TextView) convertView
                    .findViewById(R.id.tv_wait_payment_nature);

            holder.cb_isSelect = (CheckBox) convertView.findViewById(R.id.cb_isSelect);
            holder.view3 = (TextView) convertView.findViewById(R.id.view3);
            holder.view1 = (TextView) convertView.findViewById(R.id.view1);
            holder.view2 = (TextView) convertView.findViewById(R.id.view2);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Hidden on every bind, not just at creation, because the shared layout shows these views
        // in its other use and recycled rows keep earlier visibility.
        holder.cb_isSelect.setVisibility(View.GONE);
        holder.view3.setVisibility(View.GONE);
        holder.view1.setVisibility(View.GONE);
        holder.view2.setVisibility(View.GONE);

        // Reads the base class's list field; BILL_NO goes into the view named for a contract name.
        holder.tv_wait_contract_name.setText(list.get(position).getBILL_NO());
        holder.tv_wait_depart.setText(list.get(position).getDeptName());
        holder.tv_wait_provider.setText(list.get(position).getCg_gsmc());
        holder.tv_wait_money.setText(MoneyFormatUtil.formatMoney(list.get(position).getZhichujine()));
        // The amount is formatted a second time to decide the unit label: an empty result makes
        // tv_yuan INVISIBLE, keeping its space so the row does not shift, otherwise VISIBLE.
        if (TextUtils.isEmpty(MoneyFormatUtil.formatMoney(list.get(position).getZhichujine()))) {
            holder.tv_yuan.setVisibility(View.INVISIBLE);
        } else {
            holder.tv_yuan.setVisibility(View.VISIBLE);
        }
        String fkxz = list.get(position).getFkxz();
        // Only "非背靠背付款" or "提前付款" turn the text red; any other value, null included, uses
        // table_content_color. The else branch resets color on recycled rows.
        if ("非背靠背付款".equals(fkxz) || "提前付款".equals(fkxz)) {
            holder.tv_wait_payment_nature.setTextColor(context
                    .getResources().getColor(R.color.red));
        } else {
            holder.tv_wait_payment_nature
                    .setTextColor(context.getResources().getColor(
                            R.color.table_content_color));
        }

        holder.tv_wait_payment_nature.setText(fkxz);
        return convertView;
    }

    static class ViewHolder {
        TextView tv_wait_contract_name;
        TextView tv_wait_depart;
        TextView tv_wait_provider;
        TextView tv_wait_money;
        TextView tv_wait_payment_nature;
        TextView view1;
        TextView tv_yuan;
        CheckBox cb_isSelect;
        TextView view2;
        TextView view3;
    }
}
