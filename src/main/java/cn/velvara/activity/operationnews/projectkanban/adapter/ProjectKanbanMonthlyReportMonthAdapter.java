/*
 * Draws a row of month numbers where one item is highlighted as selected. The label of each item
 * is its position plus one, so the list only decides how many months appear. A tap reports the
 * position to the listener. The adapter never changes the selection on its own: the caller must
 * call setCurrentSelectPosition and then refresh the rows. The two circle backgrounds are built
 * lazily once and shared by all rows.
 */
package cn.velvara.activity.operationnews.projectkanban.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.project.base.BaseRecyclerAdapter;
import cn.velvara.util.ResourcesUtils;

import java.util.List;

/**
 * - 项目看板 月报-月 适配器
 */
public class ProjectKanbanMonthlyReportMonthAdapter extends BaseRecyclerAdapter<ProjectKanbanMonthlyReportMonthAdapter.ViewHolder, String>
{
    /**
     * Index of the highlighted item; 0 means the first month starts selected.
     */
    private int currentSelectPosition = 0; // 当前选中位置
    private MyOnItemClickListener listener;
    /**
     * Pixel size of the dp_16 dimension, read once and used as the gap before every item except
     * the first.
     */
    private int dp_16;
    /**
     * Each drawable is built once and set on every row in that state, so all selected or all
     * normal rows share one instance.
     */
    private GradientDrawable dgSelect, dgNormal;

    public ProjectKanbanMonthlyReportMonthAdapter(List<String> itemList, Context context, MyOnItemClickListener listener)
    {
        super(itemList, context);
        this.listener = listener;
        dp_16 = MyApplication.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_16);
    }

    /**
     * Only stores the index; rows repaint when the caller notifies the adapter.
     */
    public void setCurrentSelectPosition(int currentSelectPosition)
    {
        this.currentSelectPosition = currentSelectPosition;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int pos)
    {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_project_kanban_monthly_report_month, viewGroup, false);

        return new ViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int pos)
    {
        TextView tvMonth = viewHolder.tvMonth;
        // The label is pos + 1, e.g. position 0 shows "1"; the list's strings are not read here.
        tvMonth.setText(String.valueOf(pos + 1));
        // The cast requires tvMonth's parent to be a LinearLayout, otherwise binding throws
        // ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvMonth.getLayoutParams();
        // Both branches set the margin because a recycled view keeps whatever margin it had
        // before.
        if (pos == 0)
        {
            params.setMargins(0, 0, 0, 0);
        } else
        {
            params.setMargins(dp_16, 0, 0, 0);
        }
        // Both branches set color and background so a recycled row never keeps the previous row's
        // highlight.
        if (pos == currentSelectPosition)
        {
            tvMonth.setTextColor(ResourcesUtils.getColor(R.color.white));
            tvMonth.setBackground(getSelectGradientDrawable());
        } else
        {
            tvMonth.setTextColor(ResourcesUtils.getColor(R.color.color_3));
            tvMonth.setBackground(getNormalGradientDrawable());
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        private TextView tvMonth;
        private MyOnItemClickListener listener;

        public ViewHolder(View view, MyOnItemClickListener listener)
        {
            super(view);
            this.listener = listener;
            tvMonth = (TextView) view.findViewById(R.id.tvMonth);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view)
        {
            if (null != listener)
            {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the item is being
                // removed, and that value is passed on unchanged.
                listener.onMonthItemClick(view, getAdapterPosition());
            }
        }
    }


    /**
     * Created on first use with the blue color and cached in dgSelect.
     */
    private GradientDrawable getSelectGradientDrawable()
    {
        if (null == dgSelect)
        {
            dgSelect = new GradientDrawable();
            dgSelect.setShape(GradientDrawable.OVAL);
            dgSelect.setCornerRadius(MyApplication.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_16));
            dgSelect.setColor(ResourcesUtils.getColor(R.color.blue_project_kan_ban)); // 设置圆形背景色
        }

        return dgSelect;
    }

    /**
     * Same as the selected drawable but grey, cached in dgNormal.
     */
    private GradientDrawable getNormalGradientDrawable()
    {
        if (null == dgNormal)
        {
            dgNormal = new GradientDrawable();
            dgNormal.setShape(GradientDrawable.OVAL);
            dgNormal.setCornerRadius(MyApplication.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_16));
            dgNormal.setColor(ResourcesUtils.getColor(R.color.color_e6e6e6)); // 设置圆形背景色
        }

        return dgNormal;
    }

    /**
     * Implemented by the screen that owns the adapter to react to a month being tapped.
     */
    public interface MyOnItemClickListener
    {
        void onMonthItemClick(View view, int position);
    }
}
