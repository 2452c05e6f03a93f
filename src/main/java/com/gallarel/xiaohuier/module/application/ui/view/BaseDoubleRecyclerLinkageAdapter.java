/*
 * Gives each linkage adapter a list that setListData replaces by reference and redraws at once;
 * getDataList returns that same list.
 */
package com.gallarel.xiaohuier.module.application.ui.view;

import com.gallarel.xiaohuier.widget.pullRecycler.BaseListAdapter;

import java.util.List;

/**
 * 左右联动的adapter基类
 */
public abstract class BaseDoubleRecyclerLinkageAdapter<T> extends BaseListAdapter {

    protected List<T> mDataList;

    public void setListData(List<T> data) {
        mDataList = data;
        notifyDataSetChanged();
    }

    public List<T> getDataList() {
        return mDataList;
    }

}
