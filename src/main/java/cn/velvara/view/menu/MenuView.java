/*
 * Stacks an optional header row, a one-pixel divider and a GridMenuView vertically. The
 * constructor reads the MenuView styled attributes into fields and then runs init, which builds
 * the three parts in that order; the header is built only when showTop is true. Clicks on the
 * header text or icon go to an OnMenuViewClickListener, while grid data, item clicks and badge
 * counts are passed straight to the GridMenuView.
 */
package cn.velvara.view.menu;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.velvara.R;

import java.util.List;

/**
 * 带标题栏和宫格菜单的菜单视图
 */
public class MenuView extends LinearLayout {
    /**
     * The constructor overwrites this with getString, which gives null when the attribute is
     * absent.
     */
    private String mMenuTitle = "";
    private String mMenuText = "";
    private int mMenuTitleColor;
    /**
     * Sizes are kept in pixels, already converted from sp, and applied with COMPLEX_UNIT_PX so
     * they are not scaled twice.
     */
    private float mMenuTitleSize;
    private int mMenuTextColor;
    private float mMenuTextSize;
    private int mMenuViewBackground;
    private TextView mMenuTitleView;
    private TextView mMenuTextView;
    private ImageView mMenuIconView;
    private RelativeLayout mMainLayout;
    private GridMenuView mGridMenuView;
    /**
     * Drawable resource id for the header icon, or -1 when none was given, in which case no icon
     * view is created.
     */
    private int mMenuIcon;

    /**
     * When false the header views are never created and their fields stay null.
     */
    private boolean showTop;

    private View lineView;

    /**
     * Read at click time, so it can be set after construction.
     */
    private OnMenuViewClickListener mListener;

    public void setListener(OnMenuViewClickListener listener) {
        this.mListener = listener;
    }

    public MenuView(Context context) {
        this(context, null);
    }

    public MenuView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public MenuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Must run before init, which reads every field filled here. Defaults are a #333333 title
        // at 15sp, #666666 text at 12sp, a white background, no icon and a shown header.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MenuView);
        mMenuTitle = ta.getString(R.styleable.MenuView_menu_title);
        mMenuTitleColor = ta.getColor(R.styleable.MenuView_menu_title_color, Color.parseColor("#333333"));
        mMenuTitleSize = ta.getDimension(R.styleable.MenuView_menu_title_size, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, context.getResources().getDisplayMetrics()));
        mMenuText = ta.getString(R.styleable.MenuView_menu_text);
        mMenuTextColor = ta.getColor(R.styleable.MenuView_menu_text_color, Color.parseColor("#666666"));
        mMenuTextSize = ta.getDimension(R.styleable.MenuView_menu_text_size, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics()));
        mMenuIcon = ta.getResourceId(R.styleable.MenuView_menu_icon, -1);
        mMenuViewBackground = ta.getColor(R.styleable.MenuView_menu_background, Color.parseColor("#ffffff"));
        showTop = ta.getBoolean(R.styleable.MenuView_showTop, true);
        // Releases the TypedArray once every value has been copied out.
        ta.recycle();
        init();
    }

    /**
     * 初始化方法
     */
    private void init() {
        // The call order below fixes the vertical stacking: header, divider, grid.
        setOrientation(VERTICAL);
        setBackgroundColor(mMenuViewBackground);
        generateTopLayoutView();
        generateLineView();
        generateContentView();
    }

    // 布局分割线
    private void generateLineView() {
        lineView = new View(getContext());
        lineView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.divider_line_color));
        // The divider is one pixel high across the full width.
        lineView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        addView(lineView);
    }

    // 创建视图菜单
    private void generateContentView() {
        mGridMenuView = new GridMenuView(getContext());
        LayoutParams contentViewParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(mGridMenuView, contentViewParams);
    }

    // 创建顶部视图
    private void generateTopLayoutView() {
        if (!showTop) return;
        mMainLayout = new RelativeLayout(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mMainLayout.setLayoutParams(params);
        // 设置标题
        mMenuTitleView = new TextView(getContext());
        mMenuTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mMenuTitleSize);
        mMenuTitleView.setTextColor(mMenuTitleColor);
        mMenuTitleView.setText(mMenuTitle);
        // The title sits at the left, centred vertically, with 15dp horizontal and 8dp vertical
        // margins; the text and icon reuse these margins.
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.CENTER_VERTICAL);
        int margin = dp2px(getContext(), 15);
        int margin1 = dp2px(getContext(), 8);
        titleParams.setMargins(margin, margin1, margin, margin1);
        mMainLayout.addView(mMenuTitleView, titleParams);
        mMenuTextView = new TextView(getContext());
        mMenuTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mMenuTextSize);
        // Puts the right_arrow drawable after the text at its intrinsic size.
        mMenuTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getDrawable(R.drawable.right_arrow), null);
        mMenuTextView.setTextColor(mMenuTextColor);
        mMenuTextView.setText(mMenuText);
        RelativeLayout.LayoutParams titleTextParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The text is pinned to the right edge. The icon below uses the same right alignment, so
        // when an icon is given both sit at the right edge and the icon, added later, draws on
        // top.
        titleTextParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        titleTextParams.addRule(RelativeLayout.CENTER_VERTICAL);
        titleTextParams.alignWithParent = true;
        titleTextParams.setMargins(margin, margin1, margin, margin1);
        mMainLayout.addView(mMenuTextView, titleTextParams);
        mMenuTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.onTextClick(v);
            }
        });
        // Built only when menu_icon was set: a 20dp square, cropped to fill.
        if (mMenuIcon != -1) {
            mMenuIconView = new ImageView(getContext());
            mMenuIconView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int size = dp2px(getContext(), 20);
            RelativeLayout.LayoutParams imgParams = new RelativeLayout.LayoutParams(size, size);
            imgParams.setMargins(margin, margin1, margin, margin1);
            imgParams.addRule(RelativeLayout.CENTER_VERTICAL);
            imgParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            imgParams.alignWithParent = true;

            mMenuIconView.setLayoutParams(imgParams);
            mMenuIconView.setImageResource(mMenuIcon);
            mMainLayout.addView(mMenuIconView);
            mMenuIconView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) mListener.onImageClick(v);
                }
            });
        }
        // The params passed here take the place of the ones set on mMainLayout earlier.
        addView(mMainLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Rebuilds the grid; GridMenuView ignores a null list.
     */
    public void setGridMenus(List<GirdMenuItemView.GridMenu> menus) {
        mGridMenuView.setGridMenus(menus);
    }

    public void setGridMenuItemClickListener(GridMenuView.GridMenuItemClickListener listener) {
        mGridMenuView.setGridMenuItemClickListener(listener);
    }

    /**
     * position indexes the padded grid and must be below the number of built cells.
     */
    public void updateTipsByPosition(int position, int updateTip) {
        mGridMenuView.updateTipsByPosition(position, updateTip);
    }

    public void updateTipsByMenuId(int menuId, int updateTip) {
        mGridMenuView.updateTipsByMenuId(menuId, updateTip);
    }

    public void setMenuTitle(String title) {
        this.mMenuTitle = title;
        // 顶部视图隐藏时标题控件未创建
        if (mMenuTitleView != null) mMenuTitleView.setText(mMenuTitle);
    }

    public void setMenuText(String text) {
        this.mMenuText = text;
        // When the header is hidden the value is still stored but not shown.
        if (mMenuTextView != null) mMenuTextView.setText(mMenuText);
    }

    public interface OnMenuViewClickListener {
        public void onTextClick(View view);

        public void onImageClick(View view);
    }

    /**
     * Gives access to settings not forwarded here, such as column count and icon size, which take
     * effect on the next setGridMenus.
     */
    public GridMenuView getGridMenuView() {
        return mGridMenuView;
    }

    public void setLineViewShow(boolean show) {
        // GONE lets a hidden divider take no space.
        if (lineView != null) lineView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private int dp2px(Context context, float dpi) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpi, context.getResources().getDisplayMetrics());
    }
}
