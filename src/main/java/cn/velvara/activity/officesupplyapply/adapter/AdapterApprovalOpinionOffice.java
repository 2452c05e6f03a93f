/*
 * Binds each approval record of an office-supply request into a shared history row layout, reading
 * the approver name, state, date, opinion and role name from the entry. Binding happens only in
 * the position-aware convert. The position is also the key for getClickApprovalNameAccountId,
 * which overrides a base-class hook to turn a row back into an approver account id.
 */
package cn.velvara.activity.officesupplyapply.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.officesupplyapply.bean.OfficeSupplyApplyDetail;
import cn.velvara.im.MyIMUtils;
import cn.velvara.project.component.CommonAdapter;
import cn.velvara.project.component.ViewHolder;

import java.util.List;

/**
 * 办公用品申请的审批意见适配器：审批人（待办时可点击）、状态、时间、意见、科室
 */
public class AdapterApprovalOpinionOffice extends CommonAdapter<OfficeSupplyApplyDetail.AuditInfoListBean> {

    public AdapterApprovalOpinionOffice(Context context, List<OfficeSupplyApplyDetail.AuditInfoListBean> datas) {
        super(context, datas, R.layout.listview_history_dep_item_seal_management);
    }

    /**
     * Looks up the five text views, then hands each one and its matching entry field to an
     * inherited helper. The position is passed where a helper must relate the row to the list.
     */
    @Override
    public void convert(ViewHolder holder, OfficeSupplyApplyDetail.AuditInfoListBean entity, int position) {
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvApproveStatusName = holder.getView(R.id.tv_approveStatusName);
        TextView tvOpinion = holder.getView(R.id.tv_opinion);
        TextView tvCheckAtTime = holder.getView(R.id.tv_checkAtTime);
        TextView tvDepartment = holder.getView(R.id.tv_department);
        // The name view is registered with the row position before its text is set;
        // getClickApprovalNameAccountId later resolves that same position.
        dealClickedTextView(tvName, position);
        dealApprovalName(tvName, entity.getApprovalUsername());
        dealApprovalStatusName(tvApproveStatusName, entity.getApprovalState());
        dealApprovalDate(tvCheckAtTime, entity.getApprovalDate());
        dealApprovalOpinion(tvOpinion, entity.getApprovalOption());
        // The department view is filled from the entry's role name, not from any department field.
        dealApprovalDepartment(tvDepartment, entity.getRoleName());
        holder.dealSplitLineAndProgressBar(position);
    }

    /**
     * Does nothing, so a row is filled only when the three-argument overload is used.
     */
    @Override
    public void convert(ViewHolder holder, OfficeSupplyApplyDetail.AuditInfoListBean entity) {

    }

    @Override
    public String getClickApprovalNameAccountId(int position) {
        // Maps the position back to mDataList and runs the approver user code through
        // MyIMUtils.dealAccoutWithEmail, so the position must be within the current list.
        return MyIMUtils.dealAccoutWithEmail(mDataList.get(position).getApprovalUsercode());
    }
}
