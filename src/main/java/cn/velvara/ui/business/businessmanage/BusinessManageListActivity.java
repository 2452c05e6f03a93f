/*
 * Hosts two payment tabs, contract and outsource, swapping a ContractPayListFragment or an
 * OutSourceFragment into id_merge_content and showing a pending count on each tab. A click on a
 * tab header restyles both headers and calls setFragment, which passes the fragment that tab's
 * last state, as stored through the BusinessFragmentCallBack setters. getCount, also reached
 * through Count, starts one worker thread per tab. Each thread requests a count and sends the
 * parsed total to handler, which runs on the main thread and updates the badge. initView must run
 * before initData, which writes to the title view that initView looks up.
 */
package cn.velvara.ui.business.businessmanage;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.velvara.R;
import cn.velvara.activity.BaseActivity;
import cn.velvara.base.MyApplication;
import cn.velvara.entity.TaskAllCount;
import cn.velvara.module.ErsCodeUtils;
import cn.velvara.request.NetWorkUtil;
import cn.velvara.ui.business.contractpay.fragment.ContractPayListFragment;
import cn.velvara.ui.business.outsourcepay.fragment.OutSourceFragment;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.JsonParser;
import cn.velvara.util.ReverseProxy;

import java.util.HashMap;
import java.util.Map;

public class BusinessManageListActivity extends BaseActivity implements
		BusinessFragmentCallBack {

	/**
	 * Tab ids used by setFragment; onCreate passes the literal 0, which equals STATE_CONTRACT_PAY,
	 * so the contract tab is shown first.
	 */
	private final int STATE_CONTRACT_PAY = 0;
	private final int STATE_OUTSOURCE_PAY = 1;

	private Button home_edit;
	private TextView tv_contract_pay;
	private TextView contract_pay_count;
	private ImageView iv_bottom_contract_pay;
	private RelativeLayout contract_pay;
	private TextView tv_outsource_pay;
	private TextView outsource_pay_count;
	private RelativeLayout rl_outsource_pay;
	private ImageView iv_oursource_pay;
	private FragmentManager fragmentManager;
	private FragmentTransaction transaction;
	private ContractPayListFragment contractPayListFragment;
	private OutSourceFragment outSourceFragment;
	/**
	 * Last state reported for each tab through the callback setters, default 0. setFragment reads
	 * it only when it builds that tab's fragment, so a new value takes effect on the next switch.
	 */
	private int contract_payState = 0;
	private int outsource_payState = 0;
	private TextView tv_select_contract;
	private ImageView iv_select_contract;
	private RelativeLayout rl_tab;
	/**
	 * Latest parsed pending totals. They change only when a count is parsed, so they keep their
	 * previous value when a request yields no result or returns "0".
	 */
	public int contractWaitCount = 0;
	public int outPayWaitCount = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_business_manage_list);
		ActivityStackControlUtil.add(this);
		initView();
		initData();
		setFragment(0);
	}

	private void initData() {
		title.setText("PMS付款");
	}

	private void initView() {
		home_edit = (Button) findViewById(R.id.home_edit);
		// title is inherited from BaseActivity and assigned here, which is why initData has to
		// come after initView.
		title = (TextView) findViewById(R.id.tv_common_title);
		tv_contract_pay = (TextView) findViewById(R.id.tv_contract_pay);
		contract_pay_count = (TextView) findViewById(R.id.contract_pay_count);
		contract_pay = (RelativeLayout) findViewById(R.id.contract_pay);
		iv_bottom_contract_pay = (ImageView) findViewById(R.id.iv_bottom_contract_pay);
		// The activity itself is the listener; onClick tells the two tab rows apart by view id.
		contract_pay.setOnClickListener(this);

		tv_outsource_pay = (TextView) findViewById(R.id.tv_outsource_pay);
		outsource_pay_count = (TextView) findViewById(R.id.outsource_pay_count);
		rl_outsource_pay = (RelativeLayout) findViewById(R.id.rl_outsource_pay);
		iv_oursource_pay = (ImageView) findViewById(R.id.iv_outsource_pay);
		rl_outsource_pay.setOnClickListener(this);

		tv_select_contract = (TextView) findViewById(R.id.tv_select_contract);
		iv_select_contract = (ImageView) findViewById(R.id.iv_select_contract);
		rl_tab = (RelativeLayout) findViewById(R.id.rl_tab);

	}

	@Override
	public void onClick(View v) {
		// BaseActivity gets the click first; any id other than the two tab rows falls through the
		// switch without change.
		super.onClick(v);
		switch (v.getId()) {
		case R.id.contract_pay:
			home_edit.setVisibility(View.VISIBLE);

			// Highlights the contract header and shows its underline while dimming the outsource
			// header, the mirror of the case below.
			tv_contract_pay.setTextColor(getResources().getColor(
					R.color.title_textview_click));
			iv_bottom_contract_pay.setVisibility(View.VISIBLE);
			tv_outsource_pay.setTextColor(getResources().getColor(
					R.color.title_textview_unclick));
			iv_oursource_pay.setVisibility(View.GONE);
			setFragment(STATE_CONTRACT_PAY);
			break;

		case R.id.rl_outsource_pay:
			home_edit.setVisibility(View.VISIBLE);

			// 禁用下拉框
			tv_select_contract.setTextColor(getResources().getColor(
					R.color.selected_no));
			iv_select_contract.setImageResource(R.drawable.iv_select_gray);
			rl_tab.setClickable(false);

			tv_contract_pay.setTextColor(getResources().getColor(
					R.color.title_textview_unclick));
			iv_bottom_contract_pay.setVisibility(View.GONE);
			tv_outsource_pay.setTextColor(getResources().getColor(
					R.color.title_textview_click));
			iv_oursource_pay.setVisibility(View.VISIBLE);
			setFragment(STATE_OUTSOURCE_PAY);
			break;
		}
	}

	private void setFragment(int fragmentState) {
		// Both fragments are created anew on every call, so the one swapped in always gets fresh
		// arguments instead of reusing an earlier instance.
		contractPayListFragment = new ContractPayListFragment();
		outSourceFragment = new OutSourceFragment();
		fragmentManager = getSupportFragmentManager();
		transaction = fragmentManager.beginTransaction();

		// Any value other than the two tab ids opens a transaction but commits nothing, leaving
		// the current fragment in place.
		if (fragmentState == STATE_CONTRACT_PAY) {
			// 传参数
			Bundle bundle = new Bundle();
			// Stored under the "state" key; for example, after setContractPayState(2) the next
			// contract switch passes state 2.
			bundle.putInt("state", contract_payState);
			this.contractPayListFragment.setArguments(bundle);

			// replace removes whatever fragment currently sits in id_merge_content before adding
			// this one.
			transaction.replace(R.id.id_merge_content, contractPayListFragment);
			transaction.commit();

		} else if (fragmentState == STATE_OUTSOURCE_PAY) {
			// 传参数
			Bundle bundle = new Bundle();
			bundle.putInt("state", outsource_payState);
			outSourceFragment.setArguments(bundle);

			transaction.replace(R.id.id_merge_content, outSourceFragment);
			transaction.commit();
		}
	}

	/**
	 * 刷新合同付款和外协付款的待办数量
	 */
	public void getCount() {
		// Each request runs on its own thread, so the two badges may update in either order.
		getContractPayCount();
		getOutSourcePayCount();
	}

	@Override
	public void Count() {
		// The callback entry point forwards to getCount.
		getCount();
	}

	/**
	 * 合同付款
	 */
	@Override
	public void setContractPayState(int state) {
		contract_payState = state;
	}

	/**
	 * 外协付款
	 */
	@Override
	public void setOutsourcePayState(int state) {
		outsource_payState = state;
	}

	/**
	 * Created with the no-argument Handler constructor while the activity is built on the main
	 * thread, so it binds to that looper and handleMessage can touch views. A message with what 0
	 * updates the contract badge and one with what 1 updates the outsource badge.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Results are dropped while the global no-network flag is set, leaving the badges as
			// they were.
			if (NetWorkUtil.NO_NETWORK) {
				return;
			}
			if (msg.obj == null) {
				return;
			}
			// obj holds whatever getTotalNum returned, turned into text; a null obj or empty text
			// leaves the badge unchanged.
			String countStr = String.valueOf(msg.obj);
			if (TextUtils.isEmpty(countStr)) {
				return;
			}
			switch (msg.what) {
			case 0:
				// A literal "0" hides the badge without parsing. Any other text is parsed: "7"
				// shows 7, "150" is over 99 and shows "99+", and a non-number such as "abc"
				// throws, which hides the badge.
				if ("0".equals(countStr)) {
					contract_pay_count.setVisibility(View.GONE);
				} else {
					contract_pay_count.setVisibility(View.VISIBLE);
					try {
						contractWaitCount = Integer.parseInt(countStr);
						if (contractWaitCount > 99) {
							contract_pay_count.setText("99+");
						} else {
							contract_pay_count.setText(countStr);
						}
					} catch (Exception e) {
						e.printStackTrace();
						contract_pay_count.setVisibility(View.GONE);
					}
				}
				break;

			case 1:
				// Same rules as case 0, applied to the outsource badge and outPayWaitCount.
				if ("0".equals(countStr)) {
					outsource_pay_count.setVisibility(View.GONE);
				} else {
					outsource_pay_count.setVisibility(View.VISIBLE);
					try {
						outPayWaitCount = Integer.parseInt(countStr);
						if (outPayWaitCount > 99) {
							outsource_pay_count.setText("99+");
						} else {
							outsource_pay_count.setText(countStr);
						}
					} catch (Exception e) {
						e.printStackTrace();
						outsource_pay_count.setVisibility(View.GONE);
					}
				}
				break;
			}
		}
	};

	/**
	 * Runs the request on a new thread and reports back only through handler, because views may be
	 * changed only on the main thread.
	 */
	private void getContractPayCount() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				String contractResult = "";
				Map<String, String> contractMap = new HashMap<String, String>();
				// The code from ErsCodeUtils goes under empno and the contract_pay_bill_type
				// string under billtype; the outsource request differs only in its billtype value.
				contractMap.put("empno", ErsCodeUtils.getCode());
				contractMap.put("billtype", getResources().getString(
						R.string.contract_pay_bill_type));
				String contractUrl = ReverseProxy.getInstance().URL_PMS_COUNT;
				Log.i("TAG", "zxx contractUrl--" + contractUrl);
				contractResult = MyApplication.requestHome.HttpRequestDefault(
						contractUrl, contractMap, true);
				Log.i("TAG", "zxx contractResult--" + contractResult);
				final TaskAllCount crmEntityBidoffer = JsonParser.paserObject(
						contractResult, TaskAllCount.class);
				Log.i("TAG", "zxx crmEntityBidoffer--" + crmEntityBidoffer);
				// A null parse result sends no message, so the badge keeps its last value.
				if (crmEntityBidoffer != null) {
					// obtainMessage(0) targets handler with what set to 0, which selects the
					// contract badge branch.
					Message contractMsg = handler.obtainMessage(0);
					contractMsg.obj = crmEntityBidoffer.getTotalNum();
					contractMsg.sendToTarget();
				}
			}
		}).start();
	}

	private void getOutSourcePayCount() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				String outsourceResult = "";
				Map<String, String> outsourceMap = new HashMap<String, String>();
				outsourceMap.put("empno", ErsCodeUtils.getCode());
				outsourceMap.put("billtype", "CG_WXFKSQD");// 外协为固定参数 CG_WXFKSQD
				String outsourceUrl = ReverseProxy.getInstance().URL_PMS_COUNT;
				Log.i("TAG", "zxx outsourceUrl--" + outsourceUrl);
				outsourceResult = MyApplication.requestHome
						.HttpRequestDefault(outsourceUrl, outsourceMap, true);
				Log.i("TAG", "zxx outsourceResult--" + outsourceResult);
				final TaskAllCount crmEntityBidoffer = JsonParser.paserObject(
						outsourceResult, TaskAllCount.class);
				Log.i("TAG", "zxx outcrmEntityBidoffer--" + crmEntityBidoffer);
				if (crmEntityBidoffer != null) {
					// what 1 routes the total to the outsource badge branch.
					Message contractMsg = handler.obtainMessage(1);
					contractMsg.obj = crmEntityBidoffer.getTotalNum();
					contractMsg.sendToTarget();
				}
			}
		}).start();
	}

	// 设置切换模块是否可点击
	public void setModuleClickable(boolean isClickable) {
		// Turns both tab headers on or off together, so clicking a header cannot switch fragments
		// while they are disabled.
		contract_pay.setClickable(isClickable);
		rl_outsource_pay.setClickable(isClickable);
	}

}
