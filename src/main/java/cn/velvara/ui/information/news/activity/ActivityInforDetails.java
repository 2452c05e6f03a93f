/*
 * Opens an information-detail page. It reads the "ThePosition" and "Title_Name" string extras and
 * passes them to a new InforDetailsFragement as the arguments "position" and "Title_Name", and
 * FragmentSetting puts that fragment into the page. The back button and the back key both finish
 * the activity. Each extra may be null if the caller left it out, and it is passed on unchanged.
 */
package cn.velvara.ui.information.news.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;

import cn.velvara.R;
import cn.velvara.activity.BaseActivity;
import cn.velvara.ui.information.news.fragment.InforDetailsFragement;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.FragmentSetting;

/**
 * <p>
 * Description:查看详情
 */
public class ActivityInforDetails extends BaseActivity {

	private ImageButton logout = null;
	private String fragmentPosition = null;
	private String Title_Name = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_infordetails);
		// img_back is not declared here, so it is inherited from BaseActivity.
		img_back = (ImageButton) findViewById(R.id.img_back);
		img_back.setOnClickListener(myClickListner);
		// The list screens put a record Id under this key, so it holds an Id, not a list index.
		fragmentPosition = getIntent().getStringExtra("ThePosition");
		Title_Name = getIntent().getStringExtra("Title_Name");
		initFragment(fragmentPosition, Title_Name);
		ActivityStackControlUtil.add(this);
	}

	/**
	 * 放入Fragment
	 */
	private void initFragment(String ThePosition, String Title_Name) {
		InforDetailsFragement fragement = new InforDetailsFragement();
		Bundle bundle = new Bundle();
		bundle.putString("position", ThePosition);
		// Argument keys must match what InforDetailsFragement reads; a mismatch silently gives it
		// null.
		bundle.putString("Title_Name", Title_Name);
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
				case R.id.img_back:
					// Only img_back is given this listener, so any other view id falls through and
					// does nothing.
					ActivityInforDetails.this.finish();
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
		// Only back is consumed here and finishes the activity; every other key gets default
		// handling.
		return super.onKeyDown(keyCode, event);
	}
}
