// Stand-in for FlowLayout (com.zhy.view.flowlayout) TagAdapter: makes one view per data item for a TagFlowLayout.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {

    private final List<T> datas;
    private TagFlowLayout layout;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    void attach(TagFlowLayout layout) {
        this.layout = layout;
    }

    int getCount() {
        return datas == null ? 0 : datas.size();
    }

    T getItem(int position) {
        return datas.get(position);
    }

    public void notifyDataChanged() {
        if (layout != null) layout.changeAdapter();
    }

    /**
     * The library's selection hooks, such as onSelected, unSelected and setSelectedList, are
     * absent here.
     */
    public abstract View getView(FlowLayout parent, int position, T t);
}
