/*
 * Adapter base that holds the item list and context for subclasses. Its item count follows the
 * list and treats a null list as empty. It also stores optional click and long-click callbacks,
 * which no method here invokes, so subclasses call them when binding views.
 */
package cn.velvara.project.base;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseRecyclerAdapter<T extends RecyclerView.ViewHolder, W> extends RecyclerView.Adapter<T> {
    protected Context mContext;
    protected List<W> mList;


    public BaseRecyclerAdapter(List<W> mList, Context mContext) {
        // The list is kept by reference, so the count and contents follow later changes the caller
        // makes to it.
        this.mList = mList;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    /**
     * 单击事件和长按事件
     */
    protected OnItemOnClickListener onItemOnClickListener;
    protected OnItemOnLongClickListener onItemOnLongClickListener;

    /**
     * 点击事件回调,
     *
     * @param
     */
    public void setOnItemOnClickListener(OnItemOnClickListener onItemOnClickListener) {
        this.onItemOnClickListener = onItemOnClickListener;
    }

    public void setOnItemOnLongClickListener(OnItemOnLongClickListener onItemOnLongClickListener) {
        this.onItemOnLongClickListener = onItemOnLongClickListener;
    }

    /**
     * 单击事件接口
     */
    public interface OnItemOnClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * 长按事件接口
     */
    public interface OnItemOnLongClickListener {
        void onItemLongClick(View view, int position);
    }
}
