// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh): pull down to refresh, pull up to load more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int STATE_NONE = 0, STATE_REFRESHING = 1, STATE_LOADING = 2;
    /** Without a listener nobody calls finish, so the layout finishes by itself after this delay. */
    private static final int AUTO_FINISH_DELAY = 3000;

    private ClassicsHeader mHeader;
    private ClassicsFooter mFooter;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadmore = true;
    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;
    private int mState = STATE_NONE;
    /** Offset of the content: positive while pulled down, negative while pulled up. */
    private int mSpinner;
    private float mDownY;
    private boolean mDragging;
    private final int mTouchSlop;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setRefreshHeader(new ClassicsHeader(context));
        setRefreshFooter(new ClassicsFooter(context));
    }

    public SmartRefreshLayout setRefreshHeader(ClassicsHeader header) {
        if (mHeader != null) removeView(mHeader);
        mHeader = header;
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(ClassicsFooter footer) {
        if (mFooter != null) removeView(mFooter);
        mFooter = footer;
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    /** The first colour is the background of the header and footer. */
    public SmartRefreshLayout setPrimaryColors(int... colors) {
        // Colours after the first are ignored here; the library's classic header and footer use
        // the second as the colour of their text and arrow.
        if (colors.length > 0) {
            mHeader.setBackgroundColor(colors[0]);
            mFooter.setBackgroundColor(colors[0]);
        }
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
        return this;
    }

    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
        return this;
    }

    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    public SmartRefreshLayout finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState == STATE_REFRESHING) {
                    // Here the content jumps back as soon as the header's onFinish has run; the
                    // library keeps the finished state showing for the time onFinish returns, then
                    // animates back.
                    mHeader.onFinish();
                    reset();
                }
            }
        }, Math.max(0, delayed));
        return this;
    }

    public SmartRefreshLayout finishLoadmore() {
        return finishLoadmore(0);
    }

    public SmartRefreshLayout finishLoadmore(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState == STATE_LOADING) {
                    mFooter.onFinish();
                    reset();
                }
            }
        }, Math.max(0, delayed));
        return this;
    }

    public boolean isRefreshing() {
        return mState == STATE_REFRESHING;
    }

    private void reset() {
        mState = STATE_NONE;
        moveSpinner(0);
    }

    private void moveSpinner(int spinner) {
        mSpinner = spinner;
        requestLayout();
        invalidate();
    }

    private int triggerHeight(View indicator) {
        return Math.max(indicator.getMeasuredHeight(), indicator.getMinimumHeight());
    }

    private boolean canContentScroll(int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter && child.canScrollVertically(direction)) return true;
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mState != STATE_NONE) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (dy > mTouchSlop && mEnableRefresh && !canContentScroll(-1)
                        || dy < -mTouchSlop && mEnableLoadmore && !canContentScroll(1)) {
                    mDragging = true;
                }
                break;
            default:
                mDragging = false;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mState != STATE_NONE) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                // This stub halves the drag with no limit; the library damps the pull more the
                // farther it goes and caps it at a multiple of the header's height.
                int spinner = (int) ((ev.getY() - mDownY) / 2);
                if (spinner > 0 && !mEnableRefresh || spinner < 0 && !mEnableLoadmore) spinner = 0;
                if (spinner > 0) mHeader.onPull(spinner >= triggerHeight(mHeader));
                if (spinner < 0) mFooter.onPull(-spinner >= triggerHeight(mFooter));
                moveSpinner(spinner);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                // On release the content jumps straight to its new offset here; the library
                // animates it there.
                if (mSpinner > 0 && mSpinner >= triggerHeight(mHeader)) {
                    mState = STATE_REFRESHING;
                    mHeader.onRefreshing();
                    moveSpinner(triggerHeight(mHeader));
                    if (mRefreshListener != null) mRefreshListener.onRefresh(this);
                    else finishRefresh(AUTO_FINISH_DELAY);
                } else if (mSpinner < 0 && -mSpinner >= triggerHeight(mFooter)) {
                    mState = STATE_LOADING;
                    mFooter.onLoading();
                    moveSpinner(-triggerHeight(mFooter));
                    if (mLoadmoreListener != null) mLoadmoreListener.onLoadmore(this);
                    else finishLoadmore(AUTO_FINISH_DELAY);
                } else {
                    moveSpinner(0);
                }
                return true;
        }
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mHeader || child == mFooter) {
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                width = Math.max(width, child.getMeasuredWidth());
                height = Math.max(height, child.getMeasuredHeight());
            }
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft(), top = getPaddingTop() + mSpinner, bottom = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (child == mHeader) {
                child.layout(0, mSpinner - h, w, mSpinner);
            } else if (child == mFooter) {
                child.layout(0, bottom + mSpinner, w, bottom + mSpinner + h);
            } else {
                child.layout(left, top, left + w, top + h);
            }
        }
    }
}
