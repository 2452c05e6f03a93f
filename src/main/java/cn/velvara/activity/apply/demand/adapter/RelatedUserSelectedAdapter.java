/*
 * Shows the users already chosen as related users, one name per row, and passes taps on a name to
 * a listener with the row's adapter position. Unlike the search adapter, it reads no selection
 * flag; its list and listener are set once in the constructor.
 */
package cn.velvara.activity.apply.demand.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.activity.apply.demand.bean.BeanSearchUser;
import cn.velvara.project.base.BaseRecyclerAdapter;

import java.util.List;

public class RelatedUserSelectedAdapter extends BaseRecyclerAdapter<RelatedUserSelectedAdapter.ViewHolder, BeanSearchUser.ResultBean
        > {

    private MyOnItemClickListener listener;

    public RelatedUserSelectedAdapter(List<BeanSearchUser.ResultBean> mList, Context context, MyOnItemClickListener listener) {
        super(mList, context);
        this.listener = listener;
    }

    @NonNull
    @Override
    public RelatedUserSelectedAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_raleted_user_selected, parent, false);
        return new RelatedUserSelectedAdapter.ViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull RelatedUserSelectedAdapter.ViewHolder holder, int position) {
        holder.tvUserName.setText(mList.get(position).getUserName());
    }


    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView tvUserName;

        private MyOnItemClickListener listener;

        public ViewHolder(@NonNull View itemView, MyOnItemClickListener listener) {
            super(itemView);
            this.listener = listener;
            tvUserName = itemView.findViewById(R.id.tvUserName);
            // Only the name text view is clickable, so taps elsewhere in the row are not reported.
            tvUserName.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // The position is NO_POSITION (-1) if the adapter has changed and layout has not
                // yet run.
                listener.onRelatedUserSelectedItemClick(v, getAdapterPosition());
            }
        }
    }


    public interface MyOnItemClickListener {
        /**
         * The method name differs from the one in the search adapter's listener, so one class can
         * implement both interfaces without a clash.
         */
        void onRelatedUserSelectedItemClick(View v, int position);
    }
}
