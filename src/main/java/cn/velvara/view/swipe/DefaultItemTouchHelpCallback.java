/*
 * Adapts ItemTouchHelper to a position-based listener for drag-to-reorder and swipe-to-remove in a
 * RecyclerView. setDragEnable and setSwipeEnable gate long-press drag and swipe, getMovementFlags
 * picks the allowed directions from the layout manager, and onMove and onSwiped turn view holders
 * into adapter positions for OnItemTouchCallbackListener.
 */
package cn.velvara.view.swipe;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 拖拽排序、滑动删除的回调：是否可拖、可滑由 setDragEnable / setSwipeEnable 决定，
 * 移动和滑动交给 OnItemTouchCallbackListener
 */
public class DefaultItemTouchHelpCallback extends ItemTouchHelper.Callback {

    private OnItemTouchCallbackListener onItemTouchCallbackListener;
    /**
     * Both flags start false, so neither long-press drag nor swipe happens until the setters are
     * called.
     */
    private boolean isCanDrag = false;
    private boolean isCanSwipe = false;

    public DefaultItemTouchHelpCallback(OnItemTouchCallbackListener onItemTouchCallbackListener) {
        this.onItemTouchCallbackListener = onItemTouchCallbackListener;
    }

    /** true 表示长按开始拖拽 */
    public void setDragEnable(boolean canDrag) {
        isCanDrag = canDrag;
    }

    /** true 表示可以滑动删除 */
    public void setSwipeEnable(boolean canSwipe) {
        isCanSwipe = canSwipe;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return isCanDrag;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return isCanSwipe;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int dragFlags;
        int swipeFlags;
        // Grids drag in four directions and get swipe flags of 0, so swiping stays off there even
        // after setSwipeEnable(true); other layouts drag vertically and swipe horizontally.
        if (layoutManager instanceof GridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            swipeFlags = 0;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        }
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcViewHolder, RecyclerView.ViewHolder targetViewHolder) {
        if (onItemTouchCallbackListener != null) {
            // Positions can be RecyclerView.NO_POSITION while a layout is pending; the listener's
            // return value tells ItemTouchHelper whether the move happened.
            return onItemTouchCallbackListener.onMove(srcViewHolder.getAdapterPosition(), targetViewHolder.getAdapterPosition());
        }
        // With no listener the move is refused.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (onItemTouchCallbackListener != null) {
            // The swipe direction is not passed on; the listener gets only the position.
            onItemTouchCallbackListener.onSwiped(viewHolder.getAdapterPosition());
        }
    }

    public interface OnItemTouchCallbackListener {

        /** 把 srcPosition 的条目移到 targetPosition，返回是否移动了 */
        boolean onMove(int srcPosition, int targetPosition);

        /** adapterPosition 的条目被滑走 */
        void onSwiped(int adapterPosition);
    }
}
