/*
 * Shows a list of item maps as swipeable pages, each page a four-column grid of at most nine items
 * drawn through GridViewAdapter. The constructor builds every page up front and keeps them in
 * view; the pager callbacks only attach and detach those ready-made grids. A tap on any cell first
 * closes the popup held by PopupWindowUtils, if one is open. It then runs the listener stored
 * under the click key of that item's map.
 */
package com.gallarel.xiaohuier.commons;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;

import com.gallarel.modules.R;
import com.gallarel.xiaohuier.util.PopupWindowUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyViewPagerGridViewAdapter extends PagerAdapter {
	/**
	 * Items per page; with four columns, a full page fills two rows plus one cell of a third.
	 */
	private static final int LENGTH = 9;

	List<GridView> view = new ArrayList<GridView>();

	public MyViewPagerGridViewAdapter(final List<Map<String, Object>> res,
                                      Context context, boolean isTextVisible) {
		// Ceiling division: 20 items gives 20 / 9 = 2 with remainder 2, so 3 pages. 18 items gives
		// exactly 2, and an empty list gives no pages.
		int page = 0;
		if (res.size() % LENGTH == 0) {
			page = res.size() / LENGTH;
		} else {
			page = res.size() / LENGTH + 1;
		}
		for (int i = 0; i < page; i++) {
			GridView gv = new GridView(context);
			gv.setNumColumns(4);
			ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			gv.setLayoutParams(params);
			gv.setSelector(new ColorDrawable(0));
			gv.setGravity(Gravity.CENTER);
			List<Map<String, Object>> list = null;
			int x = i * LENGTH;
			int y = (i + 1) * LENGTH;
			// Only the last page can run short. For 20 items the pages take indices 0 to 8, 9 to
			// 17 and 18 to 19. The sublists are views of res, not copies.
			if (res.size() - y <= 0) {
				list = res.subList(x, res.size());
			} else {
				list = res.subList(x, y);
			}
			GridViewAdapter adapter = new GridViewAdapter(list, context,
					R.layout.grid_layout_item);
			adapter.setTextVisible(isTextVisible);
			gv.setAdapter(adapter);
			final int flag = i;

			gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					if (PopupWindowUtils.getmPopupWindow() != null) {
						PopupWindowUtils.getmPopupWindow().dismiss();
					}
					// Maps the cell back to res: page 2, position 1 gives index 2 * 9 + 1 = 19.
					// The click entry must hold a PopupItemClickListener, or the cast fails.
					GridViewAdapter.PopupItemClickListener listener = (GridViewAdapter.PopupItemClickListener) res
							.get(flag * LENGTH + position).get("click");
					listener.onClick(view, position);
				}
			});

			view.add(gv);
		}
	}

	@Override
	public int getCount() {
		return view.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The same GridView is returned as the page key, which isViewFromObject compares by
		// identity.
		container.addView(view.get(position));
		return view.get(position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(view.get(position));
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

}
