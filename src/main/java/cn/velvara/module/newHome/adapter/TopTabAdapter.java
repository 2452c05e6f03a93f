/*
 * Binds TopTabBean entries into tab rows with a title, two description lines and a count badge.
 * The adapter keeps its own reference to the list it was given. Like the other adapters on the
 * same base class, it attaches the tap listener during binding with the bound position.
 */
package cn.velvara.module.newHome.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.module.newHome.bean.TopTabBean;
import cn.velvara.project.base.BaseRecyclerAdapter;

import java.util.List;

public class TopTabAdapter extends BaseRecyclerAdapter<TopTabAdapter.TopTabHolder, TopTabBean> {
    /**
     * The same list passed to the base class; binding reads this field.
     */
    private List<TopTabBean> mList;


    public TopTabAdapter(List<TopTabBean> list, Context context){

        super(list,context);
        mList=list;

    }

    @Override
    public TopTabHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = View.inflate(mContext, R.layout.adapter_tab_top, null);
        return new TopTabHolder(inflate);
    }

    @Override
    public void onBindViewHolder(TopTabHolder holder, final int position) {
        TopTabBean topTabBean = mList.get(position);
        holder.tvTopTitle.setText(topTabBean.getTitle());
        holder.tvTopDes1.setText(topTabBean.getDes());
        holder.tvTopDes2.setText(topTabBean.getDes2());
        int num = topTabBean.getNum();
        // Example: num 3 shows the badge with "3", while 0 or a negative value hides it.
        if (num>0)
        {
            holder.tvTopNumber.setVisibility(View.VISIBLE);
            holder.tvTopNumber.setText(String.valueOf(num));
        }
        else
        {
            // INVISIBLE rather than GONE keeps the badge's space, so rows with and without a count
            // lay out the same way.
            holder.tvTopNumber.setVisibility(View.INVISIBLE);
        }
        // Set only when a listener exists at bind time; the reported position is the one the row
        // was bound at.
        if (onItemOnClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemOnClickListener.onItemClick(v, position);
                }
            });
        }

    }

    public class TopTabHolder extends RecyclerView.ViewHolder {
        private TextView tvTopTitle;
        private TextView tvTopDes1;
        private TextView tvTopDes2;
        private TextView tvTopNumber;
        private LinearLayout mLLRoot;

        public TopTabHolder(View itemView) {
            super(itemView);
            mLLRoot=(LinearLayout) itemView.findViewById(R.id.mLLRoot);
            tvTopTitle=(TextView) itemView.findViewById(R.id.tvTopTitle);
            tvTopDes1=(TextView) itemView.findViewById(R.id.tvTopDes1);
            tvTopDes2=(TextView) itemView.findViewById(R.id.tvTopDes2);
            tvTopNumber=(TextView) itemView.findViewById(R.id.tvTopNumber);
        }
    }
}
