/*
 * Binds approval history records into rows showing approver name, result, opinion and date. The
 * name view of each row is handed to the base class's click handling together with the row
 * position, and getClickApprovalNameAccountId resolves that position back to the record's approver
 * user code.
 */
package cn.velvara.ui.business.receivedocmanage.fragment.writing.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.project.component.CommonAdapter;
import cn.velvara.project.component.ViewHolder;
import cn.velvara.ui.business.receivedocmanage.fragment.writing.bean.WritingDetailBean;

import java.util.List;

public class OpinionAdapter extends CommonAdapter<WritingDetailBean.ResultBean.DetailBean.ApproveRecordsBean> {

    public OpinionAdapter(Context context, List<WritingDetailBean.ResultBean.DetailBean.ApproveRecordsBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    /**
     * Left empty; all binding is done in the overload below that also receives the row position.
     */
    @Override
    public void convert(ViewHolder holder, WritingDetailBean.ResultBean.DetailBean.ApproveRecordsBean bean) {

    }

    @Override
    public void convert(ViewHolder mViewHolder, WritingDetailBean.ResultBean.DetailBean.ApproveRecordsBean bean, int position) {
        TextView mNameTv = mViewHolder.getView(R.id.tv_history_name);
        TextView mStatusTv = mViewHolder.getView(R.id.tv_history_status);
        TextView mOptionTv = mViewHolder.getView(R.id.tv_history_option);
        TextView mDateTv = mViewHolder.getView(R.id.tv_history_date);
        // Wired before the texts are set, using the position so a click on the name can later be
        // resolved through getClickApprovalNameAccountId.
        dealClickedTextView(mNameTv, position);

        mNameTv.setText(bean.getApprovalUserName());
        mStatusTv.setText(bean.getApproveResult());
        mOptionTv.setText(bean.getApproveOpinion());
        mDateTv.setText(bean.getApproveDate());
    }

    @Override
    public String getClickApprovalNameAccountId(int position) {
        return mDataList.get(position).getApprovalUserCode();
    }
}
