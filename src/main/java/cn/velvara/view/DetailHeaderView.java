/*
 * Builds a collapsible section: a clickable title row with an arrow icon above a content
 * container, plus a line that shows and hides together with the content. The constructor reads
 * attributes from Custom_Header_Attribute, including a showLine flag that defaults to true, and
 * loadLayout, initView and initDefaultData then apply them in order. Clicking the title row
 * toggles the container and swaps between header_spread for collapsed and header_retract for
 * expanded.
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
 * 自定义的可折叠的HeaderView
 * 
 */
public class DetailHeaderView extends LinearLayout implements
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
	
	public DetailHeaderView(Context context) {
		this(context, null);
	}

	public DetailHeaderView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public DetailHeaderView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		// Read first so it can serve as the fallback for headerColor.
		defaultColor = context.getResources().getColor(R.color.top);
		// The indices below are positions within Custom_Header_Attribute, not the _new array that
		// CustomNewHeaderView reads.
		TypedArray array = context.getTheme().obtainStyledAttributes(attrs,
				R.styleable.Custom_Header_Attribute, defStyle, 0);
		/*
		 * 获取相关的属性
		 */
		headerSize = (int) array.getDimension(5, 14);
		headerColor = array.getColor(1, defaultColor);
		headerContent = array.getString(4);
		headerIcon = array.getDrawable(2);
		// Only 0 starts collapsed; the default 1 starts expanded.
		childIsVisible = array.getInt(0, 1);
		showLine = array.getBoolean(6, true);
		// Must follow the last get call, because a recycled array cannot be read.
		array.recycle();
		loadLayout(context);
	}

	/**
	 * 初始化view
	 * 
	 * @param context
	 */
	private void loadLayout(Context context) {
		// 关联布局对象
		view = View.inflate(context, R.layout.detail_header_new, this);
		initView();
	}

	/**
	 * 初始化视图
	 */
	private void initView() {
		// This is the line under the title. initView sets it together with the content, then hides
		// it outright when showLine is false.
		mView = view.findViewById(R.id.ll_view);
		rl_root = (RelativeLayout) view.findViewById(R.id.rl_root);
		ll_add_content = (LinearLayout) view.findViewById(R.id.ll_add_content);
		iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
		iv_picture_first = (ImageView) view.findViewById(R.id.iv_picture_first);
		tv_header_name = (TextView) view.findViewById(R.id.tv_header_name);
		rl_root.setOnClickListener(this);
		
		if (childIsVisible == 0) {
			mView.setVisibility(View.GONE);
			ll_add_content.setVisibility(View.GONE);
			iv_icon.setImageResource(R.drawable.header_spread);
		} else {
			mView.setVisibility(View.VISIBLE);
			ll_add_content.setVisibility(View.VISIBLE);
			iv_icon.setImageResource(R.drawable.header_retract);
		}
		//设置View是否显示横线的属性
		if(!showLine){
			// onClick also keeps the line hidden on every expand.
			mView.setVisibility(View.GONE);
		}
		initDefaultData();
	}

	/**
	 * Returns the last value from the attribute or from setHeaderContent, not the TextView's
	 * current text.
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
		// Unlike initDefaultData, this sets the text even when it is null or empty, which clears
		// the title.
		this.headerContent = headerContent;
		tv_header_name.setText(headerContent);
	}

	/**
	 * 设置默认的数据
	 */
	private void initDefaultData() {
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
		// Inflates the layout with ll_add_content as root, so it is attached at the end of the
		// container and is not tracked in contentViews.
		View.inflate(getContext(), resId, ll_add_content);
	}

	@Override
	public void addView(View child) {
		// Redirects children into the collapsible container; these are not tracked either.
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
		// Removes only views added through addContentView; views from either addView overload
		// stay.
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
		// Tracks each view so removeView can take it out later; no dividers are added here.
		ll_add_content.addView(view);
		contentViews.add(view);
	}

	/**
	 * 点击事件实现收缩与关闭item条目
	 */
	@Override
	public void onClick(View v) {
		// Expanding shows the content, and the line when showLine is set. Collapsing hides both.
		if (ll_add_content.getVisibility() == View.GONE) {// 已经收缩
			mView.setVisibility(showLine ? View.VISIBLE : View.GONE);
			ll_add_content.setVisibility(View.VISIBLE);
			iv_icon.setImageResource(R.drawable.header_retract);
		} else {// 已经展开
			mView.setVisibility(View.GONE);
			ll_add_content.setVisibility(View.GONE);
			iv_icon.setImageResource(R.drawable.header_spread);
		}
	}
}
