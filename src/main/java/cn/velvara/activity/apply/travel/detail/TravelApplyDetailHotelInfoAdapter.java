/*
 * Binds each accommodation entry of a travel application to one row of the hotels ListView,
 * reading rows from the inherited mList by position. Rows are recycled through the ViewHolder kept
 * in each view's tag. Each bind rewrites all seven fields and derives three display strings: a
 * hyphen-joined date range, a night count with a 天 suffix, and a formatted, coloured amount.
 */
package cn.velvara.activity.apply.travel.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.apply.travel.bean.BeanTravelApplyDetail;
import cn.velvara.project.component.BaseCommonAdapter;
import cn.velvara.util.MoneyFormatUtil;

import java.util.List;

/**
 * Desc:差旅申请单-酒店信息Adapter
 */

public class TravelApplyDetailHotelInfoAdapter extends BaseCommonAdapter<BeanTravelApplyDetail.TravelJsonBean.AccommsBean> {


    public TravelApplyDetailHotelInfoAdapter(List<BeanTravelApplyDetail.TravelJsonBean.AccommsBean> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // When no row is offered for reuse, one is inflated and its holder is stored in the tag.
        // Otherwise the stored holder is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_travel_apply_detail_hotel_info,
                    null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        BeanTravelApplyDetail.TravelJsonBean.AccommsBean accommsBean = mList.get(position);
        holder.tvEmpName.setText(accommsBean.getEmpName());
        // Start and end dates are shown as received, joined by a hyphen, so B and E show as B-E.
        holder.tvDate.setText(accommsBean.getBegDate() + "-" + accommsBean.getEndDate());
        holder.tvCityName.setText(accommsBean.getCityName());
        // The count gets a 天 suffix, so 3 shows as 3天.
        holder.tvHotelNum.setText(accommsBean.getHotelNum() + "天");
        // The money colour is applied on every bind, from the parent's resources.
        holder.tvHotelAmount.setTextColor(parent.getContext().getResources().getColor(R.color.common_money_color));
        // The amount goes through MoneyFormatUtil with no unit appended.
        holder.tvHotelAmount.setText(MoneyFormatUtil.formatMoney(accommsBean.getHotelAmount()));
        holder.tvExtReason.setText(accommsBean.getExtReason());
        holder.tvRemark.setText(accommsBean.getRemark());
        return convertView;
    }


    /**
     * Caches the row's seven text views, looked up once when the row is inflated.
     */
    static class ViewHolder {
        private View itemView;
        private TextView tvEmpName;
        private TextView tvDate;
        private TextView tvCityName;
        private TextView tvHotelNum;
        private TextView tvHotelAmount;
        private TextView tvExtReason;
        private TextView tvRemark;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
            this.tvEmpName = (TextView) itemView.findViewById(R.id.tvEmpName);
            this.tvDate = (TextView) itemView.findViewById(R.id.tvDate);
            this.tvCityName = (TextView) itemView.findViewById(R.id.tvCityName);
            this.tvHotelNum = (TextView) itemView.findViewById(R.id.tvHotelNum);
            this.tvHotelAmount = (TextView) itemView.findViewById(R.id.tvHotelAmount);
            this.tvExtReason = (TextView) itemView.findViewById(R.id.tvExtReason);
            this.tvRemark = (TextView) itemView.findViewById(R.id.tvRemark);
        }
    }
}
