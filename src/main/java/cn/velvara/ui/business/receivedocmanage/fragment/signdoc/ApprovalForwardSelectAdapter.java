/*
 * Shows each person in a list as a row with their user name, and sends a tap on a row to the
 * adapter's item click listener along with the row's position.
 */
package cn.velvara.ui.business.receivedocmanage.fragment.signdoc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.project.base.BaseRecyclerAdapter;
import cn.velvara.ui.business.receivedocmanage.model.ReceiveDocPeopleEntity;

import java.util.List;

public class ApprovalForwardSelectAdapter extends BaseRecyclerAdapter<ApprovalForwardSelectAdapter.ViewHolder,
        ReceiveDocPeopleEntity.ResultBean>
{

    public ApprovalForwardSelectAdapter(List<ReceiveDocPeopleEntity.ResultBean> list, Context context)
    {
        super(list, context);
    }

    @NonNull
    @Override
    public ApprovalForwardSelectAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_approval_forward_select, parent, false);
        // The holder keeps the listener that is set at the moment it is created, so the click
        // listener should be set before the rows are first laid out.
        return new ViewHolder(view,onItemOnClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ApprovalForwardSelectAdapter.ViewHolder holder, int position)
    {
        ReceiveDocPeopleEntity.ResultBean item = mList.get(position);
        // Only the user name is shown; no other field of the entry is bound.
        holder.tv.setText(item.getUserName());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {

        private OnItemOnClickListener onItemOnClickListener;
        private TextView tv;

        public ViewHolder(@NonNull View itemView, OnItemOnClickListener onItemOnClickListener)
        {
            super(itemView);
            this.onItemOnClickListener = onItemOnClickListener;
            tv = itemView.findViewById(R.id.tv);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v)
        {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being
            // removed, so receivers must range-check the position they get.
            if (onItemOnClickListener != null)
                onItemOnClickListener.onItemClick(v, getAdapterPosition());
        }
    }

}
