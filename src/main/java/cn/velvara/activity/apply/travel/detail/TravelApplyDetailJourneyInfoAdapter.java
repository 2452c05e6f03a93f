/*
 * Adapts a list of journey entries from a travel application's detail data into list rows, one row
 * per entry. Each row shows the traveller, the date range, the origin and destination, the
 * transport name, the journey cost, the reason for exceeding the standard and a remark. getView
 * inflates a row only when no recycled view is supplied, and it keeps the looked-up views in a
 * ViewHolder stored as the row's tag. Later binds reuse those views instead of searching the
 * layout again.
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
 * 行程信息适配器
 */
public class TravelApplyDetailJourneyInfoAdapter extends BaseCommonAdapter<BeanTravelApplyDetail.TravelJsonBean.JourneysBean> {
    public TravelApplyDetailJourneyInfoAdapter(List<BeanTravelApplyDetail.TravelJsonBean.JourneysBean> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null convertView means no row can be recycled, so a new one is built and its holder
        // attached; otherwise the holder saved in the tag is reused, which relies on every row of
        // this adapter having been created by this branch.
        if (convertView == null) {
            convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_travel_apply_detail_journey_info, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // mList is not declared here and comes from BaseCommonAdapter; a position outside its
        // range throws.
        BeanTravelApplyDetail.TravelJsonBean.JourneysBean bean = mList.get(position);
        viewHolder.tvEmpName.setText(bean.getEmpName());
        // String concatenation shows a null part as the text "null", so begin "A" and end "B" give
        // "A-B", and a missing end gives "A-null".
        viewHolder.tvDate.setText(bean.getBegDate()+"-"+bean.getEndDate());
        viewHolder.tvJourney.setText(bean.getOriginName() + "-" + bean.getDestinName());
        viewHolder.tvTrafName.setText(bean.getTrafName());
        // The colour is set on every bind, so a recycled row always shows the money colour.
        viewHolder.tvJourneyAmount.setTextColor(viewGroup.getContext().getResources().getColor(R.color.common_money_color));
        viewHolder.tvJourneyAmount.setText(MoneyFormatUtil.formatMoney(bean.getJourAmount()));
        viewHolder.tvExtReason.setText(bean.getExtReason());
        viewHolder.tvRemark.setText(bean.getRemark());

        return convertView;
    }

    /**
     * Static, so the holder keeps no reference to the adapter and only caches the row's child
     * views.
     */
    static
    class ViewHolder {
        private View itemView;
        //行邮明细人员
        private TextView tvEmpName;
        //行邮明细日期
        private TextView tvDate;
        //行邮明细行程
        private TextView tvJourney;
        //行邮明细交通名称
        private TextView tvTrafName;
        //行邮明细交通费
        private TextView tvJourneyAmount;
        //超标原因
        private TextView tvExtReason;
        //备注
        private TextView tvRemark;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
            tvEmpName = itemView.findViewById(R.id.tvEmpName);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvJourney = itemView.findViewById(R.id.tvJourney);
            tvTrafName = itemView.findViewById(R.id.tvTrafName);
            tvJourneyAmount = itemView.findViewById(R.id.tvJourneyAmount);
            tvExtReason = itemView.findViewById(R.id.tvExtReason);
            tvRemark = itemView.findViewById(R.id.tvRemark);
        }
    }
}
