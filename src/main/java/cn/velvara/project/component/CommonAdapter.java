/*
 * Base list adapter that binds a List to rows inflated from a single layout id. getView obtains a
 * recycled or new ViewHolder through ViewHolder.get, then hands the holder and the item to the
 * convert hooks, which subclasses use to fill the row. Positions index mDataList directly and also
 * serve as item ids.
 */
package cn.velvara.project.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.velvara.im.BaseApprovalNameClickAdapter;

import java.util.List;

public abstract class CommonAdapter<T> extends BaseApprovalNameClickAdapter {
    protected Context mContext;
    protected LayoutInflater mInflater;
    /**
     * Kept by reference, not copied, so edits to the caller's list change what getCount and
     * getItem report. It must be non-null.
     */
    protected List<T> mDataList;
    protected final int mItemLayoutId;

    public CommonAdapter(Context context, List<T> mDataList, int layoutId) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.mDataList = mDataList;
        mItemLayoutId = layoutId;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public T getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder = getViewHolder(position, convertView,
                parent);
        // Both hooks run for every row, the two-argument one first, so a subclass may fill the row
        // in either or both.
        convert(viewHolder, getItem(position));
        convert(viewHolder, getItem(position), position);
        return viewHolder.getConvertView();
    }

    private ViewHolder getViewHolder(int position, View convertView,
                                     ViewGroup parent) {
        return ViewHolder.get(mContext, convertView, parent, mItemLayoutId,
                position, this);
    }

    public abstract void convert(ViewHolder viewHolder, T item);

    public void convert(ViewHolder viewHolder, T item, int position) {

    }

    @Override
    public String getClickApprovalNameAccountId(int position) {
        return null;
    }
}
