/*
 * Lists the sub-projects of a project as rows inside one visual card. Each row shows the number,
 * name, contract amount, department, manager, cost subitem count, a contract share rate as text
 * and as a read-only seek bar, and a status chip styled by ProjectKanbanController. The row
 * background is chosen by position so that only the outer corners of the group are rounded.
 */
package cn.velvara.activity.operationnews.projectkanban.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.activity.operationnews.projectkanban.ProjectKanbanController;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanProjectKanbanProjectStructure;
import cn.velvara.project.base.BaseRecyclerAdapter;
import cn.velvara.util.MoneyFormatUtil;

import java.util.List;

/**
 * - 项目看板，项目结构
 */
public class ProjectKanbanProjectStructureAdapter extends BaseRecyclerAdapter<ProjectKanbanProjectStructureAdapter.ViewHolder, BeanProjectKanbanProjectStructure>
{
    public ProjectKanbanProjectStructureAdapter(List<BeanProjectKanbanProjectStructure> itemList, Context context)
    {
        super(itemList, context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int pos)
    {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_project_kanban_project_structure, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int pos)
    {
        // A single item gets the fully rounded shape, since it is both first and last.
        if (getItemCount() == 1)
        {
            viewHolder.llContainer.setBackgroundResource(R.drawable.shape_solid_white_stroke_e1_corners_8);
        } else
        {
            // With three items, row 0 rounds its top, row 2 rounds its bottom and row 1 stays
            // square; with two items the rows get top and bottom only.
            if (pos == 0)
            {
                viewHolder.llContainer.setBackgroundResource(R.drawable.shape_solid_white_stroke_e1_corners_8_top);
            } else if (pos == getItemCount() - 1)
            {
                viewHolder.llContainer.setBackgroundResource(R.drawable.shape_solid_white_stroke_e1_corners_8_bottom);
            } else
            {
                viewHolder.llContainer.setBackgroundResource(R.drawable.shape_solid_white_stroke_e1);
            }
        }
        BeanProjectKanbanProjectStructure bean = mList.get(pos);

        viewHolder.tvProjectNo.setText(bean.getItemProjNo());
        viewHolder.tvProjectName.setText(bean.getItemProjName());
        // The numeric amount is turned into a string with String.valueOf before MoneyFormatUtil
        // formats it.
        viewHolder.tvAmount.setText(MoneyFormatUtil.formatMoney(String.valueOf(bean.getPartContractAmt())));
        viewHolder.tvDepartmentName.setText(bean.getItemProjDept());
        viewHolder.tvManager.setText(bean.getItemProjManager());
        // Appends "个成本子项" to the count, e.g. 3 becomes "3个成本子项".
        viewHolder.tvCostChildCount.setText(bean.getCostNoCount() + "个成本子项");

        // The share is treated as a fraction of 1 and scaled to the 1000-step bar with rounding:
        // 0.1234 gives 123.4, which rounds to 123.
        int progress = (int) Math.round(bean.getContractAmtZB() * 1000);

        // Dividing as a double keeps one decimal, so 123 reads "12.3%".
        viewHolder.tvRate.setText(((double) progress / 10) + "%");
        // Uses the same 0–1000 value as the text, so the bar and the label agree.
        viewHolder.seekBar.setProgress(progress);

        // The status text and its code go to the shared helper, which sets the chip's look.
        ProjectKanbanController.setProjectStatusViewStyle(viewHolder.tvStatus, bean.getItemProjState(), bean.getItemProjStateCode());
    }

    static class ViewHolder extends RecyclerView.ViewHolder
    {
        private TextView tvProjectNo;
        private TextView tvStatus;
        private TextView tvProjectName;
        private TextView tvAmount;
        private TextView tvRate;
        private SeekBar seekBar;
        private TextView tvDepartmentName;
        private TextView tvManager;
        private TextView tvCostChildCount;

        private LinearLayout llContainer;

        public ViewHolder(View view)
        {
            super(view);
            llContainer = view.findViewById(R.id.llContainer);
            tvProjectNo = view.findViewById(R.id.tvProjectNo);
            tvStatus = view.findViewById(R.id.tvStatus);
            tvProjectName = view.findViewById(R.id.tvProjectName);
            tvAmount = view.findViewById(R.id.tvAmount);
            tvRate = view.findViewById(R.id.tvRate);
            seekBar = view.findViewById(R.id.seekBar);
            tvDepartmentName = view.findViewById(R.id.tvDepartmentName);
            tvManager = view.findViewById(R.id.tvManager);
            tvCostChildCount = view.findViewById(R.id.tvCostChildCount);

            // 进度条最大值
            seekBar.setMax(1000);
            // Disabled so the bar only displays the share and cannot be dragged.
            seekBar.setEnabled(false);
        }
    }
}
