/*
 * Creates SubmitTextViews and collects the values of the checked ones. Every entry goes into
 * allList for getParamValue. Only in mode "0" does an entry also go into tvList, which onClick
 * unchecks; in any other mode clicks never reset siblings, so several entries can stay checked.
 */
package cn.velvara.view.xml.submit;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class SubmitTextViewHome {
	
	/** 输入框 **/
	private SubmitTextView tv;
	
	/** 单选系列 **/
	private List<SubmitTextView> tvList = new ArrayList<SubmitTextView>();
	
	/** 所有系列 **/
	private List<SubmitTextView> allList = new ArrayList<SubmitTextView>();
	
	/** 入口是否是多选  0-单选1-多选**/
	private String multiple;
	
	public SubmitTextViewHome(String multiple) {
		this.multiple = multiple;
	}
	
	/**
	 * @description 获取一个输入框
	 *
	 * @param context
	 * @return
	 */
	public SubmitTextView getTextView(Context context) {
		tv= new SubmitTextView(context, this);
		// Mode "0" is single choice; any other value is treated as multiple choice.
		if("0".equals(multiple)){
			tvList.add(tv);			
		}			
		allList.add(tv);			
		return tv;
	}
	
	/**
	 * @description 清除单项其他选中状态
	 *
	 */
	public void onClick(){
		for (int i = 0; i < tvList.size(); i++) {
			tvList.get(i).unCheckAll();
		}
	}
	
	/**
	 * @description 获取所有的value
	 *
	 * @return
	 */
	public String getParamValue() {
		// Joins the checked values in creation order with commas: entries keyed "a", "b" and "c"
		// with "b" unchecked give "a,c", and none checked gives an empty string.
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < allList.size(); i++) {
			boolean isCheck = allList.get(i).getIsCheck();
			if(isCheck){
				if(sb.length()>0){
					sb.append(",");
				}
				sb.append(allList.get(i).getCheckValue());
			}
		}
		return sb.toString();
	}
	
	/**
	 * @description 清除所有用户
	 *
	 */
	public void clearUser() {
		// Clears only the list that getParamValue reads; tvList is left as it is.
		allList.clear();
	}

}
