/*
 * Generic RecyclerView adapter base that keeps rows in mData and leaves the layout id, holder
 * creation and binding to subclasses. onCreateViewHolder inflates getViewResId into the parent and
 * hands the view to createViewHolder. onBindViewHolder tags the item view with its position before
 * calling bindData, and BaseViewHolder's click listener reads that tag back to report the position
 * to RecyclerItemClick. Every refresh, add and clear method changes mData and then redraws with
 * notifyDataSetChanged. refreshWithLocalData and clearAllData replace mData with a new list, so a
 * reference taken earlier from getData can stop matching the adapter.
 */
package com.gallarel.xiaohuier.commons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gallarel.xiaohuier.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewAdapter<T>.BaseViewHolder> {

    /**
     * Kept non-null by every method here; subclasses read rows from it in bindData by position.
     */
    protected ArrayList<T> mData;

    protected FragmentActivity mFragmentActivity;
    private RecyclerItemClick mRecyclerItemClick;

    public class BaseViewHolder extends RecyclerView.ViewHolder {
        private View itemView;

        public BaseViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            if (itemView != null) {
                // Installed once per holder; it works only after onBindViewHolder has set the tag,
                // and subclasses must not overwrite the item view's tag, because the cast expects
                // an Integer.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mRecyclerItemClick != null) {
                            int currPostion = (Integer) v.getTag();
                            mRecyclerItemClick.onItemClick(currPostion);
                        }

                    }
                });
            }
        }
    }

    public BaseRecyclerViewAdapter(FragmentActivity mFragmentActivity) {
        this.mFragmentActivity = mFragmentActivity;
        mData = new ArrayList<>();
    }

    public BaseRecyclerViewAdapter() {
        mData = new ArrayList<>();
    }

    @Override
    public BaseRecyclerViewAdapter<T>.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only negative ids are rejected here; any other invalid id fails later inside inflate.
        if (getViewResId() < 0)
            throw new RuntimeException("you must return a right resId");
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewResId(), parent, false);
        return createViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewAdapter<T>.BaseViewHolder holder, int position) {
        // The position stored here is what clicks report, so it reflects the last bind.
        holder.itemView.setTag(position);
        bindData(holder, position);
    }

    @Override
    public int getItemCount() {
        // Restores an empty list if a subclass set mData to null, so callers always get a count.
        if (mData == null)
            mData = new ArrayList<>();
        return mData.size();
    }


    /**
     * 创建viewholder对象,与创建ViewHolder分开
     *
     * @param itemView
     * @return
     */
    protected abstract BaseViewHolder createViewHolder(View itemView);

    /**
     * 设置资源id
     *
     * @return
     */
    protected abstract int getViewResId();

    /**
     * 绑定数据
     *
     * @param holder
     * @param position
     */
    protected abstract void bindData(BaseViewHolder holder, int position);

    public void setOnItemClickListener(RecyclerItemClick recyclerItemClick) {
        mRecyclerItemClick = recyclerItemClick;
    }

    /**
     * 刷新数据一页的数据
     *
     * @param source
     */
    @Deprecated
    public void refresh(List<T> source) {
        if (source == null)
            return;
        // A list of 10 or more replaces the contents, 1–9 items are inserted at the front, and an
        // empty list only redraws. For example, 5 rows refreshed with 3 gives 8 rows, with the new
        // 3 first.
        if (source.size() >= 10) {
            mData.clear();
            mData.addAll(source);
        } else if (source.size() < 10 && source.size() > 0) {
            mData.addAll(0, source);
        }
        notifyDataSetChanged();
    }

    /**
     * 刷新本地数据
     */
    public void refreshWithLocalData(List<T> source) {
        if (source == null) {
            // A null source clears the rows instead of being ignored.
            mData = new ArrayList<>();
            notifyDataSetChanged();
            return;
        }
        //本地数据满一页则清空数据
        if (source.size() >= 10) {
            mData.clear();
            mData.addAll(source);
        } else if (source.size() < 10 && source.size() >= 0) {
            // Fewer than 10 rows, including none, get a fresh copy instead of clearing the old
            // list, so either way mData ends up equal to source and only the list object differs.
            mData = new ArrayList<>(source);
        }
        notifyDataSetChanged();
    }


    /**
     * 清除全部原始数据后进行刷新
     *
     * @param source
     */
    public void refreshAfterClear(List<T> source) {
        // A null source keeps the current rows, while an empty list clears them.
        if (source == null)
            return;
        mData.clear();
        mData.addAll(source);
        notifyDataSetChanged();

    }

    /**
     * 添加数据
     *
     * @param source
     */
    public void addList(List<T> source) {
        if (source != null) {
            mData.addAll(source);
        }
        // Redraws even when source is null.
        notifyDataSetChanged();
    }

    public void addList(int postion, List<T> source) {
        if (source != null) {
            // postion must lie in 0..size inclusive, or addAll throws IndexOutOfBoundsException.
            mData.addAll(postion, source);
        }
        notifyDataSetChanged();
    }

    /**
     * 根据下标获取数据对象
     *
     * @param position
     * @return
     */
    public T getDataAtPosition(int position) {
        //数据为空 返回空null
        if (mData.size() == 0) {
            return null;
        }


        //越界抛异常
        if (position < 0 || position >= mData.size()) {
            // With 3 rows and position 5 the message reads "postion is not in 0-3position:5".
            throw new ArrayIndexOutOfBoundsException("postion is not in 0-" + mData.size() + "position:" + position);
        }
        return mData.get(position);
    }


    public void refreshMore(List<T> source) {
        // A null or empty source returns without a redraw, unlike addList.
        if (CollectionUtils.isEmpty(source))
            return;
        mData.addAll(source);
        notifyDataSetChanged();
    }

    public void clearAllData() {
        // Swaps in a new list, so lists taken earlier from getData keep their old rows.
        mData = new ArrayList<>();
        notifyDataSetChanged();
    }

    public List<T> getData() {
        // Returns the live list itself; edits made through it skip change notification until a
        // notify call.
        return mData;
    }

}
