/*
 * Binds each PingFenListBean to one item_score_list row: the holder caches eight TextViews, and
 * onBindViewHolder copies the bean's fields into them. Score value, result and deduction show "--"
 * when empty, and a row tap is passed on to the base adapter's item listener with the position.
 */
package cn.velvara.activity.score;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.activity.score.bean.BeanScoreList;
import cn.velvara.project.base.BaseRecyclerAdapter;

import java.util.List;

public class ScoreListAdapter extends BaseRecyclerAdapter<ScoreListAdapter.MyViewHolder, BeanScoreList.PingFenListBean> {
    public ScoreListAdapter(List<BeanScoreList.PingFenListBean> mList, Context context) {
        super(mList, context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated against parent so it gets its layout params, but with attachToRoot
        // false because RecyclerView adds the row itself.
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_score_list,
                parent,false);
        MyViewHolder holder = new MyViewHolder(mView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int positionFinal) {
        // mList comes from BaseRecyclerAdapter and is the list passed to the constructor, here the
        // fragment's list.
        BeanScoreList.PingFenListBean bean = mList.get(positionFinal);
        holder.tvFormsName.setText(bean.getFormsName());
        holder.tvDepartmentName.setText(bean.getHQDepartmentName());
        // TextUtils.isEmpty treats null and "" alike, so a missing deduction and an empty one both
        // show "--"; the same rule applies to the two lines below.
        holder.tvKouFen.setText(TextUtils.isEmpty(bean.getKouFen()) ? "--" : bean.getKouFen());
        holder.tvPingFenDate.setText(bean.getPingFenDate());
        holder.tvPingFenJieGuo.setText(TextUtils.isEmpty(bean.getPingFenJieGuo()) ? "--" : bean.getPingFenJieGuo());
        holder.tvPingFenZhi.setText(TextUtils.isEmpty(bean.getPingFenZhi())? "--" :bean.getPingFenZhi());
        holder.tvUserId.setText(bean.getUserId());
        holder.tvUserName.setText(bean.getUserName());
        //处理item的点击事件
        if (onItemOnClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemOnClickListener.onItemClick(v, positionFinal);
                }
            });
        }
    }


    /**
     * Each of the eight views is looked up once per inflated row, not on every bind.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvUserName;
        private TextView tvDepartmentName;
        private TextView tvFormsName;
        private TextView tvPingFenDate;
        private TextView tvUserId;
        private TextView tvPingFenZhi;
        private TextView tvPingFenJieGuo;
        private TextView tvKouFen;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvUserName = (TextView) itemView.findViewById(R.id.tvUserName);
            tvDepartmentName = (TextView) itemView.findViewById(R.id.tvDepartmentName);
            tvFormsName = (TextView) itemView.findViewById(R.id.tvFormsName);
            tvPingFenDate = (TextView) itemView.findViewById(R.id.tvPingFenDate);
            tvUserId = (TextView) itemView.findViewById(R.id.tvUserId);
            tvPingFenZhi = (TextView) itemView.findViewById(R.id.tvPingFenZhi);
            tvPingFenJieGuo = (TextView) itemView.findViewById(R.id.tvPingFenJieGuo);
            tvKouFen = (TextView) itemView.findViewById(R.id.tvKouFen);
        }
    }

}
