/*
 * Supplies news rows for a JDAdverView: getView inflates an empty row and setItem binds a
 * MainNewsItem to it, showing its title and passing taps to the NewsOnClick callback with the
 * item's news type and id. getItem wraps any position onto the list, so callers may count past its
 * end.
 */
package cn.velvara.adapter.mianNews;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.entity.MainNewsItem;
import cn.velvara.util.NewsOnClick;
import cn.velvara.view.JDAdverView;

import java.util.ArrayList;

public class JDViewAdapter
{
	public static final String TAG = "JDViewAdapter";
	private ArrayList<MainNewsItem> mDatas;
	private NewsOnClick onclickDeal;

	public JDViewAdapter(ArrayList<MainNewsItem> mDatas, NewsOnClick onclickDeal)
	{
		this.mDatas = mDatas;
		// The callback is stored only for a non-null, non-empty list; otherwise onclickDeal stays
		// null.
		if (mDatas == null || mDatas.isEmpty())
		{
			return;
		}
		else
		{
			this.onclickDeal = onclickDeal;
		}
	}

	public int getCount()
	{
		return mDatas == null ? 0 : mDatas.size();
	}

	public MainNewsItem getItem(int position)
	{
		// With three items, position 7 maps to index 1; the list must be non-empty, because a size
		// of zero makes the modulo throw.
		int newPosition = position % mDatas.size();
		return mDatas.get(newPosition);
	}

	public View getView(JDAdverView parent)
	{
		View view = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.adapter_main_news_item, null);
		return view;
	}

	public void setItem(View view, final MainNewsItem data)
	{
		TextView title = (TextView) view.findViewById(R.id.title);
		title.setText(data.getTitle());
		title.setTag(data.getId());

		view.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onclickDeal.onclick(data.getNewsType(), data.getId());
			}
		});
	}
}
