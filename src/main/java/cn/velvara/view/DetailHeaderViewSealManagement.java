/*
 * Builds a collapsible section: a clickable title row with a d_up or d_down arrow above a content
 * container that callers fill. Attributes from Custom_Header_Attribute give the title, its color
 * and the starting state, which loadLayout, initView and initDefaultData apply in that order. The
 * line found at ll_view is hidden once in initView and nothing here shows it again, so clicks only
 * toggle the container and swap the arrow.
 */
package cn.velvara.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velvara.R;

import java.util.ArrayList;

/**
 *
 * 电子印章管理view
 *
 *
 */
public class DetailHeaderViewSealManagement extends LinearLayout implements
        View.OnClickListener {

    /**
     * 实例化的View对象
     */
    private View view;
    /**
     * 展开和收缩图标
     */
    private ImageView iv_icon;
    /**
     * 如果View是展开状态则显示的图标
     */
    private Drawable headerIcon;
    /**
     * 装载子View的容器
     */
    private LinearLayout ll_add_content;
    /**
     * 父布局
     */
    private RelativeLayout rl_root;
    /**
     * 标题头的图标
     */
    private ImageView iv_picture_first;
    /**
     * 自定义View的文本标题
     */
    private TextView tv_header_name;
    /**
     * 标题头的图标
     */
    private Drawable firstheaderIcon;
    /**
     * View的标题内容
     */
    private String headerContent;
    /**
     * View的标题字体大小
     */
    private int headerSize;
    /**
     * View的标题字体颜色
     */
    private int headerColor;
    /**
     * 子类是否是收缩状态
     */
    private int childIsVisible;
    /**
     * 多个View管理
     */
    private ArrayList<View> contentViews = new ArrayList<View>();
    /**
     * 上下两个View分割的直线
     */
    private View mView;
    /**
     * 默认的字体颜色值
     */
    private int defaultColor;

    private boolean showLine;

    public DetailHeaderViewSealManagement(Context context) {
        this(context, null);
    }

    public DetailHeaderViewSealManagement(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailHeaderViewSealManagement(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // The fallback title color is color_9, and initDefaultData applies headerColor. The title
        // therefore takes attribute 1 when it is set.
        defaultColor = context.getResources().getColor(R.color.color_9);
        // The indices below are positions within Custom_Header_Attribute; absent values take the
        // defaults passed to each get call.
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.Custom_Header_Attribute, defStyle, 0);
        /*
         * 获取相关的属性
         */
        headerSize = (int) array.getDimension(5, 14);
        headerColor = array.getColor(1, defaultColor);
        headerContent = array.getString(4);
        headerIcon = array.getDrawable(2);
        // Only 0 starts collapsed; the default 1 starts expanded with the d_up arrow.
        childIsVisible = array.getInt(0, 1);
        // Defaults to false here, unlike the true default in DetailHeaderView.
        showLine = array.getBoolean(6, false);
        // Must follow the last read, because a recycled array cannot be used.
        array.recycle();
        // Runs after the reads because initView and initDefaultData depend on childIsVisible,
        // headerContent and headerColor.
        loadLayout(context);
    }

    /**
     * 初始化view
     *
     * @param context
     */
    private void loadLayout(Context context) {
        // 关联布局对象
        view = View.inflate(context, R.layout.detail_header_new_seal_management, this);
        // Inflating with this as root attaches the layout and makes view this component, so the
        // lookups in initView search its children.
        initView();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        mView = view.findViewById(R.id.ll_view);

        // Hidden before the other lookups and left hidden, since onClick here never touches mView.
        mView.setVisibility(View.GONE);

        rl_root = (RelativeLayout) view.findViewById(R.id.rl_root);
        ll_add_content = (LinearLayout) view.findViewById(R.id.ll_add_content);
        iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
        iv_picture_first = (ImageView) view.findViewById(R.id.iv_picture_first);
        tv_header_name = (TextView) view.findViewById(R.id.tv_header_name);
        rl_root.setOnClickListener(this);

        // Sets the starting state so the arrow matches the container: d_down when collapsed, d_up
        // when expanded.
        if (childIsVisible == 0) {
            ll_add_content.setVisibility(View.GONE);
            iv_icon.setImageResource(R.drawable.d_down);
        } else {
            ll_add_content.setVisibility(View.VISIBLE);
            iv_icon.setImageResource(R.drawable.d_up);
        }
        initDefaultData();
    }

    /**
     * Returns the stored title, not the TextView's text.
     */
    public String getHeaderContent() {
        return headerContent;
    }

    /**
     * 设置标题内容
     *
     * @param headerContent
     */
    public void setHeaderContent(String headerContent) {
        // Unlike initDefaultData, this sets the text even when it is null or empty, so it can
        // clear the title.
        this.headerContent = headerContent;
        tv_header_name.setText(headerContent);
    }

    /**
     * 设置默认的数据
     */
    private void initDefaultData() {
        // A null or empty title keeps the layout's own text.
        if (!TextUtils.isEmpty(headerContent)) {
            tv_header_name.setText(headerContent);
        }
        if (firstheaderIcon != null) {
            iv_picture_first.setImageDrawable(firstheaderIcon);
        }
        tv_header_name.setTextColor(headerColor);
        rl_root.setOnClickListener(this);
    }

    // ----------------------------------------------------
    /**
     * 开放给外界填充的容器
     *
     * @param resId
     */
    public void addView(int resId) {
        // The inflated layout is attached to the end of ll_add_content and is not tracked in
        // contentViews.
        View.inflate(getContext(), resId, ll_add_content);
    }

    @Override
    public void addView(View child) {
        ll_add_content.addView(child);
    }

    /**
     *
     * 删除子View
     *
     * <PRE>
     * 使用场景
     * 删除子View
     * </PRE>
     */
    public void removeView() {
        // Removes only views added through addContentView; content from the addView overloads
        // stays.
        int count = contentViews.size();
        for (int i = 0; i < count; i++) {
            ll_add_content.removeView(contentViews.get(i));
        }
        contentViews.clear();
    }

    /**
     * 添加子View
     *
     * @param view
     */
    public void addContentView(View view) {
        // Recording the view lets removeView take it out again.
        ll_add_content.addView(view);
        contentViews.add(view);
    }

    /**
     * 点击事件实现收缩与关闭item条目
     */
    @Override
    public void onClick(View v) {
        // Reads the state from the container itself, so the toggle stays correct whatever
        // childIsVisible started as.
        if (ll_add_content.getVisibility() == View.GONE) {// 已经收缩

            ll_add_content.setVisibility(View.VISIBLE);
            iv_icon.setImageResource(R.drawable.d_up);
        } else {// 已经展开
            ll_add_content.setVisibility(View.GONE);
            iv_icon.setImageResource(R.drawable.d_down);
        }
    }
}
