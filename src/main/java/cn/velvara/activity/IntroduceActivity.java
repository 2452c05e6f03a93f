package cn.velvara.activity;

import android.app.Activity;
import android.os.Bundle;

import cn.velvara.R;

public class IntroduceActivity extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Layout is set once from onCreate, not from the inflater factory callback.
		setContentView(R.layout.activity_introduce);
	}

}
