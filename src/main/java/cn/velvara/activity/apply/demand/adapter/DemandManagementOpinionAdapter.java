/*
 * Binds the approval opinion entries of a demand detail to list rows through CommonAdapter. The
 * position-aware convert fills name, state, date, opinion and department through the base class's
 * helper methods. It then lets the holder handle the split line and progress bar for that
 * position. This class puts all of its binding in that overload and leaves the two-argument
 * convert empty.
 */
package cn.velvara.activity.apply.demand.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.apply.demand.bean.BeanDemandManagementDetail;
import cn.velvara.im.MyIMUtils;
import cn.velvara.project.component.CommonAdapter;
import cn.velvara.project.component.ViewHolder;

import java.util.List;

/**
 * Describe: 审批意见适配器
 */
public class DemandManagementOpinionAdapter extends CommonAdapter<BeanDemandManagementDetail.AuditInfoListBean> {

    public DemandManagementOpinionAdapter(Context context, List<BeanDemandManagementDetail.AuditInfoListBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, BeanDemandManagementDetail.AuditInfoListBean entity, int position) {
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvApproveStatusName = holder.getView(R.id.tv_approveStatusName);
        TextView tvOpinion = holder.getView(R.id.tv_opinion);
        TextView tvCheckAtTime = holder.getView(R.id.tv_checkAtTime);
        TextView tvDepartment = holder.getView(R.id.tv_department);
        // 这里需要处理点击事件
        dealClickedTextView(tvName, position);
        // 姓名
        dealApprovalName(tvName, entity.getApprovalUsername());
        // 审批状态
        dealApprovalStatusName(tvApproveStatusName, entity.getApprovalState());
        // 审核时间
        dealApprovalDate(tvCheckAtTime, entity.getApprovalDate());
        // 审核意见
        dealApprovalOpinion(tvOpinion, entity.getApprovalOption());
        // 审核科室
        dealApprovalDepartment(tvDepartment, entity.getRoleName());
        // 处理分割线和进度条的显示问题
        holder.dealSplitLineAndProgressBar(position);
    }

    @Override
    public void convert(ViewHolder holder, BeanDemandManagementDetail.AuditInfoListBean entity) {

    }

    /**
     * Turns the approver's user code at this position into an account id with
     * MyIMUtils.dealAccoutWithEmail. It reads mDataList by position, so the position must be
     * within the list.
     */
    @Override
    public String getClickApprovalNameAccountId(int position) {
        return MyIMUtils.dealAccoutWithEmail(mDataList.get(position).getApprovalUsercode());
    }
}
