/*
 * Binds each evaluation-type row of an assess type list into a
 * ProjectTeamAssessAssessTypeCertView, and reuses recycled rows through a ViewHolder kept in the
 * view's tag. getView takes the row bean from mData by position. It fills in the type text, the
 * finish time and the two staff texts, with fallbacks for empty values, then picks a status icon
 * from EvaluateStatus.
 */
package cn.velvara.activity.projectassess.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.projectassess.bean.BeanGetAssessTypeList;
import cn.velvara.adapter.AdapterHome;
import cn.velvara.view.ProjectTeamAssessAssessTypeCertView;

import java.util.List;

public class ProjectAssessTypeListAdapter extends AdapterHome<BeanGetAssessTypeList.DataValueBean.EvaTypeListBean> {

    public ProjectAssessTypeListAdapter(List<BeanGetAssessTypeList.DataValueBean.EvaTypeListBean> mData) {
        super(mData);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The row is built in code as a custom view, not inflated from a layout, so every id
            // that ViewHolder looks up must be findable inside that view.
            convertView = new ProjectTeamAssessAssessTypeCertView(parent.getContext());
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BeanGetAssessTypeList.DataValueBean.EvaTypeListBean bean = mData.get(position);
        String finishTime = bean.getFinishTime();
        // TextUtils.isEmpty treats null and "" alike, so a missing finish time shows "--" instead
        // of a blank.
        holder.tvAssessDate.setText(TextUtils.isEmpty(finishTime) ? "--" : finishTime);
        holder.tvAssessType.setText(bean.getEvaluateTypeText());
        String excellentEmp = bean.getExcellentEmp();
        // Both staff fields use the same fallback: null or empty text shows the placeholder "暂无".
        holder.tvOutstandingStaff.setText(TextUtils.isEmpty(excellentEmp) ? "暂无" : excellentEmp);
        String needImprovingEmp = bean.getNeedImprovingEmp();
        holder.tvNeedImproveStaff.setText(TextUtils.isEmpty(needImprovingEmp) ? "暂无" : needImprovingEmp);
        int assessStatusResId=0;
        // The int status is turned into a string and compared with "0", "1" and "2". Each line
        // replaces the id only on its own match, so at most one applies; for example, status 2
        // fails the first two checks and ends on the replenish icon. Any other status leaves the
        // id at 0.
        assessStatusResId=TextUtils.equals(String.valueOf(bean.getEvaluateStatus()),"0")?R.drawable.icon_assess_type_wait_evaluate:assessStatusResId;
        assessStatusResId=TextUtils.equals(String.valueOf(bean.getEvaluateStatus()),"1")?R.drawable.icon_assess_type_finish:assessStatusResId;
        assessStatusResId=TextUtils.equals(String.valueOf(bean.getEvaluateStatus()),"2")?R.drawable.icon_assess_type_repenish:assessStatusResId;
        holder.ivAssessStatus.setImageResource(assessStatusResId);
        return convertView;
    }

    /**
     * Caches the child views found once when a row is created, so recycled rows skip findViewById.
     */
    static class ViewHolder {
        private TextView tvAssessType;
        private ImageView ivAssessStatus;
        private TextView tvAssessDate;
        private TextView tvOutstandingStaff;
        private TextView tvNeedImproveStaff;
        private TextView tvBtnDetail;

        public ViewHolder(View inflate) {
            tvAssessType = inflate.findViewById(R.id.tvAssessType);
            ivAssessStatus = inflate.findViewById(R.id.ivAssessStatus);
            tvAssessDate = inflate.findViewById(R.id.tvAssessDate);
            tvOutstandingStaff = inflate.findViewById(R.id.tvOutstandingStaff);
            tvNeedImproveStaff = inflate.findViewById(R.id.tvNeedImproveStaff);
            tvBtnDetail = inflate.findViewById(R.id.tvBtnDetail);
        }
    }

}
