/*
 * Speech-driven search page built on SearchBaseActivity. It swaps the text input for a microphone
 * area and opens the speech popup at once. Each non-blank recognition result is handed to the
 * inherited search through mylatResult and isRun, and then getData runs it. The popup is created
 * once, reopened on each mic tap, and dismissed and released in onDestroy.
 */
package cn.velvara.activity.settings.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.velvara.R;
import cn.velvara.activity.okr.SpeechInputPopupWindow;
import cn.velvara.util.ActivityStackControlUtil;

/**
 * 语音搜索页面: 识别结果作为搜索内容
 */
public class MyIatActivity extends SearchBaseActivity implements
		SpeechInputPopupWindow.MySpeechResultCallBack {
	private SpeechInputPopupWindow speechPop;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityStackControlUtil.add(this);
		// Shows the mic area and hides the text input, so speech is the only way to enter a query
		// on this page.
		findViewById(R.id.rl_mic_search).setVisibility(View.VISIBLE);
		findViewById(R.id.ll_search_input).setVisibility(View.GONE);
		findViewById(R.id.rl_mic_search).setOnClickListener(this);
		showSpeechPopupWindow();
	}

	@Override
	public void onClick(View v) {
		// Calling super first keeps the inherited click handling for every other view.
		super.onClick(v);
		if (v.getId() == R.id.rl_mic_search) {
			showSpeechPopupWindow();
		}
	}

	private void showSpeechPopupWindow() {
		// Created once and reused; later calls only show the existing popup again.
		if (speechPop == null) {
			speechPop = new SpeechInputPopupWindow(this, this, false);
			speechPop.init();
			speechPop.setEditText(null);
		}
		speechPop.showPop(getWindow().getDecorView());
	}

	@Override
	public void onSpeechResultFinish(String result) {
		// Blank or whitespace-only results are dropped without starting a search.
		if (TextUtils.isEmpty(result) || result.trim().length() == 0) {
			return;
		}
		mylatResult = result;
		// Both inherited fields are set before getData, so the search reads the new text.
		isRun = true;
		getData();
	}

	@Override
	protected void onDestroy() {
		// Null when onDestroy comes before the popup was ever created.
		if (speechPop != null) {
			speechPop.dismissPop();
			speechPop.release();
		}
		ActivityStackControlUtil.remove(this);
		super.onDestroy();
	}
}
