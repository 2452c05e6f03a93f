/*
 * Wraps a separate PopupWindow that lists month strings under an anchor view and reports the
 * tapped row to a callback. The constructor copies the caller's list into dataSource, inflates the
 * content and builds a focusable popup sized to its content. initView then binds an ArrayAdapter
 * to that internal copy. A tap first closes the popup and then passes the row view and position to
 * MyOnItemClickListener.
 */
package cn.velvara.activity.popupwindow;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.PopupWindow;

import cn.velvara.R;
import cn.velvara.view.ListViewAdaptWidth;

import java.util.ArrayList;
import java.util.List;

/**
 * OKR月份选择悬浮窗口封装
 */

public class OKRHomeSelectMonthPopupWindow implements  AdapterView.OnItemClickListener{
	
	private  MyOnItemClickListener listener;
	private ListViewAdaptWidth listView;
	private ArrayAdapter<String> adapter;
	/**
	 * The adapter reads this list, not the caller's list, so notifyData redraws whatever this copy
	 * holds.
	 */
	private List<String> dataSource = new ArrayList<>();
	
	private  Context context;
	private  PopupWindow popupWindow;
	private  View contentView;
	
	public OKRHomeSelectMonthPopupWindow(Context context,List<String> dataSource,OKRHomeSelectMonthPopupWindow.MyOnItemClickListener listener){
		this.context=context;
		this.listener=listener;
		// A null list leaves dataSource empty, so the popup shows no rows.
		if(dataSource!=null){
			this.dataSource.clear();
			this.dataSource.addAll(dataSource);
		}
		contentView=LayoutInflater.from(context).inflate(R.layout.ppw_okr_home_select_month, null);
		// The last argument makes the popup focusable, so it takes key and touch focus while
		// shown.
		popupWindow=new PopupWindow(contentView,WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.WRAP_CONTENT,true);
		initView();
	}
	private void initView() {
		listView=contentView.findViewById(R.id.listView);
		adapter = new ArrayAdapter<String>(context, R.layout.item_ppw_okr_home_select_month,R.id.tvMonth,dataSource);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
	}

	public void notifyData(){
		adapter.notifyDataSetChanged();
	}

	/**
	 * A null anchor does nothing.
	 */
	public void showDropDown(View v){
		if(v!=null){
			// Before Android N, showAsDropDown places the popup. From N on, the screen position is
			// worked out by hand: an anchor at (40, 200) that is 60 px tall puts the popup's
			// top-left corner at (40, 260).
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
				popupWindow.showAsDropDown(v);
			} else {
				// 在锚点视图下方显示
				int [] location=new int[2];
				v.getLocationOnScreen(location);
				popupWindow.showAtLocation(v, Gravity.NO_GRAVITY,location[0],location[1] + v.getHeight());
			}
		}
	}


	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
		if(popupWindow!=null){
			popupWindow.dismiss();
		}
		if(listener!=null){
			listener.onItemChoice(view,i);
		}
	}

	public interface MyOnItemClickListener{
		void onItemChoice(View view,int position);
	}
}
