/*
 * Binds BeanCostSubItem rows into item_project_team_assess_list rows: the cost number, the name,
 * three counts, and an operation button whose background, label and text colour depend on the
 * row's IsSubmit code. The colours and drawable ids are resolved once, when the adapter is
 * constructed, and reused for every row. Recycled rows come back through a ViewHolder stored in
 * the view tag.
 */
package cn.velvara.activity.projectassess.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.projectassess.bean.BeanCostSubItem;
import cn.velvara.adapter.AdapterHome;
import cn.velvara.base.MyApplication;

import java.util.List;

public class ProjectTeamAssessAdapter extends AdapterHome<BeanCostSubItem> {
    private final int bgResourceIdHaveSubmit = R.drawable.shape_project_team_assess_btn_have_submit;
    private final int bgResourceIdNoSubmit = R.drawable.shape_project_team_assess_btn_no_submit;
    private final int bgResourceIdReplenish = R.drawable.shape_project_team_assess_btn_replenish;
    /**
     * Field initializers run at construction, so MyApplication.getContext() must already return a
     * context when the adapter is created. The colours are read once here instead of once per row.
     */
    private final int colorRed = MyApplication.getContext().getResources().getColor(R.color.red);
    private final int colorBlueDark = MyApplication.getContext().getResources().getColor(R.color.blue_dark);
    private final int colorBlack = MyApplication.getContext().getResources().getColor(R.color.color_3);
    public ProjectTeamAssessAdapter(List<BeanCostSubItem> mData) {
        super(mData);
    }

    @Override
    public View getView(int position, View convertView,ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_project_team_assess_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder=(ViewHolder)convertView.getTag();
        }
        BeanCostSubItem beanCostSubItem = mData.get(position);
        holder.tvProjectNumber.setText(beanCostSubItem.getCostNO());
        holder.tvProjectName.setText(beanCostSubItem.getCostName());
        // IsSubmit is an int, so String.valueOf yields "0", "1", "2" and so on for the string
        // comparisons below.
        String isSubmitText = String.valueOf(beanCostSubItem.getIsSubmit());
        // 0待提交   1 已提交  2 已提交待补充
        boolean isSubmitted=TextUtils.equals(isSubmitText,"1");
        // The defaults match the not-submitted state; the branches below only override what
        // differs.
        int bgResourceId=bgResourceIdNoSubmit;
        String btnText="团队评价";
        int textColor;
        // Mapping: 1 gives the submitted background, black text and "查看结果". 0 gives the
        // not-submitted background, dark blue text and "团队评价". 2 gives the replenish background,
        // dark blue text and "补充评价". Any other code gets the same look as 0. For example, IsSubmit
        // 2 becomes "2", skips the first two branches and gets the replenish style.
        if (isSubmitted){
            bgResourceId=bgResourceIdHaveSubmit;
            textColor=colorBlack;
            btnText="查看结果";
        }else if (TextUtils.equals(isSubmitText,"0")){
            textColor=colorBlueDark;
        }else if ( TextUtils.equals(isSubmitText, "2")){
            textColor=colorBlueDark;
            bgResourceId=bgResourceIdReplenish;
            btnText="补充评价";
        }else {
            textColor=colorBlueDark;
        }
        // All three button properties are set on every bind, so a recycled row never keeps the
        // style of the row it showed before.
        holder.btnOperation.setBackgroundResource(bgResourceId);
        holder.btnOperation.setText(btnText);
        holder.btnOperation.setTextColor(textColor);

        // The counts are ints, so they go through String.valueOf; an int passed straight to
        // setText would be read as a string resource id.
        holder.tvUsingEmployeeCount.setText(String.valueOf(beanCostSubItem.getUsingEmpCount()));
        holder.tvFinishApprovalCount.setText(String.valueOf(beanCostSubItem.getFinishApprCount()));
        holder.tvFinishEvaluateCount.setText(String.valueOf(beanCostSubItem.getFinishEvaCount()));
        return convertView;
    }

    /**
     * Holds the child views, looked up once when a row is created.
     */
    static class ViewHolder {
        private TextView tvProjectNumber;
        private TextView tvProjectName;
        private TextView tvUsingEmployeeCount;
        private TextView tvFinishApprovalCount;
        private TextView tvFinishEvaluateCount;
        private TextView btnOperation;

        public ViewHolder(View root) {
            tvProjectNumber = root.findViewById(R.id.tvProjectNumber);
            tvProjectName = root.findViewById(R.id.tvProjectName);
            tvUsingEmployeeCount = root.findViewById(R.id.tvUsingEmployeeCount);
            tvFinishApprovalCount = root.findViewById(R.id.tvFinishApprovalCount);
            tvFinishEvaluateCount = root.findViewById(R.id.tvFinishEvaluateCount);
            btnOperation = root.findViewById(R.id.btnOperation);
        }
    }
}
