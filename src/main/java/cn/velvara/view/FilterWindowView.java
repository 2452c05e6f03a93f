/*
 * Shows a list of strings in a full-width popup dropped below an anchor view, highlighting one
 * chosen row and reporting taps to a listener. The window and its adapter share the same mDatas
 * list, so the setDatas methods change that list in place and then notify the adapter to rebind. A
 * tap on a row calls the listener with the row index and its string, then closes the window.
 */
package cn.velvara.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.velvara.R;

import java.util.ArrayList;
import java.util.List;

public class FilterWindowView extends PopupWindow {
	
	private Activity context;
	private FilterAdapter mAdapter;
	/**
	 * Passed by reference to FilterAdapter, so it must stay the same list object; assigning a new
	 * list would leave the adapter showing the old one.
	 */
	private List<String> mDatas = new ArrayList<>();
	private ListView mListView;// 筛选选择列表
	private OnFilterItemClickListener mListener;
	/**
	 * -1 matches no row, so nothing is highlighted until setSelectedPosition is called.
	 */
	private int selectedPosition = -1;
	
	public FilterWindowView(Activity context) {
		this.context = context;
		init();
	}
	
	public FilterWindowView(Activity context,List<String> list){
		this.context = context;
		mDatas.addAll(list);
		init();
	}
	
	public FilterWindowView(Activity context,String[] strings){
		this.context = context;
		for(int i=0;i<strings.length;i++){
			mDatas.add(strings[i]);
		}
		init();
	}
	
	private void init(){
		View rootView = LayoutInflater.from(context).inflate(R.layout.layout_filter_window_view, null);//获取布局
		setContentView(rootView);//设置布局
		
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//设置窗口宽度
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);//设置窗口高度
		// A focusable popup with a non-null background takes key input and closes on a touch
		// outside it.
		setFocusable(true);
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//设置窗口背景颜色为透明色
		setTouchable(true);//设置窗口点击事件生效，默认未true
		
		mListView = (ListView) rootView.findViewById(R.id.filter_listview);//获取筛选选择列表
		
		mAdapter = new FilterAdapter(mDatas);//设置列表适配器
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {//设置列表item监听事件
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// With no listener set, a tap does nothing and the window stays open.
				if(mListener!=null){
					// The description argument is always null from this window.
					mListener.onItemClick(position, mDatas.get(position), null);
					dismiss();
				}
			}
		});
		
		mListView.setAdapter(mAdapter);
		
	}
	
	public void setSelectedPosition(int selectedPosition){
		// Only stored; rows read it when getView next binds them, for example after a data change.
		this.selectedPosition = selectedPosition;
	}

	public void setOnItemClickListener(OnFilterItemClickListener listener) {
		this.mListener = listener;
	}

	public void setDatas(List<String> mDatas) {
		if(mDatas==null)return;
		// Appends rather than replaces: calling twice with [a, b] leaves [a, b, a, b].
		this.mDatas.addAll(mDatas);
		mAdapter.notifyDataSetChanged();
	}
	
	public void setDatas(String[] years) {
		if(years==null)return;
		// Unlike the list overload, this one clears first, so the array replaces the current
		// contents.
		mDatas.clear();
		for(int i=0;i<years.length;i++){
			mDatas.add(years[i]);
		}
		mAdapter.notifyDataSetChanged();
	}
	
	public void showFilterWindowView(View anchor){
		// Zero offsets place the window directly under the anchor's bottom-left corner.
		this.showAsDropDown(anchor, 0, 0);
	}
	
	private class FilterAdapter extends BaseAdapter{
		
		private List<String> datas;
		
		public FilterAdapter(List<String> datas){
			this.datas = datas;
		}

		@Override
		public int getCount() {
			return datas.size();
		}

		@Override
		public Object getItem(int position) {
			return datas.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ChoiceHolder mHolder = null;
			// Rows are recycled: a row is inflated and its TextView cached in the tag only when
			// convertView is null.
			if(convertView==null){
				convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_filter_window_view, parent,false);
				mHolder = new ChoiceHolder();
				mHolder.choice = (TextView) convertView.findViewById(R.id.filter_item);
				convertView.setTag(mHolder);
			}else{
				mHolder = (ChoiceHolder) convertView.getTag();
			}
			
			mHolder.choice.setText(datas.get(position));
			// The row whose index equals selectedPosition gets the highlight color; every other
			// row, including every row when it is -1, gets the normal color.
			if(position == selectedPosition){
				mHolder.choice.setTextColor(Color.parseColor("#3b71de"));
			}else{
				mHolder.choice.setTextColor(Color.parseColor("#666666"));
			}
			
			return convertView;
		}
		
	}
	
	/**
	 * 这是一个接口，用在点击筛选对话框中的item时调用
	 *
	 */
	public interface OnFilterItemClickListener{
		public void onItemClick(int position,String value,String description);
	}
	
	private class ChoiceHolder {
		TextView choice;
	}
}
