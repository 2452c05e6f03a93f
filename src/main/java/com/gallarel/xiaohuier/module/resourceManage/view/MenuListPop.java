/*
 * Shows a list of PopItem entries as a grid inside a focusable PopupWindow that drops down from,
 * or is placed relative to, a given view. The constructor inflates the content view and wires a
 * PopListAdapter into its GridView. Callers then load items with setData or a show overload, pick
 * a background style and attach click handling. The inner adapter keeps its own copy of the items,
 * lays them out at up to five per row and keeps at most one item checked. An item click updates
 * the check state, refreshes the grid and dismisses the popup.
 */
package com.gallarel.xiaohuier.module.resourceManage.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.PaintDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.module.resourceManage.bean.PopItem;
import com.gallarel.xiaohuier.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class MenuListPop
{

    private Context mContext;

    private View mView;

    private PopupWindow mPopupWindow;

    private GridView mListView;

    private LayoutInflater mInflater;

    private PopListAdapter mAdapter;

    /**
     * Uses the given width in pixels for the popup; the height wraps its content until setData or
     * setPopHeight sets it.
     */
    public MenuListPop(Context context, int width)
    {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        initView(width, context);
    }

    public MenuListPop(Context context)
    {
        // Defaults to half of DisplayUtils.getWidthPx().
        int width = DisplayUtils.getWidthPx() / 2;
        mInflater = LayoutInflater.from(context);
        mContext = context;
        initView(width, context);
    }

    private void initView(int pxWidth, Context context)
    {
        mView = mInflater.inflate(R.layout.menu_pop_layout, null, false);
        mListView = mView.findViewById(R.id.pop_gridview);
        // The last argument makes the window focusable, so it takes key and touch focus while
        // shown.
        mPopupWindow = new PopupWindow(mView, pxWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        // The window background is transparent, so only the inflated layout's own background is
        // visible.
        mPopupWindow.setBackgroundDrawable(new PaintDrawable(Color.TRANSPARENT));
        mAdapter = new PopListAdapter(context);
        mListView.setAdapter(mAdapter);

        // A tap that reaches the root view, such as its padding or empty area, closes the popup.
        mView.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                if (mPopupWindow != null && mPopupWindow.isShowing())
                {
                    mPopupWindow.dismiss();
                }
            }
        });
    }

    public void setWidth(int px)
    {
        mPopupWindow.setWidth(px);
    }

    /**
     * Each show variant does nothing when parent is null or the popup is already visible, so
     * repeated calls don't re-anchor an open popup. This one first replaces the adapter's items.
     */
    public void show(View parent, ArrayList<PopItem> items, int px, int py)
    {
        if (parent != null && mPopupWindow != null && !mPopupWindow.isShowing())
        {
            mAdapter.updateData(items);
            mPopupWindow.showAsDropDown(parent, px, py);
        }
    }

    public void show(View parent, int px, int py)
    {
        if (parent != null && mPopupWindow != null && !mPopupWindow.isShowing())
        {
            mPopupWindow.showAsDropDown(parent, px, py);
        }
    }

    public void show(View parent)
    {
        if (parent != null && mPopupWindow != null && !mPopupWindow.isShowing())
        {
            mPopupWindow.showAsDropDown(parent);
        }
    }

    /**
     * NO_GRAVITY places the popup at px, py measured from the top-left of the window that holds
     * parent.
     */
    public void showAtLocation(View parent, int px, int py)
    {
        if (parent != null && mPopupWindow != null && !mPopupWindow.isShowing())
        {
            mPopupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, px, py);
        }
    }

    /**
     * Sizes the popup to one 52dp row per five items, and popItems must be non-null because size()
     * is read after updateData. Example: 7 items give (7-1)/5 = 1, so two rows and a height of 2 ×
     * dip2px(52). 5 items give one row, and an empty list also gives one row, since (0-1)/5 is 0
     * in Java integer division.
     */
    public void setData(ArrayList<PopItem> popItems)
    {
        mAdapter.updateData(popItems);
        int lineCount = (popItems.size() - 1) / 5;
        int height = (lineCount + 1) * DisplayUtils.dip2px(52);
        mPopupWindow.setHeight(height);
    }

    public void dismiss()
    {
        if (mPopupWindow != null)
        {
            mPopupWindow.dismiss();
        }
    }

    public boolean isShowing()
    {
        if (mPopupWindow != null)
        {
            return mPopupWindow.isShowing();
        }
        return false;
    }

    /**
     * Replaces the grid's layout params, so its parent must be a LinearLayout. The width is the
     * grid's current laid-out width, which is 0 before the first layout pass.
     */
    public void setListViewHeight(int height)
    {
        if (mListView != null)
        {
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(mListView.getWidth(), height);
            mListView.setLayoutParams(layoutParams);
        }
    }

    public int getPopHeight()
    {
        if (mPopupWindow != null)
        {
            return mPopupWindow.getHeight();
        }
        return 0;
    }

    public void setPopHeight(int height)
    {
        if (mPopupWindow != null)
        {
            mPopupWindow.setHeight(height);
        }
    }

    /**
     * Looks the grid up again from the root view if the field is null.
     */
    public GridView getGridView()
    {
        if (mListView != null)
        {
            return mListView;
        }
        else
        {
            mListView = mView.findViewById(R.id.pop_gridview);
            return mListView;
        }
    }

    /**
     * Once this is called, even with null, rows bound from then on no longer get their own click
     * listeners; see PopListAdapter.getView.
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener)
    {
        mAdapter.setOnPopItemClickListener(listener);
    }

    /**
     * The background goes on the inflated content view, while the window's own background stays
     * transparent.
     */
    public void setPopBackground(int resId)
    {
        mView.setBackgroundResource(resId);
        mPopupWindow.setBackgroundDrawable(new PaintDrawable(Color.TRANSPARENT));
    }

    /**
     * Arrow style puts the arrow background on the root, adds a 15dp top margin to the grid
     * through setBackground, and leaves the grid painted with the transparent_background color.
     */
    public void setPopBackgroundWithArrow()
    {
        mView.setBackgroundResource(R.drawable.msg_pop_bg_with_arrow);
        setBackground();
        mListView.setBackgroundResource(R.mipmap.todo_filter_bg_icon);
        mListView.setBackgroundColor(MessageApplication.getInstance().getContext().getResources()
                .getColor(R.color.transparent_background));
    }

    public void setPopBackgroundDefaultNoArrow()
    {
        mView.setBackgroundResource(R.drawable.menu_pop_bg);
        mListView.setBackgroundColor(MessageApplication.getInstance().getContext().getResources()
                .getColor(R.color.transparent_background));
    }

    /**
     * Makes the root view fill its parent before applying the list background image.
     */
    public void setBackgroundDefault()
    {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mView.setLayoutParams(layoutParams);
        mView.setBackgroundResource(R.mipmap.operate_list_pop_bg);
    }

    /**
     * Edits the grid's existing params in place, so they must already be
     * LinearLayout.LayoutParams, which means the grid's parent must be a LinearLayout.
     */
    private void setBackground()
    {
        mPopupWindow.setBackgroundDrawable(new PaintDrawable(Color.TRANSPARENT));
        LinearLayout.LayoutParams layoutPrams =
                (LinearLayout.LayoutParams) mListView.getLayoutParams();
        layoutPrams.topMargin = DisplayUtils.dip2px(15);
        mListView.setLayoutParams(layoutPrams);

    }

    /**
     * A negative value, including the default -1, leaves item text uncapped. A new value takes
     * effect as rows are next bound.
     */
    public void setContentMaxWidthInPx(int maxWidthInPx)
    {
        mAdapter.mContentMaxWidthInPx = maxWidthInPx;
    }

    public void setTextInCenter(boolean isCenter)
    {
        mAdapter.setTextCenter(isCenter);
    }

    /**
     * Adapter over a private copy of the items. It reads the outer class's mListView, mInflater
     * and dismiss(), so it only works inside a MenuListPop.
     */
    class PopListAdapter extends BaseAdapter
    {

        private List<PopItem> mPopItems;

        /**
         * mIsCenter and params together decide whether item text is centered in its RelativeLayout
         * parent.
         */
        private boolean mIsCenter = false;

        /**
         * Becomes true in setOnPopItemClickListener. From then on getView stops attaching row
         * click listeners, and clicks go through the GridView item listener instead.
         */
        private boolean mIsListenerSeted = false;

        private int mContentMaxWidthInPx = -1;

        private RelativeLayout.LayoutParams params;

        public PopListAdapter(Context context)
        {
            mPopItems = new ArrayList<>();
        }

        /**
         * Copies the items instead of keeping the caller's list. The column count is the item
         * count capped at five: 3 items give 3 columns, and 8 items give 5 columns over two rows.
         * A null list keeps the old items but still refreshes the grid.
         */
        private void updateData(List<PopItem> popItems)
        {
            if (popItems != null)
            {
                mPopItems.clear();
                mPopItems.addAll(popItems);
                mListView.setNumColumns(popItems.size() < 5 ? popItems.size() : 5);
            }
            notifyDataSetChanged();
        }

        /**
         * Builds centered params on every call, even when isCenter is false; getView applies them
         * only while mIsCenter is true.
         */
        private void setTextCenter(boolean isCenter)
        {
            mIsCenter = isCenter;
            params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
        }

        @Override
        public int getCount()
        {
            return mPopItems.size();
        }

        @Override
        public PopItem getItem(int i)
        {
            return mPopItems.get(i);
        }

        @Override
        public long getItemId(int i)
        {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup)
        {
            // A recycled row brings its ViewHolder in its tag. A new row is inflated, and its
            // child views are looked up once.
            ViewHolder holder = null;
            if (convertView == null)
            {
                convertView = mInflater.inflate(R.layout.menu_pop_list_item, viewGroup, false);
                holder = new ViewHolder(convertView);
                setViewHolder(convertView, holder);
            }
            else
            {
                holder = (ViewHolder) convertView.getTag();
            }

            PopItem item = getItem(i);

            if (mContentMaxWidthInPx >= 0)
            {
                holder.content.setMaxWidth(mContentMaxWidthInPx);
            }
            String content = item.mContent;
            boolean isChecked = item.mIsChecked;
            // A positive icon resource shows the icon and its frame. Otherwise both are GONE, so
            // the text takes the space.
            if (item.mIconResId > 0)
            {
                holder.icon.setVisibility(View.VISIBLE);
                holder.iconLayout.setVisibility(View.VISIBLE);
                holder.icon.setImageResource(item.mIconResId);
                holder.content.setText(content);
            }
            else
            {
                holder.content.setText(content);
                holder.icon.setVisibility(View.GONE);
                holder.iconLayout.setVisibility(View.GONE);
            }

            if (params != null && mIsCenter)
            {
                holder.content.setLayoutParams(params);
            }

            // The listener is rebound on every bind, so the captured position matches the row's
            // current item after recycling.
            if (!mIsListenerSeted)
            {
                setOnClickListener(convertView, i);
            }

            return convertView;
        }

        private void setOnPopItemClickListener(final AdapterView.OnItemClickListener listener)
        {
            mIsListenerSeted = true;
            if (listener != null)
            {
                mListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
                {

                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position,
                            long id)
                    {
                        // dismiss() here is MenuListPop.dismiss, since BaseAdapter has none. The
                        // caller's callback runs first; then the check state toggles, the grid
                        // refreshes and the popup closes.
                        listener.onItemClick(adapterView, view, position, id);
                        setCheckIconView(position);
                        notifyDataSetChanged();
                        dismiss();
                    }
                });
            }
        }

        /**
         * Row-level click path, used while no item listener has been set through
         * setOnItemClickListener.
         */
        private void setOnClickListener(View container, final int position)
        {
            container.setOnClickListener(new View.OnClickListener()
            {

                @Override
                public void onClick(View v)
                {
                    setCheckIconView(position);
                    PopItemClickListener itemClicklistener =
                            getItem(position).mItemClickListener;
                    if (itemClicklistener != null)
                    {
                        // The item's own listener runs after the toggle, and the item is then
                        // forced to checked. So a tapped item that has a listener ends checked
                        // even if it was checked before, while an item without one keeps the
                        // toggled state.
                        itemClicklistener.clickItem(position);
                        getItem(position).mIsChecked = true;
                    }
                    notifyDataSetChanged();
                    dismiss();
                }
            });
        }

        /**
         * Keeps at most one item checked: all other items are cleared, then the clicked one flips.
         * Example: with A checked, tapping B turns A off and B on, and tapping B again leaves
         * nothing checked. position must be below getCount().
         */
        private void setCheckIconView(int position)
        {
            int size = getCount();
            for (int i = 0; i < size; i++)
            {
                if (i != position)
                {
                    getItem(i).mIsChecked = false;
                }
            }
            PopItem item = getItem(position);
            if (item.mIsChecked)
            {
                item.mIsChecked = false;
            }
            else
            {
                item.mIsChecked = true;
            }
        }

        /**
         * Tag object caching a row's child views. Its constructor stores itself as the row's tag,
         * and setViewHolder fills in the fields.
         */
        class ViewHolder
        {
            ImageView icon;

            TextView content;

            FrameLayout iconLayout;

            public ViewHolder(View view)
            {
                view.setTag(this);
            }
        }

        private void setViewHolder(View view, ViewHolder viewHolder)
        {
            viewHolder.icon = view.findViewById(R.id.pop_list_item_icon);
            viewHolder.content = view.findViewById(R.id.pop_list_item_content);
            viewHolder.iconLayout = view.findViewById(R.id.pop_icon_layout);
            view.setTag(viewHolder);
        }

    }

    /**
     * Per-item callback held in PopItem.mItemClickListener; it receives the tapped row's position.
     */
    public interface PopItemClickListener
    {
        void clickItem(int position);
    }

}
