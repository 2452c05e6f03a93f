/*
 * Shows approval history entries. Each bean's approver name, result, opinion and operation time
 * are copied as-is into the four text views of the supplied layout, with no formatting or colour
 * change.
 */
package cn.velvara.module.reimbursement.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.module.reimbursement.bean.ApprovesBean;
import cn.velvara.project.component.CommonAdapter;
import cn.velvara.project.component.ViewHolder;

import java.util.List;

public class ReimbursementOtherAdapter extends CommonAdapter<ApprovesBean> {


    public ReimbursementOtherAdapter(Context context, List<ApprovesBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, final ApprovesBean Bean) {

        TextView mTvOne = (TextView) holder.getView(R.id.tv_history_name);
        TextView mTvTwo = (TextView) holder.getView(R.id.tv_history_status);
        TextView mTvThree = (TextView) holder.getView(R.id.tv_history_option);
        TextView mTvFour = (TextView) holder.getView(R.id.tv_history_date);

        // The name, result, opinion and time go to the first through fourth views in that order.
        mTvOne.setText(Bean.getEmpName());
        mTvTwo.setText(Bean.getResult());
        mTvThree.setText(Bean.getOppinion());
        mTvFour.setText(Bean.getOperationTime());
    }

}
