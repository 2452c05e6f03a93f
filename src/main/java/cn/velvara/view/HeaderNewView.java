/*
 * Builds a collapsible section: a header row with a title and open/close icon, a divider line, and
 * a container below it that holds the section's content. Styled attributes choose the title, its
 * color, the starting expanded state and whether the divider may show. Tapping the header row
 * toggles the container and divider together and swaps the icon. Content goes into the container
 * through addView or addContentView, and only the latter is tracked for later removal by
 * removeView.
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

public class HeaderNewView extends LinearLayout implements View.OnClickListener {
	/**
	 * Holds only children added through addContentView, so removeView takes out exactly those and
	 * leaves others.
	 */
	private ArrayList<View> contentViews = new ArrayList<View>();
	/**
	 * layout填充布局
	 */
	private View view;
	private RelativeLayout rl_root;
	private ImageView iv_icon, iv_picture_first;
	private TextView tv_header_name;
	private LinearLayout ll_add_content;
	private View mView;
	/**
	 * 根元素显示内容字体大小
	 */
	private int headerSize;

	/**
	 * 根元素显示内容是否显示
	 */
	private boolean showLine;

	/**
	 * 根元素显示内容颜色
	 */
	private int headerColor;
	/**
	 * 根元素显示默认内容
	 */
	private String headerContent;
	/**
	 * 根元素显示默认图标
	 */
	private Drawable headerIcon;

	/**
	 * 根元素显示默认图片
	 */
	private Drawable firstheaderIcon;

	/**
	 * 子元素外部大容器是否显示
	 */
	private int childIsVisible;
	private int defaultColor;

	public HeaderNewView(Context context) {
		this(context, null);
	}

	public HeaderNewView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public HeaderNewView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		defaultColor = context.getResources().getColor(R.color.top);
		// Values are read by index within the styleable: 5 into headerSize, 1 color, 4 title, 2
		// icon, 0 expanded flag, 6 divider flag, with defaults R.color.top, expanded 1 and divider
		// true.
		TypedArray mTypedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.Custom_Header_Attribute, defStyleAttr, 0);
		headerSize = (int) mTypedArray.getDimension(5, 14);
		headerColor = mTypedArray.getColor(1, defaultColor);
		headerContent = mTypedArray.getString(4);
		headerIcon = mTypedArray.getDrawable(2);
		childIsVisible = mTypedArray.getInt(0, 1);
		showLine = mTypedArray.getBoolean(6, true);
		// Recycled only after every value is copied out; the array must not be read after this.
		mTypedArray.recycle();
		loadLayout(context);
	}

	private void loadLayout(Context context) {
		// Inflating with this view as parent attaches the header layout to it, so the lookups in
		// initView search this view's own tree.
		view = View.inflate(context, R.layout.detail_header, this);
		initView();
	}

	private void initView() {
		mView = view.findViewById(R.id.ll_view);
		rl_root = (RelativeLayout) view.findViewById(R.id.rl_root);
		ll_add_content = (LinearLayout) view.findViewById(R.id.ll_add_content);
		iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
		iv_picture_first = (ImageView) view.findViewById(R.id.iv_picture_first);
		tv_header_name = (TextView) view.findViewById(R.id.tv_header_name);
		rl_root.setOnClickListener(this);
		// Value 0 starts the section collapsed; any other value, including the default 1, starts
		// it expanded.
		if (childIsVisible == 0) {
			mView.setVisibility(View.GONE);
			ll_add_content.setVisibility(View.GONE);
			iv_icon.setImageResource(R.drawable.header_close);
		} else {
			mView.setVisibility(View.VISIBLE);
			ll_add_content.setVisibility(View.VISIBLE);
			iv_icon.setImageResource(R.drawable.header_open);
		}
		// onClick also keeps the line view hidden on every expand.
		if (!showLine) {
			mView.setVisibility(View.GONE);
		}
		initDefaultData();
	}

	private void initDefaultData() {
		// An empty or missing title keeps whatever text the layout defines.
		if (!TextUtils.isEmpty(headerContent)) {
			tv_header_name.setText(headerContent);
		}
		if (firstheaderIcon != null) {
			iv_picture_first.setImageDrawable(firstheaderIcon);
		}
		tv_header_name.setTextColor(headerColor);
		rl_root.setOnClickListener(this);
	}

	public void addView(int layoutResID) {
		View.inflate(getContext(), layoutResID, ll_add_content);
	}

	@Override
	public void addView(View child) {
		// Only this single-argument overload is redirected into the content container; other
		// addView overloads still add to this view itself.
		ll_add_content.addView(child);
	}

	/**
	 * 用于切换页面时移除子页面
	 */
	public void removeView() {
		// Size is read once and the list is cleared only after the loop, so it is not changed
		// while iterating.
		for (int i = 0, size = contentViews.size(); i < size; i++) {
			ll_add_content.removeView(contentViews.get(i));
		}
		contentViews.clear();
	}

	/**
	 * 用于向父容器添加View
	 * 
	 * @param child
	 */
	public void addContentView(View child) {
		ll_add_content.addView(child);
		contentViews.add(child);
	}

	@Override
	public void onClick(View v) {
		// The container's visibility is the state: GONE means collapsed, so a tap expands; any
		// other value collapses.
		if (ll_add_content.getVisibility() == View.GONE) {
			mView.setVisibility(showLine ? View.VISIBLE : View.GONE);
			ll_add_content.setVisibility(View.VISIBLE);
			iv_icon.setImageResource(R.drawable.header_open);
		} else {
			mView.setVisibility(View.GONE);
			ll_add_content.setVisibility(View.GONE);
			iv_icon.setImageResource(R.drawable.header_close);
		}
	}
}
