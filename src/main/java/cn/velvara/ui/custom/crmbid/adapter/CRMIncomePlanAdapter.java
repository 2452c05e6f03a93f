/*
 * Shows income plan rows of line number, description, ratio, income amount, planned date and
 * remark. getView takes the entity at each position and binds it into a recycled or newly inflated
 * row. The amount passes through MoneyFormatUtil and the date string through DateUtils before
 * display; the other fields are shown as the entity holds them.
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
import cn.velvara.util.DateUtils;
import cn.velvara.util.MoneyFormatUtil;

import java.util.List;

public class CRMIncomePlanAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    private List<BidNewDetailEntity.CRMIncomePlanEntity> datas = null;

    public CRMIncomePlanAdapter(Context context, List<BidNewDetailEntity.CRMIncomePlanEntity> datas) {
        this.inflater = LayoutInflater.from(context);
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself; the entity can be reached only through the held list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BidNewDetailEntity.CRMIncomePlanEntity entity = datas.get(position);
        ViewHolder holder;
        // The six label lookups run once per inflated row and are cached in the tag, so reused
        // rows skip repeated findViewById calls.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listview_bid_plan_item, parent, false);
            holder = new ViewHolder();
            holder.tv_line_number = (TextView) convertView.findViewById(R.id.tv_line_number);
            holder.tv_describe = (TextView) convertView.findViewById(R.id.tv_describe);
            holder.tv_scale = (TextView) convertView.findViewById(R.id.tv_scale);
            holder.tv_amount_of_money = (TextView) convertView.findViewById(R.id.tv_amount_of_money);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tv_remarks = (TextView) convertView.findViewById(R.id.tv_remarks);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Concatenating an empty string makes the order number text, so setText does not treat a
        // numeric value as a resource id.
        holder.tv_line_number.setText(entity.getOrderNo() + "");
        holder.tv_describe.setText(entity.getSpecificDescription());
        holder.tv_scale.setText(entity.getBl());
        holder.tv_amount_of_money.setText(MoneyFormatUtil.formatMoney(entity.getIncomeAmount()));
        // The raw plan time string goes through DateUtils.strToDateForm, and its result is what
        // the row shows.
        holder.tv_time.setText(DateUtils.strToDateForm(entity.getSrjhTime()));
        holder.tv_remarks.setText(entity.getNote());
        return convertView;
    }

    private class ViewHolder {
        public TextView tv_line_number = null;
        public TextView tv_describe = null;
        public TextView tv_scale = null;
        public TextView tv_amount_of_money = null;
        public TextView tv_time = null;
        public TextView tv_remarks = null;
    }
}
