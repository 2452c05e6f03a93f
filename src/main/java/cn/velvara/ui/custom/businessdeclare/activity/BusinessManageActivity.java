/*
 * Shows a business-management screen with two tabs, pending approval and approved, and swaps the
 * content fragment in id_content whenever TabLinearLayout reports a state change through haveTo or
 * doNot. The back button finishes the screen, and the add button opens BusinessDeclareActivity.
 * getBusinessWaitCount fetches the pending count on a worker thread and passes it to a main-thread
 * Handler, which writes it into the tab bar. The two changeTextColor methods reach into whichever
 * fragment is currently shown and recolor its bt_all_check button.
 */
package cn.velvara.ui.custom.businessdeclare.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.entity.TaskCount;
import cn.velvara.fragment.businessManage.BusinessCheckFragment;
import cn.velvara.fragment.businessManage.BusinessWaitFragment;
import cn.velvara.request.NetWorkUtil;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.JsonParser;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.view.TabLinearLayout;

import java.util.HashMap;
import java.util.Map;

public class BusinessManageActivity extends FragmentActivity implements View.OnClickListener,TabLinearLayout.OnListenerStateChange {
	private ImageButton bt_back;
	private View approval_tab;
	private Button bt_all_check;
	/**
	 * Holds the most recently created pending fragment so hideFragments can hide it; it stays null
	 * until tab 0 is first selected.
	 */
	private BusinessWaitFragment mTab01;  	//待审批
	private BusinessCheckFragment mTab02;	//已审批
	private TabLinearLayout ll_tab_root;
	private FragmentManager fragmentManager;
	private ImageButton business_add;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_business_manage);
		ActivityStackControlUtil.add(this);
		initViews();
		// setTabSelection and both changeTextColor methods use fragmentManager, so it must be set
		// before any tab callback can reach them.
		fragmentManager = getSupportFragmentManager();
		ll_tab_root.setButtonStyle(0);//设置按钮样式，一个按钮和两个按钮
	}

	private void initViews() {
		((TextView) findViewById(R.id.tv_common_title)).setText("商机管理");
		bt_back = (ImageButton) findViewById(R.id.back);
		business_add = (ImageButton) findViewById(R.id.business_add);
		business_add.setVisibility(View.VISIBLE);
		business_add.setOnClickListener(this);
		approval_tab = findViewById(R.id.approval_tab);
		ll_tab_root = (TabLinearLayout) approval_tab.findViewById(R.id.ll_tab_root);
		ll_tab_root.setDoneText("查看");
		ll_tab_root.setDoneUnSecectDrawable(R.drawable.business_no);
		ll_tab_root.setDoneSecectDrawable(R.drawable.business_yes);
		// With this listener, haveTo selects tab 1 (approved) and doNot selects tab 0 (pending);
		// nothing else calls setTabSelection.
		ll_tab_root.setOnListenerStateChange(this);
		bt_back.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.business_add:
			// Opens the declaration screen as a plain start, so no result comes back here.
			startActivity(new Intent(this,BusinessDeclareActivity.class));
			break;
		default:
			break;
		}
	}
	/** 
	 * 设置点击选项卡的事件处理 
	 *  
	 * @param index 
	 * 0:待审批
	 *1:已审批
	 */  
	private void setTabSelection(int index) {  
		// 开启一个Fragment事务  
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		// 想要显示一个tab页面前，先要隐藏其他所有的tab，以免页面出现叠加的情况
		hideFragments(transaction);
		// Each selection builds a fresh fragment and replace() removes whatever occupies
		// id_content, so a tab's previous instance and its state are not reused; an index other
		// than 0 or 1 commits only the hide calls.
		switch (index) {  
		case 0:   
			mTab01 = new BusinessWaitFragment();
			transaction.replace(R.id.id_content, mTab01);
			break;  
		case 1:   
			mTab02 = new BusinessCheckFragment();
			transaction.replace(R.id.id_content, mTab02);
			break;
		default:  
			break;  
		}  
		// commit() schedules the transaction to run later on the main thread; it throws if called
		// after the activity has saved its state.
		transaction.commit();
	}  
	private void resetBtn()   
	{   
	} 		   
	/**
	 * Both fields keep their last instances even after a replace, so either call may target a
	 * fragment that is no longer attached; a null field is skipped.
	 */
	private void hideFragments(FragmentTransaction transaction) {  
		// 如果不为空，就先隐藏起来  
		if (mTab01 != null) {  
			transaction.hide(mTab01);  
		} 
		if (mTab02 != null) {  
			transaction.hide(mTab02);  
		}
	}  
	/**
	 * 全选
	 */
	public void changeTextColor() {
		// Requires a fragment already shown in id_content whose layout contains bt_all_check; it
		// works for whichever tab is current.
		View fragemnt = fragmentManager.findFragmentById(R.id.id_content).getView();
		bt_all_check  = (Button) fragemnt.findViewById(R.id.bt_all_check);
		// An ARGB value with alpha ff, so the colour is fully opaque; changeTextColorTwo switches
		// the button back to the grey value.
		bt_all_check.setTextColor(0xff3B71DE);
	}
	/**全不选
	 */
	public void changeTextColorTwo(){
		View fragemnt = fragmentManager.findFragmentById(R.id.id_content).getView();
		bt_all_check  = (Button) fragemnt.findViewById(R.id.bt_all_check);
		bt_all_check.setTextColor(0xff555555);
	}

	@Override
	public void haveTo() {
		setTabSelection(1);
	}
	@Override
	public void doNot() {
		setTabSelection(0);
	}
	@Override
	public boolean isSwitch() {
		return false;
	}
	
	
	/**
	 * 获取待处理的各类任务数量
	 */
	public void getBusinessWaitCount() {
		// The HTTP call runs off the main thread because Android does not allow network access on
		// the UI thread.
		new Thread(new Runnable() {
			@Override
			public void run() {
				Map<String, String> dataMap = new HashMap<String, String>();
				dataMap.put("empno", StaticTag.getUserAccount());
				dataMap.put("billtype", "CRM_PIPLELINES");
				String datainfo=MyApplication.requestHome.HttpRequestDefault(ReverseProxy.getInstance().CRM_NUM, dataMap, true);
				TaskCount mTaskCount = JsonParser.paserObject(datainfo,
						TaskCount.class);
				// If parsing yields null, no message is sent and the badge keeps its previous
				// value.
				if (mTaskCount != null) {
					Message message = handler.obtainMessage();
					// The count travels in obj and is turned into text by String.valueOf in the
					// handler, so any type getTasknum returns is accepted.
					message.obj = mTaskCount.getTasknum();
					message.sendToTarget();
				}
			}
		}).start();
	}
	/**
	 * Created during construction on the main thread, so the no-argument Handler binds to the main
	 * looper and can safely touch ll_tab_root.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// While the shared NO_NETWORK flag is set, a count that has arrived is discarded
			// without updating the tab.
			if (NetWorkUtil.NO_NETWORK) {
				return;
			}
			if (msg.obj != null) {
				String result = String.valueOf(msg.obj);
				ll_tab_root.setWaitCount(result);
			}

		}

	};
}
