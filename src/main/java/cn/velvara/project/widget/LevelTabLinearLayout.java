/*
 * Builds a horizontal row of equal-width tabs from a list of names and highlights at most one. The
 * highlighted tab shows its underline view and blue text; the others have a hidden line and grey
 * text. Each tab's index serves as its map key, tag and id. On a click the tag picks the tab,
 * reset clears every tab, setItemChange highlights the chosen one, and the listener is told the
 * index. No tabs exist until init runs.
 */
package cn.velvara.project.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 等级切换标题
 * 
 */
public class LevelTabLinearLayout extends LinearLayout implements
		View.OnClickListener {

	private Context mContext;
	private Map<Integer, View> viewMap = new HashMap<>();
	private OnLevelItemListener onLevelItemListener;

	public LevelTabLinearLayout(Context context) {
		this(context, null);
	}

	public LevelTabLinearLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public LevelTabLinearLayout(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		mContext = context;
		setOrientation(LinearLayout.HORIZONTAL);
		setBackgroundColor(Color.parseColor("#ffffff"));
	}

	public void init(String... name) {
		viewMap.clear();
		for (int i = 0; i < name.length; i++) {
			// A width of zero with weight 1 shares the row width evenly among all tabs.
			LayoutParams lp = new LayoutParams(0,
					LayoutParams.WRAP_CONTENT, 1.0f);
			View view = View.inflate(mContext, R.layout.widget_level_tab, null);
			TextView textView = (TextView) view
					.findViewById(R.id.mTvLevelName);
			textView.setText(name[i]);
			view.setTag(i);
			view.setId(i);
			view.setOnClickListener(this);
			viewMap.put(i, view);
			addView(view, lp);
		}
		reset();
		// With no names the map is empty, and setItemChange(0) returns without effect.
		setItemChange(0); // 默认初始化的状态
	}

	private void reset() {
		for (Integer key : viewMap.keySet()) {
			View view = viewMap.get(key);
			View mViewLine = view.findViewById(R.id.mViewLine);
			TextView textView = (TextView) view
					.findViewById(R.id.mTvLevelName);
			mViewLine.setVisibility(View.GONE);
			textView.setTextColor(Color.parseColor("#666666"));
			textView.setBackgroundColor(Color.parseColor("#ffffff"));
		}
	}

	/**
	 * Only highlights the chosen tab and does not clear the others. To keep a single selection,
	 * call reset first, as onClick does.
	 */
	public void setItemChange(int position) {
		View view = viewMap.get(position);
		if (view == null) {
			return;
		}

		View mViewLine = view.findViewById(R.id.mViewLine);
		TextView textView = (TextView) view
				.findViewById(R.id.mTvLevelName);
		mViewLine.setVisibility(View.VISIBLE);
		textView.setTextColor(Color.parseColor("#3B71DE"));
	}

	@Override
	public void onClick(View v) {
		// The tag holds the tab index set in init, which is also the viewMap key used below.
		int position = (int) v.getTag();
		reset();
		setItemChange(position);
		if (onLevelItemListener != null) {
			onLevelItemListener.onLevelOnClick(position);
		}
	}

	public void setOnLevelItemListener(OnLevelItemListener onLevelItemListener) {
		this.onLevelItemListener = onLevelItemListener;
	}

	public interface OnLevelItemListener {
		public void onLevelOnClick(int position);
	}
}
