/*
 * Binds WaitBean records to rows showing fee type, employee, reimbursement code, formatted total
 * and department. The list is handed to BasicAdapter, and getView reads rows through the inherited
 * list field. A row is inflated from fragment_done_item_new only when no recycled view arrives,
 * and its TextViews live in a ViewHolder tag.
 */
package cn.velvara.ui.business.reimbursement.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.BasicAdapter;
import cn.velvara.ui.business.reimbursement.modle.WaitBean;
import cn.velvara.util.MoneyFormatUtil;

import java.util.ArrayList;

/**
 * 已办适配器
 */
public class DoneAdapter extends BasicAdapter<WaitBean> {

    /**
     * Used only to inflate rows in getView.
     */
    private Context context;

    public DoneAdapter(ArrayList<WaitBean> list, Context context) {
        super(list);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        View view;
        if (convertView == null) {
            holder = new ViewHolder();
            view = View.inflate(context, R.layout.fragment_done_item_new, null);
            holder.tv_wait_applynumber = (TextView) view.findViewById(R.id.tv_wait_applynumber);
            holder.tv_wait_name = (TextView) view.findViewById(R.id.tv_wait_name);
            holder.tv_wait_money = (TextView) view.findViewById(R.id.tv_wait_money);
            holder.tv_wait_type = (TextView) view.findViewById(R.id.tv_wait_type);
            holder.tv_wait_depart = (TextView) view.findViewById(R.id.tv_wait_depart);
            holder.tv_yuan = (TextView) view.findViewById(R.id.tv_yuan);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        holder.tv_wait_type.setText(list.get(position).getFeeTypeName());
        holder.tv_wait_name.setText(list.get(position).getEmployeeName());
        holder.tv_wait_applynumber.setText(list.get(position).getReimburseCode());
        // formatMoney's output decides both the amount text and whether the unit label shows.
        String mystring = MoneyFormatUtil.formatMoney(list.get(position).getTotal());
        holder.tv_wait_money.setText(mystring);
        // The unit label is hidden when formatting yields an empty string. INVISIBLE keeps its
        // space, so the row layout does not shift. VISIBLE is set back explicitly because a
        // recycled row may have been hidden.
        if ("".equals(mystring)) {
            holder.tv_yuan.setVisibility(View.INVISIBLE);
        } else {
            holder.tv_yuan.setVisibility(View.VISIBLE);
        }
        holder.tv_wait_depart.setText(list.get(position).getEmpDepartName());

        return view;
    }

    static class ViewHolder {
        TextView tv_wait_applynumber;//报销单号
        TextView tv_wait_name;// 姓名
        TextView tv_wait_depart;// 部门
        TextView tv_wait_money;// 金额
        TextView tv_yuan; //元
        TextView tv_wait_type;// 费用类型
    }
}
