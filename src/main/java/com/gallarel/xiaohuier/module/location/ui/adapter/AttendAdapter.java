/*
 * Holds a generic item list for a pull-to-refresh list adapter, reports its size as the item
 * count, and lets callers either replace the list or append another page through setData.
 */
package com.gallarel.xiaohuier.module.location.ui.adapter;

import android.content.Context;

import com.gallarel.xiaohuier.widget.pullRecycler.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class AttendAdapter<T> extends BaseListAdapter {
    protected ArrayList<T> listData = new ArrayList<>();
    protected Context mContext;

    public AttendAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    protected int getDataCount() {
        return listData.size();
    }

    /**
     * Returns null instead of throwing when position is at or past the end, for example position 3
     * with 3 items.
     */
    public T getItemAtPosition(int position) {
        if (listData.size() > 0 && listData.size() > position) {
            return listData.get(position);
        } else {
            return null;
        }
    }

    public List<T> getAdapterData() {
        return listData;
    }

    public void setData(List<T> data, boolean isLoadMore) {
        if (null == data) {
            data = new ArrayList<T>();
        }
        if (isLoadMore) {
            listData.addAll(data);
        } else {
            listData.clear();
            listData.addAll(data);
        }
        notifyDataSetChanged();
    }
}
