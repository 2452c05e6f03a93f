/*
 * Binds a list of beans into RecyclerView rows, where each row shows the bean's tag text above its
 * content text from item_project_kanban_jfbm_gltd.
 */
package cn.velvara.activity.operationnews.projectkanban.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanProjectKanbanJFBMGLTD;
import cn.velvara.project.base.BaseRecyclerAdapter;

import java.util.List;

public class ProjectKanbanJFBMGLTDAdapter extends BaseRecyclerAdapter<ProjectKanbanJFBMGLTDAdapter.ViewHolder, BeanProjectKanbanJFBMGLTD>
{
    public ProjectKanbanJFBMGLTDAdapter(List<BeanProjectKanbanJFBMGLTD> itemList, Context context)
    {
        super(itemList, context);
    }

    @Override
    public ProjectKanbanJFBMGLTDAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int pos)
    {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_project_kanban_jfbm_gltd, viewGroup, false);

        return new ProjectKanbanJFBMGLTDAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProjectKanbanJFBMGLTDAdapter.ViewHolder viewHolder, int pos)
    {
        // mList is the list held by BaseRecyclerAdapter, and pos indexes straight into it.
        BeanProjectKanbanJFBMGLTD bean = mList.get(pos);

        viewHolder.tvContentTag.setText(bean.getTag());
        viewHolder.tvContent.setText(bean.getContent());
    }

    static class ViewHolder extends RecyclerView.ViewHolder
    {
        private TextView tvContentTag;
        private TextView tvContent;

        /**
         * Looks up both text views once per inflated row, so rebinding a recycled row only sets
         * text.
         */
        public ViewHolder(View view)
        {
            super(view);
            tvContentTag = view.findViewById(R.id.tvContentTag);
            tvContent = view.findViewById(R.id.tvContent);
        }
    }
}
