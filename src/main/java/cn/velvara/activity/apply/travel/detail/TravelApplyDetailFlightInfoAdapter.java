/*
 * Binds each flight ticket of a travel application to one row of the flights ListView, reading
 * rows from the inherited mList by position. A row is inflated only when none is offered for
 * reuse, and its ViewHolder is kept in the view's tag for later binds.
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

import java.util.List;

/**
 * Desc:差旅申请单-机票信息Adapter
 */

public class TravelApplyDetailFlightInfoAdapter extends BaseCommonAdapter<BeanTravelApplyDetail.TravelJsonBean.TicketsBean> {
    public TravelApplyDetailFlightInfoAdapter(List<BeanTravelApplyDetail.TravelJsonBean.TicketsBean> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // There is no recycled row, so one is inflated and its holder is cached in the tag.
            // Otherwise the holder comes back from the tag.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_travel_apply_detail_flight_info, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        BeanTravelApplyDetail.TravelJsonBean.TicketsBean ticketsBean = mList.get(position);

        holder.tvFlightNum.setText(ticketsBean.getFlightNum());
        // The flight date is shown as received, unlike the base section's dates, which pass
        // through formatDate.
        holder.tvFlightDate.setText(ticketsBean.getFlightDate());
        // Origin and destination names are joined by a hyphen, so A and B show as A-B.
        holder.tvJourney.setText(ticketsBean.getOriginName() + "-" + ticketsBean.getDestinName());
        holder.tvTrafName.setText(ticketsBean.getTrafName());
        holder.tvRemark.setText(ticketsBean.getRemark());
        return convertView;
    }


    /**
     * Caches the row's five text views, found once per inflated row.
     */
    static class ViewHolder {
        private View itemView;
        private TextView tvFlightNum;
        private TextView tvFlightDate;
        private TextView tvJourney;
        private TextView tvTrafName;
        private TextView tvRemark;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
            this.tvFlightNum = (TextView) itemView.findViewById(R.id.tvFlightNum);
            this.tvFlightDate = (TextView) itemView.findViewById(R.id.tvFlightDate);
            this.tvJourney = (TextView) itemView.findViewById(R.id.tvJourney);
            this.tvTrafName = (TextView) itemView.findViewById(R.id.tvTrafName);
            this.tvRemark = (TextView) itemView.findViewById(R.id.tvRemark);
        }
    }
}
