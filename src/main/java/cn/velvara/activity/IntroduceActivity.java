package cn.velvara.activity;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.velvara.R;

public class IntroduceActivity extends Activity {
	
	@Override
	public View onCreateView(String name, Context context, AttributeSet attrs) {
		// Layout is set from onCreateView, which the inflater factory calls for inflated views.
		setContentView(R.layout.activity_introduce);
		return super.onCreateView(name, context, attrs);
	}

}
