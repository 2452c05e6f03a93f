/*
 * Binds department proofread records into a four-column row layout, filling approver name, date
 * and opinion and hiding the unused fourth column. It has no clickable name and no position-aware
 * binding.
 */
package cn.velvara.ui.business.receivedocmanage.fragment.writing.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.project.component.CommonAdapter;
import cn.velvara.project.component.ViewHolder;
import cn.velvara.ui.business.receivedocmanage.fragment.writing.bean.WritingDetailBean;

import java.util.List;

public class WDAdapter extends CommonAdapter<WritingDetailBean.ResultBean.DetailBean.DeptProofreadBean> {
    public WDAdapter(Context context, List<WritingDetailBean.ResultBean.DetailBean.DeptProofreadBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, WritingDetailBean.ResultBean.DetailBean.DeptProofreadBean bean) {
        TextView mTvApprovalUserName = holder.getView(R.id.mTvOne);
        TextView mTvApproveDate = holder.getView(R.id.mTvTwo);
        TextView mTvApproveOpinion = holder.getView(R.id.mTvThree);
        TextView mTvOther = holder.getView(R.id.mTvFour);

        mTvApprovalUserName.setText(bean.getApprovalUserName());
        mTvApproveDate.setText(bean.getApproveDate());
        mTvApproveOpinion.setText(bean.getApproveOpinion());
        // Hidden on each bind because the shared row layout has four columns and these records
        // only supply three values.
        mTvOther.setVisibility(View.GONE);
    }
}
