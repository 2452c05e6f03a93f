/*
 * A full-size container holding a single child view: by default the hidden widget_loading layout
 * with an icon and a description. loadView swaps in any other view, and clicks on the current
 * child are passed to LoadListener. Most setters return this, so calls can be chained after
 * defaultInit.
 */
package cn.velvara.project.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;

public class LoadLinearLayout extends LinearLayout implements View.OnClickListener {

    private Context mContext;
    private LoadListener mLoadListener;
    private ImageView mIvIcon;
    private TextView mTvDescribe;
    private View mView;

    public LoadLinearLayout(Context context) {
        this(context, null);
    }

    public LoadLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        defaultInit();
    }

    public LoadLinearLayout defaultInit() {
        removeAllViews();
        // No root is given here, so the view is attached by loadView with MATCH_PARENT parameters.
        mView = View.inflate(mContext, R.layout.widget_loading, null);
        mIvIcon = (ImageView) mView.findViewById(R.id.mIvIcon);
        mTvDescribe = (TextView) mView.findViewById(R.id.mTvDescribe);

        mView.setOnClickListener(this);
        // The default child starts GONE; it is shown only after setViewVisibility is called.
        mView.setVisibility(View.GONE);
        loadView(mView);

        return this;
    }

    /**
     * 设置自定义View
     */
    public void loadView(int layoutID) {
        mView = View.inflate(mContext, layoutID, null);
        loadView(mView);
    }

    /**
     * Removes whatever child was shown before, so the widget holds one child at a time.
     */
    public void loadView(View view) {
        removeAllViews();
        mView = view;
        mView.setOnClickListener(this);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(mView, lp);
    }

    /**
     * mIvIcon and mTvDescribe are assigned only in defaultInit. So setImage and setText act on the
     * default layout's views even after loadView has replaced the shown child.
     */
    public LoadLinearLayout setImage(int resId) {
        mIvIcon.setBackgroundResource(resId);
        return this;
    }

    public LoadLinearLayout setText(String describe) {
        mTvDescribe.setText(describe);
        return this;
    }

    public ImageView getIvIcon() {
        return mIvIcon;
    }

    public TextView getTvDescribe() {
        return mTvDescribe;
    }

    public View getView() {
        return mView;
    }

    @Override
    public void onClick(View view) {
        // The listener receives the clicked child itself, so a tag set through setViewTag can tell
        // cases apart.
        if (mLoadListener != null)
            mLoadListener.loadView(view);
    }

    public LoadLinearLayout setLoadListener(LoadListener mLoadListener) {
        this.mLoadListener = mLoadListener;
        return this;
    }

    public LoadLinearLayout setViewTag(Object tag) {
        mView.setTag(tag);
        return this;
    }

    public LoadLinearLayout setViewVisibility(int visibility) {
        mView.setVisibility(visibility);
        return this;
    }

    public interface LoadListener {
        void loadView(View view);
    }
}
