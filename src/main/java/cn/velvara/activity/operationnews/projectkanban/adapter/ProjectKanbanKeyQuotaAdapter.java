/*
 * Renders key quota cards, each showing a tag, a percentage, an amount, a tinted background and a
 * circular progress ring. The rate arrives as a string and is used twice, once as the "%" label
 * and once parsed into a progress value on a 0–1000 scale set in the holder. Colors and
 * backgrounds come from resource ids carried by each bean.
 */
package cn.velvara.activity.operationnews.projectkanban.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanProjectKanbanKeyQuota;
import cn.velvara.activity.operationnews.widget.CircularProgressView;
import cn.velvara.project.base.BaseRecyclerAdapter;
import cn.velvara.util.ResourcesUtils;

import java.util.List;

public class ProjectKanbanKeyQuotaAdapter extends BaseRecyclerAdapter<ProjectKanbanKeyQuotaAdapter.ViewHolder, BeanProjectKanbanKeyQuota>
{

    public ProjectKanbanKeyQuotaAdapter(List<BeanProjectKanbanKeyQuota> itemList, Context context)
    {
        super(itemList, context);
    }

    @Override
    public ProjectKanbanKeyQuotaAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int pos)
    {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_project_kanban_key_quota, viewGroup, false);

        return new ProjectKanbanKeyQuotaAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProjectKanbanKeyQuotaAdapter.ViewHolder viewHolder, int pos)
    {
        BeanProjectKanbanKeyQuota bean = mList.get(pos);

        viewHolder.tvTag.setText(bean.getTag());

        // The rate string is shown unchanged with "%" appended, so "45.6" reads "45.6%".
        viewHolder.tvRate.setText(bean.getRate() + "%");
        viewHolder.tvAmount.setText(bean.getAmount());

        viewHolder.llContainer.setBackgroundResource(bean.getBgDrawableResource());
        // The bean's color resource id is resolved to a color value for the text.
        viewHolder.tvRate.setTextColor(ResourcesUtils.getColor(bean.getColorResource()));

        // The ring receives the resource id as it is, not a resolved color.
        viewHolder.circleProgressView.setProgColor(bean.getColorResource());

        // A rate string that is not a number makes parseDouble throw, and so does a null rate,
        // which breaks binding for that row.
        double rate = Double.parseDouble(bean.getRate());
        // Scaling by 10 keeps one decimal on the 1000-step ring: "45.6" gives 456; the int cast
        // truncates, so "12.34" gives 123.
        viewHolder.circleProgressView.setProgress((int) (rate * 10));
    }

    static class ViewHolder extends RecyclerView.ViewHolder
    {
        private TextView tvTag;
        private TextView tvRate;
        private TextView tvAmount;
        private LinearLayout llContainer;
        private CircularProgressView circleProgressView;

        public ViewHolder(View view)
        {
            super(view);
            tvTag = view.findViewById(R.id.tvTag);
            tvRate = view.findViewById(R.id.tvRate);
            tvAmount = view.findViewById(R.id.tvAmount);
            llContainer = view.findViewById(R.id.llContainer);
            circleProgressView = view.findViewById(R.id.circleProgressView);

            // Max 1000 pairs with the ×10 scaling in onBindViewHolder, so a 100% rate fills the
            // ring.
            circleProgressView.setMaxProgress(1000);
        }
    }
}
