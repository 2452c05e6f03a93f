/*
 * Binds department sign records into four columns: department name, sign date, signer name and
 * opinion. The department name view gets the base class's click handling by position, and
 * getClickApprovalNameAccountId returns the signer's user code for that position.
 */
package cn.velvara.ui.business.receivedocmanage.fragment.writing.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.project.component.CommonAdapter;
import cn.velvara.project.component.ViewHolder;
import cn.velvara.ui.business.receivedocmanage.fragment.writing.bean.WritingDetailBean;

import java.util.List;

public class USAdapter extends CommonAdapter<WritingDetailBean.ResultBean.DetailBean.SignDeptInfoBean> {

    public USAdapter(Context context, List<WritingDetailBean.ResultBean.DetailBean.SignDeptInfoBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    /**
     * Intentionally empty; binding happens in the position-aware overload.
     */
    @Override
    public void convert(ViewHolder holder, WritingDetailBean.ResultBean.DetailBean.SignDeptInfoBean bean) {

    }

    @Override
    public void convert(ViewHolder mViewHolder, WritingDetailBean.ResultBean.DetailBean.SignDeptInfoBean bean, int position) {
        TextView mTvDepartmentName = mViewHolder.getView(R.id.mTvOne);
        TextView mTvSigningTime = mViewHolder.getView(R.id.mTvTwo);
        TextView mTvSignatory = mViewHolder.getView(R.id.mTvThree);
        TextView mTvSignatureOpinion = mViewHolder.getView(R.id.mTvFour);
        // The department name is the clickable column here, but the id it resolves to is the
        // approver user code, not a department code.
        dealClickedTextView(mTvDepartmentName, position);

        mTvDepartmentName.setText(bean.getApproveDeptName());
        mTvSigningTime.setText(bean.getApproveDate());
        mTvSignatory.setText(bean.getApprovalUserName());
        mTvSignatureOpinion.setText(bean.getApproveOpinion());
    }

    @Override
    public String getClickApprovalNameAccountId(int position) {
        return mDataList.get(position).getApprovalUserCode();
    }
}
