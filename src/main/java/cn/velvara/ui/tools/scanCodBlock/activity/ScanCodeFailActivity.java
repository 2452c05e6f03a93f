/*
 * Shows the scan-code failure screen. On every resume it passes the scan_code_seat string to
 * setContent, so the text is set again whenever the screen returns to the foreground.
 */
package cn.velvara.ui.tools.scanCodBlock.activity;

import android.os.Bundle;

import cn.velvara.R;
import cn.velvara.activity.BasicActivity;
import cn.velvara.base.MyApplication;

public class ScanCodeFailActivity extends BasicActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_scan_code_fail);
	}

	@Override
	protected void onResume() {
		super.onResume();
		setContent(MyApplication.getContext().getResources().getString(R.string.scan_code_seat));
	}

}
