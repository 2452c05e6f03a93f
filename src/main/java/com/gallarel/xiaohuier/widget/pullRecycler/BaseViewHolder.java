package com.gallarel.xiaohuier.widget.pullRecycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of a BaseListAdapter list: it fills itself for a position, and a tap on the row calls
 * onItemClick with the row's position.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {

    public BaseViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    protected abstract void onBindViewHolder(int position);

    protected void onItemClick(View view, int position) {
    }

    @Override
    public void onClick(View v) {
        onItemClick(v, getAdapterPosition());
    }
}
