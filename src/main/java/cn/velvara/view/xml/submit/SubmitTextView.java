/*
 * A checkable text entry whose title shows a name and whose tag holds the value reported when it
 * is checked. When built with a SubmitTextViewHome, a click first lets the home uncheck its
 * single-select entries and then restores this entry's state, giving radio-like behaviour. When
 * built with only a Context, a click simply toggles the box.
 */
package cn.velvara.view.xml.submit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velvara.R;

public class SubmitTextView implements View.OnClickListener{
	
	/** 总容器 **/
	private RelativeLayout layout;
	
	/** 标题 **/
	private TextView tv;
	
	/** 选择框 **/
	private CheckBox check;
	
	/** 家庭容器 **/
	private SubmitTextViewHome tvh;
	
	public SubmitTextView(Context context) {
		layout = (RelativeLayout) LayoutInflater.from(context).inflate(
				R.layout.submit_textview_layout, null);
		tv = (TextView) layout
				.findViewById(R.id.textView);
		check = (CheckBox) layout.findViewById(R.id.textview_check);
		check.setOnClickListener(this);
	}
	
	/**
	 * @param context
	 * @param tvh
	 */
	public SubmitTextView(Context context,SubmitTextViewHome tvh) {
		// The home is kept so that clicks can reset sibling entries.
		this.tvh = tvh;
		layout = (RelativeLayout) LayoutInflater.from(context).inflate(
				R.layout.submit_textview_layout, null);
		tv = (TextView) layout.findViewById(R.id.textView);
		check = (CheckBox) layout.findViewById(R.id.textview_check);
		check.setOnClickListener(this);
	}

	/**
	 * @description 获取视图
	 *
	 * @return
	 */
	public RelativeLayout getView() {
		return layout;
	}
	
	/**
	 * @description 设置标题
	 * 
	 * @param title
	 */
	public void setTitle(String title, String key) {
		tv.setText(title);
		// The key stored here is what getCheckValue returns.
		tv.setTag(key);
	}

	/**
	 * @description 设置选择框状态
	 *
	 * @param b
	 */
	public void setCheck(boolean b) {
		check.setChecked(b);
	}
	
	/**
	 * @description 选择框可见性
	 *
	 * @param visibility
	 */
	public void setCheckVisibility(int visibility) {
		check.setVisibility(visibility);
	}

	@Override
	public void onClick(View v) {
		// Read before the home resets entries, since that reset may uncheck this one.
		boolean isChoose = check.isChecked();
		// Entries created without a home skip the group reset.
		if(tvh!=null){
			tvh.onClick();			
		}
		check.setChecked(isChoose);	
		
	}
	
	/**
	 * @description 取消所有选中
	 * 
	 */
	public void unCheckAll() {
		check.setChecked(false);
		// Clears the selected state as well as the checked state.
		check.setSelected(false);
	}
	
	/**
	 * @description 是否选中
	 *
	 * @return
	 */
	public boolean getIsCheck() {
		return check.isChecked();
	}
	
	/**
	 * @description 获得选中的值
	 *
	 * @return
	 */
	public String getCheckValue() {
		return tv.getTag().toString();
	}

}
