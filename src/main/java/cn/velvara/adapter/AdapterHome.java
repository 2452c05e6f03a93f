/*
 * Generic base for list adapters backed by mData; subclasses supply only getView, while count,
 * item and id lookups come from here.
 */
package cn.velvara.adapter;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类：数据源为mData，子类实现getView
 */
public abstract class AdapterHome<T> extends BaseAdapter {

    protected List<T> mData;

    public AdapterHome() {
        // The no-argument form starts with an empty list, so getCount is 0 rather than failing.
        this.mData = new ArrayList<T>();
    }

    public AdapterHome(List<T> mData) {
        this.mData = mData;
    }

    public List<T> getmData() {
        return mData;
    }

    public void setmData(List<T> mData) {
        // Only swaps the reference; the caller must call notifyDataSetChanged to refresh the view.
        this.mData = mData;
    }

    @Override
    public int getCount() {
        // A null list, from the second constructor or from setmData, reports zero rows.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
