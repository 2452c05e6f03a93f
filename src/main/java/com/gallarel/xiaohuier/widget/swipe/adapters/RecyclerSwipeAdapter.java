package com.gallarel.xiaohuier.widget.swipe.adapters;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter whose rows are SwipeLayouts; subclasses name the SwipeLayout's id.
 */
public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract int getSwipeLayoutResourceId(int position);
}
