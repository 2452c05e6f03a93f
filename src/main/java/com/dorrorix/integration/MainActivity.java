package com.dorrorix.integration;

import android.app.Activity;
import android.os.Bundle;

/**
 * Launcher screen; its layout comes from cn.velvara.R.
 */
public class MainActivity extends Activity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(cn.velvara.R.layout.activity_main);
	}
}
