/*
 * Lists named operations, as OperateItem key/name pairs, as tappable text rows in a RecyclerView
 * and forwards the tapped item and its position to an OperateListener. setOperateItems keeps the
 * caller's list reference rather than copying it, then redraws every row. getItemCount reports
 * zero until a non-empty list arrives. Each bind sets the row text from the item's name, falling
 * back to an empty string for a null item or a blank name, and installs a fresh click listener
 * that captures that item.
 */
package com.gallarel.xiaohuier.commonModule.tools.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallarel.base.utils.StringUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.util.CollectionUtils;

import java.util.List;

public class VoucherListTopAdapter extends RecyclerView.Adapter<VoucherListTopAdapter.ViewHolder> {

    /**
     * Held for the adapter's lifetime and used only to get a LayoutInflater for new rows.
     */
    private Context context;

    private List<OperateItem> operateItems;

    private OperateListener operateListener;

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView operateTextv;

        public ViewHolder(View itemView) {
            super(itemView);
            operateTextv = itemView.findViewById(R.id.top_right_more_recycler_item_text);
        }
    }

    public VoucherListTopAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the row root's XML layout params are not resolved
        // against the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.top_right_more_recycler_item, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Guards binds before any list is set, although getItemCount already returns 0 in that
        // case.
        if (operateItems == null) {
            return;
        }
        final OperateItem operateItem = operateItems.get(position);
        String operateName = null;
        if (operateItem != null) {
            operateName = operateItem.getOperateName();
        }
        // Covers both a null item and a blank name: a name of "  " or null is shown as "".
        if (StringUtils.isBlank(operateName)) {
            operateName = "";
        }
        holder.operateTextv.setText(operateName);
        holder.operateTextv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (operateListener != null) {
                    // The item and position are those captured at the last bind, so the list must
                    // be rebound after it changes for them to stay current.
                    operateListener.operate(operateItem, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (CollectionUtils.isEmpty(operateItems)) {
            return 0;
        } else {
            return operateItems.size();
        }
    }

    public void setOperateItems(List<OperateItem> operateItems) {
        // Stored by reference, so later edits to the caller's list appear only after another
        // notify.
        this.operateItems = operateItems;
        notifyDataSetChanged();
    }

    public void setOperateListener(OperateListener operateListener) {
        this.operateListener = operateListener;
    }

    public interface OperateListener {
        void operate(OperateItem operateItem, int position);
    }

    /**
     * Only operateName is read by this adapter; operateKey is carried along for the listener to
     * tell operations apart.
     */
    public static class OperateItem {
        private String operateKey;
        private String operateName;

        public OperateItem() {
        }

        public OperateItem(String operateKey, String operateName) {
            this.operateKey = operateKey;
            this.operateName = operateName;
        }

        public String getOperateKey() {
            return operateKey;
        }

        public void setOperateKey(String operateKey) {
            this.operateKey = operateKey;
        }

        public String getOperateName() {
            return operateName;
        }

        public void setOperateName(String operateName) {
            this.operateName = operateName;
        }
    }
}
