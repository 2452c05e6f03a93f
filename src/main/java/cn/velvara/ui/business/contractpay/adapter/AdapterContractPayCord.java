/*
 * Lists a payment application's sub-project payment records in the listview_contract_pay_detail
 * layout shared with AdapterContractPayApply: sub-project name, code, payment amount passed
 * through MoneyFormatUtil.formatMoney, and getShenpijieshu in the fourth column. Rows are plain
 * text with no click handling, recycled through a tagged ViewHolder.
 */
package cn.velvara.ui.business.contractpay.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.business.contractpay.model.ContractPayDetail;
import cn.velvara.util.MoneyFormatUtil;

import java.util.List;

/**
 * 申请书，子项目付款记录
 */

public class AdapterContractPayCord extends BaseAdapter {

    private Context context;

    /**
     * Held by reference; getCount and getItem read it directly, so changes to the caller's list
     * show up on the next redraw.
     */
    private List<ContractPayDetail.FukuanjiluBean> fukuanjilu;

    public AdapterContractPayCord(Context context, List<ContractPayDetail.FukuanjiluBean> fukuanjilu) {
        super();
        this.context = context;
        this.fukuanjilu = fukuanjilu;
    }

    @Override
    public int getCount() {
        return fukuanjilu.size();
    }

    @Override
    public Object getItem(int position) {
        return fukuanjilu.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        ContractPayDetail.FukuanjiluBean fukuanjiluBean = fukuanjilu.get(position);

        if (convertView == null) {
            holder = new ViewHolder();

            // Inflated with a null parent, so the layout's root layout params are not applied
            // until the ListView attaches the row.
            convertView = View.inflate(context,
                    R.layout.listview_contract_pay_detail, null);

            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_code = (TextView) convertView.findViewById(R.id.tv_code);
            holder.tv_money = (TextView) convertView.findViewById(R.id.tv_money);
            holder.tv_more_time = (TextView) convertView
                    .findViewById(R.id.tv_more_time);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_name.setText(fukuanjiluBean.getZixiangmumc());
        holder.tv_code.setText(fukuanjiluBean.getZixiangmubh());
        holder.tv_money.setText(MoneyFormatUtil.formatMoney(fukuanjiluBean.getFukuanjine()));
        // Holds the getShenpijieshu value, where the apply list shows its "更多" link.
        holder.tv_more_time.setText(fukuanjiluBean.getShenpijieshu());

        return convertView;
    }

    class ViewHolder {
        TextView tv_name;
        TextView tv_code;
        TextView tv_money;
        TextView tv_more_time;


    }


}
