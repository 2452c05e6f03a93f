/*
 * Builds a collapsible section: a clickable title row with an arrow icon above a content container
 * that callers fill. The constructor reads the title text, its color, a leading icon and the
 * starting state from attributes, then loadLayout, initView and initDefaultData apply them in that
 * order. Clicking the title row toggles the container, swaps the arrow and flips the line under
 * the title the opposite way.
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
public class CustomNewHeaderView extends LinearLayout implements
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
	private View dividerView;
	/**
	 * 标题下方的分割线
	 */
	private View mView;
	/**
	 * 默认的字体颜色值
	 */
	private int defaultColor;

	public CustomNewHeaderView(Context context) {
		this(context, null);
	}

	public CustomNewHeaderView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CustomNewHeaderView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		defaultColor = context.getResources().getColor(R.color.top);
		// The indices below are positions within Custom_Header_Attribute_new and must stay in step
		// with that declaration.
		TypedArray array = context.getTheme().obtainStyledAttributes(attrs,
				R.styleable.Custom_Header_Attribute_new, defStyle, 0);
		/*
		 * 获取相关的属性
		 */
		headerSize = (int) array.getDimension(6, 14);
		headerColor = array.getColor(2, defaultColor);
		headerContent = array.getString(5);
		headerIcon = array.getDrawable(3);
		firstheaderIcon = array.getDrawable(1);
		// Defaults to 1, which initView treats as expanded; only 0 starts collapsed.
		childIsVisible = array.getInt(0, 1);
		array.recycle();
		// Runs last because initView and initDefaultData read the fields set above.
		loadLayout(context);
	}

	/**
	 * 初始化view
	 * 
	 * @param context
	 */
	private void loadLayout(Context context) {
		// 关联布局对象
		view = View.inflate(context, R.layout.widget_header_new, this);
		// With this as root, the layout above is attached and view refers to this component;
		// dividerView has no parent and is kept for addView.
		dividerView = View.inflate(context, R.layout.layout_divider, null);
		initView();
	}

	/**
	 * 初始化视图
	 */
	private void initView() {
		// onClick shows this line while collapsed and hides it while expanded; initView leaves its
		// starting visibility to the layout.
		mView = view.findViewById(R.id.divider_line);
		rl_root = (RelativeLayout) view.findViewById(R.id.rl_root);
		ll_add_content = (LinearLayout) view.findViewById(R.id.ll_add_content);
		iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
		iv_picture_first = (ImageView) view.findViewById(R.id.iv_picture_first);
		tv_header_name = (TextView) view.findViewById(R.id.tv_header_name);
		rl_root.setOnClickListener(this);
		
		if (childIsVisible == 0) {
			ll_add_content.setVisibility(View.GONE);
			iv_icon.setImageResource(R.drawable.header_down);
		} else {
			ll_add_content.setVisibility(View.VISIBLE);
			iv_icon.setImageResource(R.drawable.header_up);
		}
		initDefaultData();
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
	 * @param view
	 */
	@Override
	public void addView(View view) {
		// Children go into the collapsible container, not this layout, and each is followed by
		// dividerView.
		ll_add_content.addView(view);
		ll_add_content.addView(dividerView);
	}

	/**
	 * 添加子View
	 * 
	 * @param view
	 */
	public void addContentView(View view) {
		// The first tracked addition is preceded by a split line. Example: two calls give
		// contentViews [splitLine, v1, line1, v2, line2], five entries.
		if (contentViews.isEmpty()) {
			View splitLine = View.inflate(getContext(),
					R.layout.horizontal_split_line, null);
			ll_add_content.addView(splitLine);
			contentViews.add(splitLine);
		}
		ll_add_content.addView(view);
		contentViews.add(view);
		View line = View.inflate(getContext(), R.layout.layout_divider, null);
		ll_add_content.addView(line);
		contentViews.add(line);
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
		// Only views recorded by addContentView are removed; those from addView stay. The cleared
		// list makes the next addContentView add a new split line.
		int count = contentViews.size();
		for (int i = 0; i < count; i++) {
			ll_add_content.removeView(contentViews.get(i));
		}
		contentViews.clear();
	}

	/**
	 * 点击事件实现收缩与关闭item条目
	 */
	@Override
	public void onClick(View v) {
		// The state is read from the container's visibility, not from childIsVisible, so toggling
		// works whatever the starting attribute was.
		if (ll_add_content.getVisibility() == View.GONE) {// 已经收缩
			mView.setVisibility(View.GONE);
			ll_add_content.setVisibility(View.VISIBLE);
			iv_icon.setImageResource(R.drawable.header_up);
		} else {// 已经展开
			mView.setVisibility(View.VISIBLE);
			ll_add_content.setVisibility(View.GONE);
			iv_icon.setImageResource(R.drawable.header_down);
		}
	}
}
