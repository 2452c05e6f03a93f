/*
 * Shows a row of icon-and-label buttons whose content comes from an XML resource named by the
 * first attribute of the ApproveLinearLayout_Attribute styleable. ApproveItemHelper parses that
 * resource into Items. setChildView then inflates one include_operation view per item and
 * remembers it by name for setNewVisibility and by position for click lookup. resetView repeats
 * the same path with another resource at runtime, and clicks reach IAppListener with the item's
 * name and id.
 */
package cn.velvara.project.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.util.DensityUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApproveLinearLayout extends LinearLayout implements
		View.OnClickListener {

	private int xmlResourceParserId;
	private XmlResourceParser parser;
	/**
	 * Keyed by item name, so when names repeat, only the last view with that name can be reached
	 * by setNewVisibility.
	 */
	private Map<String, View> map = new HashMap<>();
	private Context mContext;
	private List<Items> itemsList;

	private IAppListener mIAppListener;

	public ApproveLinearLayout(Context context) {
		this(context, null);
	}

	public ApproveLinearLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ApproveLinearLayout(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		mContext = context;
		setBackgroundResource(R.drawable.approve_bg);
		parseAttributeSet(context, attrs, defStyleAttr);
	}

	/**
	 * ------------------------ 解析工程 ------------------------------------
	 * 
	 */
	private void parseAttributeSet(Context context, AttributeSet attrs,
			int defStyleAttr) {

		TypedArray array = context.getTheme().obtainStyledAttributes(attrs,
				R.styleable.ApproveLinearLayout_Attribute, defStyleAttr, 0);

		// 获取改parser 文件的ID数
		xmlResourceParserId = array.getResourceId(0, 0);
		// With no resource given, the layout stays empty until resetView or setChildView is
		// called. The array is still recycled on this early return.
		if (xmlResourceParserId == 0) {
			array.recycle();
			return;
		}

		// 解析xml文件
		parser = context.getResources().getXml(xmlResourceParserId);
		parserData();
		array.recycle();
	}

	/**
	 * 解析Parser数据
	 */
	private void parserData() {
		ApproveItemHelper itemHelper = new ApproveItemHelper(parser);
		itemHelper.parseXml();

		setChildView(itemHelper.getItemsList());
	}

	/**
	 * 重新设置View
	 * 
	 * @param parserId
	 *            parser ID
	 */
	public void resetView(int parserId) {
		XmlResourceParser parser = mContext.getResources().getXml(parserId);
		ApproveItemHelper itemHelper = new ApproveItemHelper(parser);
		itemHelper.parseXml();

		setChildView(itemHelper.getItemsList());
	}

	/**
	 * 动态设置子view
	 * 
	 * @param itemsList
	 * 
	 */
	public void setChildView(List<Items> itemsList) {
		// Null or empty input leaves the current children, map and itemsList untouched.
		if (itemsList == null || itemsList.size() == 0) {
			return;
		}
		this.itemsList = itemsList;
		map.clear();
		removeAllViews();
		for (int i = 0; i < itemsList.size(); i++) {
			Items item = itemsList.get(i);

			// Each child gets a fixed size of 89 by 60 dp, converted to pixels by DensityUtil.
			LayoutParams lp = new LayoutParams(DensityUtil.dip2px(mContext, 89),
					DensityUtil.dip2px(mContext, 60));

			View view = View.inflate(mContext, R.layout.include_operation, null);
			ImageView mIcon = (ImageView) view.findViewById(R.id.mIcon);
			TextView textView = (TextView) view.findViewById(R.id.mTvReturn);

			// The tag is the item's index in itemsList, which onClick uses to find the name. It
			// stays in step because itemsList is replaced together with the children.
			view.setTag(i);
			// An item without an id attribute gets 0 here, since ApproveItemHelper defaults the id
			// to 0.
			view.setId(item.getId());
			view.setOnClickListener(this);

			mIcon.setImageResource(item.getIcon());
			textView.setText(item.getName());

			addView(view, lp);
			map.put(item.getName(), view);
		}
	}

	public void setIAppListener(IAppListener mIAppListener) {
		this.mIAppListener = mIAppListener;
	}

	@Override
	public void onClick(View v) {
		// Only children created in setChildView carry the integer tag this cast relies on.
		int position = (int) v.getTag();
		if (mIAppListener != null) {
			mIAppListener.onAppListener(itemsList.get(position).getName(),
					v.getId());
		}

	}

	/**
	 * Names not present in the map are ignored silently.
	 */
	public void setNewVisibility(String key, int visibility) {
		View v = map.get(key);
		if (v == null) {
			return;
		}

		v.setVisibility(visibility);
	}

	public interface IAppListener {
		public void onAppListener(String name, int id);
	}
}
