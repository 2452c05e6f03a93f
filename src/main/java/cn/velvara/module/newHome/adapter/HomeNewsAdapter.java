/*
 * Binds NewsBean entries into rows with a title, publisher, issuing unit and date, inflating a new
 * layout for each holder. The base class supplies mList, mContext and onItemOnClickListener. A
 * row's click listener is installed during binding and reports the position the row was bound at.
 */
package cn.velvara.module.newHome.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.module.newHome.bean.NewsBean;
import cn.velvara.project.base.BaseRecyclerAdapter;

import java.util.List;

/**
 * 新闻资讯
 */
public class HomeNewsAdapter extends BaseRecyclerAdapter<HomeNewsAdapter.HomeNewsHolder, NewsBean> {

    public HomeNewsAdapter(List<NewsBean> list, Context context) {
        super(list, context);
    }

    @Override
    public HomeNewsHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // View.inflate with a null parent drops the root's layout_width and layout_height, so
        // RecyclerView gives the row its default layout params.
        View inflate = View.inflate(mContext, R.layout.adapter_home_news, null);
        return new HomeNewsHolder(inflate);
    }

    @Override
    public void onBindViewHolder(HomeNewsHolder holder, final int position) {
        NewsBean homeNewsBean = mList.get(position);
        // Both branches hide the type label, so it is hidden on every row whatever the position.
        if (position==0)
        {
            holder.tvNewsType.setVisibility(View.GONE);
        }
        else
        {
            holder.tvNewsType.setVisibility(View.GONE);
        }

        holder.tvNewsTitle.setText(homeNewsBean.getTitle());
        holder.tvNewsName.setText(homeNewsBean.getPulisher());
        holder.tvNewsDepart.setText(homeNewsBean.getIssuingUnit());
        holder.tvNewsTime.setText(homeNewsBean.getDate());
        // The listener is attached only if the base listener is set at bind time. It captures this
        // bind's position, so a row that shifts later reports its old position until it is bound
        // again.
        if (onItemOnClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemOnClickListener.onItemClick(v, position);
                }
            });
        }


    }


    /**
     * Looks up the row's views once per inflated layout so binding does not search the view tree
     * again.
     */
    public class HomeNewsHolder extends RecyclerView.ViewHolder {

        private TextView tvNewsType;
        private TextView tvNewsTitle;
        private TextView tvNewsName;
        private TextView tvNewsDepart;
        private TextView tvNewsTime;
        private ImageView ivNews;

        public HomeNewsHolder(View itemView) {
            super(itemView);
            tvNewsTitle = (TextView) itemView.findViewById(R.id.tvNewsTitle);
            tvNewsName = (TextView) itemView.findViewById(R.id.tvNewsName);
            tvNewsDepart = (TextView) itemView.findViewById(R.id.tvNewsDepart);
            tvNewsTime = (TextView) itemView.findViewById(R.id.tvNewsTime);
            ivNews = (ImageView) itemView.findViewById(R.id.ivNews);
            tvNewsType = (TextView) itemView.findViewById(R.id.tvNewsType);
        }
    }
}
