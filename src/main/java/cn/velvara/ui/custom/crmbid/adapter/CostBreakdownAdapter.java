/*
 * Shows cost breakdown rows from project assessment entries: line number, breakdown item, amount,
 * the getJtmsl value and remark. Entities come from the list given at construction, held by
 * reference, one per position. getView recycles rows through a ViewHolder kept in each row's tag
 * and formats only the amount through MoneyFormatUtil.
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

public class CostBreakdownAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    private List<BidNewDetailEntity.CRMProjectAssessmentEntity> datas = null;

    public CostBreakdownAdapter(Context context, List<BidNewDetailEntity.CRMProjectAssessmentEntity> datas) {
        this.inflater = LayoutInflater.from(context);
        this.datas = datas;
    }

    @Override
    public int getCount() {
        // The row count comes from the held list on each call, so the list must not be null.
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the entry.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BidNewDetailEntity.CRMProjectAssessmentEntity entity = datas.get(position);
        ViewHolder holder;
        // Fresh rows are inflated with the parent for layout params but left unattached, since the
        // list attaches them itself; recycled rows reuse the holder from their tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listview_cost_breakdown_item, parent, false);
            holder = new ViewHolder();
            holder.tv_line_number = (TextView) convertView.findViewById(R.id.tv_line_number);
            holder.tv_cost_breakdown = (TextView) convertView.findViewById(R.id.tv_cost_breakdown);
            holder.tv_amount_of_money = (TextView) convertView.findViewById(R.id.tv_amount_of_money);
            holder.tv_Specific = (TextView) convertView.findViewById(R.id.tv_Specific);
            holder.tv_remarks = (TextView) convertView.findViewById(R.id.tv_remarks);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The empty-string concatenation turns the order number into text; an int passed alone to
        // setText would be read as a resource id.
        holder.tv_line_number.setText(entity.getOrderNo() + "");
        holder.tv_cost_breakdown.setText(entity.getContractEstimates());
        holder.tv_amount_of_money.setText(MoneyFormatUtil.formatMoney(entity.getCostMaterial()));
        holder.tv_Specific.setText(entity.getJtmsl());
        holder.tv_remarks.setText(entity.getNote());
        return convertView;
    }

    private class ViewHolder {
        public TextView tv_line_number = null;
        public TextView tv_cost_breakdown = null;
        public TextView tv_amount_of_money = null;
        public TextView tv_Specific = null;
        public TextView tv_remarks = null;

    }
}
