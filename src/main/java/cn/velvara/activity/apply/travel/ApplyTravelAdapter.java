/*
 * Binds travel application records to rows through a getView-based adapter built on AdapterHome,
 * reusing recycled row views via a ViewHolder stored as each view's tag. Each row gets its texts
 * filled, a numeric ApplyState mapped to a coloured status badge, and an order-ticket button whose
 * visibility depends on that state and the urgent flag. Button clicks come back to this adapter,
 * which reads the row position from the button's tag and forwards it to the
 * MyItemOrderTicketClickListener the caller set.
 */
package cn.velvara.activity.apply.travel;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import cn.velvara.R;
import cn.velvara.activity.apply.travel.bean.BeanTravelApplyList;
import cn.velvara.adapter.AdapterHome;
import cn.velvara.base.MyApplication;
import cn.velvara.util.MoneyFormatUtil;

import java.util.List;

/**
 * 差旅申请列表的适配器
 */
public class ApplyTravelAdapter extends AdapterHome<BeanTravelApplyList.ListBean> implements View.OnClickListener {
    /**
     * 预定机票按钮点击事件
     */
    private MyItemOrderTicketClickListener orderTicketClickListener;

    /**
     * The list goes to AdapterHome and is read back as mData in getView.
     */
    public ApplyTravelAdapter(List<BeanTravelApplyList.ListBean> mData) {
        super(mData);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apply_travel_list, null);
            // The click listener is attached only here, once per inflated row, while the button's
            // tag is rewritten with the current position on every bind. A recycled row therefore
            // reports its latest position, not the one it was created for.
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
            // 设置item里面按钮的点击事件
            holder.btnOrderTicket.setOnClickListener(this);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BeanTravelApplyList.ListBean travelBean = mData.get(position);
        // The table-mode container is always hidden and the card always shown, so every row
        // renders in list mode even though the table headers below are still filled.
        holder.llLayoutContainer.setVisibility(View.GONE);
        // 设置表格模式时的标题
        holder.tv_travel_name.setText("姓名");
        holder.tv_travel_state.setText("状态");
        holder.tv_travel_time.setText("提交时间");
        // 显示列表时的布局
        holder.cardViewLayoutContainer.setVisibility(View.VISIBLE);
        // 差旅类型
        holder.tvTravelType.setText(travelBean.getApplyTypeName());
        // 申请部门
        holder.tvDepartment.setText(travelBean.getApplyOrgSfname());
        // 出差城市
        holder.tvTravelCity.setText(travelBean.getCityName());
        // 差旅费用
        String currencyAmount = MoneyFormatUtil.formatMoney(travelBean.getBcurrcyAmount()) + "元";
        // Whatever formatMoney returns gets the 元 suffix appended. The result goes into
        // tvTravelDays, which the holder's field comment labels as the fee.
        holder.tvTravelDays.setText(currencyAmount);
        // 出差起止日期
        String formatDate = travelBean.getStartDate() + "-" + travelBean.getEndDate();
        // Start and end are joined with a plain hyphen and not parsed, so a null end date appears
        // as the text null after the hyphen.
        holder.tvTravelDate.setText(formatDate);
        // 申请日期
        String applyDate = travelBean.getApplyDate();
        holder.tvApplyDate.setText(applyDate);
        // 差旅事由
        holder.tvRemark.setText(travelBean.getRemark());
        // 流程进度状态
        Resources resources = MyApplication.getContext().getResources();
        // ApplyState is a String parsed on every bind. A null or non-numeric value throws
        // NumberFormatException, and getView does not catch it.
        int state = Integer.parseInt(travelBean.getApplyState());
        // Codes 3, 4, 701, 1 and 2 each set text, colours and visibility, with 4 and 701 sharing
        // the pass style. Each branch sets VISIBLE again because a recycled view may arrive hidden
        // by the final else, which hides the badge for any other code, such as 0 or 5.
        if (state == 3) {
            holder.tvTravelState.setText("不通过");
            holder.tvTravelState.setTextColor(resources.getColor(R.color.apply_ask_for_leave_reject));
            holder.tvTravelState.setBackground(resources.getDrawable(R.drawable.bg_apply_ask_for_leave_reject));
            holder.tvTravelState.setVisibility(View.VISIBLE);
        } else if (state == 4) {
            holder.tvTravelState.setText("已批准");
            holder.tvTravelState.setTextColor(resources.getColor(R.color.apply_ask_for_leave_pass));
            holder.tvTravelState.setBackground(resources.getDrawable(R.drawable.bg_apply_ask_for_leave_pass));
            holder.tvTravelState.setVisibility(View.VISIBLE);
        } else if (state == 701) {
            holder.tvTravelState.setText("已完结");
            holder.tvTravelState.setTextColor(resources.getColor(R.color.apply_ask_for_leave_pass));
            holder.tvTravelState.setBackground(resources.getDrawable(R.drawable.bg_apply_ask_for_leave_pass));
            holder.tvTravelState.setVisibility(View.VISIBLE);
        } else if (state == 1) {
            holder.tvTravelState.setText("已保存");
            holder.tvTravelState.setTextColor(resources.getColor(R.color.apply_ask_for_leave_save));
            holder.tvTravelState.setBackground(resources.getDrawable(R.drawable.bg_apply_ask_for_leave_save));
            holder.tvTravelState.setVisibility(View.VISIBLE);
        } else if (state == 2) {
            holder.tvTravelState.setText("审批中");
            holder.tvTravelState.setTextColor(resources.getColor(R.color.apply_ask_for_leave_approving));
            holder.tvTravelState.setBackground(resources.getDrawable(R.drawable.bg_apply_ask_for_leave_approving));
            holder.tvTravelState.setVisibility(View.VISIBLE);
        } else {
            holder.tvTravelState.setVisibility(View.GONE);
        }
        // 预定按钮的显示（紧急差旅时:审批中或已批准时都能够显示预定按钮，但是普通差旅时就只有在已批准时显示）
        boolean urgent = TextUtils.equals(travelBean.getUrgentProcess(), "1");
        // The condition reduces to state 4, or state 2 with an urgent flag of exactly "1". For
        // example, urgent "1" with state 2 shows the button, the same state with flag "0" or null
        // does not, and state 4 shows it either way.
        if ((urgent && (state == 2 || state == 4)) || (!urgent && state == 4)) {
            holder.btnOrderTicket.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the button's space, so rows with and without the
            // button keep the same layout.
            holder.btnOrderTicket.setVisibility(View.INVISIBLE);
        }
        // 设置按钮的位置
        holder.btnOrderTicket.setTag(position);
        return convertView;
    }

    @Override
    public void onClick(View v) {
        // Only the order-ticket button has this adapter as its listener. Its tag holds the Integer
        // set in getView, which is unboxed for the callback. With no listener set, the click does
        // nothing.
        switch (v.getId()) {
            case R.id.btnOrderTicket:
                if (orderTicketClickListener != null) {
                    orderTicketClickListener.onItemOrderTicketClick(v, (Integer) v.getTag());
                }
                break;
        }
    }

    /**
     * Built once per inflated row and kept as that view's tag, so findViewById runs only when a
     * row is created.
     */
    static class ViewHolder {
        private LinearLayout llLayoutContainer;// 表格模式的容器
        /**
         * 表格模式的标题文字
         */
        private TextView tv_travel_name, tv_travel_state, tv_travel_time;
        private CardView cardViewLayoutContainer;// 列表模式的容器
        /**
         * 类型（紧急差旅或普通差旅）
         */
        private TextView tvTravelType;
        /**
         * 出差城市
         */
        private TextView tvTravelCity;
        /**
         * 申请部门
         */
        private TextView tvDepartment;
        /**
         * 出差起止日期
         */
        private TextView tvTravelDate;
        /**
         * 差旅费用
         */
        private TextView tvTravelDays;
        /**
         * 差旅进度状态
         */
        private TextView tvTravelState;
        /**
         * 差旅事由
         */
        private TextView tvRemark;
        /**
         * 申请日期
         */
        private TextView tvApplyDate;
        /**
         * 预定机票按钮
         */
        private Button btnOrderTicket;

        /**
         * Every id looked up here must exist in item_apply_travel_list. findViewById returns null
         * for a missing id, and getView would then throw when it touches that field.
         */
        public ViewHolder(View itemView) {
            // 列表模式的容器
            cardViewLayoutContainer = itemView.findViewById(R.id.cardViewLayoutContainer);
            // 类型（紧急差旅或普通差旅）
            tvTravelType = itemView.findViewById(R.id.tvTravelType);
            // 出差城市
            tvTravelCity = itemView.findViewById(R.id.tvTravelCity);
            // 申请部门
            tvDepartment = itemView.findViewById(R.id.tvDepartment);
            // 出差起止日期
            tvTravelDate = itemView.findViewById(R.id.tvTravelDate);
            // 差旅费用
            tvTravelDays = itemView.findViewById(R.id.tvTravelDays);
            // 差旅进度状态
            tvTravelState = itemView.findViewById(R.id.tvTravelState);
            // 差旅事由
            tvRemark = itemView.findViewById(R.id.tvRemark);
            // 申请日期
            tvApplyDate = itemView.findViewById(R.id.tvApplyDate);
            // 表格视图的容器
            llLayoutContainer = itemView.findViewById(R.id.llLayoutContainer);
            // 表格视图中的标题栏
            tv_travel_name = itemView.findViewById(R.id.tv_travel_name);
            tv_travel_state = itemView.findViewById(R.id.tv_travel_state);
            tv_travel_time = itemView.findViewById(R.id.tv_travel_time);
            // 预定机票按钮
            btnOrderTicket = itemView.findViewById(R.id.btnOrderTicket);
        }
    }

    // ######################################预定机票点击事件封装部分#############################################################

    /**
     * 预定机票按钮点击事件的接口
     */
    public interface MyItemOrderTicketClickListener {
        /**
         * position is the index into the adapter's list that the button's row was last bound to.
         */
        void onItemOrderTicketClick(View v, int position);
    }

    /**
     * 给预定机票按钮设置点击事件
     *
     * @param orderTicketClickListener
     */
    public void setOrderTicketClickListener(MyItemOrderTicketClickListener orderTicketClickListener) {
        // The field is read at click time, so setting or replacing the listener takes effect
        // without rebinding rows, and passing null makes the button do nothing.
        this.orderTicketClickListener = orderTicketClickListener;
    }
}
