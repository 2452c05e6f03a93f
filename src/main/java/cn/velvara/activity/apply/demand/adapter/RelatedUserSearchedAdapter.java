/*
 * Lists user search results with a checkbox in each row and reports row taps to a listener. The
 * selected flag lives on each ResultBean rather than in the view. A tap reaches the host through
 * MyOnItemClickListener, and the host calls one of the changedItemState methods to flip or set the
 * flag. That method then notifies the row, so onBindViewHolder redraws the checkbox from the bean.
 */
package cn.velvara.activity.apply.demand.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.activity.apply.demand.bean.BeanSearchUser;
import cn.velvara.project.base.BaseRecyclerAdapter;

import java.util.List;

public class RelatedUserSearchedAdapter extends BaseRecyclerAdapter<RelatedUserSearchedAdapter.ViewHolder, BeanSearchUser.ResultBean
        > {

    private MyOnItemClickListener listener;

    public RelatedUserSearchedAdapter(List<BeanSearchUser.ResultBean> mList, Context context, MyOnItemClickListener listener) {
        super(mList, context);
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_raleted_user_searched, parent, false);
        return new ViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvUserName.setText(mList.get(position).getUserName());
        // The user code is wrapped in full-width parentheses, so a code of 1001 shows as （1001）.
        holder.tvUserAccount.setText("（" + mList.get(position).getUserCode() + "）");
        holder.tvDepartmentName.setText(mList.get(position).getDepartmentName());
        holder.checkBox.setChecked(mList.get(position).isSelected());
    }


    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView tvUserName;

        private TextView tvUserAccount;

        private TextView tvDepartmentName;

        private CheckBox checkBox;

        private MyOnItemClickListener listener;

        public ViewHolder(@NonNull View itemView, MyOnItemClickListener listener) {
            super(itemView);
            this.listener = listener;
            tvUserName = itemView.findViewById(R.id.tvUserName);
            tvUserAccount = itemView.findViewById(R.id.tvUserAccount);
            tvDepartmentName = itemView.findViewById(R.id.tvDepartmentName);
            checkBox = itemView.findViewById(R.id.checkBox);
            // The checkbox is made non-clickable so taps fall through to the row, and its check
            // state changes only through the bean flag on rebind.
            checkBox.setClickable(false);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getAdapterPosition returns NO_POSITION (-1) while a layout update is pending,
                // and that value is passed on unchanged.
                listener.onRelatedUserSearchedItemClick(v, getAdapterPosition());
            }
        }
    }

    public void changedItemState(BeanSearchUser.ResultBean bean) {
        // Finds the bean with List.indexOf, so the lookup relies on equals. A bean not in the list
        // is ignored; otherwise its flag is toggled.
        int index = mList.indexOf(bean);
        if (index >= 0) {
            changedItemState(index);
        }
    }

    public void changedItemState(int position, boolean selected) {
        // Positions at or beyond the list size are ignored.
        if (position < mList.size()) {
            mList.get(position).setSelected(selected);
            notifyItemChanged(position);
        }
    }

    public void changedItemState(int position) {
        // Toggles the flag, so false becomes true and true becomes false. The position must be
        // inside the list.
        mList.get(position).setSelected(!mList.get(position).isSelected());
        notifyItemChanged(position);
    }

    public boolean getItemState(int position) {
        return mList.get(position).isSelected();
    }

    public interface MyOnItemClickListener {
        void onRelatedUserSearchedItemClick(View v, int position);
    }
}
