/*
 * Builds list rows for a project search result through the convertView pattern of AdapterHome.
 * Each row shows the project's text fields plus a risk badge whose visibility and background
 * depend on the risk level. mNeedRefresh, when set, forces a freshly inflated row on every call
 * instead of reusing convertView.
 */
package cn.velvara.activity.operationnews.projectkanban.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanQueryProjectList;
import cn.velvara.adapter.AdapterHome;

import java.util.List;

/**
 * - 项目看板 项目查询 适配器
 */
public class ProjectKanbanProjectQueryAdapter extends AdapterHome<BeanQueryProjectList.BeanProject>
{
    /**
     * While true, every getView call inflates a new row and ignores the recycled one; it stays on
     * until set back to false.
     */
    private boolean mNeedRefresh = false;

    public ProjectKanbanProjectQueryAdapter(List<BeanQueryProjectList.BeanProject> list)
    {
        super(list);
    }

    public void setNeedRefresh(boolean needRefresh)
    {
        this.mNeedRefresh = needRefresh;
    }

    @Override
    public View getView(int pos, View view, ViewGroup viewGroup)
    {
        ViewHolder viewHolder;

        if (null == view || mNeedRefresh)
        {
            // Inflating with a null parent means the root's layout_ attributes are not applied
            // from viewGroup.
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_project_kanban_project_query_list, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else
        {
            viewHolder = (ViewHolder) view.getTag();
            // A reused row first hides the badge so the previous project's badge does not carry
            // over; freshly inflated rows keep the layout's own visibility.
            viewHolder.llRiskInfo.setVisibility(View.GONE);
        }
        BeanQueryProjectList.BeanProject project = mData.get(pos);

        viewHolder.tvProjectName.setText(project.getProjectName());
        viewHolder.tvProjectNo.setText(project.getProjectNo());
        viewHolder.tvProjectManager.setText(project.getProjManager());
        viewHolder.tvProjectDepartment.setText(project.getProjectDept());
        viewHolder.tvProjectGrade.setText(project.getProjectGradeText());
        viewHolder.tvProjectStatus.setText(project.getProjectStatusText());
        viewHolder.tvMarketCate.setText(project.getMarketCateText());
        viewHolder.tvRiskHint.setText(project.getRiskLevelText());
        // Risk points are shown with "分" appended, e.g. 85 becomes "85分".
        viewHolder.tvRiskPoints.setText(project.getRiskPoints() + "分");

        // Every risk level except 4 shows the badge; level 4 leaves it as set above.
        if (project.getRiskLevel() != 4)
        {
            viewHolder.llRiskInfo.setVisibility(View.VISIBLE);
        }

        // Levels 1, 2 and 3 pick deep orange, orange and yellow backgrounds; any other level
        // leaves the badge background unchanged.
        switch (project.getRiskLevel())
        {
            case 1:
            {
                viewHolder.llRiskInfo.setBackground(viewGroup.getContext().getDrawable(R.drawable.shape_text_deep_orange_bg));
            }
            break;
            case 2:
            {
                viewHolder.llRiskInfo.setBackground(viewGroup.getContext().getDrawable(R.drawable.shape_text_orange_bg));
            }
            break;
            case 3:
            {
                viewHolder.llRiskInfo.setBackground(viewGroup.getContext().getDrawable(R.drawable.shape_text_yellow_bg));
            }
            break;
        }

        return view;
    }

    /**
     * Stored as the row's tag so a recycled row skips the findViewById lookups.
     */
    static class ViewHolder
    {
        private TextView tvProjectName;
        private TextView tvProjectNo;
        private TextView tvProjectManager;
        private TextView tvProjectDepartment;
        private TextView tvMarketCate;
        private TextView tvProjectGrade;
        private TextView tvProjectStatus;
        private TextView tvRiskHint;
        private TextView tvRiskPoints;
        private LinearLayout llRiskInfo;

        public ViewHolder(View view)
        {
            tvProjectName = view.findViewById(R.id.tvProjectName);
            tvProjectNo = view.findViewById(R.id.tvProjectNo);
            tvProjectManager = view.findViewById(R.id.tvProjectManager);
            tvProjectDepartment = view.findViewById(R.id.tvProjectDepartment);
            llRiskInfo = view.findViewById(R.id.ll_risk_info);
            tvProjectGrade = view.findViewById(R.id.tvProjectGrade);
            tvProjectStatus = view.findViewById(R.id.tvProjectStatus);
            tvMarketCate = view.findViewById(R.id.tvMarketCate);
            tvRiskHint = view.findViewById(R.id.tvRiskHint);
            tvRiskPoints = view.findViewById(R.id.tvRiskPoints);
        }
    }
}
