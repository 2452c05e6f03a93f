/*
 * Binds approval history records to list rows, showing who acted, the status, the time and the
 * opinion text. The position-aware convert passes each field to helpers inherited from
 * CommonAdapter. It then hands the position to the ViewHolder's split-line and progress-bar
 * helper.
 */
package cn.velvara.activity.okr.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.okr.bean.BeanGetOKRApprovalDetail;
import cn.velvara.project.component.CommonAdapter;
import cn.velvara.project.component.ViewHolder;

import java.util.List;

public class OKRApprovalOpinionAdapter extends CommonAdapter<BeanGetOKRApprovalDetail.HistoryRecordListBean> {
    public OKRApprovalOpinionAdapter(Context context, List<BeanGetOKRApprovalDetail.HistoryRecordListBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, BeanGetOKRApprovalDetail.HistoryRecordListBean bean) {

    }

    @Override
    public void convert(ViewHolder holder, BeanGetOKRApprovalDetail.HistoryRecordListBean bean, final int position) {
        TextView tvApprovalName = (TextView) holder.getView(R.id.tv_name);//操作人姓名
        TextView tv_approveStatusName = (TextView) holder.getView(R.id.tv_approveStatusName);//操作状态名称
        TextView tv_opinion = (TextView) holder.getView(R.id.tv_opinion);//意见
        TextView tv_approvalTime = (TextView) holder.getView(R.id.tv_checkAtTime);//审批时间
        TextView tv_department = (TextView) holder.getView(R.id.tv_department);//所属部门

        // The name view is handed to the clicked-name helper together with the row position before
        // its text is set.
        dealClickedTextView(tvApprovalName, position);
        dealApprovalName(tvApprovalName, bean.getUserName());
        dealApprovalStatusName(tv_approveStatusName, bean.getStatus());
        // The displayed time comes from the record's modified time.
        dealApprovalDate(tv_approvalTime, bean.getTimeModified());
        // The opinion shown is the record's content field.
        dealApprovalOpinion(tv_opinion, bean.getContent());
        holder.dealSplitLineAndProgressBar(position);
    }

    /**
     * Returns the same empty account id for every position.
     */
    @Override
    public String getClickApprovalNameAccountId(int position) {
        return "";
    }
}
