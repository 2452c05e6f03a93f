/*
 * Builds a collapsible section: a header row with a title and an arrow icon sits above a content
 * container. A click on the header root toggles that container between shown and gone while
 * swapping the arrow, the title background and a divider line. XML attributes set the starting
 * state, icon and title. Views passed to addView(View) land in the container, each followed by a
 * divider; views added through addContentView are also tracked so that removeView can take out
 * just those.
 */
package cn.velvara.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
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

public class CustomHeaderView extends LinearLayout implements View.OnClickListener {
	private String headerContent;
	private int headerSize;
	private int headerColor;
	private int childIsVisible;
	private Drawable headerIcon;
	private ImageView iv_icon;
	private TextView tv_header_name;
	private LinearLayout ll_add_content;
	private View mView;
	private View view;
	private RelativeLayout rl_root;
	private int defaultColor;
	private View dividerView;
	private ArrayList<View> contentViews = new ArrayList<>();

	public CustomHeaderView(Context context) {
		this(context, null);
	}

	public CustomHeaderView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CustomHeaderView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		// 初始化默认颜色
		defaultColor = context.getResources().getColor(R.color.top);
		// 第二个参数：attrs表示属性集合。不为null说明在xml中写了属性值，为null说明在java代码中定义的该控件
		// 第三个参数：defStyle表示控件的默认样式。0表示没有使用默认样式
		// 第四个参数：默认0，表示所有的参数都没有来自文件。
		TypedArray typeArray = context.getTheme().obtainStyledAttributes(attrs,
				R.styleable.Custom_Header_Attribute, defStyle, 0);

		// 通过获取的属性值给当前控件进行属性值的定义
		this.headerSize = (int) typeArray.getDimension(5, 20);
		// The numeric indices are positions within the Custom_Header_Attribute array, so
		// reordering that declaration changes which attribute each call reads.
		this.headerColor = typeArray.getColor(1, defaultColor);
		this.headerContent = typeArray.getString(4);
		this.headerIcon = typeArray.getDrawable(2);
		// Defaults to 1, so the section starts expanded unless the attribute is 0.
		childIsVisible = typeArray.getInt(0, 1);
		// 从typeArray中取出参数之后调用recycle()。再次调用obtainStyledAttributes()时就可以回收其中的TypedArray对象。
		typeArray.recycle();
		// 布局加载
		loadLayout(context);
	}

	private void loadLayout(Context context) {
		// 加载布局
		view = View.inflate(context, R.layout.widget_header, this);
		// Inflated with no parent and kept for the next addView call.
		dividerView = View.inflate(context, R.layout.layout_divider, null);
		// 先调initView再为控件初始化属性（否则找不到控件）
		initView();
	}

	private void initView() {
		mView = view.findViewById(R.id.divider_line);
		rl_root = (RelativeLayout) view.findViewById(R.id.rl_root);
		ll_add_content = (LinearLayout) view
				.findViewById(R.id.ll_add_content);

		iv_icon = (ImageView) view.findViewById(R.id.iv_icon);

		tv_header_name = (TextView) view.findViewById(R.id.tv_header_name);
		
		rl_root.setOnClickListener(this);
		// 设置默认属性
		if (childIsVisible == 0) {
			tv_header_name.setBackground(this.getResources().getDrawable(
					R.drawable.text_bg_fybx));
			ll_add_content.setVisibility(View.GONE);
			iv_icon.setImageResource(R.drawable.baixia);
		} else {
			tv_header_name.setBackground(this.getResources().getDrawable(
					R.drawable.text_bg_open));
			ll_add_content.setVisibility(View.VISIBLE);
			iv_icon.setImageResource(R.drawable.baishang);
		}
		initDefaultData();
	}

	/**
	 * 初始化属性值的默认值
	 */
	private void initDefaultData() {
		if (null != headerIcon) {
			iv_icon.setImageDrawable(headerIcon);
		}
		if (!TextUtils.isEmpty(headerContent)) {
			tv_header_name.setText(headerContent);
		}
		// 设置内容或者内容属性的时候一定要在initView方法后（因为，此时控件的root要初始化值）
		tv_header_name.setTextColor(Color.WHITE);
		rl_root.setOnClickListener(this);
	}

	@Override
	public void addView(View child) {
		// Content goes into the inner container rather than into this layout, so the header row
		// stays on top.
		ll_add_content.addView(child);
		// 分割线已被添加过时重新创建，同一个View不能有两个父布局
		if (dividerView.getParent() != null) {
			dividerView = View.inflate(this.getContext(),
					R.layout.layout_divider, null);
		}
		// The first call uses the divider from loadLayout; every later call finds it attached and
		// inflates a fresh one.
		ll_add_content.addView(dividerView);
	}

	/**
	 * The first call after construction or after removeView also inserts a split line, so two
	 * calls add five views: split line, child, divider, child, divider.
	 */
	public void addContentView(View child) {
		// 子view没有则不增加横线
		if (contentViews.isEmpty()) {
			View horizontal_split_line = View.inflate(this.getContext(),
					R.layout.horizontal_split_line, null);
			ll_add_content.addView(horizontal_split_line);
			contentViews.add(horizontal_split_line);
		}
		// 增加自己
		ll_add_content.addView(child);
		contentViews.add(child);
		// 增加底部横线
		View dividerView = View.inflate(this.getContext(),
				R.layout.layout_divider, null);
		ll_add_content.addView(dividerView);
		contentViews.add(dividerView);
	}

	public void removeView() {
		int size = contentViews.size();
		for (int i = 0; i < size; i++) {

			// Only tracked views are removed; views added through addView(View) stay.
			ll_add_content.removeView(contentViews.get(i));

		}
		// Emptying the list makes the next addContentView insert a new split line.
		contentViews.clear();
	}

	@Override
	public void onClick(View v) {
		// The divider line mView is shown while collapsed and hidden while expanded, the reverse
		// of the content container.
		if (ll_add_content.getVisibility() == View.GONE) {
			tv_header_name.setBackground(this.getResources().getDrawable(
					R.drawable.text_bg_open));
			mView.setVisibility(View.GONE);
			ll_add_content.setVisibility(View.VISIBLE);
			iv_icon.setImageResource(R.drawable.baishang);
		} else {
			tv_header_name.setBackground(this.getResources().getDrawable(
					R.drawable.text_bg_fybx));
			mView.setVisibility(View.VISIBLE);
			ll_add_content.setVisibility(View.GONE);
			iv_icon.setImageResource(R.drawable.baixia);
		}
	}
}
