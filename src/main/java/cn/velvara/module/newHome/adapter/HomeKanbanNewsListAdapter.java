/*
 * Shows board news titles in a single row layout, each with a small square indicator. The
 * indicator drawable is built once in the constructor and set on every bound row. Row clicks go to
 * the listener with the holder's adapter position.
 */
package cn.velvara.module.newHome.adapter;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.module.newHome.bean.NewsBean;

import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.xycollege.base.BaseRecyclerAdapter;

import java.util.List;

/**
 * @descripiton：首页看板信息内容框视图
 **/
public class HomeKanbanNewsListAdapter extends BaseRecyclerAdapter<NewsBean> {

    private MyOnKanbanNewsItemClickListener listener;
    /**
     * One 4dp square of a solid color, shared by every row.
     */
    private Drawable indicatorDrawable;

    public HomeKanbanNewsListAdapter(List<NewsBean> dataSource, MyOnKanbanNewsItemClickListener listener) {
        super(dataSource);
        this.listener = listener;
        // Must run in the constructor, before any bind reads indicatorDrawable.
        generateIndicatorDrawable();
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_kanban_news_list_item, parent, false);
        return new ViewHolder(convertView, listener);
    }

    private void generateIndicatorDrawable() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(UIUtils.getColor(R.color.color_1b60db));
        // setSize gives the drawable an intrinsic size, so a view sized to wrap its background
        // becomes 4dp by 4dp.
        gradientDrawable.setSize(UIUtils.getDimens(R.dimen.dp_4), UIUtils.getDimens(R.dimen.dp_4));
        indicatorDrawable = gradientDrawable;
    }

    @Override
    public void onBindNormalHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        // The position indexes dataSource directly.
        NewsBean item = dataSource.get(position);
        vh.tvNewsTitle.setText(item.getTitle());
        vh.viewIndicator.setBackground(indicatorDrawable);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        MyOnKanbanNewsItemClickListener listener;
        View viewIndicator;
        TextView tvNewsTitle;

        public ViewHolder(@NonNull View itemView, MyOnKanbanNewsItemClickListener listener) {
            super(itemView);
            this.listener = listener;
            viewIndicator = itemView.findViewById(R.id.viewIndicator);
            tvNewsTitle = itemView.findViewById(R.id.tvNewsTitle);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder's
                // position is pending an update, so the listener may receive -1.
                listener.onKanbanNewsItemClick(v, getAdapterPosition());
            }
        }
    }

    public interface MyOnKanbanNewsItemClickListener {
        void onKanbanNewsItemClick(View view, int position);
    }
}
