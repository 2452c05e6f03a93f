/*
 * Builds a titled text-entry row from a layout and adjusts it from a Locution's flags. setValue
 * fills the title and text and tags the EditText "idea". getView applies the enabled and
 * visibility flags on every call and returns the same inflated container.
 */
package cn.velvara.view.xml.submit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.business.contract.model.detail.process.submit.router.operationlist.Locution;

public class SubmitEdit {
	
	/** 视图总容器 **/
	private LinearLayout layout;
	
	/** 输入框 **/
	private EditText et;
	
	/** 标题 **/
	private TextView tv;

	public SubmitEdit(Context context) {
		layout = (LinearLayout) LayoutInflater.from(context).inflate(
				R.layout.submit_advice_edit_layout, null);
		et = (EditText) layout.findViewById(R.id.edit_area);
		tv = (TextView) layout.findViewById(R.id.text_advice);
	}
	
	/**
	 * @description 设置标题和输入内容
	 *
	 * @param title
	 * @param text
	 */
	public void setValue(String title ,String text) {
		tv.setText(title);
		et.setText(text);
		// SubmitOption.addEditView finds this EditText by the "idea" tag, and getEditTextString
		// there reads from it, so both sides must use the same tag.
		et.setTag("idea");
	}
	
	/**
	 * @description 获取key
	 *
	 * @return
	 */
	public String getKey() {
		return tv.getTag().toString();
	}
	
	/**
	 * @description 获取视图
	 *
	 * @return
	 */
	public LinearLayout getView(Locution locution){
		// Only the exact string "0" disables; any other value, including null, enables both views.
		if("0".equals(locution.getAvailable())){
			tv.setEnabled(false);
			et.setEnabled(false);
		}
		else {
			tv.setEnabled(true);
			et.setEnabled(true);
		}
		
		// Only the input box is hidden when display is "0"; the title stays visible.
		if("0".equals(locution.getDisplay())){
			et.setVisibility(View.GONE);
		}
		else {
			et.setVisibility(View.VISIBLE);
		}
		
		return layout;
	}

}
