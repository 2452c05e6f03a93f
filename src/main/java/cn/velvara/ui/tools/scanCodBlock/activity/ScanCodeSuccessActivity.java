/*
 * Activity that only inflates activity_scan_code_success when created; it extends Activity
 * directly, not BasicActivity.
 */
package cn.velvara.ui.tools.scanCodBlock.activity;

import android.app.Activity;
import android.os.Bundle;

import cn.velvara.R;

public class ScanCodeSuccessActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_scan_code_success);
	
	}



}
