/*
 * A RecyclerView whose height can be capped by a styled attribute or a setter; when the cap is
 * positive, measurement uses it as an upper bound.
 */
package cn.velvara.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;

public class MaxHeightRecyclerView extends RecyclerView {
	private int mMaxHeight;

	public MaxHeightRecyclerView(Context context) {
		// This constructor reads no attributes, so mMaxHeight stays 0 and no cap applies until
		// setmMaxHeight is called.
		super(context);
	}

	public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize(context, attrs);
	}

	public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initialize(context, attrs);
	}
	
	private void initialize(Context context, AttributeSet attrs) {
		TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
		// 读取最大高度属性，未设置时保持当前值
		mMaxHeight = styledAttrs.getLayoutDimension(0, mMaxHeight);
		styledAttrs.recycle();
	}
	
	public void setmMaxHeight(int maxHeight) {
		// Nothing requests a new layout here, so the cap applies on the next measure.
		this.mMaxHeight = maxHeight;
	}
	
	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		// AT_MOST replaces the parent's height spec: with a 300 px cap, 500 px of content measures
		// 300 and scrolls, while 120 px measures 120.
		int heightSpecNew = mMaxHeight > 0 ? View.MeasureSpec.makeMeasureSpec(mMaxHeight, View.MeasureSpec.AT_MOST) : heightSpec;
		super.onMeasure(widthSpec, heightSpecNew);
	}
}
