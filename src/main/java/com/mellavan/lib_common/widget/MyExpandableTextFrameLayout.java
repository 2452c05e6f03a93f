/*
 * A FrameLayout that builds two TextViews in code: a content text capped at a few lines, and a
 * toggle button pinned to its bottom-end corner. The button's tag holds a Boolean expanded flag,
 * which starts false. Each click flips the flag and calls changeTextStatus, which swaps the
 * button's label and arrow icon and switches the content between maxLines lines and no line cap.
 * setContentText reapplies the current flag after replacing the text, so new content keeps the
 * expanded or collapsed state.
 */
package com.mellavan.lib_common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mellavan.lib_common.R;
import com.mellavan.lib_common.utils.UIUtils;

public class MyExpandableTextFrameLayout extends FrameLayout {
    private TextView contentTextView;
    private TextView expandBtnTextView;
    /**
     * Line cap used for the collapsed state, both when the content view is built and each time it
     * is collapsed again.
     */
    private int maxLines = 2;


    public MyExpandableTextFrameLayout(Context context) {
        this(context, null);
    }

    public MyExpandableTextFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyExpandableTextFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The one- and two-argument constructors both delegate here, so every construction path
        // builds the two children.
        init();
    }

    private void init() {
        initView();
    }

    private void initView() {
        // Content is added before the button so the FrameLayout draws the button on top of the
        // last lines of text.
        addContentTextView();
        addExpandBtnText();
        // The tag must hold a Boolean before any click or setContentText, because both cast it
        // straight to boolean and a null tag would fail on unboxing.
        expandBtnTextView.setTag(false);
        expandBtnTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new state is derived from the stored flag, applied to the views, and only
                // then written back, so the tag always matches what is shown.
                boolean isExpand = (boolean) expandBtnTextView.getTag();
                changeTextStatus(!isExpand);
                expandBtnTextView.setTag(!isExpand);
            }
        });
    }

    private void addContentTextView() {
        // The view is created only if none exists, so a repeated call restyles and re-adds the
        // same instance.
        if (contentTextView == null) {
            contentTextView = new TextView(getContext());
        }
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        contentTextView.setLayoutParams(layoutParams);
        int lineSpacingExtra = UIUtils.getDimens(R.dimen.dp_5);
        contentTextView.setLineSpacing(lineSpacingExtra, 1.0f);
        contentTextView.setMaxLines(maxLines);
        int paddingTop = UIUtils.getDimens(R.dimen.dp_3);
        contentTextView.setPadding(0, paddingTop, 0, 0);
        contentTextView.setTextColor(UIUtils.getColor(R.color.color333));
        contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // addView rejects a child that already has a parent, so any existing parent is detached
        // first.
        if (contentTextView.getParent() != null) {
            ((ViewGroup) contentTextView.getParent()).removeView(contentTextView);
        }
        addView(contentTextView);
    }

    private void addExpandBtnText() {
        if (expandBtnTextView == null) {
            expandBtnTextView = new TextView(getContext());
        }
        int btnWidth = UIUtils.getDimens(R.dimen.dp_75);
        // A fixed width with END|BOTTOM gravity keeps the button in the lower trailing corner,
        // over the content.
        LayoutParams layoutParams = new LayoutParams(btnWidth, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM);
        expandBtnTextView.setLayoutParams(layoutParams);
        expandBtnTextView.setBackground(UIUtils.getDrawable(R.drawable.shape_bg_expand));
        // This right-pointing arrow matches the collapsed state that the false tag starts in.
        expandBtnTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_expand_arrow_right, 0);//设置图片为后缀
        int drawablePadding = UIUtils.getDimens(R.dimen.dp_2);
        expandBtnTextView.setCompoundDrawablePadding(drawablePadding);//设置padding
        expandBtnTextView.setGravity(Gravity.END | Gravity.BOTTOM);
        int paddingTop = UIUtils.getDimens(R.dimen.dp_3);
        expandBtnTextView.setPadding(0, paddingTop, 0, 0);
        expandBtnTextView.setTextColor(UIUtils.getColor(R.color.color333));
        expandBtnTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        expandBtnTextView.setTextColor(Color.BLUE);

        if (expandBtnTextView.getParent() != null) {
            ((ViewGroup) expandBtnTextView.getParent()).removeView(expandBtnTextView);
        }
        addView(expandBtnTextView);
    }


    public void setContentText(String content) {
        // The state is reapplied after the new text so a view that is already expanded stays
        // uncapped.
        if (contentTextView != null) {
            contentTextView.setText(content);
            changeTextStatus((Boolean) expandBtnTextView.getTag());
        }
    }

    /**
     * 控制是展开还是收起的状态
     *
     * @param isExpand true 展开 false 收起
     */
    private void changeTextStatus(boolean isExpand) {
        if (isExpand) {
            expandBtnTextView.setText(UIUtils.getString(R.string.expandable_button_shrink));
            expandBtnTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_expand_arrow_left, 0);//设置图片为后缀
            // Integer.MAX_VALUE in effect removes the line cap, so all text shows.
            contentTextView.setMaxLines(Integer.MAX_VALUE);
        } else {
            contentTextView.setMaxLines(maxLines);
            expandBtnTextView.setText(UIUtils.getString(R.string.expandable_button_expand));
            expandBtnTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_expand_arrow_right, 0);//设置图片为后缀
        }
    }
}
