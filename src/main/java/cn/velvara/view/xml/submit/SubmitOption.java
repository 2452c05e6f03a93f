/*
 * One choice in a single-select group: a checkbox with a title, plus a content area shown only
 * while the box is checked. A click asks the owning SubmitOptionHome to uncheck every option, then
 * restores this box's state, so at most one option stays checked. The option also carries the
 * SubmitInputObservable for its person pickers and the "idea" EditText added through addEditView,
 * which the home reads from the checked option.
 */
package cn.velvara.view.xml.submit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;

public class SubmitOption implements View.OnClickListener {

	/** 视图总容器 **/
	private LinearLayout layout;

	/** 单选按钮 **/
	protected CheckBox chooseButton;

	/** 标题 **/
	private TextView tv;
	
	/** 编辑内容 **/
	private EditText et;

	/** 主页引用 **/
	private SubmitOptionHome bo;
	
	/** 内容 **/
	protected LinearLayout content;
	
	/**
	 * Picker group handed back through getSIO when this option is the checked one.
	 */
	private SubmitInputObservable sio;

	public SubmitOption(Context context,SubmitOptionHome bo) {
		this.bo = bo;
		layout = (LinearLayout) LayoutInflater.from(context).inflate(
				R.layout.submit_content_option_layout, null);
		chooseButton = (CheckBox) layout.findViewById(R.id.content_choosebutton);
		tv = (TextView) layout.findViewById(R.id.content_title);
		chooseButton.setOnClickListener(this);
		content = (LinearLayout) layout.findViewById(R.id.content);
	}


	/**
	 * @description 设置标题
	 * 
	 * @param title
	 */
	public void setTitle(String title, String key) {
		tv.setText(title);
		tv.setTag(key);
	}
	
	/**
	 * @description 设置改变输入内容视图
	 *
	 * @param sio
	 */
	public void setSIO(SubmitInputObservable sio) {
		this.sio = sio;
	}
	
	/**
	 * @description 获取视图
	 * 
	 * @return
	 */
	public LinearLayout getView() {
		return layout;
	}
	
	public void addView(View v){
		content.addView(v);
	}
	
	/**
	 * @description 添加一个含题目的编辑输入框
	 *
	 * @param v
	 */
	public void addEditView(View v)
	{
		// Finds the EditText that SubmitEdit.setValue tagged "idea"; getEditTextString reads from
		// it, so addEditView must be called first.
		et=(EditText) v.findViewWithTag("idea");
		content.addView(v);
	}

	@Override
	public void onClick(View v) {
		// The state is read before bo.onClick, because that call unchecks every option, this one
		// included.
		boolean isChoose = chooseButton.isChecked();
		bo.onClick();
		// Restores this box after the group reset; clicking a checked box therefore leaves it
		// unchecked and hides its content.
		chooseButton.setChecked(isChoose);
		if(isChoose){
			content.setVisibility(View.VISIBLE);
		} else {
			content.setVisibility(View.GONE);
		}
	}

	/**
	 * @description 取消选中
	 * 
	 */
	public void unCheck() {
		content.setVisibility(View.GONE);
		chooseButton.setChecked(false);
	}
	
	/**
	 * @description 获取单选按钮状态
	 *
	 * @return
	 */
	public boolean getChooseButton() {
		return chooseButton.isChecked();
	}
	
	/**
	 * @description 获取选择的名字
	 *
	 * @return
	 */
	public String getParamName() {
		// Returns the key set by setTitle.
		return tv.getTag().toString();
	}
	
	/**
	 * @description 获取选择的用户组容器
	 *
	 * @return
	 */
	public SubmitInputObservable getSIO() {
		return sio;
	}
	
	/**
	 * @description 取到输入的文字
	 *
	 * @return
	 */
	public String getEditTextString() {
		return et.getText().toString();
	}
	
	
}
