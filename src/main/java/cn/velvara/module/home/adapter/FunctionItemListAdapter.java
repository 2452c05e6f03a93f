/*
 * Binds a list of Item entries into grid cells built from widget_home_item, showing each item's
 * icon, its name and a badge chosen by its badge type and wait count. Three flags set by the owner
 * decide whether the delete and add markers show and whether any badge is computed. They are read
 * on each bind, so a change shows only after the adapter is notified. A click on a cell goes
 * through its view holder to the listener that holder was given when it was created, along with
 * the holder's adapter position.
 */
package cn.velvara.module.home.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.module.home.bean.Item;
import cn.velvara.util.ResourcesUtils;

import com.bumptech.glide.Glide;

import java.util.List;

public class FunctionItemListAdapter extends RecyclerView.Adapter<FunctionItemListAdapter.MyViewHolder> {
    /**
     * item的点击事件
     */
    public interface OnMyItemClickListener {
        /**
         * Receives the clicked cell view and its adapter position as read at click time.
         */
        void onFunctionItemClick(View view, int position);
    }

    /**
     * Each holder captures this in onCreateViewHolder, so setListener must be called before
     * holders are created; existing holders keep the listener they were built with.
     */
    private OnMyItemClickListener listener;
    /**
     * Held by reference, and setDataSource refills this same list rather than replacing it; if it
     * is null, setDataSource does nothing and getItemCount returns 0.
     */
    private List<Item> dataSource;
    /**
     * When false, onBindViewHolder hides all three badge views and skips the wait count logic.
     */
    private boolean isShowWaitCount = true;
    private boolean isShowDelete = false;
    private boolean isShowAdd = false;


    public FunctionItemListAdapter(List<Item> dataSource) {
        this.dataSource = dataSource;
    }

    public void setListener(OnMyItemClickListener listener) {
        this.listener = listener;
    }

    public void setShowWaitCount(boolean showWaitCount) {
        isShowWaitCount = showWaitCount;
    }

    public void setShowDelete(boolean showDelete) {
        isShowDelete = showDelete;
    }

    public void setShowAdd(boolean showAdd) {
        isShowAdd = showAdd;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_home_item, parent, false);
        return new MyViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Item item = dataSource.get(position);
        // A non-empty URL is loaded by Glide over the image, and the background is cleared first
        // so a resource icon left by a recycled cell does not show behind it. Otherwise any
        // pending Glide request on this recycled view is cleared so an earlier URL load cannot
        // land on it, and the resource icon is drawn as the background.
        if (!TextUtils.isEmpty(item.getIconUrl())) {
            holder.mIvIcon.setBackground(null);
            Glide.with(holder.mIvIcon).load(item.getIconUrl()).into(holder.mIvIcon);
        } else {
            Glide.with(holder.mIvIcon).clear(holder.mIvIcon);
            holder.mIvIcon.setBackgroundResource(item.getIcon());
        }


        holder.mTvName.setText(item.getName());

        // INVISIBLE rather than GONE keeps the markers' space reserved in the cell.
        holder.tvDelete.setVisibility(isShowDelete ? View.VISIBLE : View.INVISIBLE);
        holder.tvAdd.setVisibility(isShowAdd ? View.VISIBLE : View.INVISIBLE);
        //如果不显示待办数量，后面语句不执行
        if (!isShowWaitCount) {
            // Every badge view is set on every path because holders are recycled and would
            // otherwise keep the previous item's badge.
            holder.mTvTagNew.setVisibility(View.INVISIBLE);
            holder.mTvPromptNumber.setVisibility(View.INVISIBLE);
            holder.mTvTongzhiNumber.setVisibility(View.INVISIBLE);
            return;
        }

        String waitCount = item.getWaitCount();
        // If the count is null, empty or not a number, parseInt throws, the exception is
        // swallowed, and this stays 0. For example "abc" stays 0 and "-3" parses to -3; both fail
        // the > 0 test, so no badge shows.
        int iWaitCount = 0;
        try {
            iWaitCount = Integer.parseInt(waitCount);
        } catch (Exception e) {
        }

        int badgeType = item.getBadgeType();
        //2：红点提示，3：new标签，其他：数字提示
        if (badgeType == 2) {
            if (!TextUtils.isEmpty(waitCount) && iWaitCount > 0) {
                holder.mTvTongzhiNumber.setVisibility(View.VISIBLE);
                holder.mTvPromptNumber.setVisibility(View.INVISIBLE);
                holder.mTvTagNew.setVisibility(View.INVISIBLE);
            } else {
                holder.mTvTongzhiNumber.setVisibility(View.INVISIBLE);
                holder.mTvPromptNumber.setVisibility(View.INVISIBLE);
                holder.mTvTagNew.setVisibility(View.INVISIBLE);
            }
        } else if (badgeType == 3) {
            holder.mTvPromptNumber.setVisibility(View.INVISIBLE);
            holder.mTvTongzhiNumber.setVisibility(View.INVISIBLE);
            if (!TextUtils.isEmpty(waitCount) && iWaitCount > 0) {
                holder.mTvTagNew.setVisibility(View.VISIBLE);
            } else {
                holder.mTvTagNew.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.mTvTongzhiNumber.setVisibility(View.INVISIBLE);
            holder.mTvTagNew.setVisibility(View.INVISIBLE);

            if (!TextUtils.isEmpty(waitCount) && iWaitCount > 0) {
                holder.mTvPromptNumber.setVisibility(View.VISIBLE);
                String waitCount2 = "";
                // Counts above 99 show the jiushijiujia string instead of the number: "120" shows
                // that string, while "7" shows "7". The raw text is displayed, so "007" shows as
                // "007" even though it parses to 7.
                if (iWaitCount > 99) {
                    waitCount2 = ResourcesUtils.getString(R.string.jiushijiujia);
                } else {
                    waitCount2 = waitCount;
                }
                holder.mTvPromptNumber.setText(waitCount2);
            } else {
                holder.mTvPromptNumber.setVisibility(View.INVISIBLE);
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataSource != null ? dataSource.size() : 0;
    }

    public void setDataSource(List<Item> dataSource) {
        // Copies the given entries into the list this adapter already holds, and null input leaves
        // that list empty. The caller must still notify the adapter.
        if (this.dataSource != null) {
            this.dataSource.clear();
            if (dataSource != null){
                this.dataSource.addAll(dataSource);
            }
        }
    }

    /**
     * Looks up the cell views once and forwards clicks on the whole cell to the listener it was
     * given.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OnMyItemClickListener listener;
        ImageView mIvIcon;
        TextView mTvTagNew;
        TextView mTvPromptNumber;
        View mTvTongzhiNumber;
        TextView mTvName;
        TextView tvDelete;
        TextView tvAdd;

        MyViewHolder(View itemView, OnMyItemClickListener listener) {
            super(itemView);
            mIvIcon = (ImageView) itemView.findViewById(R.id.mIvIcon);
            mTvTagNew = (TextView) itemView.findViewById(R.id.mTvTagNew);
            mTvPromptNumber = (TextView) itemView.findViewById(R.id.mTvPromptNumber);
            mTvTongzhiNumber = itemView.findViewById(R.id.mTvTongzhiNumber);
            mTvName = (TextView) itemView.findViewById(R.id.mTvName);
            tvDelete = (TextView) itemView.findViewById(R.id.tvDelete);
            tvAdd = (TextView) itemView.findViewById(R.id.tvAdd);

            this.listener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Without a listener, clicks are ignored.
            if (listener != null) {
                listener.onFunctionItemClick(v, getAdapterPosition());
            }
        }
    }


}
