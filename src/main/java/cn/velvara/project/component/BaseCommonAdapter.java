/*
 * Common base for list adapters. It holds the list and context and supplies count, item and id,
 * leaving getView to subclasses.
 */
package cn.velvara.project.component;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 列表适配器基类：数据源mList与上下文mContext，子类实现getView
 */
public abstract class BaseCommonAdapter<T> extends BaseAdapter {

    protected List<T> mList;
    protected Context mContext;

    public BaseCommonAdapter(List<T> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, giving 0 rows.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // There is no null or range check here. It is only valid for a position below getCount.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the row position, so it changes whenever rows are inserted or removed.
        return position;
    }
}
