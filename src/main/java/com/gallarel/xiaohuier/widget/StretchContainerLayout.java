/*
 * Makes a collapsible section: a header inflated from a layout, holding a title, an arrow and a
 * bottom divider, above a FrameLayout content container. Tapping the header calls
 * setExpandedStatus with the flipped flag, which animates the arrow and shows or hides the
 * container. addContentView replaces the container's contents with one view. The isForTabs
 * constructor hides the header, leaving only the content.
 */
package com.gallarel.xiaohuier.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallarel.modules.R;

public class StretchContainerLayout extends LinearLayout {

    private boolean isForTabs;
    /**
     * Starts expanded, matching the container being visible after init().
     */
    private boolean isExpanded = true;
    private FrameLayout contentContainerLayout;
    private ImageView mIvArrow;
    private TextView mTvTitle;
    private View headView;
    private View mViewBottomLine;
    private View stretcHeaderView;

    public StretchContainerLayout(Context context) {
        super(context);
        init();
    }

    public StretchContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StretchContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public StretchContainerLayout(Context context, boolean isForTabs) {
        super(context);
        // This is set before init() runs, so init() can hide the header; the other constructors
        // leave it false.
        this.isForTabs = isForTabs;
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        stretcHeaderView = View.inflate(getContext(), R.layout.erp_send_goods_group_item_layout, null);
        headView = stretcHeaderView.findViewById(R.id.erp_send_goods_group_main_container);
        mTvTitle = (TextView) stretcHeaderView.findViewById(R.id.erp_send_goods_group_title_tv);
        mIvArrow = (ImageView) stretcHeaderView.findViewById(R.id.erp_send_goods_group_status_arrow_tv);
        mViewBottomLine = stretcHeaderView.findViewById(R.id.erp_send_goods_group_divide_line);
        headView.setBackgroundColor(Color.WHITE);
        addView(stretcHeaderView);
        // The header stays in the hierarchy as GONE, so its views are still created and the title
        // setters still work.
        if (isForTabs) {
            stretcHeaderView.setVisibility(GONE);
        }
        contentContainerLayout = new FrameLayout(getContext());
        addView(contentContainerLayout, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        headView.setClickable(true);
        headView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setExpandedStatus(!isExpanded);
            }
        });
        mIvArrow.setImageResource(R.mipmap.blue_circle_top_arrow);
        contentContainerLayout.setVisibility(View.VISIBLE);
    }

    public void setTitle(String title) {
        // A null or empty title is ignored, and the old text is kept.
        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setText(title);
        }
    }

    /**
     * TextView.setTextSize(float) treats the value as sp.
     */
    public void setTitleSize(int size){
        mTvTitle.setTextSize(size);
    }

    public void setTitleColor(int color){
        if (mTvTitle != null){
            mTvTitle.setTextColor(color);
        }
    }
    /**
     * Each call runs its animation from a fixed start angle, so expanding always rotates 0 to 180
     * and collapsing always rotates 180 to 0, whatever the arrow's current angle.
     */
    public void setExpandedStatus(boolean expandedStatus) {
        this.isExpanded = expandedStatus;
        if (isExpanded) {
            ObjectAnimator.ofFloat(mIvArrow, "rotation", 0F, 180F).start();
            contentContainerLayout.setVisibility(View.VISIBLE);
        } else {
            ObjectAnimator.ofFloat(mIvArrow, "rotation", 180F, 0F).start();
            contentContainerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the container first, so it holds at most one view; passing null just empties it.
     */
    public void addContentView(View view) {
        contentContainerLayout.removeAllViews();
        if (view != null) {
            contentContainerLayout.addView(view);
        }
    }

    /**
     * The width and height are passed as layout parameters and accept MATCH_PARENT, WRAP_CONTENT
     * or pixel sizes.
     */
    public void addContentView(View view, int width, int height) {
        contentContainerLayout.removeAllViews();
        if (view != null) {
            contentContainerLayout.addView(view, width, height);
        }
    }

    /**
     * GONE removes the divider from layout instead of only hiding it.
     */
    public void setBottomLine(boolean visible) {
        mViewBottomLine.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setBottomLinePadding(int l, int t, int r, int b) {
        mViewBottomLine.setPadding(l, t, r, b);
    }
}
