/*
 * Renders approval records (ApprovalRecordListBean) through CommonAdapter helpers. Each row gets
 * the approver's name, state name, check time, opinion and role name, and split line and progress
 * bar handling that depends on the row position. getClickApprovalNameAccountId is overridden so
 * the base adapter can look up the approver's user code by row position.
 */
package cn.velvara.module.leaderInfo.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.module.leaderInfo.bean.LeadInfoDetailBean;
import cn.velvara.project.component.CommonAdapter;
import cn.velvara.project.component.ViewHolder;

import java.util.List;

public class LeaderOpinionAdapter extends CommonAdapter<LeadInfoDetailBean.ResultBean.ApprovalRecordListBean> {
    public LeaderOpinionAdapter(Context context, List<LeadInfoDetailBean.ResultBean.ApprovalRecordListBean> beanList, int layoutId) {
        super(context, beanList, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, LeadInfoDetailBean.ResultBean.ApprovalRecordListBean bean) {

    }

    @Override
    public void convert(ViewHolder holder, LeadInfoDetailBean.ResultBean.ApprovalRecordListBean leadInfoDetailBean, int position) {
        // Each view is fetched through the holder and cast to TextView, so these ids must refer to
        // TextViews in the layout passed to the constructor.
        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        TextView tv_approveStatusName = (TextView) holder.getView(R.id.tv_approveStatusName);
        TextView tv_opinion = (TextView) holder.getView(R.id.tv_opinion);
        TextView tv_checkAtTime = (TextView) holder.getView(R.id.tv_checkAtTime);
        TextView tv_department = (TextView) holder.getView(R.id.tv_department);

        // The name view is set up as clickable for this position before its approver name text is
        // filled.
        dealClickedTextView(tv_name, position);

        dealApprovalName(tv_name, leadInfoDetailBean.getV_CHECKBYUSERNAME());

        dealApprovalStatusName(tv_approveStatusName, leadInfoDetailBean.getV_CHECKSTATENAME());

        dealApprovalDate(tv_checkAtTime, leadInfoDetailBean.getV_CHECKATTIME());

        dealApprovalOpinion(tv_opinion, leadInfoDetailBean.getV_OPINION());

        dealApprovalDepartment(tv_department, leadInfoDetailBean.getV_ROLENAME());

        // The holder handles the split line and progress bar using only the position.
        holder.dealSplitLineAndProgressBar(position);
    }

    @Override
    public String getClickApprovalNameAccountId(int position) {
        // Reads from mDataList, the base adapter's list, so the position must be a valid index in
        // that list.
        LeadInfoDetailBean.ResultBean.ApprovalRecordListBean infoBean = mDataList.get(position);
        return infoBean.getV_CHECKBYUSERCODE();
    }
}
