/*
 * Shows groups of function items, one row per group, each with its type title and a nested
 * four-column grid driven by a FunctionItemListAdapter. The list passed in is kept as the full
 * source, and rows are bound from a separate filtered copy. dealDataSourceVisibilityAndWaitCount
 * builds that copy, keeping only the items that pass the enabled checks on visibility, wait count
 * and selection. The show flags are pushed into each nested adapter on bind. Clicks in a nested
 * grid reach the row holder, which reports them to the listener set here as a row position and a
 * child position.
 */
package cn.velvara.module.home.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.module.home.bean.HomeItems;
import cn.velvara.module.home.bean.Item;
import cn.velvara.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class FunctionListAdapter extends RecyclerView.Adapter<FunctionListAdapter.MyViewHolder> {

    /**
     * 传入进来的总数据
     */
    private List<HomeItems> dataSourceTotal;
    /**
     * 根据不同条件过滤后的真实数据
     */
    private List<HomeItems> dataSource = new ArrayList<>();

    /**
     * 是否根据是否visible隐藏不相关功能
     */
    private boolean isJudgeVisibility = true;
    /**
     * When true, items whose wait count text is exactly "0", null or empty are filtered out.
     */
    private boolean isJudgeWaitCount = true;
    /**
     * When true, items already marked selected are filtered out.
     */
    private boolean isJudgeSelected = true;

    /**
     * These three flags are passed to each nested adapter on bind. Their setters do not notify, so
     * a change shows only after the next bind.
     */
    private boolean isShowWaitCount = true;
    private boolean isShowDelete = false;
    private boolean isShowAdd = false;

    /**
     * The filter flags are fixed here. The filtered list is built at once only when the input is
     * non-empty; otherwise rows appear only after notifyLayoutVisibilityChanged.
     */
    public FunctionListAdapter(List<HomeItems> dataSource, boolean isJudgeVisibility, boolean isJudgeWaitCount, boolean isJudgeSelected) {
        this.dataSourceTotal = dataSource;
        this.isJudgeVisibility = isJudgeVisibility;
        this.isJudgeWaitCount = isJudgeWaitCount;
        this.isJudgeSelected = isJudgeSelected;

        if (dataSource.size() > 0) {
            dealDataSource();
        }

    }

    /**
     * No filtering: every item of every group is kept.
     */
    public FunctionListAdapter(List<HomeItems> dataSource) {
        this(dataSource, false, false, false);
    }

    /**
     * parentPosition is the row's adapter position less one, and position is the cell's index
     * within that row's filtered items.
     */
    public interface OnFunctionItemClickListener {
        void onFunctionItemClick(int parentPosition, int position);
    }

    /**
     * Each row holder captures this when it is created, so it must be set before rows are created.
     */
    private OnFunctionItemClickListener listener;

    public void setListener(OnFunctionItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_function_list_with_title, parent, false);
        return new MyViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        HomeItems item = dataSource.get(position);
        holder.mTvTypeName.setText(item.getType());
        // This local shadows the field and holds the group's filtered items.
        List<Item> dataSource = item.getItemList();
        // A row whose filtered list is empty hides its title container but is still counted.
        if (dataSource == null || dataSource.size() == 0) {
            holder.llTitleContainer.setVisibility(View.GONE);
        } else {
            holder.llTitleContainer.setVisibility(View.VISIBLE);
        }

        // Each holder keeps its own nested adapter, created in the holder constructor, so
        // rebinding reuses it instead of building a new one.
        FunctionItemListAdapter itemAdapter = (FunctionItemListAdapter) holder.rcGrid.getTag();
        itemAdapter.setShowDelete(isShowDelete);
        itemAdapter.setShowAdd(isShowAdd);
        itemAdapter.setShowWaitCount(isShowWaitCount);
        // Copies the group's items into the nested adapter's own list, and the nested grid is then
        // redrawn.
        itemAdapter.setDataSource(dataSource);
        itemAdapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataSource != null ? dataSource.size() : 0;
    }

    public void setShowWaitCount(boolean showWaitCount) {
        isShowWaitCount = showWaitCount;
    }

    public void setShowDelete(boolean showDelete) {
        isShowDelete = showDelete;
    }

    public void setShowAdd(boolean showAdd) {
        isShowAdd = showAdd;
    }

    /**
     * 更新数据
     */
    private void dealDataSource() {
        dealDataSourceVisibilityAndWaitCount(isJudgeVisibility, isJudgeWaitCount, isJudgeSelected);
    }

    /**
     * 功能是否可见
     * 过滤集合条件，从数据源中取出，并过滤不可见的
     */
    public void notifyLayoutVisibilityChanged() {
        // Rebuilds the filtered copy from the full list using the flags fixed at construction,
        // then redraws all rows. Call it after item visibility, wait counts or selection change in
        // the full list.
        dealDataSource();
        notifyDataSetChanged();
    }

    /**
     * 处理数据源
     */
    private void dealDataSourceVisibilityAndWaitCount(boolean isJudgeVisibility, boolean isJudgeWaitCount, boolean isJudgeSelected) {
        // Each group is copied into a new HomeItems holding only its id, type and filtered items,
        // so the full list's groups and item lists are not modified; the Item objects themselves
        // are shared. Every group is kept, even when none of its items pass.
        dataSource.clear();
        if (dataSourceTotal == null) {
            return;
        }

        for (int i = 0; i < dataSourceTotal.size(); i++) {
            HomeItems homeItem = dataSourceTotal.get(i);
            HomeItems tempItem = new HomeItems();
            tempItem.setId(homeItem.getId());
            tempItem.setType(homeItem.getType());

            List<Item> itemList = homeItem.getItemList();
            List<Item> tempItemList = new ArrayList<>();
            if (itemList != null) {
                for (int j = 0; j < itemList.size(); j++) {
                    Item item = itemList.get(j);

                    //是否可见
                    boolean boolVisibility = true;
                    if (isJudgeVisibility) {
                        boolVisibility = item.isShow();
                    }

                    //是否待办数量为0或者为空
                    boolean boolWaitCount = true;
                    if (isJudgeWaitCount) {
                        //如果是0或者为空返回false，否则返回true
                        boolWaitCount = !(TextUtils.equals("0", item.getWaitCount()) || TextUtils.isEmpty(item.getWaitCount()));
                    }

                    boolean boolSelected = true;
                    if (isJudgeSelected) {
                        boolSelected = !item.isSelected();
                    }


                    // An item is kept only when every enabled check passes; a disabled check
                    // counts as passed.
                    if (boolVisibility && boolWaitCount && boolSelected) {
                        tempItemList.add(item);
                    }
                }
            }

            tempItem.setItemList(tempItemList);
            dataSource.add(tempItem);
        }
    }

    /**
     * 待办数量更新了
     */
    public void notifyWaitCountChanged(Item item) {
        // Redraws all rows, then finds the first row whose filtered items include one with the
        // same name as the given item. The filtered copy is not rebuilt, so an item whose count
        // fell to 0 stays until notifyLayoutVisibilityChanged.
        notifyDataSetChanged();

        for (int i = 0; i < dataSource.size(); i++) {
            List<Item> dataSrc = dataSource.get(i).getItemList();
            boolean isFoundData = false;
            for (int j = 0; j < dataSrc.size(); j++) {
                Item itemSaved = dataSrc.get(j);
                if (TextUtils.equals(itemSaved.getName(), item.getName())) {
                    isFoundData = true;
                    break;
                }
            }

            if (isFoundData) {
                notifyItemRangeChanged(i, 0);
                return;
            }
        }
    }

    /**
     * Returns the live filtered list itself, so any changes the caller makes to it affect what the
     * rows show.
     */
    public List<HomeItems> getRealDataSource() {
        return dataSource;
    }

    /**
     * The row holder is also the click listener of its nested grid adapter, turning cell clicks
     * into a row position and a child position.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder implements FunctionItemListAdapter.OnMyItemClickListener {
        OnFunctionItemClickListener listener;

        private TextView mTvTypeName;
        private ImageView mIvNewIcon;
        private TextView mTVEdit;
        private RecyclerView rcGrid;
        private LinearLayout llTitleContainer;

        MyViewHolder(View itemView, OnFunctionItemClickListener listener) {
            super(itemView);
            mTvTypeName = (TextView) itemView.findViewById(R.id.mTvTypeName);
            mIvNewIcon = (ImageView) itemView.findViewById(R.id.mIvNewIcon);

            mTVEdit = (TextView) itemView.findViewById(R.id.mTVEdit);
            rcGrid = (RecyclerView) itemView.findViewById(R.id.rcGrid);
            llTitleContainer = (LinearLayout) itemView.findViewById(R.id.llTitleContainer);

            //子功能网格的适配器，保存在tag中供绑定时取用
            FunctionItemListAdapter itemAdapter = new FunctionItemListAdapter(new ArrayList<>());
            itemAdapter.setListener(this);
            // Four columns, scrolling vertically.
            rcGrid.setLayoutManager(new GridLayoutManager(itemView.getContext(), 4, RecyclerView.VERTICAL, false));
            rcGrid.setAdapter(itemAdapter);
            rcGrid.setTag(itemAdapter);

            this.listener = listener;
        }


        @Override
        public void onFunctionItemClick(View view, int childPosition) {
            if (listener != null) {
                // Read at click time, so it follows the row's current position.
                int parentPosition = getAdapterPosition();
                //减去第一个之后为真正的位置
                parentPosition = parentPosition - 1;

                LogUtil.e("itemClick", "parentPosition = " + parentPosition + " position = " + childPosition);
                listener.onFunctionItemClick(parentPosition, childPosition);
            }
        }
    }

}
