/*
 * Builds a vertical panel with a header TextView, a content LinearLayout that starts out holding a
 * LogTextView, and a 1 px divider line, in that order. Styled attributes set the content's minimum
 * height, the header text, and whether tapping the header toggles the content. Callers can swap
 * the content children with addScaleContentChildLayout or fill the default text view with
 * setContentMessage. Other setters restyle or hide the header and divider, and each checks its
 * view for null first.
 */
package com.gallarel.xiaohuier.widget;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.view.logwidget.LogTextView;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.hybrid.view.WebViewTitleBar;
import com.gallarel.xiaohuier.util.Utils;

public class ScalePanelLayout extends LinearLayout {


    private Context mContext;
    private TextView mHeadTv;
    private LinearLayout mScaleContentLayout;
    private LogTextView contentTv;
    private int contentMinHeight = 0;
    private View lineView;
    private int headHeight = 0;
    private boolean ishide = true;
    private String headMessage = "";


    public ScalePanelLayout(Context context) {
        this(context, null);
    }

    public ScalePanelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScalePanelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(context.getResources().getColor(R.color.white));
        // Applies 16 dp of horizontal padding to every child, while the vertical padding stays 0.
        setPadding(WebViewTitleBar.dip2px(mContext, 16), 0, WebViewTitleBar.dip2px(mContext, 16), 0);
        initView(attrs);
    }

    private void initView(AttributeSet attributeSet) {
        // The TypedArray is recycled in finally, so it is released even if reading an attribute
        // throws.
        TypedArray a = mContext.obtainStyledAttributes(attributeSet, R.styleable.scalePanelLayout);
        try {
            contentMinHeight = a.getDimensionPixelOffset(R.styleable.scalePanelLayout_content_minimum_height, 0);
            headHeight = a.getDimensionPixelOffset(R.styleable.scalePanelLayout_head_height, 0);
            ishide = a.getBoolean(R.styleable.scalePanelLayout_is_hide, true);
            headMessage = a.getString(R.styleable.scalePanelLayout_head_message);

        } finally {
            a.recycle();
        }
        mHeadTv = new TextView(mContext);
        mHeadTv.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mHeadTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mHeadTv.setPadding(0, WebViewTitleBar.dip2px(getContext(), 6), 0, 0);
        mHeadTv.setTextColor(getResources().getColor(R.color.black_333));
        mHeadTv.setGravity(Gravity.CENTER_VERTICAL);

        // The header text is set only when it is non-blank; otherwise the header starts empty.
        if (StringUtils.isNotBlank(headMessage)) {
            mHeadTv.setText(headMessage);
        }

        mScaleContentLayout = new LinearLayout(mContext);
        mScaleContentLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mScaleContentLayout.setOrientation(LinearLayout.VERTICAL);

        // With DISAPPEARING disabled, children removed from or hidden in the content area vanish
        // immediately, while the other change types keep their default animations.
        mScaleContentLayout.setLayoutTransition(initScaleDisableTransition());
        // The minimum height is applied only when it is positive; the default of 0 leaves the
        // content free to shrink.
        if (0 < contentMinHeight) {
            mScaleContentLayout.setMinimumHeight(contentMinHeight);
        }

        //线条
        lineView = new View(mContext);
        LayoutParams lineParams = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        lineView.setLayoutParams(lineParams);
        lineView.setBackgroundColor(mContext.getResources().getColor(R.color.line_color));

        //内容text
        contentTv = new LogTextView(mContext);
        // The hint is shown while no content text is set.
        contentTv.setHint("未填写");
        contentTv.setHintTextColor(getResources().getColor(R.color.grey3_999999));
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.setMargins(0, WebViewTitleBar.dip2px(mContext, 6), 0, WebViewTitleBar.dip2px(mContext, 6));
        contentTv.setLayoutParams(params);
        contentTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        contentTv.setTextColor(getResources().getColor(R.color.black1_666666));
        contentTv.setLineSpacing(4, 1.2f);
        mScaleContentLayout.addView(contentTv);

        // The listener is wired before the three children are added in header, content, line
        // order.
        initEvent();
        addView(mHeadTv);
        addView(mScaleContentLayout);
        addView(lineView);

    }

    /**
     * The click listener is registered only when is_hide is true, which is the default. Otherwise
     * tapping the header does nothing.
     */
    private void initEvent() {
        if (ishide) {
            mHeadTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int vis = mScaleContentLayout.getVisibility();
                    // GONE removes the content from layout, so the panel shrinks to the header and
                    // line; a second tap shows it again.
                    mScaleContentLayout.setVisibility(vis == View.GONE ? View.VISIBLE : View.GONE);

                }
            });
        }
    }

    /**
     * Returns a new LayoutTransition on each call. The version check keeps disableTransitionType
     * from running below JELLY_BEAN.
     */
    public LayoutTransition initScaleDisableTransition() {
        LayoutTransition transition = new LayoutTransition();
        // disableTransitionType 需要 Build.VERSION_CODES.JELLY_BEAN 及以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            transition.disableTransitionType(LayoutTransition.DISAPPEARING);
        }
        return transition;
    }


    /**
     * Removes every current child, including the default content text view, before adding the
     * given views in order. With no arguments, the content area is left empty.
     */
    public void addScaleContentChildLayout(View... scaleContentChildViews) {
        if (mScaleContentLayout != null) {
            mScaleContentLayout.removeAllViews();
            for (View view : scaleContentChildViews) {
                mScaleContentLayout.addView(view);
            }
        }
    }

    /**
     * 设置内容输入框的内容消息
     */
    public void setContentMessage(CharSequence text) {
        // A null text is ignored and the previous content stays.
        if (contentTv == null || text == null) {
            return;
        }
        // Newlines become HTML line breaks before rendering. For example, "a\nb" becomes "a<br
        // />b" and displays on two lines.
        contentTv.setText(Utils.fromHtml(text.toString().replace("\n", "<br " + "/>")), true);
    }

    /**
     * GONE removes the header from layout, so the content moves up to the top of the panel.
     */
    public void setHeadTvMiss() {
        if (mHeadTv != null) {
            mHeadTv.setVisibility(GONE);
        }
    }

    /**
     * Fake bold is set on the header's paint, so it applies to all of the header's text.
     */
    public void setmHeadTv(CharSequence ts, boolean isFakeBold) {
        if (mHeadTv != null) {
            mHeadTv.setText(ts);
            mHeadTv.getPaint().setFakeBoldText(isFakeBold);
        }
    }

    public TextView getHeadViewTv() {
        return mHeadTv;
    }

    public void setHeadViewTv(CharSequence ts) {
        if (mHeadTv != null) {
            mHeadTv.setText(ts);
        }
    }

    public void setHeadViewBackColor(int color) {
        if (mHeadTv != null) {
            mHeadTv.setBackgroundColor(color);
        }
    }

    public void setHeadViewTextColor(int color) {
        if (mHeadTv != null) {
            mHeadTv.setTextColor(color);
        }
    }

    /**
     * Disables the header, so a click listener set by initEvent no longer fires and the content
     * can no longer be toggled by tapping.
     */
    public void setmHeadTvEnabled() {
        if (mHeadTv != null) {
            mHeadTv.setEnabled(false);
        }
    }
    /**
     * Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE.
     */
    public void setLineViewVisible(int visible){
        if(lineView!=null){
            lineView.setVisibility(visible);
        }
    }
}
