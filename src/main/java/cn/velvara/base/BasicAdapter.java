package cn.velvara.base;

import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * 列表适配器基类：持有数据源list，子类只需实现getView
 */
public abstract class BasicAdapter<T> extends BaseAdapter {

    protected ArrayList<T> list;

    public BasicAdapter(ArrayList<T> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
