/*
 * Binds each approval step of a travel application to one row of the approvals ListView, reading
 * rows from the inherited mList by position. Rows are recycled: a row is inflated only when
 * convertView is null, and its ViewHolder rides in the view's tag so later binds skip the view
 * lookups.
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
 * Desc:差旅申请单-审批信息Adapter
 */

public class TravelApplyDetailApprovalInfoAdapter extends BaseCommonAdapter<BeanTravelApplyDetail.ApprovesBean> {

    public TravelApplyDetailApprovalInfoAdapter(List<BeanTravelApplyDetail.ApprovesBean> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to recycle, so one is inflated and its holder
        // is cached in the tag. Otherwise the cached holder is fetched back.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_travel_apply_detail_approval_info, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BeanTravelApplyDetail.ApprovesBean approvesBean = mList.get(position);
        // All five fields are set on every bind, so a recycled row never keeps text from the step
        // it showed before. Values are shown as received, with no formatting.
        holder.tvExecName.setText(approvesBean.getExecName());
        holder.tvEmpName.setText(approvesBean.getEmpName());
        holder.tvOperationRusult.setText(approvesBean.getOperationRusult());
        holder.tvOperationOppinion.setText(approvesBean.getOperationOppinion());
        holder.tvOperationTime.setText(approvesBean.getOperationTime());
        return convertView;
    }


    /**
     * Caches the row's text views, looked up once when the row is inflated.
     */
    static class ViewHolder {
        private View itemView;
        private TextView tvExecName;
        private TextView tvEmpName;
        private TextView tvOperationRusult;
        private TextView tvOperationOppinion;
        private TextView tvOperationTime;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
            this.tvExecName = (TextView) itemView.findViewById(R.id.tvExecName);
            this.tvEmpName = (TextView) itemView.findViewById(R.id.tvEmpName);
            this.tvOperationRusult = (TextView) itemView.findViewById(R.id.tvOperationRusult);
            this.tvOperationOppinion = (TextView) itemView.findViewById(R.id.tvOperationOppinion);
            this.tvOperationTime = (TextView) itemView.findViewById(R.id.tvOperationTime);
        }
    }
}
