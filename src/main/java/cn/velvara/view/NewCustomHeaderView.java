/*
 * A collapsible header: tapping the header row rl_root shows or hides the content container
 * ll_add_content and swaps the arrow icon. The constructor reads styled attributes, inflates
 * customer_widget_header into this view, looks up its parts, and applies the starting collapsed
 * state, text, colour, size and images. Callers can place content with addView, which goes
 * straight into the container. They can also use addContentView, which adds separator lines as
 * well and records every view, so removeView can take them all out again.
 */
package cn.velvara.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velvara.R;

import java.util.ArrayList;

public class NewCustomHeaderView extends LinearLayout implements View.OnClickListener{
	private View view;
	private ImageView iv_icon;
	private TextView tv_header_name;
	/**收缩头过程中 的内容布局*/
	private LinearLayout ll_add_content;
	/**收缩头根布局*/
	private RelativeLayout rl_root;

	/**
	 * 可以动态添加的控件
	 */
	private ArrayList<View> contentViews = new ArrayList<View>();

	/** 头的字体大小*/
	private int headerSize;
	/**头的字体颜色  动态设置*/
	private int headerColor;
	/** 头的文本内容  动态设置 */
	private String headerContent;
	/** 头的图标  动态设置 */
	private Drawable headerIcon;
	/**头左边的图标*/
	private ImageView iv_header_picture;
	/**头左边的图标 布局文件设置属性 */
	private Drawable headerPicture;
	/**子控件的基本状态 属性 分别代表:
	 * 0.不可见 初始状态 展开图标
	 * 其它.可见 初始状态  收缩图标
	 * 当前属性指定  页面刚启动时 头部 收缩状态  作用于所有字控件
	 */
	private int childIsVisible;
	
	private View mView;

	public NewCustomHeaderView(Context context) {
		this(context, null);
	}

	public NewCustomHeaderView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public NewCustomHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Values are read by position in the Custom_Header_Attribute array. Defaults are no size
		// (the layout's text size stays), dark grey text and childIsVisible 1, so the content
		// starts expanded.
		TypedArray ta= context.getTheme().obtainStyledAttributes(attrs, R.styleable.Custom_Header_Attribute,defStyleAttr, 0);
		//获取自定义属性和默认值
		headerSize = (int) ta.getDimension(5,0);
		headerColor = ta.getColor(1, 0xff333333);
		headerContent = ta.getString(4);
		headerIcon = ta.getDrawable(2);
		headerPicture = ta.getDrawable(3);
		childIsVisible=ta.getInt(0, 1);

		ta.recycle();
		loadLayout(context);
	}

	/***方法说明                                      加载layout文件  并初始化控件*/
	private void loadLayout(Context context) {
		view = View.inflate(context, R.layout.customer_widget_header, this);
		initView();
	}

	/***方法说明                                      初始化view*/
	private void initView() {
		mView = view.findViewById(R.id.divider_line);
		rl_root = (RelativeLayout) view.findViewById(R.id.rl_root);
		ll_add_content = (LinearLayout) view.findViewById(R.id.ll_add_content);
		iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
		iv_header_picture= (ImageView) view.findViewById(R.id.iv_header_picture);
		tv_header_name = (TextView) view.findViewById(R.id.tv_header_name);
		rl_root.setOnClickListener(this);
		// 0 starts collapsed with the down arrow; any other value starts expanded with the up
		// arrow.
		if(childIsVisible==0){
			ll_add_content.setVisibility(View.GONE);
			iv_icon.setImageResource(R.drawable.header_down);
		}else{
			ll_add_content.setVisibility(View.VISIBLE);
			iv_icon.setImageResource(R.drawable.header_up);
		}
		initDefaultData();
		
	}

	/***方法说明                                      设置默认数据*/
	private void initDefaultData() {
		// 设置默认数据
		if (headerIcon != null) {
			// A headerIcon from attributes replaces the arrow set in initView. However, onClick
			// sets header_up or header_down again, so the custom icon shows only until the first
			// tap.
			iv_icon.setImageDrawable(headerIcon);
		}
		if (!TextUtils.isEmpty(headerContent)) {
			tv_header_name.setText(headerContent);
		}
		if(headerPicture !=null){
			iv_header_picture.setImageDrawable(headerPicture);
		}
		tv_header_name.setTextColor(headerColor);
		if (headerSize > 0) {
			// headerSize already holds pixels from getDimension, hence COMPLEX_UNIT_PX. A value of
			// 0 (unset) keeps the layout's own text size.
			tv_header_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, headerSize);
		}
		rl_root.setOnClickListener(this);
	}

	// 添加任意静态View
	@Override
	public void addView(View child) {
		// Only this one-argument overload goes into ll_add_content; the other addView overloads
		// still add to this LinearLayout itself. Children added this way are not tracked in
		// contentViews, so removeView leaves them in place.
		ll_add_content.addView(child);
	}
	
	// 添加任意静态View
	public void addContentView(View child) {
		// The split line is added only before the first tracked child. For example, two calls with
		// A and B give split line, A, divider, B, divider, which is five entries in contentViews.
		if (contentViews.isEmpty()) {
			// 水平分割线
			View horizontal_split_line = View.inflate(getContext(), R.layout.horizontal_split_line, null);
			ll_add_content.addView(horizontal_split_line);
			contentViews.add(horizontal_split_line);
		}
		ll_add_content.addView(child);
		contentViews.add(child);
		View layout_divider = View.inflate(getContext(),R.layout.layout_divider, null);
		ll_add_content.addView(layout_divider);
		contentViews.add(layout_divider);
	}

	// 移除通过addContentView添加的View
	public void removeView() {
		// Removes only the tracked views, in the order they were added, then clears the list, so
		// the next addContentView adds a fresh split line.
		int size = contentViews.size();
		for (int i = 0; i < size; i++) {
			ll_add_content.removeView(contentViews.get(i));
		}
		contentViews.clear();
	}

	/***方法说明            控制收缩头  的收缩和展开*/
	@Override
	public void onClick(View v) {
		// The container's current visibility is the only toggle state, so each tap flips whatever
		// is shown at that moment.
		if(ll_add_content.getVisibility()==View.GONE){
			ll_add_content.setVisibility(View.VISIBLE);
			iv_icon.setImageResource(R.drawable.header_up);
		}else{
			ll_add_content.setVisibility(View.GONE);
			iv_icon.setImageResource(R.drawable.header_down);
		}
	}
}
