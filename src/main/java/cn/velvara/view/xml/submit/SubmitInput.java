/*
 * Represents a person-picker row: a title, an add button and a container that shows the picked
 * users as checked entries. Clicking the add button only sets isAdd. A later notifyChanged, driven
 * by SubmitInputObservable, rebuilds the entries from a user map and clears the flag, so only the
 * row whose button was pressed is refreshed. setSTH has to be called before notifyChanged, because
 * the rebuild creates its entries through that SubmitTextViewHome.
 */
package cn.velvara.view.xml.submit;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.business.contract.model.department.ContractUser;
import cn.velvara.ui.business.contract.model.detail.process.submit.router.operationlist.Contacts;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;

public class SubmitInput implements View.OnClickListener, Serializable {

	private static final long serialVersionUID = -5709273651719252050L;

	/**
	 * Set by the add button and cleared at the end of notifyChanged; SubmitInputObservable checks
	 * it to choose which rows to rebuild.
	 */
	public boolean isAdd = false;
	
	/** 视图总容器 **/
	private RelativeLayout layout;
	
	/** 输入框标题 **/
	private TextView tv;
	
	/** 打开选人框按钮 **/
	private ImageButton imgButton;
	
	/** 内容容器 **/
	private LinearLayout content_input;
	
	private HashMap<String,ContractUser> mapUser = new HashMap<String, ContractUser>();
	
	/** 回选自定义容器 **/
	private SubmitTextViewHome sth;
	private Activity mActivity;

	private int resultCode = 1;
	
	public SubmitInput(Activity context) {
		super();
		layout = (RelativeLayout) LayoutInflater.from(context).inflate(
				R.layout.submit_content_input_layout, null);
		tv = (TextView) layout.findViewById(R.id.choose_title);
		imgButton = (ImageButton) layout.findViewById(R.id.add_person);
		content_input = (LinearLayout) layout
				.findViewById(R.id.content_input);
		imgButton.setOnClickListener(this);
		mActivity = context;
	}

	@Override
	public void onClick(View v) {
		// Marks this row as the target of the next selection result.
		isAdd = true;
	}

	/**
	 * @description 设置标题
	 *
	 * @param title
	 */
	public void setTitle(String title ,String key) {
		tv.setText(title);
		// The tag holds the parameter key that getKey returns.
		tv.setTag(key);
	}
	
	/**
	 * @description 获取视图
	 *
	 * @return
	 */
	public RelativeLayout getView(Contacts contacts) {
		return layout;
	}
	
	public void addView(View v){
		content_input.addView(v);
	}
	
	/**
	 * @description 通知改变视图
	 *
	 * @param sendParamUser
	 */
	public void notifyChanged(HashMap<String, ContractUser> sendParamUser) {
		this.mapUser = sendParamUser;
		Iterator<String> iterator = sendParamUser.keySet().iterator();
		// Old entries are removed from both the view and the home's list before rebuilding, so the
		// home's getParamValue reflects only the new map.
		content_input.removeAllViews();
		sth.clearUser();
		while (iterator.hasNext()) {
			String key = iterator.next();
			// Each new entry is registered with sth, so its checked state feeds into the home's
			// getParamValue.
			SubmitTextView stv = sth.getTextView(mActivity);
			stv.setTitle(sendParamUser.get(key).getFullName(),
					sendParamUser.get(key).getId());
			// Entries start checked, so every user in the map counts as selected.
			stv.setCheck(true);
			addView(stv.getView());
		}
		isAdd = false;
	}
	
	/**
	 * @description 设置回选容器
	 *
	 * @param sth
	 */
	public void setSTH(SubmitTextViewHome sth) {
		this.sth = sth;
	}
	
	/**
	 * @description 获取回选容器
	 *
	 * @return
	 */
	public SubmitTextViewHome getSTH() {
		return sth;
	}
	
	/**
	 * @description 获取key
	 *
	 * @return
	 */
	public String getKey() {
		// Returns null when setTitle has not supplied a key.
		if(tv.getTag()!=null){
		return tv.getTag().toString();
		}
		return null;
		
	}

}
