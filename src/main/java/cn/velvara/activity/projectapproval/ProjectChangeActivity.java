/*
 * Hosts two tabs for project changes, pending and done, inside the id_content container.
 * TabLinearLayout reports a switch through haveTo for tab 1 and doNot for tab 0. Each of these
 * calls setTabSelection, which builds a new fragment and replaces the container content in a
 * single transaction. onCreate registers the activity with ActivityStackControlUtil, and the back
 * button finishes it.
 */
package cn.velvara.activity.projectapproval;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.velvara.R;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.view.TabLinearLayout;

public class ProjectChangeActivity extends FragmentActivity
		implements View.OnClickListener, TabLinearLayout.OnListenerStateChange {

	private TabLinearLayout ll_tab_root;

	private ProjectChangeWaitListFragment mTab01;
	private ProjectChangeDoneListFragment mTab02;

	private TextView mTv_common_title;

	private ImageView iv_fybx;

	private ImageButton btnBack, business_add;

	private Button bt_all_check;

	private FragmentManager fragmentManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_project_change);

		ActivityStackControlUtil.add(this);
		// Must be set before initView, because initView calls setTabSelection(0), which begins a
		// transaction on it.
		fragmentManager = getSupportFragmentManager();

		initView();
	}

	private void initView() {
		ll_tab_root = (TabLinearLayout) findViewById(R.id.ll_tab_root);
		ll_tab_root.setOnListenerStateChange(this);

		mTv_common_title = (TextView) findViewById(R.id.tv_common_title);
		iv_fybx = (ImageView) findViewById(R.id.iv_fybx);
		btnBack = (ImageButton) findViewById(R.id.back);
		btnBack.setOnClickListener(this);

		mTv_common_title.setText("项目变更");
		// Opens on the pending tab and sets the tab bar style to match.
		setTabSelection(0);
		ll_tab_root.setButtonStyle(0);
	}

	/**
	 * 根据传入的index参数来设置选中的tab页。
	 * 
	 * @param index 每个tab页对应的下标。0表示待办，1表示已办。
	 */
	private void setTabSelection(int index) {
		// 开启一个Fragment事务
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		// 先隐藏掉所有的Fragment，以防止有多个Fragment显示在界面上的情况
		hideFragments(transaction);
		switch (index) {
		case 0:
			// 每次都创建新的Fragment并替换到界面上
			mTab01 = new ProjectChangeWaitListFragment();
			// replace removes whatever fragment is in the container, so a tab's state is lost when
			// switching away, and returning to it shows a new instance.
			transaction.replace(R.id.id_content, mTab01);
			Log.i("TAG", "test1");
			break;
		case 1:
			mTab02 = new ProjectChangeDoneListFragment();
			transaction.replace(R.id.id_content, mTab02);
			break;
		}
		transaction.commit();
	}

	/**
	 * 将所有的Fragment都置为隐藏状态。
	 * 
	 * @param transaction 用于对Fragment执行操作的事务
	 */
	private void hideFragments(FragmentTransaction transaction) {
		// Each hide is skipped while that tab has never been created.
		if (mTab01 != null) {
			transaction.hide(mTab01);
		}
		if (mTab02 != null) {
			transaction.hide(mTab02);
		}
	}

	@Override
	public boolean isSwitch() {
		return false;
	}

	@Override
	public void haveTo() {
		// The done tab, index 1.
		setTabSelection(1);
	}

	@Override
	public void doNot() {
		// The pending tab, index 0.
		setTabSelection(0);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			this.finish();
			break;
		default:
			break;
		}
	}

}
