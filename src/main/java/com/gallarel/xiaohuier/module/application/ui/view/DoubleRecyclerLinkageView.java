/*
 * Lays out a left menu list, a right three-column grid and a tip container that can take the
 * grid's place, all inflated from one layout in every constructor. Callers must call init and set
 * both adapters before loading lists, because setLeftList and setRightList pass data straight to
 * the adapters. The tip and the grid are shown one at a time through showTip. The click listener
 * interfaces at the end are the callback types the fragment registers on the adapters.
 */
package com.gallarel.xiaohuier.module.application.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallarel.modules.R;
import com.gallarel.xiaohuier.util.CollectionUtils;

import java.util.List;

public class DoubleRecyclerLinkageView<LEFTD, RIGHTD> extends FrameLayout {

    private RecyclerView leftRv;
    private RecyclerView rightRv;

    private BaseDoubleRecyclerLinkageAdapter<LEFTD> leftMemuAdapter;
    private BaseDoubleRecyclerLinkageAdapter<RIGHTD> rightDataAdapters;
    private RelativeLayout mRlTipContainer;

    public DoubleRecyclerLinkageView(Context context) {
        super(context);
        initView();
    }

    public DoubleRecyclerLinkageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DoubleRecyclerLinkageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflates into this view itself, so the layout's children become children of this
        // FrameLayout before the findViewById calls below.
        View.inflate(getContext(), R.layout.widget_left_right_linkage_view, this);
        mRlTipContainer = findViewById(R.id.widget_left_right_linkage_tip_container_rl);
        leftRv = findViewById(R.id.widget_left_right_linkage_left_rv);
        rightRv = findViewById(R.id.widget_left_right_linkage_right_rv);
    }

    public void init() {
        leftRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The right pane is a grid three items wide; the left is a single vertical column.
        rightRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
    }

    public BaseDoubleRecyclerLinkageAdapter getLeftAdapter() {
        return leftMemuAdapter;
    }

    /**
     * Takes a raw type, so any item type is accepted; also attaches the adapter to the left list.
     */
    public void setLeftAdapter(BaseDoubleRecyclerLinkageAdapter leftMemuAdapters) {
        this.leftMemuAdapter = leftMemuAdapters;
        leftRv.setAdapter(leftMemuAdapters);
    }

    public BaseDoubleRecyclerLinkageAdapter getRightAdapter() {
        return rightDataAdapters;
    }

    public void setRightAdapter(BaseDoubleRecyclerLinkageAdapter rightDataAdapter) {
        this.rightDataAdapters = rightDataAdapter;
        rightRv.setAdapter(rightDataAdapter);
    }

    public void setOnLeftItemClickListener(OnLeftItemClickListener mLeftItemClickListener) {
        this.mLeftItemClickListener = mLeftItemClickListener;
    }

    public void setOnRightItemClickListener(OnRightItemClickListener mRightItemClickListener) {
        this.mRightItemClickListener = mRightItemClickListener;
    }

    private OnLeftItemClickListener mLeftItemClickListener;
    private OnRightItemClickListener mRightItemClickListener;

    /**
     * Needs setLeftAdapter first, or leftMemuAdapter is null.
     */
    public void setLeftList(List<LEFTD> data, int selectedPositon) {
        leftMemuAdapter.setListData(data);
        leftMemuAdapter.notifyDataSetChanged();
    }

    /**
     * A null or empty list shows the tip instead of the grid and leaves the adapter's previous
     * items in place but hidden; a non-empty list hides the tip and replaces the items.
     */
    public void setRightList(List<RIGHTD> data) {
        if (CollectionUtils.isEmpty(data)) {
            showTip(true);
        } else {
            showTip(false);
            rightDataAdapters.setListData(data);
        }
    }

    /**
     * Null is ignored; otherwise the old tip is removed so the container holds one. Visibility is
     * not changed here, so showTip is needed to display it.
     */
    public void setTipView(View tipView) {
        if (tipView != null) {
            mRlTipContainer.removeAllViews();
            mRlTipContainer.addView(tipView);
        }
    }

    /**
     * Tip and grid are exclusive: true shows the tip and hides the grid, false does the reverse;
     * the left list is untouched.
     */
    public void showTip(boolean isShow){
        mRlTipContainer.setVisibility(isShow ? VISIBLE : GONE);
        rightRv.setVisibility(isShow? GONE : VISIBLE);
    }

    public RecyclerView getLeftRecyclerView() {
        return leftRv;
    }

    public RecyclerView getRightRecyclerView() {
        return rightRv;
    }

    public interface OnLeftItemClickListener<LEFTD> {
        void onLeftItemClick(LEFTD data, int position);
    }

    public interface OnRightItemClickListener<RIGHTD> {
        void onRightItemClick(RIGHTD data, int position);
    }
}
