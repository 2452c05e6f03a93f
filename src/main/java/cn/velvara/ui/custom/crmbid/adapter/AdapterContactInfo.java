/*
 * Backs an editable list of contact forms, each row showing six text fields for one CRMContactInfo
 * plus add and delete buttons. Edits reach the model only through onFocusChange: when a field
 * loses focus, its trimmed text is stored into the contact whose index is held in the field's tag.
 * Each contact's stateInt picks which buttons show or whether the row is hidden. addItem and
 * deleteItem rewrite these states, change the list, and call notifyDataSetChanged. getContacts
 * returns that same list, so calling clearFocus first lets the field still being edited save its
 * text.
 */
package cn.velvara.ui.custom.crmbid.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.velvara.R;
import cn.velvara.ui.custom.customer.bean.CRMContactInfo;
import cn.velvara.view.UnderlineEditText;

import java.util.List;

public class AdapterContactInfo extends BaseAdapter implements View.OnClickListener,View.OnFocusChangeListener{

	private List<CRMContactInfo> mContactInfoList;
	private Context mContext;
	/**
	 * True only while deleteItem refreshes the list; onFocusChange ignores events then, so focus
	 * changes caused by the refresh are not saved.
	 */
	private boolean flag = false;
	/**
	 * The field that last reported a focus change; clearFocus acts on it.
	 */
	private EditText editText;
	public List<CRMContactInfo> getContacts(){
		return mContactInfoList;
	}
	public AdapterContactInfo(List<CRMContactInfo> mContactInfoList, Context mContext){
		  this.mContactInfoList = mContactInfoList;
		  this.mContext = mContext;
	}
	@Override
	public int getCount() {
		// A null list counts as empty.
		if(mContactInfoList != null){
			return mContactInfoList.size();
		}else{
			return 0;
		}
	}

	@Override
	public Object getItem(int position) {
		// Unlike getItemId, this returns the contact itself.
		return mContactInfoList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) { 	
		// A new row is inflated on every call instead of reusing convertView, so each row's
		// listeners, tags and text come from this call alone.
		ViewHolder holder = new ViewHolder();
		convertView = View.inflate(mContext, R.layout.listview_item_customer_contact_info, null);
		holder.et_name = (UnderlineEditText)convertView.findViewById(R.id.et_name);
		holder.et_department =(UnderlineEditText)convertView.findViewById(R.id.et_department);
		holder.et_duty = (UnderlineEditText)convertView.findViewById(R.id.et_duty);
		holder.et_phone = (UnderlineEditText)convertView.findViewById(R.id.et_phone);
		holder.et_email = (UnderlineEditText)convertView.findViewById(R.id.et_email);
		holder.et_tell = (UnderlineEditText)convertView.findViewById(R.id.et_tell);
		holder.ll_travel_add = (LinearLayout)convertView.findViewById(R.id.ll_travel_add);
		holder.ll_line = (LinearLayout)convertView.findViewById(R.id.ll_line);
		holder.ll_travel_delete = (LinearLayout)convertView.findViewById(R.id.ll_travel_delete);
		holder.rl_root = (RelativeLayout)convertView.findViewById(R.id.rl_root);
		final CRMContactInfo info = mContactInfoList.get(position);
		holder.ll_travel_delete.setOnClickListener(this);
		holder.ll_travel_add.setOnClickListener(this);
		// The buttons and fields carry the list position as their tag, so the shared click and
		// focus handlers know which contact to act on.
		holder.ll_travel_delete.setTag(position);
		holder.ll_travel_add.setTag(position);
		final int stateInt = info.getStateInt();
		// The row is made visible first because only state 2 hides it.
		holder.rl_root.setVisibility(View.VISIBLE);
		
		holder.et_name.setOnFocusChangeListener(this);
		holder.et_department.setOnFocusChangeListener(this);
		holder.et_duty.setOnFocusChangeListener(this);
		
		holder.et_email.setOnFocusChangeListener(this);
		holder.et_tell.setOnFocusChangeListener(this);
		holder.et_phone.setOnFocusChangeListener(this);
		
		holder.et_name.setTag(position);
		holder.et_department.setTag(position);
		holder.et_duty.setTag(position);
		holder.et_email.setTag(position);
		holder.et_tell.setTag(position);
		holder.et_phone.setTag(position);
	
		holder.et_name.setText(info.getName());
		holder.et_department.setText(info.getDepartment());
		holder.et_duty.setText(info.getDuty());
		holder.et_email.setText(info.getEmail());
		holder.et_tell.setText(info.getTell());
		holder.et_phone.setText(info.getPhone());
		
		// The state decides the buttons: 0 shows only add, 1 shows add and delete, 2 hides the
		// whole row, and any other value (such as 3 set by addItem) shows only delete.
		if(stateInt == 0){
			holder.ll_travel_delete.setVisibility(View.GONE);
			holder.ll_travel_add.setVisibility(View.VISIBLE);
		}else if(stateInt == 1){
			holder.ll_travel_delete.setVisibility(View.VISIBLE);
			holder.ll_travel_add.setVisibility(View.VISIBLE);
		}else if(stateInt == 2){
			holder.rl_root.setVisibility(View.GONE);
		}else{
			holder.ll_travel_delete.setVisibility(View.VISIBLE);
			holder.ll_travel_add.setVisibility(View.GONE);
		}
		return convertView;
	}
	@Override
	public void onClick(View v) {
		// The tag is the row position set in getView, and the view id selects add or delete.
		int index = (Integer)v.getTag();
		switch(v.getId()){
		   case R.id.ll_travel_add:
				 addItem(index);
				 break;
		   case R.id.ll_travel_delete:
			     deleteItem(index);
			     break;
		   default:
			 	break;
		}		
	}
	/**
	 * Every existing contact is switched to delete-only (3), then the first is hidden (2), and a
	 * blank contact in state 1 is appended. For example, a single contact in state 0 becomes
	 * hidden, and the list grows to two with only the new blank row visible.
	 */
	private void addItem(int position){
		for(CRMContactInfo bean : mContactInfoList){
			bean.setStateInt(3);
		}
		flag= false;
		mContactInfoList.get(0).setStateInt(2);
		CRMContactInfo bean = new CRMContactInfo();
		bean.setStateInt(1);
		mContactInfoList.add(bean);
		notifyDataSetChanged();
	}
	private void deleteItem(int position){
		// Clearing focus first lets the focused field save its text through onFocusChange while
		// flag is still false and the indexes still match the list.
		clearFocus();
		mContactInfoList.remove(position);
		flag=true;
		// After removal, a single remaining contact returns to state 0 (add only); if the removed
		// row was the last one, the new last row gets state 1. For example, with three contacts,
		// deleting index 2 leaves size 2, equal to the position, so index 1 shows add and delete.
		if(mContactInfoList.size() == 1){
			mContactInfoList.get(0).setStateInt(0);
		}else if(mContactInfoList.size() == position){
			
			mContactInfoList.get(position-1).setStateInt(1);
		}
		notifyDataSetChanged();
		// flag stays true only for the duration of the notifyDataSetChanged call.
		flag = false;
	}
	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		int index = (Integer)view.getTag();
		editText = (EditText)view;
		
		String strValue = editText.getText().toString().trim();
		// Events for positions past the end of the list, or during deleteItem's refresh, are
		// dropped, though editText has already been updated above.
		if(index >= mContactInfoList.size() || flag) return;
		switch(view.getId()){
			case R.id.et_name:
				// Only losing focus saves, so typed text reaches the model when the user moves to
				// another field or clearFocus is called.
				if(!hasFocus){
					mContactInfoList.get(index).setName(strValue);
				}
				break;
			case R.id.et_department:
				if(!hasFocus){
					mContactInfoList.get(index).setDepartment(strValue);
				}
				break;
			case R.id.et_duty:
				if(!hasFocus){
					mContactInfoList.get(index).setDuty(strValue);
				}
				break;
			case R.id.et_phone:
				if(!hasFocus){
					mContactInfoList.get(index).setPhone(strValue);
				}
				break;
			case R.id.et_tell:
				if(!hasFocus){
					mContactInfoList.get(index).setTell(strValue);
				}
				break;
			case R.id.et_email:
				if(!hasFocus){
					mContactInfoList.get(index).setEmail(strValue);
				}
				break;
			default:
				break;	
		}
	}
	/**
	 * Groups a row's views while binding; it is not set as a tag, so nothing carries over between
	 * getView calls.
	 */
	static class ViewHolder{
		UnderlineEditText et_name;
		UnderlineEditText et_department;
		UnderlineEditText et_duty;
		UnderlineEditText et_phone;
		UnderlineEditText et_email;
		UnderlineEditText et_tell;
		LinearLayout ll_travel_delete;
		LinearLayout ll_travel_add;
		LinearLayout ll_line;
		RelativeLayout rl_root;
	}
	
	/**
	 * 清除最近获得焦点的输入框的焦点
	 */
	public void clearFocus() {
		if(editText!=null){
			editText.clearFocus();
		}
	}

}
