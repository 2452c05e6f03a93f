/*
 * Full-screen app-update prompt that shows a version label, an update message, an enter button and
 * an optional ignore button, and swaps the buttons for a progress bar once download progress is
 * reported. The setters only store values, and onCreate applies them through initData when the
 * dialog is first created, so setVersion, setUpdateMsg and isCanCancle must be called before the
 * first show. Button clicks and the progress-complete event go to one BtnClickListener, and each
 * call to show resets the view to the button state.
 */
package com.gallarel.xiaohuier.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallarel.modules.R;

public class MyUpdateDialog extends Dialog {

	//按钮监听器
	public interface BtnClickListener {
		public void onEnterClick();
		public void onIgnoreClick();
		/**
		 * Not tied to a button: setProgress calls this whenever it receives a value of 100 or
		 * more.
		 */
		public void onDownloadFinished();
	}
	
	private BtnClickListener btnClickListener;
	private TextView tv_version;
	private TextView tv_msg;
	private Button btn_enter;
	private Button btn_ignore;
	private HorizontalProgressBarWithNumber mProgressBar;
	private LinearLayout layout_btn;
	private String versionCode;
	private String updateMsg;
	private Boolean isCanCancle = true;
	
	public MyUpdateDialog(Context context) {
		super(context);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_update);
		
		setCanceledOnTouchOutside(false);//不可通过触摸外部关闭对话框
		setCancelable(false);//不可通过返回键关闭对话框
		
		// initView must run first, because initEvent and initData both dereference the views it
		// looks up.
		initView();
		initEvent();
		initData();
	}

	private void initView() {
		tv_version = (TextView) findViewById(R.id.tv_version);
		tv_msg = (TextView) findViewById(R.id.tv_message);
		btn_enter = (Button) findViewById(R.id.enter);
		btn_ignore = (Button) findViewById(R.id.ignore);
		layout_btn = (LinearLayout) findViewById(R.id.layout_btn);
		mProgressBar = (HorizontalProgressBarWithNumber) findViewById(R.id.progress);
	}
	
	private void initData() {
		if(!TextUtils.isEmpty(versionCode)){
			// The setter takes the version without a leading v, so "2.1" is shown as "最新版本:V2.1";
			// an empty or null value leaves the layout's text as it is.
			tv_version.setText("最新版本:" + "V" + versionCode);
		}
		if(!TextUtils.isEmpty(updateMsg)){
			tv_msg.setText(updateMsg);
		}
		// With cancelling disallowed and back or outside taps already disabled above, enter is the
		// only remaining action.
		if(isCanCancle){
			btn_ignore.setVisibility(View.VISIBLE);
		}else{
			btn_ignore.setVisibility(View.GONE);
		}
	}
	
	/**
	 * 设置版本号，不带v
	 * @param versionName
	 */
	public void setVersion(String versionName){
		this.versionCode = versionName;
	}
	
	/**
	 * 设置更新内容
	 * @param updateMsg
	 */
	public void setUpdateMsg(String updateMsg){
		this.updateMsg = updateMsg;
	}
	
	/**
	 * 是否能够取消
	 * @param b true 显示忽略按钮，false不显示忽略按钮
	 */
	public void isCanCancle(Boolean b){
		this.isCanCancle = b;
	}
	
	public void setBtnClickListener(BtnClickListener listener) {
		this.btnClickListener = listener;
	}
	
	private void initEvent() {
		btn_enter.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(btnClickListener != null){
					btnClickListener.onEnterClick();
				}
			}
		});
		
		btn_ignore.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(btnClickListener != null){
					btnClickListener.onIgnoreClick();
				}
			}
		});
	}
	
	/**
	 * Each call hides the button row and shows the bar, so the first progress report switches the
	 * dialog into download mode. onDownloadFinished fires on every call with a value of 100 or
	 * more, so two reports of 100 fire it twice.
	 */
	public void setProgress(int progress){
		layout_btn.setVisibility(View.GONE);
		mProgressBar.setVisibility(View.VISIBLE);
		mProgressBar.setProgress(progress);
		
		if(btnClickListener != null){
			if(progress >= 100){
				btnClickListener.onDownloadFinished();
			}
		}
	}
	
	@Override
	public void show() {
		super.show();
		// super.show runs first so onCreate has found the views; the dialog then returns to the
		// button state with the bar at 0, even when reopened after a download.
		mProgressBar.setProgress(0);
		layout_btn.setVisibility(View.VISIBLE);
		mProgressBar.setVisibility(View.GONE);
		// The window is stretched to fill the screen, with no decor padding and a transparent
		// background, so only the layout's own content is visible.
		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.MATCH_PARENT;
		getWindow().getDecorView().setPadding(0, 0, 0, 0);
		getWindow().setAttributes(params);
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
	}
}
