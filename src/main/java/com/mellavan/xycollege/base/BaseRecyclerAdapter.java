/*
 * Adapts a list of items for a RecyclerView and adds up to three extra rows around them: an
 * optional header at the top, an optional footer at the bottom, and an empty-state row shown when
 * the list has no items and the empty view is switched on. getItemCount counts those rows and
 * records whether the data is empty. getItemViewType uses that record to map each position to one
 * of four type codes. onCreateViewHolder and onBindViewHolder then dispatch on the code to
 * overridable hooks. Subclasses must supply the normal-row holder and binding, and in a grid the
 * header and footer can be widened to a full row.
 */
package com.mellavan.xycollege.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavan.xycollege.R;

import java.util.ArrayList;
import java.util.List;

/**
 * BaseRecyclerAdapter
 * 支持头部View、底部View和空布局的列表适配器
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor stores the caller's list reference rather than a copy, so outside changes
     * show after a notify call; a null list counts as zero items in getItemCount.
     */
    protected List<T> dataSource = new ArrayList<>();

    // 底部View
    public View getFooterView() {
        return footerView;
    }

    // 空布局
    public View getEmptyView() {
        return emptyView;
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    public void setFooterView(View fotterView) {
        this.footerView = fotterView;
    }

    // 头部View
    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    public View getHeaderView() {
        return headerView;
    }


    /**
     * Reserved view type codes; a subclass type from getCustomItemViewType equal to 1, 3 or 4
     * would be created and bound as a header, footer or empty row.
     */
    private static final int Type_Header = 1;
    private static final int Type_Normal = 2;
    private static final int Type_Footer = 3;
    private static final int Type_Empty = 4;

    private View headerView;
    private View footerView;
    private View emptyView;

    /**
     * When true, the header or footer spans the whole grid row; otherwise it takes one cell.
     */
    private boolean isBigHead = false;
    private boolean isBigFoot = false;

    /**
     * Written by getItemCount and read by getItemViewType, so it reflects the data size seen at
     * the most recent count.
     */
    private boolean isDataSourceEmpty = false;
    private boolean isShowEmptyView = false;

    public BaseRecyclerAdapter() {

    }

    public BaseRecyclerAdapter(List<T> dataSource) {
        this.dataSource = dataSource;
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The header and footer hooks return null by default, so the view given to the setter is
        // wrapped directly; the same View instance backs every holder created for that type.
        if (viewType == Type_Header) {
            RecyclerView.ViewHolder headHolder = onCreateHeadHolder(parent,viewType);
            return headHolder == null ? new BaseRecyclerAdapter.BaseViewHolder(getHeaderView()) : headHolder;
        } else if (viewType == Type_Footer) {
            RecyclerView.ViewHolder footHolder = onCreateFootHolder(parent,viewType);
            return footHolder == null ? new BaseRecyclerAdapter.BaseViewHolder(getFooterView()) : footHolder;
        }  else if (viewType == Type_Empty) {
            RecyclerView.ViewHolder emptyHolder = onCreateEmptyHolder(parent,viewType);
            if (emptyHolder == null) {
                // The default empty layout is inflated once and kept in emptyView, so later
                // holders reuse it.
                if (getEmptyView() == null) {
                    setEmptyView(LayoutInflater.from(parent.getContext()).inflate(R.layout.common_empty_view,parent,false));
                }
                return new EmptyViewHolder(getEmptyView());
            }
            return emptyHolder;
        }else {
            // Any type other than the three extra ones, including custom types from
            // getCustomItemViewType, reaches the subclass here.
            return onCreateNormalHolder(parent, viewType);
        }
    }

    public RecyclerView.ViewHolder onCreateHeadHolder(ViewGroup parent, int viewType){ return null;};

    public RecyclerView.ViewHolder onCreateEmptyHolder(ViewGroup parent, int viewType){ return null;};

    public RecyclerView.ViewHolder onCreateFootHolder(ViewGroup parent, int viewType){ return null;};

    public abstract RecyclerView.ViewHolder onCreateNormalHolder(ViewGroup parent, int viewType);


    /**
     * Looks up ivEmpty and tvEmpty in the given view; a custom empty view without those ids leaves
     * the fields null.
     */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder{
        public ImageView ivEmpty;
        public TextView tvEmpty;

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            ivEmpty = (ImageView) itemView.findViewById(R.id.ivEmpty);
            tvEmpty = (TextView) itemView.findViewById(R.id.tvEmpty);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // A span lookup is installed only when a GridLayoutManager is already set on the
        // RecyclerView at attach time, so the layout manager must be set before setAdapter.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With span count 3, a normal row takes 1 cell, a header takes 3 only when
                    // isBigHead is set, and the empty row or any custom type falls through to the
                    // final return and takes all 3.
                    int type = getItemViewType(position);
                    //如果当前是 footView 或者 headerView 则使对应的item占据一行
                    if(type == Type_Header) {
                        return isBigHead ? gridManager.getSpanCount() : 1;
                    }else if(getItemViewType(position) == Type_Footer) {
                        return isBigFoot ? gridManager.getSpanCount() : 1;
                    }else if(getItemViewType(position) == Type_Normal){
                        return 1;
                    }
                    return gridManager.getSpanCount();
                }
            });
        }
    }

    public void setBigHeaderEnable(boolean isBigHead){
        // Has no effect without a header view; position 0 is refreshed because the header always
        // sits first.
        if (getHeaderView() == null) {
            return;
        }
        this.isBigHead = isBigHead;
        notifyItemChanged(0);
    }

    public void setBigFooterEnable(boolean isBigFoot){
        // The footer always sits at the last position, getItemCount() - 1.
        if (getFooterView() == null) {
            return;
        }
        this.isBigFoot = isBigFoot;
        notifyItemChanged(getItemCount()-1);
    }

    public boolean getBigFooterEnable(){
        return isBigFoot;
    }

    public boolean getBigHeaderEnable(){
        return isBigHead;
    }

    @Override
    public int getItemViewType(int position) {
        // With no extra rows possible, every position maps straight to the subclass type.
        if (headerView == null && footerView == null && !isShowEmptyView) {
            return getCustomItemViewType(position);
        }
        // With a header, a footer, the empty view shown and no data, getItemCount is 3, so
        // position 0 is the header, 1 the empty row and 2 the footer; without the header, the
        // empty row moves to 0 and the footer to 1.
        if (position == 0) {
            if (headerView != null) {
                return Type_Header;
            }
            // Without a header, the empty type is reported at position 0.
            if (isShowEmptyView && isDataSourceEmpty) {
                return Type_Empty;
            }
        }
        if (position == 1 && headerView != null && isShowEmptyView && isDataSourceEmpty) {
            return Type_Empty;
        }
        // Without a footer, the last position is a normal data row.
        if (position == getItemCount() - 1) {
            if (footerView != null){
                return Type_Footer;
            }
            return getCustomItemViewType(position);
        }
        return getCustomItemViewType(position);

    }


    @Override
    public void onBindViewHolder(final @NonNull RecyclerView.ViewHolder holder, int position) {
        // Normal rows get a dataSource index, while the other rows get the raw adapter position.
        if (Type_Normal == getItemViewType(position)) {
            onBindNormalHolder(holder, getRealPosition(holder));
        } else if (Type_Header == getItemViewType(position)) {
            onBindHeadHolder(holder, position);
        } else if (Type_Footer == getItemViewType(position)) {
            onBindFootHolder(holder, position);
        } else if (Type_Empty == getItemViewType(position)) {
            onBindEmptyHolder(holder, position);
        } else {
            onBindOtherHolder(holder, position);
        }
    }

    // 其他类型的holder，默认可以嵌套使用；但注意它的ViewType，至少要大于4
    public void onBindOtherHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    public void onBindHeadHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    public void onBindFootHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    public void onBindEmptyHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    public abstract void onBindNormalHolder(RecyclerView.ViewHolder holder, int position);

    /**
     * Turns a layout position into a dataSource index by removing the header slot; for example,
     * layout position 3 with a header is item 2.
     */
    public int getRealPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        return headerView == null ? position : position - 1;
    }

    /**
     * Takes effect only on the next count and layout; it does not notify the RecyclerView itself.
     */
    public void setShowEmptyView(boolean should) {
        isShowEmptyView = should;
    }

    @Override
    public int getItemCount() {
        // Three items with a header and footer give 5; zero items with a header, a footer and the
        // empty view shown give 3.
        int begin = dataSource != null ? dataSource.size() : 0;
        isDataSourceEmpty = begin == 0;
        if (headerView != null) {
            begin ++;
        }
        if (isShowEmptyView && isDataSourceEmpty) {
            begin ++;
        }
        if (footerView != null) {
            begin++;
        }
        return begin;
    }

    // ##################################具备默认动画###################################
    private boolean animationsLocked = false;
    private boolean delayEnterAnimation = false;
    private int lastAnimatedPosition = -1;

    /**
     * Fades the item from transparent to opaque over 300 ms; with delayEnterAnimation on, the
     * start is staggered by 20 ms per position, so position 5 waits 100 ms.
     */
    protected void startEnterAnimation(View itemView,int position) {
        itemView.setAlpha(0);
        itemView.animate()
                .alpha(1)
                .setStartDelay((delayEnterAnimation) ? 20*position : 0)
                .setInterpolator(new DecelerateInterpolator(.5f))
                .setDuration(300)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Marks that an enter animation has finished.
                        animationsLocked = true;
                    }
                })
                .start();
    }

    //重新getItemViewType方法。否则如果同时使用headView和footView，这两个view的viewType会与正常的item的viewType一样
    public int getCustomItemViewType(int position) {
        // By default every row that is not an extra row is a normal row; overrides receive adapter
        // positions that still include the header slot.
        return Type_Normal;
    }
}
