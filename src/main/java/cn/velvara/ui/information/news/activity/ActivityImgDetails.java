/*
 * Opens an image-detail page. It reads the "ThePosition" string extra and passes it to a new
 * ImgDetailsFragement under the argument key "position", and FragmentSetting puts that fragment
 * into the page. The back button and the back key both finish the activity.
 */
package cn.velvara.ui.information.news.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;

import cn.velvara.R;
import cn.velvara.activity.BaseActivity;
import cn.velvara.ui.information.news.fragment.ImgDetailsFragement;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.FragmentSetting;

public class ActivityImgDetails extends BaseActivity {
	private String newsId = "";
	private ImageButton logout = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_imgdetails);
		// img_back is not declared here, so it is inherited from BaseActivity.
		img_back = (ImageButton) findViewById(R.id.img_back);
		img_back.setOnClickListener(myClickListner);

		// Null if the extra is absent; it is passed on unchanged.
		newsId = getIntent().getStringExtra("ThePosition");
		initFragment(newsId);
		ActivityStackControlUtil.add(this);
	}

	/**
	 * 放入Fragment
	 */
	private void initFragment(String ThePosition) {
		ImgDetailsFragement fragement = new ImgDetailsFragement();
		Bundle bundle = new Bundle();
		// The fragment reads this key, so renaming it on one side alone loses the value.
		bundle.putString("position", ThePosition);
		fragement.setArguments(bundle);
		FragmentSetting.setFragment(this, fragement);
	}

	/**
	 * 点击事件
	 */
	View.OnClickListener myClickListner = new View.OnClickListener() {

		@Override
		public void onClick(View view) {
			int id = view.getId();
			switch (id) {
				// Only img_back is given this listener, so no other case is needed.
				case R.id.img_back:
					ActivityImgDetails.this.finish();
					break;
			}

		}
	};

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only key-down events are checked, so the back press finishes the page once, not again on
		// key-up.
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			//返回键关闭页面
			switch (event.getKeyCode()) {
				case KeyEvent.KEYCODE_BACK:
					finish();
					return true;
			}
		}
		// Only back is consumed here and closes the page; every other key gets default handling.
		return super.onKeyDown(keyCode, event);
	}
}
