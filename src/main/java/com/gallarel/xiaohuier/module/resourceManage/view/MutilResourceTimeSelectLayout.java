/*
 * Lays out a time grid for several resources, made of a vertical time column on the left, a
 * horizontal row of resource names on top, and one column per resource beneath the names. The left
 * column and the grid sit in two ObservableScrollViews bound to each other, so vertical scrolling
 * stays in step. The title and column RecyclerViews are kept in step horizontally by scroll
 * listeners that are attached on touch-down and remove themselves when scrolling stops. setConfig
 * must run before setData, reset or setActionStatus, because it creates the adapters those methods
 * refresh. Column widths and heights are read from the config when item views are created.
 */
package com.gallarel.xiaohuier.module.resourceManage.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallarel.modules.R;
import com.gallarel.xiaohuier.module.resourceManage.bean.ResourceDetailBean;
import com.gallarel.xiaohuier.module.resourceManage.listener.OnDragTimeSelectedListener;
import com.gallarel.xiaohuier.module.resourceManage.listener.ScrollViewListener;
import com.gallarel.xiaohuier.util.ViewUtils;
import com.gallarel.xiaohuier.widget.pullRecycler.BaseListAdapter;
import com.gallarel.xiaohuier.widget.pullRecycler.BaseViewHolder;

import java.util.List;

public class MutilResourceTimeSelectLayout extends FrameLayout
{

    public MutilResourceTimeSelectLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public MutilResourceTimeSelectLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MutilResourceTimeSelectLayout(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Supplies the column width, slot height, time titles and first visible slot; it stays null
     * until setConfig.
     */
    private ResourceTimeSelectWidgetConfig mConfig;

    private ObservableScrollView mSvLeftTime;

    private ObservableScrollView mSvTimeAction;

    private RecyclerView mRvRightTitle;

    private RecyclerView mRvRightTimeAction;

    private BaseListAdapter rightTitlesAdapter;

    private BaseListAdapter timeActionAdapter;

    private TimeSelectLeftTimeView mLeftTime;

    /**
     * Resource list shared by both adapters; null makes both show no items.
     */
    private List<ResourceDetailBean> resourceListDatas;

    private void init()
    {
        View rootView = View.inflate(getContext(), R.layout.widget_multi_resource_select_layout,
                null);
        mRvRightTitle = rootView.findViewById(R.id.widget_mutil_resource_title_rv);
        mRvRightTimeAction = rootView.findViewById(R.id.widget_mutil_resource_time_container_rv);
        mSvTimeAction = rootView.findViewById(R.id.widget_mutil_resource_time_container_sv);
        mSvLeftTime = rootView.findViewById(
                R.id.widget_mutil_resource_left_time_container_sv);
        mLeftTime = rootView.findViewById(R.id.mutilResourceLeftTimeTextLayout);
        addView(rootView);

        // Posted so it runs after the left column has been measured; the top padding is added to
        // the measured height.
        mLeftTime.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = mLeftTime.getLayoutParams();
                layoutParams.height = mLeftTime.getMeasuredHeight() + mLeftTime.getTopPadding();
                mLeftTime.setLayoutParams(layoutParams);
            }
        });
    }

    private void initEvent()
    {
        // Each scroll view mirrors its position onto the other. The echo ends because scrolling a
        // view to the position it already has reports no change.
        mSvLeftTime.bindRelationScrollView(mSvTimeAction);
        mSvTimeAction.bindRelationScrollView(mSvLeftTime);
        // Any vertical scroll of the grid detaches both horizontal sync listeners, so an attached
        // listener doesn't carry over into a vertical gesture. Negative offsets are ignored.
        mSvTimeAction.setScrollViewListener(new ScrollViewListener<ObservableScrollView>()
        {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int l, int t, int oldl,
                    int oldt)
            {
                if (t < 0)
                {
                    return;
                }

                mRvRightTitle.removeOnScrollListener(rvTitlesOSL);
                mRvRightTimeAction.removeOnScrollListener(rvTimeActionOSL);
            }
        });

        mRvRightTitle.addOnItemTouchListener(new RecyclerView.OnItemTouchListener()
        {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e)
            {
                // OnItemTouchListener.onTouchEvent only receives events after intercept returns
                // true, so events are forwarded by hand while the list is idle. Returning false
                // leaves the scrolling itself to the RecyclerView. Once a drag starts, the state
                // is no longer idle and nothing is forwarded, so ACTION_UP only arrives here for a
                // touch that didn't scroll the list.
                if (rv.getScrollState() == RecyclerView.SCROLL_STATE_IDLE)
                {
                    onTouchEvent(rv, e);
                }
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e)
            {
                // The sync listener is attached only while the other list is idle, so at most one
                // list drives the other and their scrollBy calls don't feed back into each other.
                if (e.getAction() == MotionEvent.ACTION_DOWN
                        && mRvRightTimeAction.getScrollState() == RecyclerView.SCROLL_STATE_IDLE)
                {
                    mLastX = rv.getScrollX();
                    rv.addOnScrollListener(rvTitlesOSL);
                }
                else if (e.getAction() == MotionEvent.ACTION_UP)
                {
                    // A touch that didn't move the list removes the listener again. A tap never
                    // changes the scroll state, so the listener's own idle check would not remove
                    // it.
                    if (rv.getScrollX() == mLastX)
                    {
                        rv.removeOnScrollListener(rvTitlesOSL);
                    }
                }
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept)
            {
            }
        });
        // Mirror of the title listener: touches on the columns attach rvTimeActionOSL, which
        // scrolls the titles.
        mRvRightTimeAction.addOnItemTouchListener(new RecyclerView.OnItemTouchListener()
        {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e)
            {
                if (rv.getScrollState() == RecyclerView.SCROLL_STATE_IDLE)
                {
                    onTouchEvent(rv, e);
                }
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e)
            {
                if (e.getAction() == MotionEvent.ACTION_DOWN
                        && mRvRightTitle.getScrollState() == RecyclerView.SCROLL_STATE_IDLE)
                {
                    mLastX = rv.getScrollX();
                    rv.addOnScrollListener(rvTimeActionOSL);
                }
                else if (e.getAction() == MotionEvent.ACTION_UP)
                {
                    if (rv.getScrollX() == mLastX)
                    {
                        rv.removeOnScrollListener(rvTimeActionOSL);
                    }
                }
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept)
            {
            }
        });
    }

    private void initAdapter()
    {
        // Title cells are plain TextViews sized to one resource column. The width is read from the
        // config when a cell is created, not when it is bound.
        rightTitlesAdapter = new BaseListAdapter()
        {
            @Override
            protected int getDataCount()
            {
                return resourceListDatas != null ? resourceListDatas.size() : 0;
            }

            @Override
            protected BaseViewHolder onCreateItemView(ViewGroup parent)
            {
                final TextView textView = new TextView(getContext());
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(Color.parseColor("#333333"));
                textView.setTextSize(12);
                textView.setLayoutParams(new RecyclerView.LayoutParams(mConfig.getResourceBlockViewWidth(), ViewGroup.LayoutParams.MATCH_PARENT));
                return new BaseViewHolder(textView)
                {
                    @Override
                    protected void onItemClick(View v, int position)
                    {

                    }

                    @Override
                    protected void onBindViewHolder(int position)
                    {
                        String name = resourceListDatas.get(position).getName();
                        textView.setText(name);
                    }
                };
            }
        };

		LinearLayoutManager rvRightTitlesLayoutManager = new LinearLayoutManager(getContext());
		rvRightTitlesLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);


        // initAdapter can run more than once, from setConfig and from setData, so the divider is
        // added only while the list has none.
        if (mRvRightTitle.getItemDecorationCount() == 0)
            mRvRightTitle.addItemDecoration(new DividerColorItemDecoration(getContext(), LinearLayoutManager.HORIZONTAL,
				1, 0));
        mRvRightTitle.setLayoutManager(rvRightTitlesLayoutManager);
        mRvRightTitle.setAdapter(rightTitlesAdapter);


        //right action
        timeActionAdapter = new BaseListAdapter()
        {
            @Override
            protected int getDataCount()
            {
                return resourceListDatas != null ? resourceListDatas.size() : 0;
            }

            @Override
            protected BaseViewHolder onCreateItemView(ViewGroup parent)
            {
                // One column of time slots per resource, as wide as its title and as tall as the
                // time column.
                View columnView = new View(getContext());
                // The height is slot height times slot count, so 24 titles at 60px each make a
                // 1440px column, matching the left time column.
                columnView.setLayoutParams(new RecyclerView.LayoutParams(mConfig.getResourceBlockViewWidth(),
                        mConfig.getTimeIntervalItemHeight() * mConfig.getTimeIntervalTitles().size()));
                return new BaseViewHolder(columnView)
                {
                    @Override
                    protected void onBindViewHolder(int position)
                    {
                    }
                };
            }
        };
        FullyLinearLayoutManager rvRightTimeActionLayoutManager = new FullyLinearLayoutManager(
				getContext(), LinearLayoutManager.HORIZONTAL, false);

        // Same once-only divider rule as for the titles list.
        if (mRvRightTimeAction.getItemDecorationCount() == 0)
            mRvRightTimeAction.addItemDecoration(new DividerColorItemDecoration(getContext(), LinearLayoutManager.HORIZONTAL));
        mRvRightTimeAction.setLayoutManager(rvRightTimeActionLayoutManager);
        mRvRightTimeAction.setAdapter(timeActionAdapter);
    }

    /**
     * A null config is stored and nothing else happens. Otherwise the adapters and touch syncing
     * are built, the left column gets the same total height as the grid columns plus its titles,
     * and the grid scrolls to the default slot.
     */
    public void setConfig(ResourceTimeSelectWidgetConfig config)
    {
        this.mConfig = config;
        if (config == null)
            return;

        initAdapter();
        initEvent();

        rightTitlesAdapter.notifyDataSetChanged();

        timeActionAdapter.notifyDataSetChanged();

		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				mConfig.getTimeIntervalItemHeight() * mConfig.getTimeIntervalTitles().size());
        mLeftTime.setLayoutParams(layoutParams);
        // The configured title size goes through ViewUtils.dip2px before it reaches the left view.
        mLeftTime.setTextSize(ViewUtils.dip2px(mConfig.getTimeIntervalTitleSize()));
        mLeftTime.setTitleTexts(mConfig.getTimeIntervalTitles(), mConfig.getTimeIntervalItemHeight());

        scrollToDefaultTimeInterval();
    }

    /**
     * Posted so the scroll runs after the grid has been laid out. The offset is slot index times
     * slot height, so slot 8 at 60px scrolls to 480px. The left column follows through the bound
     * scroll view.
     */
    private void scrollToDefaultTimeInterval()
    {
        mSvTimeAction.post(new Runnable()
        {
            @Override
            public void run()
            {
                if (mConfig != null)
                {
                    mSvTimeAction.scrollTo(0, mConfig.getFirstVisibleTimeIntervalPos()
                            * mConfig.getTimeIntervalItemHeight());
                }
            }
        });
    }

    /**
     * With exactly two resources and a config present, each column gets half of the screen width
     * left after 52dp: at density 3 that is (1080 - 156) / 2 = 462px. The adapters are rebuilt
     * because cells take their width only when they are created. Other counts keep the configured
     * width. setConfig must have run first, since both adapters are dereferenced below.
     */
    public void setData(List<ResourceDetailBean> resourceDetailBeans)
    {
        this.resourceListDatas = resourceDetailBeans;
        if (resourceDetailBeans != null && resourceDetailBeans.size() == 2)
        {
            if (mConfig != null)
            {
                WindowManager windowManager= (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                int width = windowManager.getDefaultDisplay().getWidth();
                mConfig.setResourceBlockViewWidth((width - ViewUtils.dip2px(52)) / 2);
                initAdapter();
            }
        }
        rightTitlesAdapter.notifyDataSetChanged();
        timeActionAdapter.notifyDataSetChanged();
    }

    /**
     * While attached to the titles list, forwards each scroll delta to the columns list.
     */
    private final RecyclerView.OnScrollListener rvTitlesOSL = new CustomOnScrollListener()
    {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy)
        {
            super.onScrolled(recyclerView, dx, dy);
            mRvRightTimeAction.scrollBy(dx, dy);
        }
    };

    /**
     * Scroll X recorded on the last ACTION_DOWN, shared by both touch listeners.
     */
    private int mLastX;
    private final RecyclerView.OnScrollListener rvTimeActionOSL = new CustomOnScrollListener()
    {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy)
        {
            super.onScrolled(recyclerView, dx, dy);
            mRvRightTitle.scrollBy(dx, dy);
        }
    };

    /**
     * Sync listeners detach themselves when their list goes idle, so syncing lasts only for the
     * gesture or fling that attached them.
     */
    public class CustomOnScrollListener extends RecyclerView.OnScrollListener
    {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState)
        {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE)
            {
                recyclerView.removeOnScrollListener(this);
            }
        }
    }

    private OnDragTimeSelectedListener onDragTimeSelectedListener;

    public void setOnDragTimeSelectedListener(OnDragTimeSelectedListener onDragTimeSelectedListener)
    {
        this.onDragTimeSelectedListener = onDragTimeSelectedListener;
    }

    /**
     * Clears the data, returns both horizontal lists to the first resource and puts the grid back
     * at the default slot. The config is kept.
     */
    public void reset()
    {
        resourceListDatas = null;

        rightTitlesAdapter.notifyDataSetChanged();

        timeActionAdapter.notifyDataSetChanged();
        mRvRightTimeAction.scrollToPosition(0);
        mRvRightTitle.scrollToPosition(0);
        scrollToDefaultTimeInterval();
    }

    private boolean isAllowAction;
    /**
     * Stores the flag and rebinds the columns; setConfig must already have created the adapter.
     */
    public void setActionStatus(boolean enable)
    {
        isAllowAction = enable;
        timeActionAdapter.notifyDataSetChanged();
    }
}
