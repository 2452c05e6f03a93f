/*
 * Holds a list as its child, plus three status views built in code: an empty text, an error text
 * that calls the reload listener when tapped, and a progress spinner. setStatus stores the state,
 * and showStatus shows only the view for that state, hiding all other children, the list included,
 * unless the state is content. The two check methods choose the state from the data that was
 * loaded.
 */
package com.gallarel.xiaohuier.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.List;

/**
 * Wraps a list and shows, over it, what state it is in: its content (1), an empty page (2), an
 * error page that reloads on a tap (3), or loading (4).
 */
public class ListStatusLayout extends FrameLayout {
    public static final int STATUS_CONTENT = 1;
    public static final int STATUS_EMPTY = 2;
    public static final int STATUS_ERROR = 3;
    public static final int STATUS_LOADING = 4;

    private View emptyPage;
    private final TextView errorPage;
    private final ProgressBar loadingPage;
    private OnReloadClickListener onReloadListener;
    /**
     * Starts as content, so before any setStatus call only the wrapped list shows.
     */
    private int status = STATUS_CONTENT;

    public interface OnReloadClickListener {
        void onReloadClick(View view);
    }

    public ListStatusLayout(Context context) {
        this(context, null);
    }

    public ListStatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView empty = new TextView(context);
        empty.setGravity(Gravity.CENTER);
        empty.setText("暂无数据");
        emptyPage = empty;
        errorPage = new TextView(context);
        errorPage.setGravity(Gravity.CENTER);
        errorPage.setText("加载失败，点击重试");
        errorPage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onReloadListener != null) {
                    onReloadListener.onReloadClick(v);
                }
            }
        });
        loadingPage = new ProgressBar(context);
        addStatusView(emptyPage);
        addStatusView(errorPage);
        // The spinner keeps its own size and sits centred, while the empty and error pages fill
        // the whole layout.
        addView(loadingPage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        showStatus();
    }

    private void addStatusView(View view) {
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setEmptyPage(View view) {
        // The new page is added last, so it draws above the list. showStatus then gives it the
        // visibility of the current state.
        removeView(emptyPage);
        emptyPage = view;
        addStatusView(emptyPage);
        showStatus();
    }

    public void setOnReloadListener(OnReloadClickListener listener) {
        onReloadListener = listener;
    }

    public void setStatus(int status) {
        this.status = status;
        showStatus();
    }

    /**
     * After a load: the empty page when data holds nothing, else contentStatus.
     */
    public void checkListDataSetStatus(List<?> data, int contentStatus) {
        setStatus(data == null || data.isEmpty() ? STATUS_EMPTY : contentStatus);
    }

    /**
     * After a failed load: the error page when nothing is shown yet; data already shown stays.
     */
    public void checkListDataIsException(Exception e, List<?> data) {
        // The exception is not examined; only whether data holds rows decides between error and
        // content.
        setStatus(data == null || data.isEmpty() ? STATUS_ERROR : STATUS_CONTENT);
    }

    private void showStatus() {
        emptyPage.setVisibility(status == STATUS_EMPTY ? VISIBLE : GONE);
        errorPage.setVisibility(status == STATUS_ERROR ? VISIBLE : GONE);
        loadingPage.setVisibility(status == STATUS_LOADING ? VISIBLE : GONE);
        // Every child that is not a status view counts as content. Such a child becomes INVISIBLE
        // rather than GONE, so it keeps its layout space. A status value outside 1 to 4 hides all
        // the status views and the content.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != emptyPage && child != errorPage && child != loadingPage) {
                child.setVisibility(status == STATUS_CONTENT ? VISIBLE : INVISIBLE);
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // the list inflated inside comes after the status pages; keep those on top
        emptyPage.bringToFront();
        errorPage.bringToFront();
        loadingPage.bringToFront();
        showStatus();
    }
}
