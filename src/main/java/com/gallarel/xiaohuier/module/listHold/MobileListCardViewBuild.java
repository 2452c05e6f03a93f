/*
 * Builds one card-style list row: each builder inflates the card layout once, wraps it in an inner
 * view holder and hands that holder out through getViewHold. The holder is a non-static inner
 * class, so it reads the builder's selection flag while binding its views, and reads the click and
 * bind callbacks each time BaseViewHolder fires an event. The callbacks may be set before or after
 * the holder exists, but the selection flag must be set before inflation, as the constructors do.
 */
package com.gallarel.xiaohuier.module.listHold;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallarel.base.view.logwidget.LogTextView;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.widget.MobileCardLeftTagView;
import com.gallarel.xiaohuier.widget.TagDataLayout;
import com.gallarel.xiaohuier.widget.pullRecycler.BaseViewHolder;

/**
 * 列表卡片构建器
 */
public class MobileListCardViewBuild {
    protected Context context;
    /**
     * The single holder made by initView; each constructor calls initView once, so one builder
     * yields one row view.
     */
    protected MobileCardViewHold hold;
    /**
     * Read only when the holder is built; it stays false unless the boolean constructor sets it.
     */
    protected boolean isChoose = false;
    protected RecyclerView recyclerView;
    protected MobileCardOnItemClick onItemClick;
    protected MobileCardBindViewHolder viewHolder;

    public MobileListCardViewBuild(Context context) {
        this.context = context;
        initView();
    }

    public MobileListCardViewBuild(Context context, RecyclerView recyclerView){
        this.context = context;
        this.recyclerView = recyclerView;
        // The given list gets a light grey background before the row is inflated, so this
        // constructor needs a non-null RecyclerView.
        recyclerView.setBackgroundColor(context.getResources().getColor(R.color.grey1_f5f5f5));
        initView();
    }

    public MobileListCardViewBuild(Context context, boolean isChoose) {
        this.context = context;
        // Set before initView because the holder reads it while being built; with these two lines
        // swapped the select box would always be hidden.
        this.isChoose = isChoose;
        initView();
    }

    private void initView() {
        View itemView;
        // No parent is given, so layout attributes on the layout's root are not applied here.
        itemView = View.inflate(context, R.layout.list_item_card_layout, null);
        hold = new MobileCardViewHold(itemView);
    }

    /**
     * 获取viewHold
     */
    public MobileCardViewHold getViewHold() {
        return hold;
    }

    /**
     * 设置item条目点击事件
     */
    public void setOnItemClick(MobileCardOnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setViewHolder(MobileCardBindViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    public class MobileCardViewHold extends BaseViewHolder {
        public LinearLayout cartMobileCustomLayout;
        public LogTextView stateFormTv;
        public TagDataLayout mTagDataLayout; //标签
        public TextView commentTv; //评论显示
        public LogTextView mStateLastUpdateTv;
        public TextView mPraiseViewTextView;
        public ImageView mPraiseViewIcon;
        public MobileCardLeftTagView leftTagIV; //左侧选择框

        public MobileCardViewHold(View itemView) {
            super(itemView);
            cartMobileCustomLayout = (LinearLayout) itemView.findViewById(R.id.cart_mobile_custom_layout);
            stateFormTv = (LogTextView) itemView.findViewById(R.id.status_from_textview);
            mStateLastUpdateTv = (LogTextView) itemView.findViewById(R.id.status_lastupdatetime_textview);
            mTagDataLayout = (TagDataLayout) itemView.findViewById(R.id.reading_detail_layout);
            commentTv = (TextView) itemView.findViewById(R.id.status_comment_count_textview);
            mPraiseViewTextView = (TextView) itemView.findViewById(R.id.praises);
            mPraiseViewIcon = (ImageView) itemView.findViewById(R.id.praise_icon);
            leftTagIV = (MobileCardLeftTagView) itemView.findViewById(R.id.card_select_iv);
            // Visibility is fixed once here; changing isChoose later does not show or hide the box
            // on an existing holder.
            if (isChoose) {
                leftTagIV.setVisibility(View.VISIBLE);
            } else {
                leftTagIV.setVisibility(View.GONE);
            }
        }

        @Override
        protected void onItemClick(View view, int position) {
            // Clicks are dropped when no listener is set; the holder is passed so the listener can
            // reach its views.
            if (onItemClick != null) {
                onItemClick.onItemClick(view, position, this);
            }

        }

        @Override
        protected void onBindViewHolder(int position) {
            // All per-row data comes from this callback; without one, binding fills nothing.
            if (viewHolder != null) {
                viewHolder.onBindViewHolder(position, this);
            }

        }
    }

    public interface MobileCardOnItemClick {
        void onItemClick(View view, int position, MobileCardViewHold hold);
    }

    public interface MobileCardBindViewHolder {
        void onBindViewHolder(int position, MobileCardViewHold hold);
    }
}
