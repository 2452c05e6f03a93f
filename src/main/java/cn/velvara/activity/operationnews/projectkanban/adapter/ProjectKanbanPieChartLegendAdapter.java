/*
 * Lists pie chart legend entries, each with a name, a money-formatted value and a small oval in
 * the entry's color. Entries are BeanPieChartLegend objects, which hold a name, a value string and
 * a color resource id. Each ViewHolder owns a private GradientDrawable that is recolored on every
 * bind. Because of that, recoloring one row's icon never changes another row's icon.
 */
package cn.velvara.activity.operationnews.projectkanban.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.project.base.BaseRecyclerAdapter;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.ResourcesUtils;

import java.io.Serializable;
import java.util.List;

/**
 * - 项目看板 饼状图 图例
 */
public class ProjectKanbanPieChartLegendAdapter extends BaseRecyclerAdapter<ProjectKanbanPieChartLegendAdapter.ViewHolder, ProjectKanbanPieChartLegendAdapter.BeanPieChartLegend>
{

    public ProjectKanbanPieChartLegendAdapter(List<BeanPieChartLegend> itemList, Context context)
    {
        super(itemList, context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int pos)
    {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_project_kanban_pie_chart_legend, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int pos)
    {
        BeanPieChartLegend bean = mList.get(pos);

        viewHolder.tvLegendName.setText(bean.getName());
        // The value is stored as a string and passed to MoneyFormatUtil.formatMoney for display.
        viewHolder.tvLegendValue.setText(MoneyFormatUtil.formatMoney(bean.getValue()));

        // Reuses this holder's own drawable rather than allocating one per bind.
        GradientDrawable drawable = viewHolder.gradientDrawable;
        // bean.getColor() is a color resource id, resolved here to a color value.
        drawable.setColor(ResourcesUtils.getColor(bean.getColor()));
        viewHolder.viewLegendIcon.setBackground(drawable);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        private TextView tvLegendName;
        private TextView tvLegendValue;
        private View viewLegendIcon;
        /**
         * One drawable per holder, created with it, so rows never share color state.
         */
        private GradientDrawable gradientDrawable = new GradientDrawable();

        public ViewHolder(View view)
        {
            super(view);
            // Sizes come from the application context's resources, not from the view's own
            // context.
            gradientDrawable.setCornerRadius(MyApplication.getContext().getResources().getDimension(R.dimen.dp_4));
            gradientDrawable.setShape(GradientDrawable.OVAL);
            tvLegendName = view.findViewById(R.id.tvLegendName);
            tvLegendValue = view.findViewById(R.id.tvLegendValue);
            viewLegendIcon = view.findViewById(R.id.viewLegendIcon);
        }
    }

    /**
     * Plain value holder; its fields are a String pair and an int, all of which serialize under
     * Serializable.
     */
    public static class BeanPieChartLegend implements Serializable
    {
        private String name;
        private String value;
        /**
         * Must be a color resource id such as R.color.x, not an ARGB value, because binding
         * resolves it through ResourcesUtils.getColor.
         */
        @ColorRes
        private int color; // 颜色资源

        public BeanPieChartLegend(String name, String value, int color)
        {
            this.name = name;
            this.value = value;
            this.color = color;
        }

        public String getName()
        {
            return name;
        }

        public void setName(String name)
        {
            this.name = name;
        }

        public String getValue()
        {
            return value;
        }

        public void setValue(String value)
        {
            this.value = value;
        }

        public int getColor()
        {
            return color;
        }

        public void setColor(int color)
        {
            this.color = color;
        }
    }
}
