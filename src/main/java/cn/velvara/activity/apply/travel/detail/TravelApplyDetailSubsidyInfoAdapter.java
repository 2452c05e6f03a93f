/*
 * Adapts the subsidy entries of a travel application's detail data into list rows, one row per
 * subsidy. Each row shows the recipient, the city, the subsidy standard, the formatted total
 * amount in the money colour, the number of days and a remark. getView reuses recycled rows
 * through a ViewHolder stored in the view tag, so the layout is searched for views only when a row
 * is first inflated.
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
 * 补助信息适配器
 */
public class TravelApplyDetailSubsidyInfoAdapter extends BaseCommonAdapter<BeanTravelApplyDetail.TravelJsonBean.SubsidiesBean> {
    public TravelApplyDetailSubsidyInfoAdapter(List<BeanTravelApplyDetail.TravelJsonBean.SubsidiesBean> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A fresh row and holder are created only when convertView is null; a recycled row's
        // holder is read back from its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_travel_apply_detail_subsidy_info, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The entry is taken by list position from the base adapter's mList; an index outside that
        // list throws.
        BeanTravelApplyDetail.TravelJsonBean.SubsidiesBean bean = mList.get(position);
        viewHolder.tvEmpName.setText(bean.getEmpName());
        viewHolder.tvCityName.setText(bean.getCityName());
        viewHolder.tvAllowName.setText(bean.getAllowName());
        // The colour is set again on each bind so that a reused row never keeps a different
        // colour.
        viewHolder.tvAllowAmount.setTextColor(viewGroup.getContext().getResources().getColor(R.color.common_money_color));
        viewHolder.tvAllowAmount.setText(MoneyFormatUtil.formatMoney(bean.getAllowAmount()));
        // The day count gets the suffix "天" through string concatenation, so 3 shows as "3天"; a
        // null count would show as "null天".
        viewHolder.tvAllowNum.setText(bean.getAllowNum()+"天");
        viewHolder.tvRemark.setText(bean.getRemark());

        return convertView;
    }

    /**
     * Static nested class that holds only the cached child views of one row.
     */
    static
    class ViewHolder {
        private View itemView;
        //补助信息补助人
        private TextView tvEmpName;
        //补助信息补助标准
        private TextView tvAllowName;
        //补助信息补助地点
        private TextView tvCityName;
        //补助信息补助天数
        private TextView tvAllowNum;
        //补助信息补助总金额
        private TextView tvAllowAmount;
        //补助信息备注
        private TextView tvRemark;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
            tvEmpName = itemView.findViewById(R.id.tvEmpName);
            tvAllowName = itemView.findViewById(R.id.tvAllowName);
            tvCityName = itemView.findViewById(R.id.tvCityName);
            tvAllowNum = itemView.findViewById(R.id.tvAllowNum);
            tvAllowAmount = itemView.findViewById(R.id.tvAllowAmount);
            tvRemark = itemView.findViewById(R.id.tvRemark);
        }
    }
}
