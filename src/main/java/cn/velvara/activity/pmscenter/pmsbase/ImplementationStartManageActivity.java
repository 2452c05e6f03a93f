/*
 * Shows pending-task counts and a wait/checked content fragment for either the project-start or
 * the project-change bill types, chosen by the "pmstype" intent extra. initViews picks the header
 * row and the first bill type, and onCreate then shows the wait fragment for it. Header clicks
 * switch mBillType and restore that type's remembered tab through the per-type state fields. The
 * tab layout's haveTo and doNot callbacks swap the content fragment through setTabSelection. Count
 * requests run on worker threads and reach the views only through pmsHandler messages, so every
 * badge update happens on the main thread.
 */
package cn.velvara.activity.pmscenter.pmsbase;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.entity.TaskCount;
import cn.velvara.fragment.pms.PMSIsCheckFragment;
import cn.velvara.fragment.pms.PMSIsWaitFragment;
import cn.velvara.request.NetWorkUtil;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.JsonParser;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.TabLinearLayout;

import java.util.HashMap;

/**
 * Implements the tab layout's listener: haveTo selects index 1 (the checked fragment) and doNot
 * selects index 0 (the wait fragment) for whatever bill type is current.
 */
public class ImplementationStartManageActivity extends FragmentActivity
		implements View.OnClickListener, TabLinearLayout.OnListenerStateChange {
	/**
	 * Value of the "pmstype" extra, compared against string resources to pick the start or the
	 * change configuration.
	 */
	private String mPmstype;
	private FragmentManager fragmentManager;
	/**
	 * The most recently built content fragments; hideFragments hides them before a new instance
	 * replaces the container.
	 */
	private PMSIsWaitFragment mTab01;
	private PMSIsCheckFragment mTab02;
	private View tab_layout;
	private ImageView iv_fybx;
	private ImageButton bt_back;
	private TabLinearLayout ll_tab_root;
	private Button bt_all_check;
	/**
	 * Message codes for pmsHandler: codes 1 to 4 each carry a count string for one badge, and code
	 * 5 carries none and only raises the no-network toast.
	 */
	public static final int PMS_PROJECT_START = 1;
	public static final int PMS_PROJECT_APPROVEL = 2;
	public static final int PMS_PROJECT_PLAN = 3;
	public static final int PMS_PROJECT_MANAGER = 4;
	public static final int PMS_NET_ERROR = 5;

	private TextView tv_start;
	private TextView tv_approval;
	private RelativeLayout start;
	private RelativeLayout approval;
	private TextView start_count;
	private TextView approval_count;

	private TextView tv_plan;
	private TextView tv_manager;
	private TextView tv_information;
	private TextView plan_count;
	private TextView manager_count;
	private TextView infor_count;
	private RelativeLayout plan;
	private RelativeLayout manager;
	private RelativeLayout infor;

	private ImageView iv_bottom_start;
	private ImageView iv_bottom_approval;
	private ImageView iv_bottom_plan;
	private ImageView iv_bottom_manager;
	private ImageView iv_bottom_infor;

	private ImageButton business_add;
	private View tab_start;

	/**
	 * Bill type handed to every new content fragment and used by setTabSelection to choose which
	 * per-type state to record; it stays null when pmstype matches neither configuration.
	 */
	private String mBillType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pms_manage);
		ActivityStackControlUtil.add(this);
		initViews();
		fragmentManager = getSupportFragmentManager();
		// Needs fragmentManager and the mBillType set by initViews, so it must come after both.
		setTabSelection(0);
		ll_tab_root.setButtonStyle(0);
	}

	private void initViews() {
		mPmstype = getIntent().getStringExtra("pmstype");

		tab_layout = findViewById(R.id.tab_layout);
		tab_start = findViewById(R.id.tab_start);
		TextView tv_common_title = (TextView) findViewById(R.id.tv_common_title);
		iv_fybx = (ImageView) findViewById(R.id.iv_fybx);
		bt_back = (ImageButton) findViewById(R.id.back);
		ll_tab_root = (TabLinearLayout) findViewById(R.id.ll_tab_root);
		ll_tab_root.setOnListenerStateChange(this);
		bt_back.setOnClickListener(this);

		// The three-tab row belongs to the change configuration; plan and manager get click
		// listeners here, while the information tab only gets its label.
		tv_plan = (TextView) findViewById(R.id.tv_first_title_three);
		tv_plan.setText("计划变更");
		plan_count = (TextView) findViewById(R.id.tv_first_title_count_three);
		iv_bottom_plan = (ImageView) findViewById(R.id.iv_first_title_bottom_three);
		tv_manager = (TextView) findViewById(R.id.tv_second_title_three);
		tv_manager.setText("经理变更");
		manager_count = (TextView) findViewById(R.id.tv_second_title_count_three);
		iv_bottom_manager = (ImageView) findViewById(R.id.iv_second_title_bottom_three);
		tv_information = (TextView) findViewById(R.id.tv_three_title_three);
		tv_information.setText("信息变更");
		infor_count = (TextView) findViewById(R.id.tv_three_title_count_three);
		iv_bottom_infor = (ImageView) findViewById(R.id.iv_three_title_bottom_three);
		plan = (RelativeLayout) findViewById(R.id.rl_first_title_three);
		manager = (RelativeLayout) findViewById(R.id.rl_second_title_three);
		infor = (RelativeLayout) findViewById(R.id.rl_three_title_three);
		plan.setOnClickListener(this);
		manager.setOnClickListener(this);

		// The two-tab row belongs to the start configuration, with both start and approval
		// clickable.
		tv_start = (TextView) findViewById(R.id.tv_first_title);
		tv_start.setText("实施启动");
		start_count = (TextView) findViewById(R.id.tv_first_title_count);
		iv_bottom_start = (ImageView) findViewById(R.id.iv_first_title_bottom);
		tv_approval = (TextView) findViewById(R.id.tv_second_title);
		tv_approval.setText("项目立项");
		approval_count = (TextView) findViewById(R.id.tv_second_title_count);
		iv_bottom_approval = (ImageView) findViewById(R.id.iv_second_title_bottom);
		start = (RelativeLayout) findViewById(R.id.rl_first_title);
		approval = (RelativeLayout) findViewById(R.id.rl_second_title);
		start.setOnClickListener(this);
		approval.setOnClickListener(this);

		// The start configuration hides both header rows, so only the start bill type is shown;
		// the change configuration shows the three-tab row and begins on plan change. Any other
		// pmstype leaves mBillType null and both rows at their layout visibility.
		if (getString(R.string.pms_projectstartapp).equals(mPmstype)) {
			iv_fybx.setBackground(getResources().getDrawable(R.drawable.lxss));
			tv_common_title
					.setText(this.getResources().getString(R.string.project_start));
			mBillType = getString(R.string.pms_projectstart);
			tab_start.setVisibility(View.GONE);
			tab_layout.setVisibility(View.GONE);
		} else if (getString(R.string.pms_projectchange).equals(mPmstype)) {
			iv_fybx.setBackground(getResources().getDrawable(R.drawable.lxbg));
			tv_common_title.setText(this
					.getResources().getString(R.string.project_change));
			mBillType = getString(R.string.pms_pjplanchange);
			tab_layout.setVisibility(View.VISIBLE);
			tab_start.setVisibility(View.GONE);

		}

	}

	/**
	 * 获取项目启动待办数量
	 */
	public void pmsStart() {
		// Fires both requests at once; the two badges update independently in whatever order the
		// responses arrive, and each failure posts its own error message.
		executeStart();
		approvalStart();
	}
	
	private void approvalStart() {
		// The blocking HTTP call runs off the main thread; this thread touches no views and only
		// sends pmsHandler messages.
		new Thread(new Runnable() {

			@Override
			public void run() {
				HashMap<String, String> map = new HashMap<>();
				map.put("empno", StaticTag.getUserAccount());
				map.put("billtype", "PROJECTAPPLICATION");
				String request_url = ReverseProxy.getInstance().CRM_NUM;
				String tag = MyApplication.requestHome
						.HttpRequestDefault(request_url, map, true);
				Log.i("zxx", "项目立项" + tag);
				// A null parse result is treated as a network failure and becomes PMS_NET_ERROR
				// instead of a count.
				TaskCount count = JsonParser
						.paserObject(tag, TaskCount.class);
				if (count != null) {
					Message message = pmsHandler
							.obtainMessage(PMS_PROJECT_APPROVEL);
					// The task number travels as the message object; handleMessage casts it back
					// to String.
					message.obj = count.getTasknum();
					message.sendToTarget();
				} else {
					pmsHandler.obtainMessage(PMS_NET_ERROR).sendToTarget();
				}
			}
		}).start();
	}

	/**
	 * Same request as approvalStart with bill type PROJECTSTART; in the handler its count also
	 * feeds the tab layout's wait counter.
	 */
	private void executeStart() {
		new Thread(new Runnable() {

			@Override
			public void run() {
				HashMap<String, String> map = new HashMap<>();
				map.put("empno", StaticTag.getUserAccount());
				map.put("billtype", "PROJECTSTART");
				String request_url = ReverseProxy.getInstance().CRM_NUM;
				String tag = MyApplication.requestHome
						.HttpRequestDefault(request_url, map, true);
				Log.i("zxx", "实施启动" + tag);
				TaskCount count = JsonParser
						.paserObject(tag, TaskCount.class);
				if (count != null) {
					Log.i("zxx", "实施启动" + "数目" + count.getTasknum());
					Message message = pmsHandler
							.obtainMessage(PMS_PROJECT_START);
					message.obj = count.getTasknum();
					message.sendToTarget();
				} else {
					pmsHandler.obtainMessage(PMS_NET_ERROR).sendToTarget();
				}
			}
		}).start();
	}

	/**
	 * 获取项目变更待办数量
	 */

	public void pmsChange() {
		// Requests the plan-change and manager-change counts in parallel, the same way pmsStart
		// does for the start types.
		planChange();
		managerChange();
	}

	/**
	 * Posts the PJPLANCHANGE count as PMS_PROJECT_PLAN, or PMS_NET_ERROR when the response does
	 * not parse.
	 */
	private void planChange() {
		new Thread(new Runnable() {

			@Override
			public void run() {
				HashMap<String, String> map = new HashMap<>();
				map.put("empno", StaticTag.getUserAccount());
				map.put("billtype", "PJPLANCHANGE");
				String request_url = ReverseProxy.getInstance().CRM_NUM;
				String tag = MyApplication.requestHome
						.HttpRequestDefault(request_url, map, true);
				Log.i("zxx", "计划变更" + tag);
				TaskCount count = JsonParser
						.paserObject(tag, TaskCount.class);
				if (count != null) {
					Message message = pmsHandler.obtainMessage(PMS_PROJECT_PLAN);
					message.obj = count.getTasknum();
					message.sendToTarget();
				} else {
					pmsHandler.obtainMessage(PMS_NET_ERROR).sendToTarget();
				}
			}
		}).start();
	}

	/**
	 * Same pattern for ITEMPROJECTMANAGE_CHANGE, updating manager_count through
	 * PMS_PROJECT_MANAGER.
	 */
	private void managerChange() {
		new Thread(new Runnable() {

			@Override
			public void run() {
				HashMap<String, String> map = new HashMap<>();
				map.put("empno", StaticTag.getUserAccount());
				map.put("billtype", "ITEMPROJECTMANAGE_CHANGE");
				String request_url = ReverseProxy.getInstance().CRM_NUM;
				String tag = MyApplication.requestHome
						.HttpRequestDefault(request_url, map, true);
				Log.i("zxx", "经理变更:" + tag);
				TaskCount count = JsonParser
						.paserObject(tag, TaskCount.class);
				if (count != null) {
					Message message = pmsHandler.obtainMessage(PMS_PROJECT_MANAGER);
					message.obj = count.getTasknum();
					message.sendToTarget();
				} else {
					pmsHandler.obtainMessage(PMS_NET_ERROR).sendToTarget();
				}
			}
		}).start();
	}

	/**
	 * Query from TabLinearLayout; this screen answers false in every case.
	 */
	@Override
	public boolean isSwitch() {
		return false;
	}

	/**
	 * Each header click changes the icon, text colours, underline and mBillType, then restores the
	 * button style to that type's remembered tab index. This handler does not call setTabSelection
	 * itself, so the content fragment stays as it was until a tab callback arrives.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.rl_first_title:
			iv_fybx.setBackground(getResources().getDrawable(R.drawable.lxss));
			tv_approval.setTextColor(getResources().getColor(
					R.color.title_textview_unclick));
			iv_bottom_approval.setVisibility(View.GONE);
			tv_start.setTextColor(getResources().getColor(
					R.color.title_textview_click));
			iv_bottom_start.setVisibility(View.VISIBLE);
			mBillType = getString(R.string.pms_projectstart);
			ll_tab_root.setButtonStyle(executeState);
			break;
		case R.id.rl_first_title_three:
			iv_fybx.setBackground(getResources().getDrawable(R.drawable.lxbg));
			tv_plan.setTextColor(getResources().getColor(
					R.color.title_textview_click));
			iv_bottom_plan.setVisibility(View.VISIBLE);
			tv_manager.setTextColor(getResources().getColor(
					R.color.title_textview_unclick));
			iv_bottom_manager.setVisibility(View.GONE);
			mBillType = getString(R.string.pms_pjplanchange);
			ll_tab_root.setButtonStyle(planState);
			break;
		case R.id.rl_second_title:
			iv_fybx.setBackground(getResources().getDrawable(R.drawable.qqlx));
			tv_start.setTextColor(getResources().getColor(
					R.color.title_textview_unclick));
			iv_bottom_start.setVisibility(View.GONE);
			tv_approval.setTextColor(getResources().getColor(
					R.color.title_textview_click));
			iv_bottom_approval.setVisibility(View.VISIBLE);
			mBillType = getString(R.string.pms_projectapplication);
			ll_tab_root.setButtonStyle(approvalState);
			break;
		case R.id.rl_second_title_three:
			iv_fybx.setBackground(getResources().getDrawable(R.drawable.xmjlbg));
			tv_plan.setTextColor(getResources().getColor(
					R.color.title_textview_unclick));
			iv_bottom_plan.setVisibility(View.GONE);
			tv_manager.setTextColor(getResources().getColor(
					R.color.title_textview_click));
			iv_bottom_manager.setVisibility(View.VISIBLE);
			mBillType = getString(R.string.pms_itemprojectmanage_change);
			ll_tab_root.setButtonStyle(managerState);
			break;
		}
	}

	/**
	 * Last tab index (0 wait, 1 checked) that setTabSelection recorded for the PROJECTSTART bill
	 * type.
	 */
	private int executeState = 0;
	/**
	 * Built as a field with the no-argument Handler constructor, so it binds to the looper of the
	 * thread creating the activity, which is the main thread; every message from the worker
	 * threads is handled there.
	 */
	private Handler pmsHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);

			// While NetWorkUtil reports no network, every message is dropped, including the error
			// toast.
			if (NetWorkUtil.NO_NETWORK) {
				return;
			}
			String count = (String) msg.obj;
			// Count messages without count text are dropped and leave the badges as they were.
			if (TextUtils.isEmpty(count) && msg.what != PMS_NET_ERROR) {
				return;
			}
			// Each count case follows one rule: "0" hides the badge, a number up to 99 is shown as
			// it is, a number above 99 becomes "99+", and text that does not parse hides the
			// badge. For example, "150" parses to 150, which is over 99, so the badge shows "99+",
			// while "7" shows "7".
			switch (msg.what) {
			case PMS_PROJECT_START:
				if ("0".equals(count)) {
					start_count.setVisibility(View.INVISIBLE);
				} else {
					// Only the start count is also pushed into the tab layout's wait counter, and
					// this happens before parsing, so non-numeric text reaches it too.
					ll_tab_root.setWaitCount(count);
					start_count.setVisibility(View.VISIBLE);
					try {
						int num = Integer.parseInt(count);
						if (num > 99) {
							start_count.setText("99+");
						} else {
							start_count.setText(count);
						}
					} catch (Exception e) {
						e.printStackTrace();
						start_count.setVisibility(View.INVISIBLE);
					}
				}
				break;
			case PMS_PROJECT_APPROVEL:
				if ("0".equals(count)) {
					approval_count.setVisibility(View.INVISIBLE);
				} else {
					approval_count.setVisibility(View.VISIBLE);
					try {
						int num = Integer.parseInt(count);
						if (num > 99) {
							approval_count.setText("99+");
						} else {
							approval_count.setText(count);
						}
					} catch (Exception e) {
						e.printStackTrace();
						approval_count.setVisibility(View.INVISIBLE);
					}
				}
				break;
			case PMS_PROJECT_PLAN:
				if ("0".equals(count)) {
					plan_count.setVisibility(View.INVISIBLE);
				} else {
					plan_count.setVisibility(View.VISIBLE);
					try {
						int num = Integer.parseInt(count);
						if (num > 99) {
							plan_count.setText("99+");
						} else {
							plan_count.setText(count);
						}
					} catch (Exception e) {
						e.printStackTrace();
						plan_count.setVisibility(View.INVISIBLE);
					}
				}
				break;
			case PMS_PROJECT_MANAGER:
				if ("0".equals(count)) {
					manager_count.setVisibility(View.INVISIBLE);
				} else {
					manager_count.setVisibility(View.VISIBLE);
					try {
						int num = Integer.parseInt(count);
						if (num > 99) {
							manager_count.setText("99+");
						} else {
							manager_count.setText(count);
						}
					} catch (Exception e) {
						e.printStackTrace();
						manager_count.setVisibility(View.INVISIBLE);
					}
				}
				break;
			// msg.obj is null here; the empty-count check above lets only this code through
			// without a count.
			case PMS_NET_ERROR:
				ToastUtils.show(getResources().getString(R.string.no_net_work));
				break;
			}
		}
	};
	/**
	 * The same per-type memory for PROJECTAPPLICATION, PJPLANCHANGE and ITEMPROJECTMANAGE_CHANGE;
	 * all three start at 0, the wait tab.
	 */
	private int approvalState = 0;
	private int planState = 0;
	private int managerState = 0;

	/**
	 * Records index in the state field that matches mBillType, then shows a freshly built
	 * fragment. For example, with mBillType "PJPLANCHANGE" and index 1, planState becomes 1 and a
	 * PMSIsCheckFragment for that type replaces the container; an index other than 0 or 1 only
	 * hides the current fragments.
	 */
	private void setTabSelection(int index) {
		// Matching uses these literal values, so a bill type whose resource text differs updates
		// no state field but still gets its fragment.
		if ("PROJECTAPPLICATION".equals(mBillType)) {
			approvalState = index;
		} else if ("PROJECTSTART".equals(mBillType)) {
			executeState = index;
		} else if ("PJPLANCHANGE".equals(mBillType)) {
			planState = index;
		} else if ("ITEMPROJECTMANAGE_CHANGE".equals(mBillType)) {
			managerState = index;
		}
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		hideFragments(transaction);
		switch (index) {
		case 0:
			// A new instance is built on every call instead of reusing the earlier one.
			mTab01 = new PMSIsWaitFragment(mBillType, this);
			transaction.replace(R.id.id_content, mTab01);
			Log.i("TAG", "test1");
			break;
		case 1:
			mTab02 = new PMSIsCheckFragment(mBillType);
			transaction.replace(R.id.id_content, mTab02);
			break;
		}
		transaction.commit();
	}

	/**
	 * Either field is null until the first setTabSelection call that builds it, hence the checks.
	 */
	private void hideFragments(FragmentTransaction transaction) {
		if (mTab01 != null) {
			transaction.hide(mTab01);
		}
		if (mTab02 != null) {
			transaction.hide(mTab02);
		}
	}

	/**
	 * Sets the text colour of bt_all_check in the current content fragment to the opaque colour
	 * 0xFF3B71DE. It expects a fragment in id_content whose view has already been created and
	 * contains that button; otherwise one of the lookups returns null.
	 */
	public void changeTextColor() {
		View fm = fragmentManager.findFragmentById(R.id.id_content).getView();
		bt_all_check = (Button) fm.findViewById(R.id.bt_all_check);
		bt_all_check.setTextColor(0xFF3B71DE);
	}

	/**
	 * Same lookup as changeTextColor, setting the opaque colour 0xFF555555.
	 */
	public void changeTextColorTwo() {
		View fm = fragmentManager.findFragmentById(R.id.id_content).getView();
		bt_all_check = (Button) fm.findViewById(R.id.bt_all_check);
		bt_all_check.setTextColor(0xFF555555);
	}

	/**
	 * Tab-layout callback for the checked tab: shows PMSIsCheckFragment and records index 1 for
	 * the current bill type.
	 */
	@Override
	public void haveTo() {
		setTabSelection(1);
	}

	/**
	 * Callback for the wait tab: shows PMSIsWaitFragment and records index 0.
	 */
	@Override
	public void doNot() {
		setTabSelection(0);
	}

}
