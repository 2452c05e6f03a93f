/*
 * Shows a drop-down list of PopItem rows in a PopupWindow that closes after a row is picked or
 * after a tap on the panel's root view. The constructor inflates the layout, creates the window at
 * a fixed width and connects the inner adapter to the ListView. Callers then supply rows through
 * setData or the first show overload and open the window with one of the show methods. A row click
 * goes either through that item's own PopItemClickListener or, once setOnItemClickListener has
 * been called, through one ListView listener. Both paths update the shared checked flags, refresh
 * the list and dismiss the window.
 */
package com.gallarel.xiaohuier.module.resourceManage.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.PaintDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class OperateListPop {

	private View mView;
	private Context mContext;
	private PopupWindow mPopupWindow;
	private ListView mListView;
	private LayoutInflater mInflater;
	private PopListAdapter mAdapter;
	
	/**
	 * The width is the popup window width in pixels; the height starts as wrap-content until
	 * setData or setPopHeight changes it.
	 */
	public OperateListPop(Context context,int contentMaxWidthInPx){
		this.mInflater = LayoutInflater.from(context);
		this.mContext = context;
		initView(contentMaxWidthInPx,context);
	}
	public OperateListPop(Context context){
		this.mInflater = LayoutInflater.from(context);
		this.mContext = context;
		// The default width is half the screen width, using integer division, e.g. 1080 px gives
		// 540 px.
		initView(DisplayUtils.getWidthPx()/2,context);
	}
	
	private void initView(int contentMaxWidthInPx,Context context) {
		this.mView = mInflater.inflate(R.layout.operate_pop_layout, null,false);
		this.mListView = (ListView) mView.findViewById(R.id.pop_listview);
		mPopupWindow = new PopupWindow(mView, contentMaxWidthInPx, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		mPopupWindow.setOutsideTouchable(true);
		mPopupWindow.setFocusable(true);
		
		// The transparent drawable gives the window a background while the visible look comes from
		// the root view's own background, which the setPopBackground methods set.
		mPopupWindow.setBackgroundDrawable(new PaintDrawable(Color.TRANSPARENT)); 
		mAdapter = new PopListAdapter(context);
		mListView.setAdapter(mAdapter);
		
		// Taps on the root view that no row consumes, such as the area around the list, close the
		// window.
		this.mView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (mPopupWindow != null) {
					if (mPopupWindow.isShowing()) {
						mPopupWindow.dismiss();
					}
				}
			}
		});
	}
	
	public void setWidth(int width){
		this.mPopupWindow.setWidth(width);
	}
	
	/**
	 * Every show overload does nothing for a null anchor or when the window is already open; only
	 * this one swaps in new rows, and it does so before showing so the first frame draws them.
	 */
	public void show(View anchor,ArrayList<PopItem> items, int xOff, int yOff){
		if (anchor != null) {
			if (mPopupWindow != null && !mPopupWindow.isShowing()) {
				this.mAdapter.updateData(items);
				this.mPopupWindow.showAsDropDown(anchor, xOff, yOff);
				
			}
		}
	}
	public void show(View anchor, int xOff, int yOff){
		if (anchor != null) {
			if (mPopupWindow != null && !mPopupWindow.isShowing()) {
				this.mPopupWindow.showAsDropDown(anchor, xOff, yOff);
				
			}
		}
	}
	public void show(View anchor){
		if (anchor != null) {
			if (mPopupWindow != null && !mPopupWindow.isShowing()) {
				this.mPopupWindow.showAsDropDown(anchor);
				
			}
		}
	}
	/**
	 * The anchor only supplies the window token here; x and y are offsets from the horizontally
	 * centered position, not from the anchor.
	 */
	public void showAtLocation(View anchor, int x, int y){
		if (anchor != null) {
			if (mPopupWindow != null && !mPopupWindow.isShowing()) {
				this.mPopupWindow.showAtLocation(anchor, Gravity.CENTER_HORIZONTAL, x, y);
				
			}
		}
	}
	/**
	 * Replaces the rows and sizes the window to 52 dp per row plus 10 px, e.g. if dip2px(52)
	 * returns 156, three rows give 156*3+10 = 478 px. A null list is ignored by updateData but
	 * then fails at items.size().
	 */
	public void setData(ArrayList<PopItem> items) {
		this.mAdapter.updateData(items);
		int size = items.size();
		mPopupWindow.setHeight(DisplayUtils.dip2px(52.0F)*size+10);
	}
	
	
	public void dismiss() {
		if (this.mPopupWindow != null) {
			this.mPopupWindow.dismiss();
		}
	}
	public boolean isShowing() {
		if (this.mPopupWindow != null) {
			return this.mPopupWindow.isShowing();
		}
		return false;
	}
	/**
	 * Installs LinearLayout params, so the list's parent must be a LinearLayout; the width is
	 * taken from the list's current laid-out width.
	 */
	public void setListViewHeight(int height) {
		if (this.mListView != null) {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mListView.getWidth(), height);
			this.mListView.setLayoutParams(params);
		}
	}
	
	public void setPopHeight(int height) {
		if (this.mPopupWindow != null) {
			this.mPopupWindow.setHeight(height);
		}
	}
	
	
	public ListView getListView(){
		if (mListView == null){
			mListView = (ListView) mView.findViewById(R.id.pop_listview);
		}
		return mListView;
	}
	/**
	 * Switches every row from its own PopItem listener to this single ListView listener. The
	 * switch happens even for a null listener, which turns the per-row listeners off but installs
	 * nothing in their place.
	 */
	public void setOnItemClickListener(final AdapterView.OnItemClickListener listener) {
		this.mAdapter.setOnPopItemClickListener(listener);
	}
	
	/**
	 * The resource goes on the root view, and the window keeps its transparent drawable so only
	 * that resource shows.
	 */
	public void setPopBackground(int res) {
		this.mView.setBackgroundResource(res);
		mPopupWindow.setBackgroundDrawable(new PaintDrawable(Color.TRANSPARENT)); 
	}
	
	public void setPopBackgroundWithArrow() {
		this.mView.setBackgroundResource(R.drawable.msg_pop_bg_with_arrow);
		setBackground();
		mListView.setBackgroundResource(R.mipmap.todo_filter_bg_icon);
	
		mListView.setBackgroundColor(MessageApplication.getInstance().getContext().getResources().getColor(R.color.transparent_background));
	}
	
	public void setPopBackgroundDefaultNoArrow() {
		this.mView.setBackgroundResource(R.mipmap.todo_filter_bg_icon);
		
		mListView.setBackgroundResource(R.mipmap.todo_filter_bg_icon);
		
		mListView.setBackgroundColor(MessageApplication.getInstance().getContext().getResources().getColor(R.color.transparent_background));
	}
	
	public void setBackgroundDefault() {
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		mView.setLayoutParams(params);
		this.mView.setBackgroundResource(R.mipmap.operate_list_pop_bg);
	}
	/**
	 * Casts the list's layout params, so the list must sit inside a LinearLayout in
	 * operate_pop_layout or this throws ClassCastException; the margin adds 15 dp above the list.
	 */
	private void setBackground() {
	
		mPopupWindow.setBackgroundDrawable(new PaintDrawable(Color.TRANSPARENT)); 
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mListView.getLayoutParams();
		layoutParams.topMargin=DisplayUtils.dip2px(15.0F);
		mListView.setLayoutParams(layoutParams);
	}
	
	/**
	 * Takes effect the next time each row is bound; the adapter's default of -1 leaves the row
	 * text's max width untouched.
	 */
	public void setContentMaxWidthInPx(int contentMaxWidthInPx) {
		this.mAdapter.mContentMaxWidthInPx = contentMaxWidthInPx;
	}
	/**
	 * Centering puts centered wrap-content params on the row text when rows are bound; the
	 * CENTER_IN_PARENT rule only has an effect if that text sits in a RelativeLayout.
	 */
	public void setTextInCenter(boolean isCenter){
		this.mAdapter.setTextCenter(isCenter);
	}
	/**
	 * This is an inner non-static class, so instances are created through an OperateListPop
	 * instance, e.g. pop.new PopItem(). A mIconResId of -1 or 0 hides the icon, and a newMsgCount
	 * above 0 shows the new marker.
	 */
	public class PopItem{
		private String mContent;
		private PopItemClickListener mItemClickListener;
		private boolean mIsChecked;
		private int mIconResId = -1;
		private int mClickKey;
		
		public int getNewMsgCount() {
			return newMsgCount;
		}
		public void setNewMsgCount(int newMsgCount) {
			this.newMsgCount = newMsgCount;
		}
		private int newMsgCount;
		
		public int getClickKey() {
			return mClickKey;
		}
		public void setClickKey(int key) {
			this.mClickKey = key;
		}
		public void setmIsChecked(boolean isChecked) {
			this.mIsChecked = isChecked;
		}
		public String getmContent() {
			return mContent;
		}
		public void setmContent(String mContent) {
			this.mContent = mContent;
		}
		public void setmIconResId(int mIconResId) {
			this.mIconResId = mIconResId;
		}
		public void setOnItemClickListener(
				PopItemClickListener itemClickListener) {
			this.mItemClickListener = itemClickListener;
		}
		
	}
	/**
	 * Keeps its own list of rows, which updateData replaces in full; the checked flags live on the
	 * PopItem objects themselves, so the caller's items see every change.
	 */
	class PopListAdapter extends BaseAdapter{

		private java.util.List<PopItem> mPopItems;
		private RelativeLayout.LayoutParams params;
		private boolean mIsCenter = false;
		private boolean mIsListenerSeted = false;
		private int mContentMaxWidthInPx = -1;

		public PopListAdapter(Context context) {
			mPopItems = new ArrayList<PopItem>();
		}
		/**
		 * Copies the items so that later edits to the caller's list don't change the rows; a null
		 * list keeps the old rows but still triggers a refresh.
		 */
		private void updateData(List<PopItem> items){
			if (items != null){
				mPopItems.clear();
				mPopItems.addAll(items);
			}
			notifyDataSetChanged();
		}
		private void setTextCenter(boolean isCenter) {
			this.mIsCenter = isCenter;
			params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT); 
			params.addRule(RelativeLayout.CENTER_IN_PARENT);
		}
		@Override
		public int getCount() {
			return mPopItems.size();
		}

		@Override
		public PopItem getItem(int position) {
			return mPopItems.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			ViewHolder holder;
			// Rows are recycled: a new view gets a ViewHolder stored as its tag, and a reused view
			// gets its holder back from the tag.
			if (convertView == null){
				convertView = mInflater.inflate(R.layout.pop_list_item, parent, false);
				holder = new ViewHolder(convertView);
				setViewHolder(convertView, holder);
			}else {
				holder = (ViewHolder) convertView.getTag();
			}
			PopItem popItem =getItem(position);
			if ( mContentMaxWidthInPx >= 0){
				holder.content.setMaxWidth(mContentMaxWidthInPx);
			}
			
			String content = popItem.getmContent();
			if (popItem.mIconResId > 0){
				holder.icon.setVisibility(View.VISIBLE);
				holder.iconLayout.setVisibility(View.VISIBLE);
				holder.icon.setImageResource(popItem.mIconResId);
				holder.content.setText(content);
			}else {
				holder.content.setText(content);
				holder.icon.setVisibility(View.GONE);
				holder.iconLayout.setVisibility(View.GONE);
			}
			if (params != null && mIsCenter){
				holder.content.setLayoutParams(params);
			
			}
			
			// A checked row shows its underline view and the checked text color, and every other
			// row is set back to the plain color, because recycled views keep their old state.
			if (popItem.mIsChecked) {
				holder.contentLineTv.setVisibility(View.VISIBLE);
				holder.content.setTextColor(mContext.getResources().getColor(R.color.recorder_time_color));
			}else{
				holder.contentLineTv.setVisibility(View.GONE);
				holder.content.setTextColor(mContext.getResources().getColor(R.color.table_text_select_color));
			}
			holder.tvNew.setVisibility(getItem(position).getNewMsgCount() > 0 ? View.VISIBLE : View.GONE);
			// The per-row listener is set again on each bind so that the captured position matches
			// the item a recycled view now shows.
			if (!mIsListenerSeted) {
				setOnClickListener(convertView, position);
			}
			
			return convertView;
		}
		private void setOnPopItemClickListener(
				final AdapterView.OnItemClickListener listener) {
			mIsListenerSeted = true;
			if (listener != null) {
				mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// The caller sees the click first; the checked flags then toggle through
						// setCheckIconView, so clicking the checked row unchecks it.
						listener.onItemClick(parent, view, position, id);
						setCheckIconView(position);
						notifyDataSetChanged();
						dismiss();
					}
				});
			}
		}
		/**
		 * Toggles the row through setCheckIconView and then, if the item has a listener, forces it
		 * checked, e.g. clicking an already checked row that has a listener leaves it checked,
		 * while the same row without a listener becomes unchecked.
		 */
		private void setOnClickListener(View convertView,
				final int position) {
			convertView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					setCheckIconView(position);
					PopItemClickListener itemClickListener = getItem(position).mItemClickListener;
					if (itemClickListener != null){
						itemClickListener.clickItem(position);
						getItem(position).mIsChecked = true;
					}
					notifyDataSetChanged();
					dismiss();
				}
			});
		}
		/**
		 * Leaves at most one row checked: all other rows are cleared, then the chosen row flips,
		 * so a second click on the same row leaves no row checked.
		 */
		private void setCheckIconView(int position) {
			int count = getCount();
			for (int i = 0; i < count; i++) {
				if (i != position) {
					getItem(i).mIsChecked = false;
				}
			}
			PopItem popItem = getItem(position);
			if (popItem.mIsChecked) {
				popItem.mIsChecked = false;
			}else {
				popItem.mIsChecked = true;
			}
		}
		private void setViewHolder(View convertView, ViewHolder holder) {
			holder.icon = (ImageView) convertView.findViewById(R.id.pop_list_item_icon);
			holder.content = (TextView) convertView.findViewById(R.id.pop_list_item_content);
			holder.tvNew = (TextView) convertView.findViewById(R.id.tvNew);
			holder.check = (ImageView) convertView.findViewById(R.id.pop_list_item_check);
			holder.iconLayout = (FrameLayout) convertView.findViewById(R.id.pop_icon_layout);
			holder.contentLineTv = convertView.findViewById(R.id.content_line_textview);
			convertView.setTag(holder);
		}
		class ViewHolder{
			public ViewHolder(View v){
				v.setTag(this);
			}
			ImageView icon;
			TextView content;
			TextView tvNew;
			ImageView check;
			FrameLayout iconLayout;
			View contentLineTv;
		}
	}
	
	public interface PopItemClickListener{
		
		public void clickItem(int position);
	}
	

}
