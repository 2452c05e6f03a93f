/*
 * Builds a row of tab items from a TabTitle and tracks which one is selected. addChildView
 * inflates one item per tab, tags it with its index, gives it the no-select colour and a hidden
 * bottom image, and records it in an index-to-view map. A click resets every mapped item,
 * highlights the clicked one and reports its title and id to the listener. setWaitCount reaches an
 * item's count badge through the same map. addChildView must run first, since selection and reset
 * read the stored TabTitle and the map.
 */
package cn.velvara.project.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.project.bean.TabTitle;
import cn.velvara.project.inter.OnTabItemClickListener;
import cn.velvara.util.DensityUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * @description ：TODO(tab栏目布局)
 */
public class TabTitleLinearLayout extends LinearLayout implements View.OnClickListener {
	/**
	 * Keyed by tab index from 0. A second addChildView call overwrites entries for the indexes it
	 * reuses, while the earlier views stay attached to the layout.
	 */
	private Map<Integer,View> map =new HashMap<>();
	private OnTabItemClickListener onTabItemClickListener ;
	private Context context ;
	/**
	 * Set only by addChildView; onClick, setSelectView and reset read its names and colours.
	 */
	private TabTitle tabTitle;
	public TabTitleLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context ;
	}

	public TabTitleLinearLayout(Context context) {
		this(context, null);
	}

	public TabTitleLinearLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public void addChildView(TabTitle tabTitle){
		if(tabTitle == null){
			return ;
		}
		this.tabTitle = tabTitle ;
		int tabCount = tabTitle.getTabCount() ;
		for (int i = 0; i < tabCount; i++) {
			// Zero width with weight 1 shares the width equally, so with 4 tabs each gets a
			// quarter; the 32 dp height is converted to pixels.
			LayoutParams layoutParams = new LayoutParams(0, DensityUtil.dip2px(context, 32));
			layoutParams.weight = 1;
			layoutParams.gravity = Gravity.CENTER ;
			View v = inflate(context, R.layout.widget_tab_title, null);
			// The tag and the id both hold the index: onClick uses the tag to pick the title and
			// passes the id to the listener.
			v.setTag(Integer.valueOf(i)) ;
			v.setId(i);
			v.setOnClickListener(this);
			RelativeLayout mRLRootContent = (RelativeLayout) v.findViewById(R.id.mRLRootContent);
			TextView mTvTitleName = (TextView) v.findViewById(R.id.mTvTitleName);
			TextView mTvWaitCount = (TextView) v.findViewById(R.id.mTvWaitCount);
			ImageView mImageView = (ImageView) v.findViewById(R.id.mImageView);
			// getTitleName() must hold at least getTabCount() entries, or this throws
			// ArrayIndexOutOfBoundsException.
			mTvTitleName.setText(tabTitle.getTitleName()[i]);
			mTvTitleName.setTextColor(tabTitle.getNoSelectColor());
			mImageView.setImageDrawable(tabTitle.getBottomColor());
			mImageView.setVisibility(View.GONE);
			addView(v,layoutParams);
			map.put(i, v) ;
		}
		setBackgroundColor(tabTitle.getBgColor());
	}
	
	/**
	 * 
	 * <p>Title: setWaitCount</p>
	 * <p>Description: TODO(待办数量设置，索引从0开始)</p>
	 */
	public void setWaitCount(int index ,String value){
		View view = map.get(index);
		if(view== null){
			return ;
		}
		TextView mTvWaitCount = (TextView) view.findViewById(R.id.mTvWaitCount);
		// Null or empty text hides the badge, and so does "0" just below.
		if(TextUtils.isEmpty(value)){
			mTvWaitCount.setVisibility(View.GONE);
			return ;
		}
		if("0".equals(value)){
			mTvWaitCount.setVisibility(View.GONE);
			return ;
		}
		mTvWaitCount.setVisibility(View.VISIBLE);
		// Non-numeric text throws NumberFormatException here. "150" shows "99+", while "42" or a
		// negative number is shown as given.
		if(Integer.parseInt(value)>99){
			mTvWaitCount.setText("99+");
		} else {
			mTvWaitCount.setText(value);
		}
	}
	
	public Map<Integer, View> getMap() {
		return map;
	}

	public void setOnTabItemClickListener(OnTabItemClickListener onTabItemClickListener) {
		this.onTabItemClickListener = onTabItemClickListener;
	}

	@Override
	public void onClick(View view) {
		// Resetting before highlighting leaves only the clicked tab selected.
		reset();
		setSelectView(view);
		if(onTabItemClickListener!=null){
			int index = (int) view.getTag() ;
			onTabItemClickListener.onItemClick(tabTitle.getTitleName()[index],view.getId());
		}
	}
	
	public void setSelectView(View view) {
		TextView mTvTitleName = (TextView) view.findViewById(R.id.mTvTitleName);
		
		ImageView mImageView = (ImageView) view.findViewById(R.id.mImageView);
		mImageView.setVisibility(View.VISIBLE);
		mImageView.setImageDrawable(tabTitle.getBottomColor());
		mTvTitleName.setTextColor(tabTitle.getHighlightColor());
	}

	public void setSelectView(int index) {
		// The index must be one created by addChildView; otherwise map.get returns null and the
		// next call throws NullPointerException.
		setSelectView(map.get(Integer.valueOf(index)));
	}
	
	private void reset(){
		for (Integer key : map.keySet()) {
			View view = map.get(key);
			TextView mTvTitleName = (TextView) view.findViewById(R.id.mTvTitleName);
			ImageView mImageView = (ImageView) view.findViewById(R.id.mImageView);
			mImageView.setVisibility(View.GONE);
			mImageView.setImageDrawable(tabTitle.getBottomColor());
			mTvTitleName.setTextColor(tabTitle.getNoSelectColor());
		}
	}
}
