/*
 * Builds a titled single-choice row from a comma-separated option string. Callers get an instance
 * from builder and then call init, which inflates the layout and stores the options.
 * createRadioGroup and createDefaultText both rely on the view from init, and only log and return
 * if it is missing. Each radio button records its text when clicked, and getCheckedString returns
 * the last recorded text.
 */
package com.gallarel.xiaohuier.util.creator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.gallarel.base.utils.Logger;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.modules.R;

public class SingleChoiceCreator {
	/**
	 * Separator between options in the string passed to init; split treats it as a regex, which a
	 * comma matches literally.
	 */
	private static final String SINGLE_CHOICE_STRING_PATTERN = ",";
	private LayoutInflater mLayoutInflater;
	private String  mOptionValue = null;
	private View mView = null;
	private TextView mShownChoiceText = null;
	private RadioGroup mRadioGroup = null;
	/**
	 * Text of the last radio button the user clicked; stays null until a click, even when a
	 * default was preselected.
	 */
	private String mSelectedString = null;
	
	private SingleChoiceCreator(Context context){
		this.mContext = context;
		this.mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	private Context mContext;
	public static SingleChoiceCreator builder(Context context){
		return new SingleChoiceCreator(context);
	}
	
	public View init(String title, String option){
		this.mOptionValue = option;
		this.mView = mLayoutInflater.inflate(R.layout.act_radio_layout, null);
		((TextView)mView.findViewById(R.id.radio_title_name_tv)).setText(title);
		
		return mView;
	}
	
	public void createRadioGroup(String defaultValue){
		if (mView == null) {
			Logger.v("mView == null , you should invoke init method before you want to create RadioGroup");
			return;
		}
		this.mRadioGroup = (RadioGroup) mView.findViewById(R.id.task_flow_radiogroup);
		// Clearing first keeps repeated calls from appending a second set of buttons.
		mRadioGroup.removeAllViews();

		createViewGroupItem(mOptionValue, defaultValue);
	}
	
	private void createViewGroupItem(String valueString,final String defaultValue){
		// A string without a comma yields no buttons: "Yes" gives none, while "Yes,No" gives two.
		if (StringUtils.isNotBlank(valueString) && valueString.contains(SINGLE_CHOICE_STRING_PATTERN)) {
			String optionValues[] = valueString.split(SINGLE_CHOICE_STRING_PATTERN);
			for (int i = 0; i < optionValues.length; i++) {
				String optionName = optionValues[i];
				RadioButton radioItem = createRadioButton(optionName);
				// Ids are the option indexes, so "Yes,No" gives ids 0 and 1, which check then
				// uses.
				radioItem.setId(i);
				this.mRadioGroup.addView(radioItem);
				if (optionName.equals(defaultValue)) {
					mRadioGroup.check(radioItem.getId());
				}
			}
		}
	}
	
	private RadioButton createRadioButton(final String content){
		RadioButton radioItem = new RadioButton(mContext);
		radioItem.setText(content);
		radioItem.setTextColor(mContext.getResources().getColor(R.color.text_black_color));
		radioItem.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				mSelectedString = ((RadioButton)arg0).getText().toString();
			}
		});
		return radioItem;
	}
	
	public void createDefaultText(boolean isCanEdit, boolean isDefaultValueNull,String defaultValue){
		if (mView == null) {
			Logger.v("mView == null , you should invoke init method before you want to create shownChoiceText");
			return;
		}
		mShownChoiceText = (TextView) mView.findViewById(R.id.radio_default);
		mShownChoiceText.setVisibility(View.VISIBLE);
		// The flag, not whether defaultValue is null, decides between the unset text and
		// defaultValue.
		mShownChoiceText.setText(isDefaultValueNull ? mContext.getResources().getText(R.string.is_unSet) : defaultValue);
		if (isCanEdit) {
			mShownChoiceText.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
				}
			});
		}
	}

	public String getCheckedString(){
		return mSelectedString;
	}
}
