/*
 * Search screen driven by typing. Each change to the input box stores the text as the search
 * value, toggles the clear and microphone icons, sets whether replies should be shown, and starts
 * a new request through the base class. The cancel button closes the screen, the clear button
 * empties the box, and the microphone opens a separate voice input screen.
 */
package cn.velvara.activity.settings.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import cn.velvara.R;
import cn.velvara.util.ActivityStackControlUtil;

/**
 * 搜索页面
 */
public class SearchByWordActivity extends SearchBaseActivity implements
		TextWatcher {
	private ImageView im_mic;
	/**
	 * Hides the inherited field of the same name; only this one is assigned here.
	 */
	private EditText et_search_content;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityStackControlUtil.add(this);
		findViewById(R.id.rl_mic_search).setVisibility(View.GONE);
		findViewById(R.id.tv_search_cancel).setVisibility(View.VISIBLE);
		findViewById(R.id.ll_search_input).setVisibility(View.VISIBLE);

		findViewById(R.id.tv_search_cancel).setOnClickListener(this);
		findViewById(R.id.im_clear_et).setOnClickListener(this);
		findViewById(R.id.im_mic).setOnClickListener(this);

		et_search_content = (EditText) findViewById(R.id.et_search_content);
		et_search_content.setFocusable(true);// 获得文本框的焦点
		et_search_content.addTextChangedListener(this);

	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.tv_search_cancel) {
			finish();
		} else if (v.getId() == R.id.im_clear_et) {
			// Emptying the text also fires onTextChanged, which turns isRun off and sends a
			// request whose reply clears the list.
			et_search_content.setText("");
			showClear(false);
		} else if (v.getId() == R.id.im_mic) {
			Intent intent = new Intent(this, MyIatActivity.class);
			startActivity(intent);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		mylatResult = String.valueOf(s);
		Log.i(TAG, "mylatResult" + mylatResult);
		// Even blank input sends a request; with isRun false the handler ignores the reply and
		// empties the list.
		if (mylatResult.trim().length() == 0) {
			showClear(false);
			isRun = false;
		} else if (mylatResult.trim().length() > 0) {
			showClear(true);
			isRun = true;
		}
		getData();
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	/**
	 * Shows either the clear button or the microphone, never both.
	 */
	private void showClear(boolean isClear) {
		if (isClear) {
			findViewById(R.id.im_mic).setVisibility(View.GONE);
			findViewById(R.id.im_clear_et).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.im_mic).setVisibility(View.VISIBLE);
			findViewById(R.id.im_clear_et).setVisibility(View.GONE);
		}
	}
}
