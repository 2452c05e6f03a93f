/*
 * A RecyclerView holder that keeps a reference to the BaseRecyclerAdapter it belongs to, for
 * subclasses.
 */
package com.mellavan.xycollege.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder{

    protected BaseRecyclerAdapter adapter;

    public BaseRecyclerViewHolder(View itemView, BaseRecyclerAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
    }

}
