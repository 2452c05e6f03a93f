/*
 * Compound view that inflates a loading overlay into itself and switches it between a progress
 * state and a connection-problem state with a retry button. The overlay root starts hidden.
 * showProgress and showLoadChange each make it visible first, then show one inner panel and hide
 * the other. Retry taps go to a listener set by the hosting page and are ignored while none is
 * set.
 */
package com.mellavan.js.library.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mellavan.js.library.R;

public class LoadingLayout extends LinearLayout implements View.OnClickListener {
    private Context mContext;
    private View mView;

    private LoadingChangeListener mLoadingChangeListener;


    private RelativeLayout mRLRoot;

    private TextView mTvContent;

    private TextView mTvDescribe;

    private LinearLayout mLoadingProgress;

    private LinearLayout mLoadingConnection;


    public LoadingLayout(Context context) {
        // Both shorter constructors chain to the three-argument one, so init runs exactly once
        // whichever is used.
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        // Inflating with this as root attaches the layout under this LinearLayout and returns this
        // view, so the lookups below search its new children.
        mView = View.inflate(mContext, R.layout.widget_loading_x, this);
        View mBatnReTry = mView.findViewById(R.id.mBtnRetry);
        mBatnReTry.setOnClickListener(this);
        //根部布局
        mRLRoot = mView.findViewById(R.id.mRLRoot);
        //没有网络
        mTvContent = mView.findViewById(R.id.mTvContent);

        mTvDescribe = mView.findViewById(R.id.mTvDescribe);

        mLoadingProgress = mView.findViewById(R.id.mLoadingProgress);

        mLoadingConnection = mView.findViewById(R.id.mLoadingConnection);

        // Starts hidden so nothing shows until a show method is called.
        hideContent();
    }

    @Override
    public void onClick(View v) {
        if (mLoadingChangeListener == null) {
            return;
        }
        // The clicked view is passed through so one listener can serve several views.
        mLoadingChangeListener.loadingChangeListener(v);
    }

    /**
     * 调用 LoadingLayout 的page 实现 LoadingChangeListener 方法
     */
    public void setLoadingLayoutListener(LoadingChangeListener changeListener) {
        mLoadingChangeListener = changeListener;
    }


    public void showContent() {
        // Skips setting a visibility that is already in place; hideContent does the same for GONE.
        if (mRLRoot.getVisibility() == View.VISIBLE) {
            return;
        }

        mRLRoot.setVisibility(View.VISIBLE);
    }


    public void hideContent() {
        if (mRLRoot.getVisibility() == View.GONE) {
            return;
        }
        mRLRoot.setVisibility(View.GONE);
    }

    /**
     * 显示加载进度界面
     */
    public void showProgress(String describe) {
        showContent();
        mLoadingProgress.setVisibility(View.VISIBLE);
        mLoadingConnection.setVisibility(View.GONE);
        // A null or empty describe keeps whatever text was shown before.
        if (!TextUtils.isEmpty(describe)) {
            mTvDescribe.setText(describe);
        }
    }

    /**
     * 显示没有网络等情况
     */
    public void showLoadChange(String content) {
        showContent();
        mLoadingProgress.setVisibility(View.GONE);
        mLoadingConnection.setVisibility(View.VISIBLE);
        mTvContent.setText(content);
    }


    public interface LoadingChangeListener {
        //页面初始化失败后，点击刷新按钮
        void loadingChangeListener(View v);
    }
}
