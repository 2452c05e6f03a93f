/*
 * Wraps an inflated layout in a centered LinearLayout and tracks whether a filter window is open,
 * swapping the arrow drawn at the right end of the text between up and down images. Callers drive
 * it: switchFilter flips the state, while openFilter and closeFilter set it directly and redraw
 * the arrow; the popup itself is shown and hidden elsewhere.
 */
package cn.velvara.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;

/**
 * 带有筛选功能的textview ，控制箭头方向与筛选窗口状态
 *
 */
public class FilterTextView extends LinearLayout {
	private TextView filterText;// 筛选按钮
	private ImageView filterArrow;// 筛选按钮旁边的箭头
	private Drawable drawableUp;// 筛选按钮旁边的箭头朝上图片
	private Drawable drawableDown;// 筛选按钮旁边的箭头朝下图片
	/**
	 * Only openFilter and closeFilter write this; switchFilter reads it to choose which of them to
	 * call.
	 */
	private boolean isFilterOpen = false;//筛选窗口是否打开
	
	public FilterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	public FilterTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public FilterTextView(Context context) {
		super(context);
		init();
	}

	private void init() {
		View rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_filter_textview, null);// 获取布局
		filterText = (TextView) rootView.findViewById(R.id.filter_text);// 获取筛选按钮
		filterArrow = (ImageView) rootView.findViewById(R.id.filter_arrow);// 获取筛选按钮旁边的箭头
		isFilterOpen = false;
		// 获取图片，并设置位置与宽高
		drawableUp = getContext().getResources().getDrawable(R.drawable.d_up_small);
		// setCompoundDrawables draws a drawable inside its own bounds, so each arrow gets bounds
		// equal to its minimum size here; without bounds the arrow would not appear beside the
		// text.
		drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
		drawableDown = getContext().getResources().getDrawable(R.drawable.d_down_small);
		drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
		
		// The separate arrow image starts pointing down; openFilter and closeFilter change only
		// the text's compound drawable, not this image.
		filterArrow.setImageResource(R.drawable.d_down_small);// 设置筛选按钮旁边的箭头为朝下
		setGravity(Gravity.CENTER);// 布局居中显示
		// The layout was inflated without a parent, so its root is added here with this layout's
		// default parameters.
		addView(rootView);
	}
	
	/**
	 * 设置默认筛选按钮文本
	 * @param text 默认筛选按钮文本
	 */
	public void setFilterText(String text){
		filterText.setText(text);
	}
	
	/**
	 * 打开筛选窗口时调用该方法
	 * 将筛选按钮旁边的箭头改为朝上
	 */
	public void openFilter(){
		isFilterOpen = true;
		filterText.setCompoundDrawables(null, null, drawableUp, null);
	}
	
	/**
	 * 关闭筛选窗口时调用该方法
	 * 将筛选按钮旁边的箭头改为朝下
	 */
	public void closeFilter(){
		isFilterOpen = false;
		filterText.setCompoundDrawables(null, null, drawableDown, null);
	}
	
	/**
	 * 当按钮被点击时调用该方法
	 * 打开或关闭筛选窗口
	 */
	public void switchFilter(){
		if(isFilterOpen){
			closeFilter();
		}else{
			openFilter();
		}
	}
	
	/**
	 * 获取文字信息
	 * @return 页面上按钮上的文字
	 */
	public String getFilterText(){
		return filterText.getText().toString();
	}
}
