/*
 * Builds a labelled form row from widget_content_relative_layout: a left label with an optional
 * icon and required marker, a right value text with an arrow or custom icon, a custom right slot,
 * a check mark, and top and bottom lines. init reads the contentLayout styleable attributes and
 * applies them to the inflated children; the public setters change text, colors, drawables,
 * visibility and margins afterwards. The fields showArrow and resId are shared. setShowArrow draws
 * the arrow as the right compound drawable and recolors the right text, and setRightImageView(int)
 * records resId. setOnClickListener re-applies the arrow only while resId is still 0.
 */
package com.gallarel.xiaohuier.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallarel.base.view.logwidget.LogImageView;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.util.GlideUtils;
import com.gallarel.xiaohuier.util.Utils;
import com.gallarel.xiaohuier.util.ViewUtils;

public class ContentRelativeLayout extends RelativeLayout {


    /**
     * Set only through setChecked, which also drives the check mark and the label color.
     */
    private boolean isChecked;
    public TextView tvLeft;
    public TextView tvRight;
    private ImageView ivLeft;
    private View bottomLine;
    private LinearLayout rightCustomLayout;

    /**
     * Starts from the show_arrow attribute (default true) and is updated by every setShowArrow
     * call.
     */
    private boolean showArrow;
    /**
     * Set from the is_require attribute when left text is present, and by setLeftRedTvVisible.
     */
    private boolean isMustInput;
    public TextView mLeftRedTv;
    private View contentRl;

    private LogImageView checkedMarkIv;
    /**
     * The resource id of a right icon set through setRightImageView(int); 0 means no such icon has
     * been set.
     */
    private int resId = 0;

    public ContentRelativeLayout(Context context) {
        this(context, null);
    }

    public ContentRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Besides returning the slot, this makes both the slot and the right text visible.
     */
    public LinearLayout getRightCustomLayout() {
        rightCustomLayout.setVisibility(VISIBLE);
        tvRight.setVisibility(VISIBLE);
        return rightCustomLayout;
    }

    public ContentRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public boolean isMustInput() {
        return isMustInput;
    }

    private void setMustInput(boolean mustInput) {
        this.isMustInput = mustInput;
    }


    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
        checkedMarkIv.setVisibility(checked ? VISIBLE : GONE);
        // Checked rows use colorPrimary for the label and unchecked rows use text_black_color, so
        // this overrides any left_text_color attribute.
        tvLeft.setTextColor(checked ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.text_black_color));
    }

    public LogImageView setCheckedRes(int res) {
        checkedMarkIv.setImageResource(res);
        checkedMarkIv.setVisibility(VISIBLE);
        return checkedMarkIv;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes the event without calling super, so a non-clickable row shows no
        // pressed state and does not pass the touch on to its parent.
        if (!isClickable()) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void init(Context context, AttributeSet attributeSet) {
        // The layout is attached to this view, so the findViewById lookups below resolve to its
        // children.
        LayoutInflater.from(context).inflate(R.layout.widget_content_relative_layout, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.contentLayout);
        CharSequence leftText = typedArray.getText(R.styleable.contentLayout_left_text);
        CharSequence rightText = typedArray.getText(R.styleable.contentLayout_right_text);
        CharSequence hintRightText = typedArray.getText(R.styleable.contentLayout_right_hint_text);
        boolean bottomLineVisible = typedArray.getBoolean(R.styleable.contentLayout_bottom_line_visible, true);
        // A default of 0 means the attribute is unset; the color setters skip 0, so a color value
        // of exactly 0 cannot be applied through them.
        int leftTextColor = typedArray.getColor(R.styleable.contentLayout_left_text_color, 0);
        int rightTextColor = typedArray.getColor(R.styleable.contentLayout_right_text_color, 0);
        int hintRightTextColor = typedArray.getColor(R.styleable.contentLayout_right_hint_color, 0);
        this.showArrow = typedArray.getBoolean(R.styleable.contentLayout_show_arrow, true);
        boolean isRequire = typedArray.getBoolean(R.styleable.contentLayout_is_require, false);

        // Both parentsLayout and contentRl (below) look up rl_content, so they refer to the same
        // view.
        parentsLayout = (RelativeLayout) findViewById(R.id.rl_content);
        tvLeft = (TextView) findViewById(R.id.tv_leftTextView);
        tvRight = (TextView) findViewById(R.id.tv_rightTextView);
        ivLeft = (ImageView) findViewById(R.id.iv_leftImageView);
        rightCustomLayout = (LinearLayout) findViewById(R.id.right_custom_layout);
        mLeftRedTv = (TextView) findViewById(R.id.required_textview);
        contentRl = findViewById(R.id.rl_content);
        checkedMarkIv = (LogImageView) findViewById(R.id.check_mark_iv);
        bottomLine = findViewById(R.id.layout_bottom_line);
        bottomLine.setVisibility(bottomLineVisible ? VISIBLE : GONE);

        // setShowArrow also sets the right text color, so the right_text_color attribute applied
        // later takes precedence over it.
        setShowArrow(showArrow);

        if (showArrow) {//如果有箭头，就修改hint色值
            tvRight.setHintTextColor(getResources().getColor(R.color.grey3_999999));
        }
        if (leftText != null) {//如果左侧文本不为null
            if (isRequire) {
                tvLeft.setText(leftText);
                setLeftRedTvVisible(true);
            } else {
                tvLeft.setText(leftText);
            }
            // The must-input flag is recorded only when a left text attribute exists.
            setMustInput(isRequire);
        }

        setLeftTextColor(leftTextColor);

        if (rightText != null) {
            tvRight.setText(rightText);
        }
        setRightTextColor(rightTextColor);
        if (rightTextColor != 0) {
            tvRight.setTextColor(rightTextColor);
        }
        // Applied after the hint color set for the arrow above, so an explicit hint color wins.
        if (hintRightTextColor != 0) {
            tvRight.setHintTextColor(hintRightTextColor);
        }
        if (hintRightText != null) {
            tvRight.setHint(hintRightText);
        }
        Drawable leftDrawable = typedArray.getDrawable(R.styleable.contentLayout_left_image_src);
        if (leftDrawable != null) {
            ivLeft.setImageDrawable(leftDrawable);
            ivLeft.setVisibility(VISIBLE);
        }

        Drawable rightDrawable = typedArray.getDrawable(R.styleable.contentLayout_right_image_src);
        if (rightDrawable != null) {
            // This replaces the arrow in the right compound slot but leaves resId at 0, so a later
            // setOnClickListener can draw the arrow again.
            setRightImageView(rightDrawable);
        }

        // Recycled only after every attribute, including both drawables, has been read.
        typedArray.recycle();
    }

    public void setRlContentEnable(boolean enabled) {
        contentRl.setEnabled(enabled);
    }

    public RelativeLayout parentsLayout;

    public ImageView setLeftImageResource(int resId) {
        ivLeft.setImageResource(resId);
        ivLeft.setVisibility(View.VISIBLE);
        return ivLeft;
    }

    /**
     * The URL is loaded into ivLeft with placeHolder through GlideUtils, and the icon is made
     * visible whether or not the load succeeds.
     */
    public ImageView setLeftImageUrl(String url, int placeHolder) {
        GlideUtils.load(url, placeHolder, ivLeft);
        ivLeft.setVisibility(View.VISIBLE);
        return ivLeft;
    }

    public void setLeftImageView(int resId) {
        Drawable defaultDrawable = getResources().getDrawable(resId);
        setLeftImageView(defaultDrawable);
    }

    public void setLeftImageView(Drawable defaultDrawable) {
        // A null drawable returns early, leaving the current icon and its visibility unchanged.
        if (defaultDrawable == null) {
            return;
        }
        ivLeft.setImageDrawable(defaultDrawable);
        ivLeft.setVisibility(VISIBLE);
    }


    public void setLeftRedTvVisible(boolean isVisible) {
        if (isVisible) {
            mLeftRedTv.setVisibility(View.VISIBLE);
        } else {
            mLeftRedTv.setVisibility(View.GONE);
        }
        // Showing or hiding the red marker also sets isMustInput to match.
        setMustInput(isVisible);
    }

    /**
     * 设置文本
     *
     * @param leftText
     */
    public TextView setLeftTextViewText(String leftText) {
        tvLeft.setText(leftText);
        return tvLeft;
    }

    private OnClickListener onClick;

    /**
     * The listener goes to View.setOnClickListener, which also makes the row clickable. The arrow
     * is redrawn only when showArrow is set and no resource-id icon was set. Whatever color
     * setShowArrow chose, the last line forces black1_666666; for example, with showArrow true and
     * resId 0 the arrow appears and the text ends up black1_666666.
     */
    @Override
    public void setOnClickListener(OnClickListener onClick) {
        this.onClick = onClick;
        super.setOnClickListener(onClick);
        if (showArrow && resId == 0) {
            setShowArrow(true);
        }
        setRightTextColor(getResources().getColor(R.color.black1_666666));
    }

    public static final int formatType_noJump = 1;

    /**
     * Only formatType_noJump changes styling: it removes the arrow and colors the right text
     * colorPrimary. Any other value just registers the listener.
     */
    public void setOnClickListener(OnClickListener onClick, int formatType) {
        this.onClick = onClick;
        super.setOnClickListener(onClick);
        switch (formatType) {
            case formatType_noJump:
                setShowArrow(false);
                setRightTextColor(getResources().getColor(R.color.colorPrimary));
                break;
        }
    }

    /**
     * 设置左侧文本并加必填标记
     *
     * @param leftText
     */
    public void setLeftTextViewTextIsRequire(String leftText) {
        // Appends a red asterisk through HTML markup. This neither shows mLeftRedTv nor sets
        // isMustInput.
        String noRedCicleHtml = "<font color='red'>*</font>";
        tvLeft.setText(Utils.fromHtml(leftText + noRedCicleHtml));
    }

    /**
     * 获取右侧文本
     *
     * @return
     */
    public String getRightTextViewText() {
        return tvRight.getText().toString();
    }

    /**
     * 设置右侧文本
     *
     * @param rightTextViewText
     */
    public void setRightTextViewText(String rightTextViewText) {
        tvRight.setText(rightTextViewText);
    }

    /**
     * 设置右侧文本
     *
     * @param rightTextViewText
     */
    public void setRightTextViewText(CharSequence rightTextViewText) {
        tvRight.setText(rightTextViewText);
    }

    public void setRightTextViewText(Spanned s) {
        tvRight.setText(s);
    }

    /**
     * 设置右侧文本
     *
     * @param rightTextViewText
     * @param isSingle          是否单行显示
     */
    public void setRightTextViewText(String rightTextViewText, boolean isSingle) {
        setRightTextViewText(rightTextViewText);
        tvRight.setSingleLine(isSingle);
    }

    /**
     * 设置右侧文本
     *
     * @param rightTextViewText
     * @param isSingle          是否单行显示
     * @param countLine         行数
     */
    public void setRightTextViewText(String rightTextViewText, boolean isSingle, int countLine) {
        // countLine sets the maximum line count after the single-line setting, so it applies on
        // top of that setting.
        setRightTextViewText(rightTextViewText);
        tvRight.setSingleLine(isSingle);
        tvRight.setMaxLines(countLine);
    }

    /**
     * 显示箭头
     *
     * @param showArrow
     */
    public void setShowArrow(boolean showArrow) {
        this.showArrow = showArrow;
        // Clearing removes all four compound drawables, including any custom right icon set by
        // setRightImageView.
        if (!showArrow) {
            //将箭头删掉
            tvRight.setCompoundDrawables(null, null, null, null);
        } else {
            tvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_jw_triangle_select, 0);
        }
        // The color follows the arrow state: colorPrimary with the arrow and black1_666666 without
        // it.
        setRightTextColor(getResources().getColor(showArrow ? R.color.colorPrimary : R.color.black1_666666));
    }

    public void setLeftTextColor(int textColor) {
        if (textColor != 0) {
            tvLeft.setTextColor(textColor);
        }
    }

    /**
     * TextView.setTextSize(float) treats the value as sp; zero and negative values are ignored.
     */
    public void setLeftTextSize(int textSize) {
        if (textSize > 0) {
            tvLeft.setTextSize(textSize);
        }
    }

    public void setRightTextColor(int textColor) {
        if (textColor != 0) {
            tvRight.setTextColor(textColor);
        }
    }

    /**
     * The size is relative: textSize sp is added to the current pixel size. For example, 42px plus
     * 2sp at density 3 and font scale 1 gives 48px. Repeated calls add up, and a negative value
     * shrinks the text.
     */
    public void setRightTextSize(int textSize) {
        if (0 != textSize) {
            float defaultTextSize = tvRight.getTextSize();
            tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize
                    + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, getResources().getDisplayMetrics()));
        }
    }

    /**
     * 获取右侧文字
     *
     * @return
     */
    public String getText() {
        return tvRight.getText().toString();
    }

    /**
     * 获取左侧文字
     *
     * @return
     */
    public String getLeftText() {
        return tvLeft.getText().toString();
    }

    /**
     * 设置右边图标
     *
     * @param resId
     */
    public void setRightImageView(int resId) {
        // Recording resId stops setOnClickListener from drawing the arrow over this icon.
        this.resId = resId;
        Drawable defaultDrawable = getResources().getDrawable(resId);
        setRightImageView(defaultDrawable);
    }

    /**
     * 设置右边图标
     *
     * @param defaultDrawable
     */
    public void setRightImageView(Drawable defaultDrawable) {
        if (defaultDrawable == null) {
            return;
        }
        // setCompoundDrawables needs explicit bounds, so the intrinsic size is set first; the icon
        // replaces the arrow in the right slot.
        defaultDrawable.setBounds(0, 0, defaultDrawable.getIntrinsicWidth(), defaultDrawable.getIntrinsicHeight());
        tvRight.setCompoundDrawables(null, null, defaultDrawable, null);
    }

    /**
     * 显示头部横线
     */
    public void setTopLineIsShow() {
        findViewById(R.id.top_line).setVisibility(VISIBLE);
    }

    /**
     * 填写是否显示头部横线
     *
     * @param topLine
     */
    public void setTopLineIsShow(boolean topLine) {
        findViewById(R.id.top_line).setVisibility(topLine ? VISIBLE : GONE);
    }

    /**
     * 设置右侧hint 文字
     *
     * @param rightHintText
     */
    public void setRightHintText(String rightHintText) {
        tvRight.setHint(rightHintText);
    }

    /**
     * 设置右侧文字是否可见
     *
     * @param addVisibility
     */
    public void setRightImageVisibility(boolean addVisibility) {
        // Despite the name, this shows or hides the whole right text view, including its compound
        // drawables.
        tvRight.setVisibility(addVisibility ? VISIBLE : GONE);
    }

    /**
     * 设置底部横线是否显示
     */
    public void setVisibleBottomLine(boolean portViewBg) {
        bottomLine.setVisibility(portViewBg ? VISIBLE : GONE);
    }

    /**
     * 改变自身背景颜色
     *
     * @param id
     */
    public void setLayoutBackgroud(int id) {
        // The argument is passed to setBackgroundColor, so it must be a color value rather than a
        // color resource id.
        parentsLayout.setBackgroundColor(id);
    }

    public void setBottomLineLong() {
        // The cast needs the bottom line's parent to be a RelativeLayout; any other parent type
        // throws ClassCastException.
        LayoutParams layoutParams = (LayoutParams) bottomLine.getLayoutParams();
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = 0;
        bottomLine.setLayoutParams(layoutParams);
    }

    public void clearLeftRightMargin() {
        LayoutParams layoutParams = (LayoutParams) tvLeft.getLayoutParams();
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = 0;
        tvLeft.setLayoutParams(layoutParams);
        LayoutParams rightLayoutParams = (LayoutParams) tvRight.getLayoutParams();
        rightLayoutParams.leftMargin = 0;
        rightLayoutParams.rightMargin = 0;
        tvRight.setLayoutParams(rightLayoutParams);

    }

    public void setBottomLineMarginLeft() {
        LayoutParams layoutParams = (LayoutParams) bottomLine.getLayoutParams();
        // 50dp is converted to pixels by ViewUtils.dip2px before it becomes the left margin.
        layoutParams.leftMargin = ViewUtils.dip2px(50.0F);
        layoutParams.rightMargin = 0;
        bottomLine.setLayoutParams(layoutParams);
    }

    public void clearMarginLeftAndRight() {
        // This has the same effect as setBottomLineLong: both bottom-line margins are set to 0.
        LayoutParams layoutParams = (LayoutParams) bottomLine.getLayoutParams();
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = 0;
        bottomLine.setLayoutParams(layoutParams);
    }

    public void setTextMarignLeft() {
        LayoutParams layoutParams = (LayoutParams) tvLeft.getLayoutParams();
        // Only the label's left margin changes, to 36dp in pixels; its right margin is kept.
        layoutParams.leftMargin = ViewUtils.dip2px(36.0F);
        tvLeft.setLayoutParams(layoutParams);
    }
}
