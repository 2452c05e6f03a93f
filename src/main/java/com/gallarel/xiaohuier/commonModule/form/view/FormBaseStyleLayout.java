/*
 * Builds one form row with a left title and optional required marker, a right value text or a
 * replacement child view, an optional unit label, an optional right icon, and top and bottom
 * divider lines. Every constructor inflates the same layout into this LinearLayout and caches its
 * child views, and the other methods rely on those cached references. The static factory fills in
 * the title, value and required marker in one call.
 */
package com.gallarel.xiaohuier.commonModule.form.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallarel.modules.R;

public class FormBaseStyleLayout extends LinearLayout {
    private View mTopLineView;
    private ImageView mRightArrowIv;
    private View mBottomLineView;
    private TextView mLeftTitleTv;
    private TextView mLeftIsRequireIv;
    private FrameLayout mRightValueContainer;
    private TextView mRightValueTv;
    private TextView mUnitTv;
    private View rightImgClick;

    public FormBaseStyleLayout(Context context) {
        super(context);
        init();
    }

    public FormBaseStyleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FormBaseStyleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Returns null when context is null. Only the title, value and required marker are set here.
     */
    public static FormBaseStyleLayout createFormBaseStyleLayout(Context context, String key, String value, boolean isRequire) {
        if (context == null) {
            return null;
        }
        FormBaseStyleLayout layout = new FormBaseStyleLayout(context);
        layout.setTitle(key);
        layout.setValue(value);
        layout.setRequireFlat(isRequire);
        return layout;
    }

    /**
     * Inflating with attachToRoot set to true adds the layout's children to this view, which is
     * why the findViewById calls below can find them; the cached references are not reassigned
     * afterwards.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_form_base_style_view, this, true);
        mTopLineView = findViewById(R.id.widget_form_top_line);
        mRightArrowIv = findViewById(R.id.view_right_arrow);
        mBottomLineView = findViewById(R.id.widget_form_bottom_line);
        mLeftTitleTv = findViewById(R.id.widget_form_left_title);
        mLeftIsRequireIv = findViewById(R.id.widget_form_left_is_require_ic);
        mRightValueContainer = findViewById(R.id.widget_form_right_container);
        mRightValueTv = findViewById(R.id.widget_form_right_value);
        mUnitTv = findViewById(R.id.input_unit_tv);
        rightImgClick = findViewById(R.id.right_click);
    }

    /**
     * An empty or null title is ignored, so the previous text stays instead of being cleared.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            mLeftTitleTv.setText(title);
        }
    }

    /**
     * The colour is applied only when the text is applied too, so a null value leaves both the
     * text and the colour as they were.
     */
    public void setValue(String value, int color) {
        if (value != null && mRightValueTv != null) {
            setValue(value);
            mRightValueTv.setTextColor(color);
        }
    }

    public void setValueColor(int color) {
        if (mRightValueTv != null) {
            mRightValueTv.setTextColor(color);
        }
    }

    /**
     * Returns the displayed text, or an empty string when the value view was not found in the
     * inflated layout.
     */
    public String getValue() {
        return mRightValueTv != null ? mRightValueTv.getText().toString() : "";
    }

    public void setValue(String value) {
        if (value != null && mRightValueTv != null) {
            mRightValueTv.setText(value);
        }
    }

    public void setRequireFlat(boolean isRequire) {
        mLeftIsRequireIv.setVisibility(isRequire ? VISIBLE : GONE);
    }

    /**
     * Replaces whatever the right container held with the given view; a null view is ignored and
     * the current content stays.
     */
    public void addViewToRightContainer(View view) {
        if (view != null) {
            mRightValueContainer.removeAllViews();
            mRightValueContainer.addView(view);
        }
    }

    public void setRightArrowIvVisibility(int visibility) {
        mRightArrowIv.setVisibility(visibility);
    }

    public void setRightArrowToOTher(int otherRid) {
        mRightArrowIv.setImageResource(otherRid);
    }

    /**
     * The arrow and the right_click view both end up running the same listener, because the
     * right_click view forwards its click through performClick on the arrow. Both views are made
     * visible, and the arrow is returned so the caller can adjust it further.
     */
    public ImageView setRightArrowToOTher(int otherRid, View.OnClickListener onClickListener) {
        mRightArrowIv.setImageResource(otherRid);
        mRightArrowIv.setVisibility(VISIBLE);
        mRightArrowIv.setOnClickListener(onClickListener);

        rightImgClick.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mRightArrowIv.performClick();
            }
        });
        rightImgClick.setVisibility(VISIBLE);
        return mRightArrowIv;
    }

    public void setLineShowStatus(boolean showTopLine, boolean showBottomLine) {
        mTopLineView.setVisibility(showTopLine ? VISIBLE : GONE);
        mBottomLineView.setVisibility(showBottomLine ? VISIBLE : GONE);
    }

    /**
     * Installs a single length filter, which replaces any filters set on the value text before.
     */
    public void setValueMaxLength(int max) {
        if (mRightValueTv != null) {
            mRightValueTv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
        }
    }

    /**
     * setCompoundDrawables draws nothing without bounds, so the drawable is first sized to its
     * minimum width and height. Passing null removes the left icon and only updates the padding.
     */
    public void setLeftTitleIcon(Drawable drawable, int dp) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        mLeftTitleTv.setCompoundDrawables(drawable, null, null, null);
        mLeftTitleTv.setCompoundDrawablePadding(dp);
    }

    /**
     * Makes the unit label visible on every call, even when the text is empty or null.
     */
    public void setUnitTvData(String data) {
        mUnitTv.setVisibility(VISIBLE);
        mUnitTv.setText(data);
    }

    public void setRightTvLines(int line) {
        if (mRightValueTv != null) {
            mRightValueTv.setMaxLines(line);
        }
    }

}
