/*
 * Shows a list of home sections, one row per HomeItems, each with a title, a right-hand text, an
 * indicator view and a grid of that section's Item entries. Every bind makes a new HomeItemAdapter
 * for the row's grid and stores it in a map keyed by row position, so
 * updateItemNotifyDataSetChanged can later refresh just that grid. Grid cell clicks report the row
 * and the cell to OnItemClickListener, and right-text clicks report the row to
 * MyOnItemClickListener. The empty-title-bar flag and the indicator visibility and drawable are
 * read on each bind, so changing them affects only rows bound afterwards.
 */
package cn.velvara.module.newHome.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.module.home.adapter.HomeItemAdapter;
import cn.velvara.module.home.bean.HomeItems;
import cn.velvara.module.home.bean.Item;
import cn.velvara.project.base.BaseRecyclerAdapter;
import cn.velvara.util.MyGridView;
import cn.velvara.util.ResourcesUtils;

import com.mellavan.lib_common.utils.UIUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragmentAdapter extends BaseRecyclerAdapter<HomeFragmentAdapter.MyViewHolder, HomeItems> {

    /**
     * Keyed by the row position taken from the grid's tag; a later bind at the same position
     * replaces the entry, so each key holds the adapter from that row's most recent bind.
     */
    private Map<Integer, HomeItemAdapter> homeItemAdapterMap = new HashMap<>();
    private MyOnItemClickListener listener;
    private OnItemClickListener onItemClickListener;
    /**
     * With the default false, a section with no items hides its title bar.
     */
    private boolean isShowEmptyTitleBar = false;
    private int indicatorVisible = View.VISIBLE;
    /**
     * One drawable instance that is set on the indicator of every bound row.
     */
    private Drawable indicatorDrawable = new ColorDrawable(UIUtils.getColor(R.color.color_1b60db));

    public HomeFragmentAdapter(List<HomeItems> mList, Context context) {
        super(mList, context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_fragment_title_type, parent, false);
        return new MyViewHolder(layout);
    }

    /**
     * 是否显示 “常用工具” 标题栏, 即使 items 长度没大于 0
     */
    public void setShowEmptyTitleBar(boolean showEmptyTitleBar) {
        isShowEmptyTitleBar = showEmptyTitleBar;
    }

    /**
     * 设置 tab 标题前的指示箭头是否显示, 默认显示
     */
    public void setIndicatorVisible(int visibility) {
        indicatorVisible = visibility;
    }

    /**
     * 设置指示箭头的 Drawable
     */
    public void setIndicatorDrawable(Drawable drawable) {
        indicatorDrawable = drawable;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        HomeItems type = mList.get(position);
        holder.mTvTypeName.setText(type.getType());

        List<Item> items = type.getItemList();
        // Example: 0 items with the flag false gives GONE; 0 items with the flag true, or 3 items
        // with either flag value, gives VISIBLE.
        if (items.size() > 0 || isShowEmptyTitleBar) {
            holder.rlOffen.setVisibility(View.VISIBLE);
        } else {
            holder.rlOffen.setVisibility(View.GONE);
        }

        MyGridView gridView = holder.mItemGridView;
        // The tag carries the row position to the grid's click listener and to setAdapter, so it
        // has to be set before setAdapter is called below.
        gridView.setTag(position);
        holder.tvRightText.setText(type.getRightText());
        holder.viewIndicator.setVisibility(indicatorVisible);
        holder.viewIndicator.setBackground(indicatorDrawable);
        // Builds a new grid adapter on every bind, including when a recycled holder is rebound for
        // a different section.
        setAdapter(holder, items);
    }

    /**
     * The grid's tag must already hold an Integer row position, as onBindViewHolder sets it; with
     * no tag, the int cast unboxes null and throws NullPointerException.
     */
    public void setAdapter(MyViewHolder holder, List<Item> items) {
        final MyGridView gridView = holder.mItemGridView;
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() { // 常用按钮 item 点击事件
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onItemClickListener != null) {
                    // The row comes from the grid's tag at click time and position is the cell
                    // inside that grid, so a tap on cell 2 of row 0 reports (0, 2).
                    int p = (int) parent.getTag();
                    onItemClickListener.onItemClick(p, position);
                }
            }
        });

        // Captured by the right-text listener below, so that listener reports the row as it was
        // when this bind ran.
        int parent = (int) gridView.getTag();
        final HomeItemAdapter itemAdapter = new HomeItemAdapter(mContext, items, R.layout.widget_home_item);
        homeItemAdapterMap.put(parent, itemAdapter);
        gridView.setAdapter(itemAdapter);

        holder.tvRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onParentRightViewClick(v, parent);
                }
            }
        });
    }

    public void setListener(MyOnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * The position is the row position recorded at bind time; a row that has never been bound has
     * no entry, and the call then does nothing.
     */
    public void updateItemNotifyDataSetChanged(int position) {
        HomeItemAdapter adapter = homeItemAdapterMap.get(position);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvTypeName;
        private TextView tvRightText;
        private MyGridView mItemGridView;
        private RelativeLayout rlOffen;
        private View viewIndicator;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTvTypeName = (TextView) itemView.findViewById(R.id.mTvHomeTypeName);
            viewIndicator = itemView.findViewById(R.id.viewIndicator);
            tvRightText = (TextView) itemView.findViewById(R.id.tvRightText);
            mItemGridView = (MyGridView) itemView.findViewById(R.id.mItemGridView);
            // The selector is set once per holder, when the holder is created, not on each bind.
            mItemGridView.setSelector(ResourcesUtils.getDrawable(R.drawable.shape_edit_bg));
            rlOffen = (RelativeLayout) itemView.findViewById(R.id.rlOffen);
        }
    }

    public interface MyOnItemClickListener {
        /**
         * The position is the section's row position, taken from the grid tag at bind time.
         */
        void onParentRightViewClick(View view, int position);
    }

    public interface OnItemClickListener {
        /**
         * position is the section row and pos is the cell index inside that section's grid.
         */
        void onItemClick(int position, int pos);
    }
}
