/*
 * Shows the pending change detail screen by setting its layout only; it reads no extras and keeps
 * no state.
 */
package cn.velvara.activity.projectapproval;

import android.app.Activity;
import android.os.Bundle;

import cn.velvara.R;

public class ProjectChangeWaitDetailActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_project_change_wait_detail);
	}

}
