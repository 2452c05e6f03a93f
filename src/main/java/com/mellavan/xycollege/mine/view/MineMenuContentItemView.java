/*
 * A reusable menu row for the "mine" screen. The constructors inflate a fixed item layout into
 * this LinearLayout and keep its icon, name, content and red-dot child views. Callers create the
 * view in code or XML, then push data through setViewData or the single setters. Each setter does
 * nothing if its child was not found in the layout.
 */
package com.mellavan.xycollege.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.xycollege.R;

/**
 * 我的列表内容显示
 */

public class MineMenuContentItemView extends LinearLayout {

    /**
     * Holds what inflate returns. Because a root is passed and the layout is attached, this is the
     * row view itself, not a separate child.
     */
    private View            view;
    /** 左侧图标 */
    private ImageView       ivMenuIcon;
    /** 左侧文字提示 */
    private TextView        tvMenuName;
    /** 右侧文字内容 */
    private TextView        tvMenuContent;
    /** 右侧小红点 */
    private TextView        tvRedPoint;

    public MineMenuContentItemView(Context context) {
        this(context, null);
    }

    public MineMenuContentItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors both end here, so the layout is inflated once
     * whichever constructor the framework calls.
     */
    public MineMenuContentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadLayout(context);
    }

    private void loadLayout(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as the root attaches the layout's contents directly as children of this
        // LinearLayout.
        view = inflater.inflate(R.layout.item_mine_menu_content, this);
        initVie(view);
    }

    private void initVie(View view) {
        ivMenuIcon = (ImageView) view.findViewById(R.id.ivMenuIcon);
        tvMenuName = (TextView) view.findViewById(R.id.tvMenuName);
        tvMenuContent = (TextView) view.findViewById(R.id.tvMenuContent);
        tvRedPoint = (TextView) view.findViewById(R.id.tvRedPoint);
    }

    /**
     * Takes a string resource for the name first and an icon resource second; UIUtils turns the
     * name resource into text.
     */
    public void setViewData(int menuResId, int menuIconResId) {
        setMenuIcon(menuIconResId);
        setMenuName(UIUtils.getString(menuResId));
    }

    public void setMenuIcon(int resId) {
        if (ivMenuIcon != null) {
            ivMenuIcon.setImageResource(resId);
        }
    }

    public void setMenuName(String menuName) {
        if (tvMenuName != null) {
            tvMenuName.setText(menuName);
        }
    }

    public void setMenuContent(String menuContent) {
        if (tvMenuContent != null) {
            tvMenuContent.setText(menuContent);
        }
    }

    /**
     * Expects a View visibility constant such as VISIBLE or GONE.
     */
    public void setRedPointVisibility(int visibility) {
        if (tvRedPoint != null) {
            tvRedPoint.setVisibility(visibility);
        }
    }

}
