/*
 * Shows adapter items as a vertical column of equal-height slots with currentItem in the middle.
 * rebuildItems recreates the children on every change, reusing one cached view per index through
 * the adapter. Touch moves add up in dragOffset, and each full slot height of travel shifts the
 * current item by one through moveTo, which clamps the index, rebuilds and notifies changing
 * listeners. Scroll listeners bracket each touch gesture; setViewAdapter resets to item 0 without
 * notifying anyone.
 */
package cn.velvara.view.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import cn.velvara.view.wheelview.adapter.AbstractWheelTextAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖直滚轮：当前项居中，上下各显示 visibleItems / 2 项；上下拖动一项的高度就换一项，
 * 并通知 OnWheelChangedListener。
 */
public class WheelView extends LinearLayout {

    /**
     * Five slots: two items above the current one and two below.
     */
    private static final int DEF_VISIBLE_ITEMS = 5;

    private int visibleItems = DEF_VISIBLE_ITEMS;
    private int currentItem = 0;
    private AbstractWheelTextAdapter viewAdapter;

    /**
     * Both lists are notified in the order listeners were added.
     */
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();

    /** 按下标复用的条目视图，同一项不会重复生成 */
    private final List<View> itemViews = new ArrayList<View>();

    /**
     * Y of the previous touch event, used to get each move's delta.
     */
    private float lastTouchY;
    /**
     * Upward finger travel not yet turned into whole steps; positive values move toward higher
     * indexes.
     */
    private float dragOffset;

    public WheelView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        // Rebuilds at once; count / 2 slots go on each side, so an even count such as 4 yields 2 +
        // 1 + 2 = 5 slots.
        rebuildItems();
    }

    public void setViewAdapter(AbstractWheelTextAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        // Cached views belong to the previous adapter, so they are dropped before the new one
        // builds its own.
        itemViews.clear();
        // The reset does not notify changing listeners.
        currentItem = 0;
        rebuildItems();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    /** 换到 index 项（超出范围时取两端），有变化时通知监听 */
    private void moveTo(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        // Clamps to the ends: with 10 items, 12 becomes 9 and -3 becomes 0.
        index = Math.max(0, Math.min(count - 1, index));
        if (index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        // Children are rebuilt before listeners run, so they already see the new arrangement.
        rebuildItems();
        for (OnWheelChangedListener listener : changingListeners) {
            listener.onChanged(this, old, currentItem);
        }
    }

    /** 重新排列可见的条目：当前项在中间，没有条目的位置留空 */
    private void rebuildItems() {
        // Detaching the cached views first lets them be added again below without already having a
        // parent.
        removeAllViews();
        if (viewAdapter == null) {
            return;
        }
        int count = getItemsCount();
        int half = visibleItems / 2;
        // Slots outside the item range get blank placeholders so the current item stays centred:
        // with currentItem 0 and half 2, indexes -2 and -1 are blank and 0 to 2 hold items.
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            View item = null;
            if (i >= 0 && i < count) {
                // Pads the cache with nulls so set(i) works; a null convertView makes the adapter
                // create a new view.
                while (itemViews.size() <= i) {
                    itemViews.add(null);
                }
                item = viewAdapter.getItem(i, itemViews.get(i), this);
                itemViews.set(i, item);
            }
            if (item == null) {
                item = new View(getContext());
            }
            // Zero height with weight 1 splits the wheel's height equally among the slots.
            addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Taking every event keeps touches away from the item views, so onTouchEvent handles the
        // whole gesture.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events are still consumed while disabled or empty, so they are not passed on.
        if (!isEnabled() || getItemsCount() == 0) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                dragOffset = 0;
                if (getParent() != null) {
                    // Keeps an enclosing scrolling parent from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                for (OnWheelScrollListener listener : scrollingListeners) {
                    listener.onScrollingStarted(this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // lastTouchY - y is positive when the finger moves up.
                dragOffset += lastTouchY - event.getY();
                lastTouchY = event.getY();
                // Both max calls guard against a zero height or zero visibleItems. With height 500
                // and 5 items, a slot is 100: dragOffset 250 gives steps 2 and leaves 50; -130
                // truncates to -1 and leaves -30.
                int itemHeight = Math.max(1, getHeight() / Math.max(1, visibleItems));
                int steps = (int) (dragOffset / itemHeight);
                if (steps != 0) {
                    dragOffset -= steps * itemHeight;
                    // At either end moveTo clamps, yet dragOffset is still reduced, so dragging
                    // past the end does not build up.
                    moveTo(currentItem + steps);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                for (OnWheelScrollListener listener : scrollingListeners) {
                    listener.onScrollingFinished(this);
                }
                break;
        }
        return true;
    }
}
