/*
 * Shows a ListView of month grids that grows as the user scrolls. The constructor records today's
 * date, creates the DateAdapter and adds the first six months. The scroll listener adds six more
 * each time the list reaches its end. addMonth and addYear act as a cursor to the next month to
 * build, and every DateTableView shares the one Calendar c and the same callback.
 */
package cn.velvara.view.conference;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.velvara.R;
import cn.velvara.adapter.DateAdapter;
import cn.velvara.util.DateOnClickReturn;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateViewList {

	private final static String TAG = "DataView";

	// 日期布局
	private LinearLayout date_layout;

	// 日期表格
	private DateTableView tdv;

	private Calendar c;

	// 上下文
	private Context mContext;

	private DateOnClickReturn clickReturn;

	private int thisMonth, addMonth, thisYear, addYear, thisDay;

	private DateAdapter dateAdapter;
	private List<LinearLayout> listRTable = new ArrayList<LinearLayout>();

	private ListView dateList;

	public DateViewList(Context context, DateOnClickReturn clickReturn) {
		this.mContext = context;
		this.clickReturn = clickReturn;
		date_layout = (LinearLayout) LayoutInflater.from(mContext).inflate(
				R.layout.include_date_layout, null);
		dateList = (ListView) date_layout.findViewById(R.id.dateList);
		Date date = new Date();
		c = Calendar.getInstance();
		c.setTime(date);
		c.get(Calendar.YEAR);
		thisDay = c.get(Calendar.DAY_OF_MONTH);
		thisMonth = c.get(Calendar.MONTH);
		addMonth = thisMonth;
		thisYear = c.get(Calendar.YEAR);
		addYear = thisYear;
		Log.i(TAG, "Calendar  " + c.get(Calendar.YEAR) + "  "
				+ (c.get(Calendar.MONTH) + 1) + "  "
				+ c.get(Calendar.DAY_OF_MONTH));
		Log.i(TAG, "Calendar  " + thisMonth);
		Log.i(TAG, "thisDay  " + thisDay);
		dateAdapter = new DateAdapter(mContext);
		addDate();
		dateList.setAdapter(dateAdapter);
		dateList.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				// The end is in view when the first visible index plus the visible count equals
				// the total, e.g. items 4-5 shown of 6 gives 4 + 2 = 6.
				if (firstVisibleItem + visibleItemCount == totalItemCount) {
					addDate();
				}
			}
		});
	}

	/**
	 * Builds six DateTableViews from the cursor onward. addMonth stays zero-based and wraps from
	 * 11 to 0 while addYear goes up, so starting at index 10 yields 10 and 11, then 0-3 of the
	 * next year. The whole growing list is handed to the adapter each time.
	 */
	private void addDate() {
		int month = 6;
		for (int i = 0; i < month; i++) {
			tdv = new DateTableView(mContext, c, addMonth, thisMonth, thisDay,
					thisYear, addYear);
			listRTable.add(tdv.getDateView());
			tdv.setClickReturn(clickReturn);
			addMonth = addMonth + 1;
			if (addMonth >= 12) {
				addMonth = 0;
				addYear += 1;
			}
		}
		dateAdapter.setmData(listRTable);
	}

	public LinearLayout getView() {
		return date_layout;
	}
}
