/*
 * Shows one row per item of a payment detail list, with each row's project code, project name,
 * department and money amount formatted by MoneyFormatUtil. Row views are inflated once and then
 * reused, with their TextView lookups cached in a ViewHolder stored as the view's tag.
 */
package cn.velvara.ui.business.outsourcepay.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.business.outsourcepay.model.OutSourcePayDetailBean;
import cn.velvara.util.MoneyFormatUtil;

import java.util.List;

public class OutSourcePaySumAdapter extends BaseAdapter {
    private Context context;
    /**
     * Holds the caller's list by reference, so a null list makes getCount and getView throw
     * NullPointerException.
     */
    private List<OutSourcePayDetailBean.CGWXFKSQDITEMBean> fukuanjilu;

    public OutSourcePaySumAdapter(Context context, List<OutSourcePayDetailBean.CGWXFKSQDITEMBean> items) {
        this.context = context;
        this.fukuanjilu = items;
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
        // A recycled convertView already carries its ViewHolder tag, so only a new row pays for
        // inflation and the findViewById lookups.
        View view = null;
        ViewHolder holder = null;
        OutSourcePayDetailBean.CGWXFKSQDITEMBean item = fukuanjilu.get(position);
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with a null parent, so the row's own layout parameters are not resolved
            // against the ListView.
            view = View.inflate(context, R.layout.listview_outsource_pay_detail, null);
            holder.tv_project_code = (TextView) view.findViewById(R.id.tv_project_code);
            holder.tv_project_name = (TextView) view.findViewById(R.id.tv_project_name);
            holder.tv_depart = (TextView) view.findViewById(R.id.tv_depart);
            holder.tv_money = (TextView) view.findViewById(R.id.tv_money);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        holder.tv_project_code.setText(item.WX_ZXMBH);
        holder.tv_project_name.setText(item.WX_ZXMMC);
        holder.tv_money.setText(MoneyFormatUtil.formatMoney(item.WX_CBJE));
        holder.tv_depart.setText(item.WX_BM);
        return view;
    }

    class ViewHolder {
        TextView tv_project_code;
        TextView tv_project_name;
        TextView tv_depart;
        TextView tv_money;
    }
}
